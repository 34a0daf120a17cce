/*
 * Shows a notice that real-name verification is missing, with a button that opens
 * VerifiedActivity. The module type travels in the arguments bundle; getBundle reads it into
 * mTypeNotCertified, and initView then picks the matching text. initView therefore sees the type
 * only once getBundle has stored it.
 */
package com.dalberio.haogongzuo.mvp.common;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.base.StaticFragment;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.mvp.mine.resume.VerifiedActivity;

/**
 * 未认证提醒
 */
public class NotCertifiedFragment extends StaticFragment {

    /**
     * Filled in by NotCertifiedFragment_ViewBinding; it is null before binding and after unbind.
     */
    @BindView(R.id.tv_not_certified)
    TextView tvNotCertified;

    private static final String TYPE_NOT_CERTIFIED = "type_not_certified";
    /**
     * Zero until getBundle runs.
     */
    private int mTypeNotCertified;

    /**
     * The type selects the message: CommonConstant.TYPE_NOT_CERTIFIED_PAYROLL payslip,
     * TYPE_NOT_CERTIFIED_BECOME_VIP VIP application, TYPE_NOT_CERTIFIED_BORROW loans. It is passed
     * through the arguments so it survives recreation.
     */
    public static NotCertifiedFragment getInstance(int type) {
        NotCertifiedFragment fragment = new NotCertifiedFragment();
        Bundle bundle = new Bundle();
        // 参数是功能模块类型
        bundle.putInt(TYPE_NOT_CERTIFIED, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        // Bundle.getInt yields 0 when the key is absent, so a fragment built without getInstance
        // reads type 0.
        mTypeNotCertified = bundle.getInt(TYPE_NOT_CERTIFIED);
    }

    @Override
    protected void initView() {

        switch (mTypeNotCertified) {
            case CommonConstant.TYPE_NOT_CERTIFIED_PAYROLL:
                //查看工资单
                tvNotCertified.setText("尚未实名认证，无法查看工资单");
                break;
            case CommonConstant.TYPE_NOT_CERTIFIED_BECOME_VIP:
                //申请vip
                tvNotCertified.setText("尚未实名认证，无法申请成为VIP");
                break;
            case CommonConstant.TYPE_NOT_CERTIFIED_BORROW:
                //查看借支
                tvNotCertified.setText("尚未实名认证，无法查看借支");
                break;
            // Any other type leaves the text from fragment_not_certified unchanged.
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_not_certified;
    }

    @OnClick(R.id.tv_certified)
    public void onViewClicked() {
        VerifiedActivity.open(mContext);
    }
}
