/*
 * Binds ApplyBorrowActivity's four view fields by id and wires the submit view's clicks to
 * onViewClicked, then undoes both in unbind. A required view that is missing or of the wrong type
 * fails in the constructor, with the field or method name in the message. The one-argument
 * constructor searches the window's decor view. unbind throws on a second call.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_borrow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;
import com.warkiz.widget.IndicatorSeekBar;

public class ApplyBorrowActivity_ViewBinding implements Unbinder {
	private ApplyBorrowActivity target;
	
	/**
	 * Kept so unbind can remove the click listener set on the submit view.
	 */
	private View view2131231354;
	
	@UiThread
	public ApplyBorrowActivity_ViewBinding(ApplyBorrowActivity target) {
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public ApplyBorrowActivity_ViewBinding(final ApplyBorrowActivity target, View source) {
		this.target = target;
		
		target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'",
		                                              TextView.class);
		target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name,
		                                                    "field 'tvCompanyName'", TextView.class);
		target.etBorrowReason = Utils.findRequiredViewAsType(source, R.id.et_borrow_reason,
		                                                     "field 'etBorrowReason'",
		                                                     AppCompatEditText.class);
		target.indicatorSeekBar = Utils.findRequiredViewAsType(source, R.id.indicator_seek_bar,
		                                                       "field 'indicatorSeekBar'",
		                                                       IndicatorSeekBar.class);
		View view;
		view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
		view2131231354 = view;
		// DebouncingOnClickListener ignores further taps until the main thread has run its queued
		// re-enable step, so a quick double tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked();
			}
		});
	}
	
	@Override
	@CallSuper
	public void unbind() {
		ApplyBorrowActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared first so a second unbind hits the check above.
		this.target = null;
		
		target.tvRight = null;
		target.tvCompanyName = null;
		target.etBorrowReason = null;
		target.indicatorSeekBar = null;
		
		// Removing the listener drops the anonymous listener's reference to the activity.
		view2131231354.setOnClickListener(null);
		view2131231354 = null;
	}
}
