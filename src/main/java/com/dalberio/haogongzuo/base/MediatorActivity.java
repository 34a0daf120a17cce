/*
 * Base activity on top of DynamicActivity that adds push registration, refresh-layout helpers, a
 * tip dialog and handling for an invalid login. The refresh helpers look up the view with id
 * smart_refresh_layout on every call and do nothing when the layout has no such view.
 * onLoginInvalid closes every tracked activity except MainActivity and then opens login.
 */
package com.dalberio.haogongzuo.base;

import com.dalberio.base_library.base.DynamicActivity;
import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.util.ActivityManager;
import com.dalberio.base_library.widget.TipDialog;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.mvp.login.LoginActivity;
import com.dalberio.haogongzuo.mvp.main.MainActivity;
import com.dalberio.haogongzuo.push.PushService;
import com.dalberio.haogongzuo.push.ReceiveService;
import com.igexin.sdk.PushManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MediatorActivity<T extends IPresenter> extends DynamicActivity<T> {

    @Override
    protected void initPush() {
        // Registers PushService with the push SDK, then ReceiveService to receive its intents.
        // Both use the application context, so they are not tied to this activity's lifetime.
        PushManager.getInstance().initialize(getApplicationContext(), PushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), ReceiveService.class);
    }

    protected void finishRefresh() {
        SmartRefreshLayout smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            // Ends both the refresh and the load-more, because the caller does not say which
            // gesture was in progress.
            smartRefreshLayout.finishLoadMore();
        }
    }

    protected void setEnableFooterTranslationContent(boolean isEnable) {
        SmartRefreshLayout smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableFooterTranslationContent(isEnable);
        }
    }

    protected void showTipDialogWithNothing(String tipMessage) {
        new TipDialog.Builder(mContext)
                .setTipType(TipDialog.TYPE_ICON_NOTHING)
                .setTipText(tipMessage)
                .build()
                .show();
    }

    @Override
    protected void onLoginInvalid() {
        ActivityManager.get().finishAllWithOutTarget(MainActivity.class);
        LoginActivity.open(mContext);
    }
}
