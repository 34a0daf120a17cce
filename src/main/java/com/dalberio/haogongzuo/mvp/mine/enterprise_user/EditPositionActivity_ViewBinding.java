/*
 * Binds the activity's superWebView field to the view with id super_web_view and clears that field
 * again on unbind.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.base_library.widget.SuperWebView;
import com.dalberio.haogongzuo.R;

public class EditPositionActivity_ViewBinding implements Unbinder {
  private EditPositionActivity target;

  @UiThread
  public EditPositionActivity_ViewBinding(EditPositionActivity target) {
    // With no root given, the view is searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPositionActivity_ViewBinding(EditPositionActivity target, View source) {
    this.target = target;

    // This throws if the view is missing or is not a SuperWebView. The description string is used
    // in the error message.
    target.superWebView = Utils.findRequiredViewAsType(source, R.id.super_web_view, "field 'superWebView'", SuperWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPositionActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superWebView = null;
  }
}
