/*
 * Binds SettingsActivity's view fields and click handler to views found under a root view; the
 * activity's decor view is used by default. Each view that is both a field and clickable is looked
 * up once, cast to its field type, and given a debouncing listener. All four listeners call
 * onViewClicked with the clicked view, and that method switches on its id. unbind nulls the
 * fields, detaches the listeners and drops the kept views, and it may run only once.
 */
package com.dalberio.haogongzuo.mvp.mine.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.haogongzuo.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View cbMsgPushView;
  private View cbCheckReminderView;
  private View btvLogoutView;
  private View tvFeedbackView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws. castView throws if the view is not the declared type.
    view = Utils.findRequiredView(source, R.id.cb_msg_push, "field 'cbMsgPush' and method 'onViewClicked'");
    target.cbMsgPush = Utils.castView(view, R.id.cb_msg_push, "field 'cbMsgPush'", CheckBox.class);
    cbMsgPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check_reminder, "field 'cbCheckReminder' and method 'onViewClicked'");
    target.cbCheckReminder = Utils.castView(view, R.id.cb_check_reminder, "field 'cbCheckReminder'", CheckBox.class);
    cbCheckReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version text and the divider are bound as fields only and get no listener.
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btv_logout, "field 'btvLogout' and method 'onViewClicked'");
    target.btvLogout = Utils.castView(view, R.id.btv_logout, "field 'btvLogout'", BgTextView.class);
    btvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    // The feedback row has a click listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    tvFeedbackView = view;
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
    SettingsActivity target = this.target;
    // A second call to unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbMsgPush = null;
    target.cbCheckReminder = null;
    target.tvVersionCode = null;
    target.btvLogout = null;
    target.viewDivider = null;

    // Detaching the listeners means the views no longer hold listeners that refer to the activity.
    cbMsgPushView.setOnClickListener(null);
    cbMsgPushView = null;
    cbCheckReminderView.setOnClickListener(null);
    cbCheckReminderView = null;
    btvLogoutView.setOnClickListener(null);
    btvLogoutView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
  }
}
