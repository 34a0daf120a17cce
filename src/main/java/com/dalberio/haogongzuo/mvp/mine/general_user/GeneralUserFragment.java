/*
 * Shows the ordinary user's account page and sends each tapped entry to its own screen. The layout
 * and presenter come from the base fragment's hooks. initView writes the cached integral total
 * into tvIntegral. onViewClicked sends every tap to login first while the stored is_Login flag is
 * not true.
 */
package com.dalberio.haogongzuo.mvp.mine.general_user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.base.MediatorFragment;
import com.dalberio.haogongzuo.cache.UserRegisterCache;
import com.dalberio.haogongzuo.mvp.login.LoginActivity;
import com.dalberio.haogongzuo.mvp.mine.become_vip.BecomeVipActivity;
import com.dalberio.haogongzuo.mvp.mine.mine_borrow.MineBorrowActivity;
import com.dalberio.haogongzuo.mvp.mine.mine_integral.MineIntegralActivity;
import com.dalberio.haogongzuo.mvp.mine.mine_payroll.MinePayrollActivity;
import com.dalberio.haogongzuo.mvp.mine.resume.ResumeActivity;
import com.dalberio.haogongzuo.mvp.mine.settings.SettingsActivity;
import com.orhanobut.hawk.Hawk;

/**
 * 普通用户
 */
public class GeneralUserFragment extends MediatorFragment<GeneralUserPresenter> implements GeneralUserContract.View {

    @BindView(R.id.tv_resume)
    TextView tvResume;
    @BindView(R.id.tv_payroll)
    TextView tvPayroll;
    @BindView(R.id.tv_become_vip)
    TextView tvBecomeVip;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.fl_integral)
    FrameLayout flIntegral;
    @BindView(R.id.tv_settings)
    TextView tvSettings;


    /**
     * Returns a fresh instance on each call and sets no arguments.
     */
    public static GeneralUserFragment getInstance() {
        return new GeneralUserFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_general_user;
    }

    @Override
    protected GeneralUserPresenter createPresenter() {
        return new GeneralUserPresenter();
    }

    @Override
    protected void initView() {
        // The cached total is read only at view setup, and nothing in this class updates the text
        // afterwards.
        tvIntegral.setText(String.valueOf(UserRegisterCache.getIntegralTotal()));
    }

    /**
     * tv_borrow is listed here even though the class has no field for it, and the binding still
     * attaches the listener to that view.
     */
    @OnClick({R.id.tv_resume, R.id.tv_payroll, R.id.tv_become_vip, R.id.fl_integral, R.id.tv_borrow,R.id.tv_settings})
    public void onViewClicked(View view) {
        // Hawk returns the default false when is_Login was never stored, so a fresh install goes
        // to login for every entry, settings included.
        if(!Hawk.get("is_Login",false)){
            LoginActivity.open(mContext);
        }else
        switch (view.getId()) {
            case R.id.tv_resume:
                ResumeActivity.open(mContext);
                break;
            case R.id.tv_payroll:
                MinePayrollActivity.open(mContext);
                break;
            case R.id.tv_become_vip:
                BecomeVipActivity.open(mContext);
                break;
            case R.id.tv_borrow:
                MineBorrowActivity.open(mContext);
                break;
            case R.id.fl_integral:
                MineIntegralActivity.open(mContext);
                break;
            case R.id.tv_settings:
                SettingsActivity.open(mContext);
                break;
        }
    }
}
