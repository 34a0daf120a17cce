/*
 * Binds the activity's input fields and click handlers from a view tree, then releases them on
 * unbind. The one-argument constructor uses the window's decor view as the root, and the
 * two-argument constructor does the real work. It looks up each required view by id, stores it
 * into the activity's fields, and gives three views a click listener that calls onViewClicked.
 * Those three views are also kept in private fields so that unbind can detach their listeners
 * after it clears the activity's fields.
 */
package com.dalberio.haogongzuo.mvp.mine.entry_manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;

public class NewEntryActivity_ViewBinding implements Unbinder {
  private NewEntryActivity target;

  private View view2131230945;

  private View view2131230924;

  private View view2131230814;

  @UiThread
  public NewEntryActivity_ViewBinding(NewEntryActivity target) {
    // The whole window is the lookup root, so the activity must have set its content view before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewEntryActivity_ViewBinding(final NewEntryActivity target, View source) {
    this.target = target;

    View view;
    target.tvEntryTime = Utils.findRequiredViewAsType(source, R.id.tv_entry_time, "field 'tvEntryTime'", TextView.class);
    target.etActualName = Utils.findRequiredViewAsType(source, R.id.et_actual_name, "field 'etActualName'", EditText.class);
    target.etIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.et_identification_number, "field 'etIdentificationNumber'", EditText.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // One lookup serves both the field and the listener. The description string names the field
    // and the method for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.fl_select_company, "field 'flSelectCompany' and method 'onViewClicked'");
    target.flSelectCompany = Utils.castView(view, R.id.fl_select_company, "field 'flSelectCompany'", FrameLayout.class);
    view2131230945 = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // fl_entry_time has no field on the activity, only a listener, so its only reference is
    // view2131230924.
    view = Utils.findRequiredView(source, R.id.fl_entry_time, "method 'onViewClicked'");
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btv_sumbit, "method 'onViewClicked'");
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEntryActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEntryTime = null;
    target.etActualName = null;
    target.etIdentificationNumber = null;
    target.tvCompanyName = null;
    target.flSelectCompany = null;
    target.etPhone = null;

    // The views saved in the constructor are used here because fl_entry_time and btv_sumbit never
    // had activity fields.
    view2131230945.setOnClickListener(null);
    view2131230945 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
  }
}
