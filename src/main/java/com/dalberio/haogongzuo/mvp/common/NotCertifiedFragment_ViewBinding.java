/*
 * Connects NotCertifiedFragment to its inflated view. The constructor copies tv_not_certified into
 * the fragment's field and routes clicks on tv_certified to onViewClicked, and unbind undoes both.
 * Lookups go through findRequiredView, which throws when an id is missing from source.
 */
package com.dalberio.haogongzuo.mvp.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;

public class NotCertifiedFragment_ViewBinding implements Unbinder {
  private NotCertifiedFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View tvCertifiedView;

  @UiThread
  public NotCertifiedFragment_ViewBinding(final NotCertifiedFragment target, View source) {
    this.target = target;

    View view;
    target.tvNotCertified = Utils.findRequiredViewAsType(source, R.id.tv_not_certified, "field 'tvNotCertified'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_certified, "method 'onViewClicked'");
    tvCertifiedView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable message runs on the
    // main thread, so a double tap opens VerifiedActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotCertifiedFragment target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field and the listener drops references to views that outlive the fragment's
    // view.
    target.tvNotCertified = null;

    tvCertifiedView.setOnClickListener(null);
    tvCertifiedView = null;
  }
}
