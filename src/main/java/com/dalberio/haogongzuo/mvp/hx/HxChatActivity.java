/*
 * Opens a customer-service chat screen that hosts the helpdesk ChatFragment and logs the helpdesk
 * session out when the screen is destroyed. open() packs the service IM number, a queue built from
 * the group name, the title and nickname display into the intent. initView then hands those same
 * extras, unchanged, to the fragment as its arguments, so the fragment is configured entirely by
 * what open() put there.
 */
package com.dalberio.haogongzuo.mvp.hx;

import android.content.Context;
import android.os.Bundle;

import com.dalberio.base_library.base.StaticActivity;
import com.dalberio.base_library.util.LogUtil;
import com.dalberio.base_library.util.StatusBarUtil;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.util.HxChatHelper;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.ui.ChatFragment;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;

public class HxChatActivity extends StaticActivity {
    /**
     * groupName is turned into queue identity info by ContentFactory, so the chat is scheduled to
     * the queue with that name.
     */
    public static void open(Context context, String groupName) {
        context.startActivity(new IntentBuilder(context)
                .setTargetClass(HxChatActivity.class)
                .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                .setScheduleQueue(ContentFactory.createQueueIdentityInfo(groupName))
                .setTitleName("在线咨询")
                .setShowUserNick(true)
                .build());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_hx_chat;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, UiUtil.getColorRes(R.color.top_bar_normal_bg), 0);
    }

    @Override
    protected void initView() {
        ChatFragment chatFragment = new ChatFragment();
        Bundle extras = getIntent().getExtras();
        // The fragment reads its setup from its arguments, so the extras built in open() have to
        // be forwarded here or it would not know the service number or queue.
        chatFragment.setArguments(extras);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_hx_chat, chatFragment)
                .commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The logout result is only logged; an error does not stop the screen from closing.
        HxChatHelper.logout(new Callback() {
            @Override
            public void onSuccess() {
                LogUtil.e("HxChatHelper logout -> onSuccess","onSuccess");
            }

            @Override
            public void onError(int code, String error) {
                LogUtil.e("HxChatHelper logout -> onError","code -> " + code + "---error ->" + error);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }
}
