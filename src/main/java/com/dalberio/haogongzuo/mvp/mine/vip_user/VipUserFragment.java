/*
 * Shows a VIP user's menu. initView fills in the points total from the cached registration data,
 * and each of nine tappable views goes through onViewClicked to its own screen. Before any
 * navigation, the login flag stored in Hawk is checked, and a user who is not logged in is sent to
 * the login screen instead.
 */
package com.dalberio.haogongzuo.mvp.mine.vip_user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.base.MediatorFragment;
import com.dalberio.haogongzuo.cache.UserRegisterCache;
import com.dalberio.haogongzuo.mvp.login.LoginActivity;
import com.dalberio.haogongzuo.mvp.mine.entry_manage.EntryManageActivity;
import com.dalberio.haogongzuo.mvp.mine.mine_borrow.MineBorrowActivity;
import com.dalberio.haogongzuo.mvp.mine.mine_income.MineIncomeActivity;
import com.dalberio.haogongzuo.mvp.mine.mine_integral.MineIntegralActivity;
import com.dalberio.haogongzuo.mvp.mine.mine_payroll.MinePayrollActivity;
import com.dalberio.haogongzuo.mvp.mine.mine_team.MineTeamActivity;
import com.dalberio.haogongzuo.mvp.mine.mine_vip.MineVipActivity;
import com.dalberio.haogongzuo.mvp.mine.resume.ResumeActivity;
import com.dalberio.haogongzuo.mvp.mine.settings.SettingsActivity;
import com.orhanobut.hawk.Hawk;

/**
 * vip用户
 */
public class VipUserFragment extends MediatorFragment<VipUserPresenter> implements VipUserContract.View {

    @BindView(R.id.tv_resume)
    TextView tvResume;
    @BindView(R.id.tv_payroll)
    TextView tvPayroll;
    @BindView(R.id.tv_mine_vip)
    TextView tvMineVip;
    @BindView(R.id.tv_mine_team)
    TextView tvMineTeam;
    @BindView(R.id.tv_entry_manage)
    TextView tvEntryManage;
    @BindView(R.id.tv_mine_income)
    TextView tvMineIncome;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.fl_integral)
    FrameLayout flIntegral;
    @BindView(R.id.tv_borrow)
    TextView tvBorrow;
    @BindView(R.id.tv_settings)
    TextView tvSettings;

    /**
     * Returns a new fragment with no arguments; each call makes a separate instance.
     */
    public static VipUserFragment getInstance() {
        return new VipUserFragment();
    }

    @Override
    protected void initView() {
        // The total is read once, when the view is set up, so a later change to the cached value
        // is not shown unless initView runs again.
        tvIntegral.setText(String.valueOf(UserRegisterCache.getIntegralTotal()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_user;
    }


    @Override
    protected VipUserPresenter createPresenter() {
        return new VipUserPresenter();
    }


    /**
     * These nine ids match the ones the binding class wires to this method.
     */
    @OnClick({R.id.tv_resume, R.id.tv_payroll, R.id.tv_mine_vip, R.id.tv_mine_team, R.id.tv_entry_manage, R.id.tv_mine_income, R.id.fl_integral, R.id.tv_borrow, R.id.tv_settings})
    public void onViewClicked(View view) {
        // A missing is_Login entry counts as false, so a user who has never logged in is treated
        // as logged out. Tapping any of the nine views then opens LoginActivity and returns
        // without going anywhere else.
        if (!Hawk.get("is_Login", false)) {
            LoginActivity.open(mContext);
            return;
        }
        // Each listed id opens exactly one activity; an id that is not listed falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.tv_resume:
                ResumeActivity.open(mContext);
                break;
            case R.id.tv_payroll:
                MinePayrollActivity.open(mContext);
                break;
            case R.id.tv_mine_vip:
                MineVipActivity.open(mContext);
                break;
            case R.id.tv_mine_team:
                MineTeamActivity.open(mContext);
                break;
            case R.id.tv_entry_manage:
                EntryManageActivity.open(mContext);
                break;
            case R.id.tv_mine_income:
                MineIncomeActivity.open(mContext);
                break;
            case R.id.fl_integral:
                MineIntegralActivity.open(mContext);
                break;
            case R.id.tv_borrow:
                MineBorrowActivity.open(mContext);
                break;
            case R.id.tv_settings:
                SettingsActivity.open(mContext);
                break;
        }
    }
}
