/*
 * Connects ResumeModifyDialog to its layout: the subject label and edit field go into the dialog's
 * fields, and the close, cancel and confirm views each get a debounced listener that calls
 * onViewClicked. unbind clears the fields and detaches the three listeners, and it may run only
 * once.
 */
package com.dalberio.haogongzuo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;

public class ResumeModifyDialog_ViewBinding implements Unbinder {
  private ResumeModifyDialog target;

  private View view7f090237;

  private View view7f090083;

  private View view7f090084;

  @UiThread
  public ResumeModifyDialog_ViewBinding(ResumeModifyDialog target) {
    // Looks up views starting from the dialog's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeModifyDialog_ViewBinding(final ResumeModifyDialog target, View source) {
    this.target = target;

    View view;
    target.tvModifySubject = Utils.findRequiredViewAsType(source, R.id.tv_modify_subject, "field 'tvModifySubject'", TextView.class);
    // Each required lookup fails at bind time if the id is absent or the view has another type.
    target.etModify = Utils.findRequiredViewAsType(source, R.id.et_modify, "field 'etModify'", EditText.class);
    // The three clickable views are kept in fields only so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f090237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btv_cancel, "method 'onViewClicked'");
    view7f090083 = view;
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
    ResumeModifyDialog target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModifySubject = null;
    target.etModify = null;

    // Removing the listeners means the views no longer hold the dialog.
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f090084.setOnClickListener(null);
    view7f090084 = null;
  }
}
