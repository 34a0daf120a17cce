/*
 * Fragment version of the activity base, with the same refresh-layout helpers and invalid-login
 * handling. Here views are searched inside mRootView, so each helper does nothing until the root
 * view exists.
 */
package com.dalberio.haogongzuo.base;

import com.dalberio.base_library.base.DynamicFragment;
import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.util.ActivityManager;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.mvp.login.LoginActivity;
import com.dalberio.haogongzuo.mvp.main.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MediatorFragment<T extends IPresenter> extends DynamicFragment<T> {

    /**
     * Starts as false; nothing in this class reads or changes it.
     */
    protected boolean isLoadMoreEnd = false;

    protected void finishRefresh() {
        if (mRootView != null) {
            SmartRefreshLayout smartRefreshLayout = mRootView.findViewById(R.id.smart_refresh_layout);
            if (smartRefreshLayout != null) {
                // Both finish calls run whichever gesture started, so one helper can end either a
                // refresh or a load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    protected void setEnableFooterTranslationContent(boolean isEnable) {
        if (mRootView != null) {
            SmartRefreshLayout smartRefreshLayout = mRootView.findViewById(R.id.smart_refresh_layout);
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setEnableFooterTranslationContent(isEnable);
            }
        }
    }

    @Override
    protected void onLoginInvalid() {
        ActivityManager.get().finishAllWithOutTarget(MainActivity.class);
        LoginActivity.open(mContext);
    }
}
