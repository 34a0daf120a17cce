/*
 * Shows the borrow form with the cached company name and sends the amount and reason to the
 * presenter. The toolbar's right button, given an icon here, asks the presenter for the text keyed
 * "BORROW", and descriptionSuccess opens that text in BorrowIntroActivity. Submit runs only after
 * the reason check, and a successful borrow leads to the waiting page.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_borrow;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.util.ToastUtil;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.cache.UserRegisterCache;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.mvp.common.WaitResultActivity;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.HashMap;
import java.util.Map;

/**
 * Borrow request form. A reason is required and the amount comes from the seek bar. On success it
 * opens WaitResultActivity for the borrow application.
 */
public class ApplyBorrowActivity extends MediatorActivity<ApplyBorrowPresenter>
	implements ApplyBorrowContract.View {
	@BindView(R.id.tv_right)
	TextView tvRight;
	@BindView(R.id.tv_company_name)
	TextView tvCompanyName;
	@BindView(R.id.et_borrow_reason)
	AppCompatEditText etBorrowReason;
	@BindView(R.id.indicator_seek_bar)
	IndicatorSeekBar indicatorSeekBar;
	
	private Map<String, Object> mMap;
	
	public static void open(Context context) {
		context.startActivity(new Intent(context, ApplyBorrowActivity.class));
	}
	
	@Override
	protected ApplyBorrowPresenter createPresenter() {
		return new ApplyBorrowPresenter();
	}
	
	@Override
	protected int getLayout() {
		return R.layout.activity_apply_borrow;
	}
	
	@Override
	protected void initView() {
		initToolBar(R.drawable.ic_short_arraw, "申请借支", "借支说明");
		
		Drawable drawable = UiUtil.getDrawableRes(R.drawable.ic_borrow_intro);
		// setCompoundDrawables draws with the drawable's own bounds, so they are set to its
		// intrinsic size first; without bounds the icon would have zero size.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		tvRight.setCompoundDrawables(drawable, null, null, null);
		tvRight.setCompoundDrawablePadding((int) UiUtil.getDimensionRes(R.dimen.qb_px_8));
		
		tvCompanyName.setText(UserRegisterCache.getCompanyName());
	}
	
	@Override
	protected void onToolBarRightClick() {
		mPresenter.description("BORROW");
	}
	
	@OnClick(R.id.tv_submit)
	public void onViewClicked() {
		if (isSubmitEnabled()) {
			// Created on first submit and reused; both keys are overwritten each time, so no value
			// from an earlier submit survives.
			if (mMap == null) {
				mMap = new HashMap<>();
			}
			// The amount is the seek bar's current integer progress, sent as is.
			mMap.put("borrowAmount", indicatorSeekBar.getProgress());
			mMap.put("reason", etBorrowReason.getText().toString());
			mPresenter.borrow(mMap);
		}
	}
	
	private boolean isSubmitEnabled() {
		// Only an empty reason is rejected; a reason made of spaces has a length above zero and
		// passes.
		if (TextUtils.isEmpty(etBorrowReason.getText().toString())) {
			ToastUtil.showToast("借支理由不能为空");
			return false;
		} else {
			return true;
		}
	}
	
	@Override
	public void descriptionSuccess(String intro) {
		BorrowIntroActivity.open(mContext, intro);
	}
	
	@Override
	public void borrowSuccess(String result) {
		WaitResultActivity.open(mContext, CommonConstant.TYPE_WAIT_RESULT_APPLY_BORROW);
	}
}
