/*
 * Shows the payroll screen. Verified users get MinePayrollFragment in fl_content, and everyone
 * else gets NotCertifiedFragment with the payroll type. The check runs once, in initView.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_payroll;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dalberio.base_library.base.StaticActivity;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.cache.UserRegisterCache;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.mvp.common.NotCertifiedFragment;

/**
 * 我的工资单
 */
public class MinePayrollActivity extends StaticActivity {
    public static void open(Context context) {
        context.startActivity(new Intent(context, MinePayrollActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_payroll;
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw, "我的工资单");
        if (UserRegisterCache.isVerified()) {//判断用户是否是认证用户
            showTargetFramgent(MinePayrollFragment.getInstance());//工资单
        } else {//未认证去认证
            showTargetFramgent(NotCertifiedFragment.getInstance(CommonConstant.TYPE_NOT_CERTIFIED_PAYROLL));//未认证
        }
    }

    private void showTargetFramgent(Fragment fragment) {
        // replace swaps out whatever is in fl_content. commitAllowingStateLoss commits even after
        // the activity state has been saved, where commit would throw, but the change can be lost
        // on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }
}
