/*
 * Shows the enterprise user's menu: the points total read from CompanyLoginCache, plus entries
 * that open other screens. Most entries start an activity directly from onViewClicked. The
 * cooperation-platform entry instead asks the presenter for the "PARTNER_ENTER" description, and
 * descriptionSuccess opens CooperationPlatformActivity with the string it receives.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.base.DynamicFragment;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.cache.CompanyLoginCache;
import com.dalberio.haogongzuo.mvp.mine.mine_integral.MineIntegralActivity;
import com.dalberio.haogongzuo.mvp.mine.settings.SettingsActivity;

public class EnterpriseUserFragment extends DynamicFragment<EnterpriseUserPresenter> implements EnterpriseUserContract.View {

    @BindView(R.id.tv_corporate_info)
    TextView tvCorporateInfo;
    @BindView(R.id.tv_position_manage)
    TextView tvPositionManage;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.fl_integral)
    FrameLayout flIntegral;
    @BindView(R.id.tv_settings)
    TextView tvSettings;

    /**
     * Returns a new fragment with no arguments on every call.
     */
    public static EnterpriseUserFragment getInstance() {
        return new EnterpriseUserFragment();
    }

    @Override
    protected EnterpriseUserPresenter createPresenter() {
        return new EnterpriseUserPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enterprise_user;
    }

    @Override
    protected void initView() {
        // The total is read once when the view is set up. Nothing in this class refreshes it
        // afterwards.
        tvIntegral.setText(String.valueOf(CompanyLoginCache.getIntegralTotal()));
    }

    @Override
    public void descriptionSuccess(String s) {
        // This is the second half of the cooperation-platform click: the screen only opens once
        // the description text arrives here.
        CooperationPlatformActivity.open(mContext, s);
    }

    @OnClick({R.id.tv_corporate_info, R.id.tv_position_manage, R.id.fl_integral, R.id.tv_settings, R.id.tv_cooperation_platform})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cooperation_platform:
                // The navigation waits for the description request instead of opening a screen
                // right away.
                mPresenter.description("PARTNER_ENTER");
                break;
            case R.id.tv_corporate_info:
                CorporateInfoActivity.open(mContext);
                break;
            case R.id.tv_position_manage:
                PositionManageActivity.open(mContext);
                break;
            case R.id.fl_integral:
                MineIntegralActivity.open(mContext);
                break;
            case R.id.tv_settings:
                SettingsActivity.open(mContext);
                break;
            default:
                break;
        }
    }
}
