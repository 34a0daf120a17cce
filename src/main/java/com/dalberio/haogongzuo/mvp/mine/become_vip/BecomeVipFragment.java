package com.dalberio.haogongzuo.mvp.mine.become_vip;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalberio.base_library.base.EventEntity;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.base_library.widget.SuperWebView;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.base.MediatorFragment;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.constant.EventBusConstant;
import com.dalberio.haogongzuo.entity.vip.PartnerEntity;
import com.dalberio.haogongzuo.entity.vip.VipInfo;
import com.dalberio.haogongzuo.mvp.common.WaitResultActivity;

import java.util.List;

/**
 * 成为VIP
 */

public class BecomeVipFragment extends MediatorFragment<BecomeVipPresenter> implements BecomeVipContract.View {

    @BindView(R.id.super_web_view)
    SuperWebView superWebView;
    @BindView(R.id.tv_apply_become_vip)
    BgTextView btvApplyBecomeVip;

    private OptionsPickerView<PartnerEntity> mPartnerPickerView;
    private List<PartnerEntity> mPartners;

    private int mPartnerId;

    public static BecomeVipFragment getInstance(){
        return new BecomeVipFragment();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BecomeVipPresenter createPresenter() {
        return new BecomeVipPresenter();
    }

    @Override
    protected void initData() {
        // Loads the "VIP" description into the web view through descriptionSuccess, then fetches
        // the VIP status.
        mPresenter.description("VIP");

        mPresenter.viewVip();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_become_vip;
    }

    @OnClick(R.id.tv_apply_become_vip)
    public void onViewClicked() {
        // Tapping apply only fetches partners. The apply request itself is sent when the picker is
        // dismissed after a choice was confirmed.
        mPresenter.partner();
    }

    @Override
    public void descriptionSuccess(String s) {
        superWebView.loadHtmlByX5(s);
    }

    @Override
    public void viewVipSuccess(VipInfo vipInfo) {
        // Only the already-applied state changes the button: it is disabled and greyed so the user
        // cannot apply twice. Otherwise the layout defaults stay.
        if (vipInfo.isIsApply()){
           btvApplyBecomeVip.setEnabled(false);
            btvApplyBecomeVip.setText("审核中");
            btvApplyBecomeVip.setTextColor(UiUtil.getColorRes(R.color.c_white));
            btvApplyBecomeVip.setNormalSolid(UiUtil.getColorRes(R.color.c_c5c7cd));
        }
    }

    @Override
    public void applyVipSuccess(String s) {
        // Opens the waiting screen for a VIP application under review.
        WaitResultActivity.open(mContext,CommonConstant.TYPE_WAIT_RESULT_BECOME_VIP);
    }

    @Override
    public void partnerSuccess(List<PartnerEntity> partnerEntities) {
        mPartners = partnerEntities;
        showPartnerDialog();

    }

    /**
     * The picker is built once, then reused. Each call fills it with the partners just fetched.
     */
    private void showPartnerDialog() {
        if (mPartnerPickerView==null){
            mPartnerPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes mPartners, so the stored id belongs to the picked entry.
                    mPartnerId = mPartners.get(options1).getId();
                }
            }).setTitleText("合作平台")
                    .build();
        }
        mPartnerPickerView.setPicker(mPartners);

        mPartnerPickerView.show();
        // A dismissal applies only with a partner confirmed since this show: mPartnerId is 0 until
        // then, so cancelling sends nothing. The listener is set again on every show, replacing
        // the previous one.
        mPartnerId = 0;
        mPartnerPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (mPartnerId != 0) {
                    mPresenter.applyVip(mPartnerId);
                }
            }
        });
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onEventReceive(EventEntity entity) {
        super.onEventReceive(entity);
        // A changed VIP status is fetched again so the button reflects it.
        if (entity.getCode() == EventBusConstant.EVENT_UPDATE_VIP_STATUS){
            mPresenter.viewVip();
        }
    }
}
