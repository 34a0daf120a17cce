/*
 * Shows an HTML description in the web view of BaseWebViewActivity under a fixed toolbar title.
 * The text travels in the Intent extras under the key description, is read back in getBundle and
 * is loaded in initData.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalberio.base_library.base.BaseWebViewActivity;
import com.dalberio.haogongzuo.R;

/**
 * 合作平台入驻
 */

public class CooperationPlatformActivity extends BaseWebViewActivity {

    private String mDescription;


    public static void open(Context context,String description){
        Intent intent = new Intent(context,CooperationPlatformActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("description",description);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void getBundle(Bundle bundle) {
        // Gives null if the extra is absent, and that null is then passed on to loadHtml.
        mDescription = bundle.getString("description");
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw,"合作平台入驻");
    }

    @Override
    protected void initData() {
        loadHtml(mDescription);
    }
}
