/*
 * Sets up the application process in two stages. A static block registers the global default
 * pull-to-refresh header before any layout is created. onCreate then initializes the
 * customer-service chat client and, only if that succeeds, its UI layer.
 */
package com.dalberio.haogongzuo.base;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dalberio.base_library.base.BaseApplication;
import com.dalberio.haogongzuo.widget.XRefreshHeader;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AppApplication extends BaseApplication {

    static {
        // Runs once, when the class loads, so every SmartRefreshLayout that has no header of its
        // own gets an XRefreshHeader with these drag and rebound settings.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setDragRate(0.8f);
                layout.setHeaderMaxDragRate(1.5f);
                layout.setReboundDuration(100);
                return new XRefreshHeader(context);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //初始化环信
        initHxSdk();
        
    }

    private void initHxSdk() {
        ChatClient.Options options = new ChatClient.Options();
        options.setAppkey("YOUR_APP_KEY");
        options.setTenantId("YOUR_TENANT_ID");
        options.showAgentInputState()
                .showVisitorWaitCount()
                .showMessagePredict();
        options.setConsoleLog(true);

        // Appkey从环信注册的信息中获取
        if (!ChatClient.getInstance().init(this, options)) {
            // UIProvider is initialized only after ChatClient.init succeeds; on failure, startup
            // continues without the chat UI layer.
            return;
        }
        UIProvider.getInstance().init(this);
    }

}
