/*
 * Binds RecruitSearchFragment's clear history button and its two tag layouts from the fragment's
 * root view. A debounced click on the clear button calls onViewClicked. unbind clears those fields
 * and the listener, and throws if the bindings were already cleared.
 */
package com.dalberio.haogongzuo.mvp.recruit.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RecruitSearchFragment_ViewBinding implements Unbinder {
  private RecruitSearchFragment target;

  private View view2131231257;

  @UiThread
  public RecruitSearchFragment_ViewBinding(final RecruitSearchFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click method, so its message names both.
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tvClearHistory' and method 'onViewClicked'");
    target.tvClearHistory = Utils.castView(view, R.id.tv_clear_history, "field 'tvClearHistory'", TextView.class);
    // Kept so unbind can remove the listener after the field has been set to null.
    view2131231257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tflHistorySearchRecord = Utils.findRequiredViewAsType(source, R.id.tfl_history_search_record, "field 'tflHistorySearchRecord'", TagFlowLayout.class);
    target.tflHotSearchRecord = Utils.findRequiredViewAsType(source, R.id.tfl_hot_search_record, "field 'tflHotSearchRecord'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitSearchFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClearHistory = null;
    target.tflHistorySearchRecord = null;
    target.tflHotSearchRecord = null;

    view2131231257.setOnClickListener(null);
    view2131231257 = null;
  }
}
