/*
 * The staff "mine" page. It shows the company name, with 好工作 when the cached name is empty, and
 * the integral total, both read from UserRegisterCache. Taps on its entries open the matching
 * activities. Both values are read only in initView, so they do not change while the view lives,
 * even if the cache does.
 */
package com.dalberio.haogongzuo.mvp.mine.staff;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.base.MediatorFragment;
import com.dalberio.haogongzuo.cache.UserRegisterCache;
import com.dalberio.haogongzuo.mvp.mine.entry_manage.EntryManageActivity;
import com.dalberio.haogongzuo.mvp.mine.mine_income.MineIncomeActivity;
import com.dalberio.haogongzuo.mvp.mine.mine_integral.MineIntegralActivity;
import com.dalberio.haogongzuo.mvp.mine.mine_payroll.MinePayrollActivity;
import com.dalberio.haogongzuo.mvp.mine.resume.ResumeActivity;
import com.dalberio.haogongzuo.mvp.mine.settings.SettingsActivity;

public class StaffFragment extends MediatorFragment<StaffPresenter> implements StaffContract.View {


    @BindView(R.id.tv_mine_business)
    TextView tvMineBusiness;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.fl_integral)
    FrameLayout flIntegral;
    @BindView(R.id.tv_resume)
    TextView tvResume;
    @BindView(R.id.tv_settings)
    TextView tvSettings;
    @BindView(R.id.tv_punch)
    TextView tvPunch;

    /**
     * Returns a new fragment each call, with no arguments set.
     */
    public static StaffFragment getInstance() {
        return new StaffFragment();
    }

    @Override
    protected StaffPresenter createPresenter() {
        return new StaffPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_staff;
    }

    @Override
    protected void initView() {
        tvMineBusiness.setText(TextUtils.isEmpty(UserRegisterCache.getCompanyName()) ? "好工作" :
                UserRegisterCache.getCompanyName());
        // The integral number is turned into text; passing the number straight to setText would be
        // taken as a string resource id.
        tvIntegral.setText(String.valueOf(UserRegisterCache.getIntegralTotal()));
    }

    /**
     * tv_mine_income, tv_entry_manage and tv_payroll have no bound fields and are bound only for
     * clicks. tv_punch is how the punch screen is reached.
     */
    @OnClick({R.id.fl_integral, R.id.tv_resume, R.id.tv_mine_income, R.id.tv_entry_manage, R.id
            .tv_payroll, R.id.tv_settings, R.id.tv_punch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_integral:
                MineIntegralActivity.open(mContext);
                break;
            case R.id.tv_resume:
                ResumeActivity.open(mContext);
                break;
            case R.id.tv_mine_income:
                MineIncomeActivity.open(mContext);
                break;
            case R.id.tv_entry_manage:
                EntryManageActivity.open(mContext);
                break;
            case R.id.tv_payroll:
                MinePayrollActivity.open(mContext);
                break;
            case R.id.tv_settings:
                SettingsActivity.open(mContext);
                break;
            case R.id.tv_punch:
                PunchActivity.open(mContext);
                break;
            // Only the ids listed in @OnClick call this method, so the default branch does
            // nothing.
            default:
                break;
        }
    }
}
