/*
 * Connects PrivacyPolicyDialog to its layout: it looks up super_web_view into the dialog's field
 * and hooks both buttons to onViewClicked through debounced listeners. unbind undoes this once,
 * clearing the field and the listeners.
 */
package com.dalberio.haogongzuo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.base_library.widget.SuperWebView;
import com.dalberio.haogongzuo.R;

public class PrivacyPolicyDialog_ViewBinding implements Unbinder {
  private PrivacyPolicyDialog target;

  private View view7f090083;

  private View view7f090084;

  @UiThread
  public PrivacyPolicyDialog_ViewBinding(PrivacyPolicyDialog target) {
    // Uses the dialog's window decor view as the root that every lookup below searches.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyPolicyDialog_ViewBinding(final PrivacyPolicyDialog target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout lacks super_web_view or that view is not a SuperWebView.
    target.superWebView = Utils.findRequiredViewAsType(source, R.id.super_web_view, "field 'superWebView'", SuperWebView.class);
    view = Utils.findRequiredView(source, R.id.btv_cancel, "method 'onViewClicked'");
    view7f090083 = view;
    // The debounced listener lets a quick double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btv_confirm, "method 'onViewClicked'");
    view7f090084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyDialog target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superWebView = null;

    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f090084.setOnClickListener(null);
    view7f090084 = null;
  }
}
