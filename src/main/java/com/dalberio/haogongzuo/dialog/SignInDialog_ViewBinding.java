/*
 * Binds SignInDialog's four view fields from a root view and routes clicks on the sign button and
 * the close icon to onViewClicked. The fields must be set before the dialog reads them, and unbind
 * may run only once. It nulls the dialog's fields and detaches both listeners, and a second call
 * throws IllegalStateException.
 */
package com.dalberio.haogongzuo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.haogongzuo.R;

public class SignInDialog_ViewBinding implements Unbinder {
  private SignInDialog target;

  private View view2131230812;

  private View view2131230993;

  @UiThread
  public SignInDialog_ViewBinding(SignInDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInDialog_ViewBinding(final SignInDialog target, View source) {
    this.target = target;

    View view;
    target.rvSign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'rvSign'", RecyclerView.class);
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    // One lookup serves both the btvSign field and its click listener. The description string
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btv_sign, "field 'btvSign' and method 'onViewClicked'");
    // castView checks that the found view really is a BgTextView before it is stored in the field.
    target.btvSign = Utils.castView(view, R.id.btv_sign, "field 'btvSign'", BgTextView.class);
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntegralCount = Utils.findRequiredViewAsType(source, R.id.tv_integral_count, "field 'tvIntegralCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131230993 = view;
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
    // Keeps a local reference so the dialog's fields can still be cleared after this.target is set
    // to null.
    SignInDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this .target = null;

    // Nulling the bound fields means that any later use of them in the dialog fails fast instead
    // of touching a detached view.
    target.rvSign = null;
    target.tvYearMonth = null;
    target.btvSign = null;
    target.tvIntegralCount = null;

    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131230993.setOnClickListener(null);
    view2131230993 = null;
  }
}
