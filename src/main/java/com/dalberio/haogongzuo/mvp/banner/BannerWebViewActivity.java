/*
 * Shows a URL in a web view. open packs the URL into the intent's extras under "url", getBundle
 * copies it to mUrl, and initData hands mUrl to loadUrl under a toolbar titled 详情.
 */
package com.dalberio.haogongzuo.mvp.banner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalberio.base_library.base.BaseWebViewActivity;
import com.dalberio.haogongzuo.R;

public class BannerWebViewActivity extends BaseWebViewActivity {
    private String mUrl;

    public static void open(Context context, String url) {
        Intent intent = new Intent(context, BannerWebViewActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing instance of this activity in the task is
        // brought forward and the activities above it are closed, instead of a second instance
        // being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void getBundle(Bundle bundle) {
        mUrl = bundle.getString("url");
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw, "详情");
    }

    @Override
    protected void initData() {
        // mUrl stays null unless getBundle has stored it first.
        loadUrl(mUrl);
    }
}
