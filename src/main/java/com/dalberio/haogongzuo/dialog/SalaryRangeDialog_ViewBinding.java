/*
 * Connects SalaryRangeDialog to its layout: both edit fields and the checkbox go into the dialog's
 * fields, and the checkbox, cancel and confirm views each get a debounced listener that calls
 * onViewClicked. unbind clears the three fields and detaches the three listeners, and it throws if
 * run twice.
 */
package com.dalberio.haogongzuo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;

public class SalaryRangeDialog_ViewBinding implements Unbinder {
  private SalaryRangeDialog target;

  private View view7f09019b;

  private View view7f0901c3;

  private View view7f0901cc;

  @UiThread
  public SalaryRangeDialog_ViewBinding(SalaryRangeDialog target) {
    // Lookups start from the dialog's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryRangeDialog_ViewBinding(final SalaryRangeDialog target, View source) {
    this.target = target;

    View view;
    target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
    target.etMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'etMax'", EditText.class);
    // The checkbox is looked up once and used both as a bound field and as a click target.
    view = Utils.findRequiredView(source, R.id.cb_negotiable, "field 'cbNegotiable' and method 'onViewClicked'");
    // castView fails at bind time if the view found under cb_negotiable is not a CheckBox.
    target.cbNegotiable = Utils.castView(view, R.id.cb_negotiable, "field 'cbNegotiable'", CheckBox.class);
    view7f09019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel and confirm are only click targets, so they get no field on the dialog.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f0901c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f0901cc = view;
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
    SalaryRangeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMin = null;
    target.etMax = null;
    target.cbNegotiable = null;

    // Detaching the listeners drops the views' references to the dialog.
    view7f09019b.setOnClickListener(null);
    view7f09019b = null;
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
    view7f0901cc.setOnClickListener(null);
    view7f0901cc = null;
  }
}
