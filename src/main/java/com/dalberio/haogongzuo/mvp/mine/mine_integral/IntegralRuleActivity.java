/*
 * Shows the points rules as HTML in a web view. open passes the text under the "description" key,
 * getBundle reads it back, and initData loads it after initView has set up the toolbar.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_integral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalberio.base_library.base.BaseWebViewActivity;
import com.dalberio.haogongzuo.R;

/**
 * 积分规则
 */
public class IntegralRuleActivity extends BaseWebViewActivity{
    private String mDescription;

    public static void open(Context context, String description) {
        Intent intent = new Intent(context, IntegralRuleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("description", description);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void getBundle(Bundle extras) {
        // The key must match the one written in open.
        mDescription = extras.getString("description");
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw, "积分规则");
    }

    @Override
    protected void initData() {
        loadHtml(mDescription);
    }
}
