/*
 * Binds SignInSuccessDialog's text field and gives the close icon and the confirm button
 * debouncing listeners that forward to onViewClicked. unbind clears the field and both listeners
 * exactly once, and a second call throws IllegalStateException.
 */
package com.dalberio.haogongzuo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;

public class SignInSuccessDialog_ViewBinding implements Unbinder {
  private SignInSuccessDialog target;

  private View view2131230993;

  private View view2131230802;

  @UiThread
  public SignInSuccessDialog_ViewBinding(SignInSuccessDialog target) {
    // With no root given, it searches the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInSuccessDialog_ViewBinding(final SignInSuccessDialog target, View source) {
    this.target = target;

    View view;
    // The text field must be bound here, because the dialog's constructor writes the points text
    // into it.
    target.tvIntegralCount = Utils.findRequiredViewAsType(source, R.id.tv_integral_count, "field 'tvIntegralCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131230993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This listener is the same as the close icon's, since the dialog's handler treats both ids
    // alike.
    view = Utils.findRequiredView(source, R.id.btv_confirm, "method 'onViewClicked'");
    view2131230802 = view;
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
    // The local copy lets the field be cleared after the binding drops its own reference to the
    // dialog.
    SignInSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this .target = null;

    target.tvIntegralCount = null;

    view2131230993.setOnClickListener(null);
    view2131230993 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
  }
}
