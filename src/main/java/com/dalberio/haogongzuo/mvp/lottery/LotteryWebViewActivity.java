/*
 * Shows a web page under a toolbar with a back-arrow icon and a fixed title. open() passes the URL
 * in the "url" extra. getBundle reads it into mUrl and initData loads it, so mUrl must be set
 * before initData runs.
 */
package com.dalberio.haogongzuo.mvp.lottery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalberio.base_library.base.BaseWebViewActivity;
import com.dalberio.haogongzuo.R;

public class LotteryWebViewActivity extends BaseWebViewActivity {

    private String mUrl;

    public static void open(Context context, String url){
        Intent intent = new Intent(context,LotteryWebViewActivity.class);
        // An instance already in the task is reused, and any activities above it are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void getBundle(Bundle bundle) {
        mUrl = bundle.getString("url");
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw,"幸运抽奖");
    }

    @Override
    protected void initData() {
        loadUrl(mUrl);
    }

}
