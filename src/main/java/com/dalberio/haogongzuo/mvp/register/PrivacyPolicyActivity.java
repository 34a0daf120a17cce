/*
 * Shows a web page whose URL arrives as the "url" string extra. getBundle stores the URL, and
 * initData loads it.
 */
package com.dalberio.haogongzuo.mvp.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalberio.base_library.base.BaseWebViewActivity;
import com.dalberio.haogongzuo.R;

public class PrivacyPolicyActivity extends BaseWebViewActivity {

    private String mUrl;

    public static void open(Context context, String url) {
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is reused, and any
        // activities above it are closed, instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void getBundle(Bundle bundle) {
        // initData reads mUrl, so it depends on this running first.
        mUrl = bundle.getString("url");
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw,"用户注册及使用APP隐私协议");
    }

    @Override
    protected void initData() {
        loadUrl(mUrl);
    }
}
