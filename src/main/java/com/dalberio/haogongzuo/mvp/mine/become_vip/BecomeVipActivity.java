/*
 * Shows the become-VIP screen: open starts it, and initView sets the toolbar and puts a single
 * fragment into the fl_content frame. The fragment is chosen by the cached verification flag from
 * UserRegisterCache, so the check is made once, when the view is set up.
 */
package com.dalberio.haogongzuo.mvp.mine.become_vip;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dalberio.base_library.base.StaticActivity;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.cache.UserRegisterCache;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.mvp.common.NotCertifiedFragment;

/**
 * 成为VIP
 */

public class BecomeVipActivity extends StaticActivity {


    /**
     * Starts the screen from the given Context and passes no extras.
     */
    public static void open(Context context){
        Intent intent = new Intent(context,BecomeVipActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw, "成为VIP");

        // Unverified users get NotCertifiedFragment in place of the VIP page.
        if (UserRegisterCache.isVerified()){
            showTargetFramgent(BecomeVipFragment.getInstance());
        }else {
            showTargetFramgent(NotCertifiedFragment.getInstance(CommonConstant.TYPE_NOT_CERTIFIED_BECOME_VIP));
        }
    }

    /**
     * Replaces whatever is in fl_content, so only one of the two fragments is shown at a time.
     * commitAllowingStateLoss lets the commit go through even after state was saved, but then the
     * change may not be restored.
     */
    private void showTargetFramgent(Fragment fragment){
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_content,fragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_become_vip;
    }
}
