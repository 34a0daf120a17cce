/*
 * Binds WelfareTreatActivity's annotated views by id. The constructor looks up the two tag layouts
 * and the add button, casts each to its declared type, and wires the button to onViewClicked
 * through a debouncing click listener. unbind clears those fields and the listener, and it works
 * only once per binding: a second call throws IllegalStateException.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.haogongzuo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class WelfareTreatActivity_ViewBinding implements Unbinder {
  private WelfareTreatActivity target;

  private View btvAddWelfareTreatView;

  @UiThread
  public WelfareTreatActivity_ViewBinding(WelfareTreatActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareTreatActivity_ViewBinding(final WelfareTreatActivity target, View source) {
    this.target = target;

    View view;
    target.tflSelfWelfare = Utils.findRequiredViewAsType(source, R.id.tfl_self_welfare, "field 'tflSelfWelfare'", TagFlowLayout.class);
    target.tflHotWelfare = Utils.findRequiredViewAsType(source, R.id.tfl_hot_welfare, "field 'tflHotWelfare'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btv_add_welfare_treat, "field 'btvAddWelfareTreat' and method 'onViewClicked'");
    target.btvAddWelfareTreat = Utils.castView(view, R.id.btv_add_welfare_treat, "field 'btvAddWelfareTreat'", BgTextView.class);
    // Kept so that unbind can detach the click listener after the activity's field has been
    // nulled.
    btvAddWelfareTreatView = view;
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
    WelfareTreatActivity target = this.target;
    // Nulling target first marks the binding as cleared, and that is what the check above relies
    // on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tflSelfWelfare = null;
    target.tflHotWelfare = null;
    target.btvAddWelfareTreat = null;

    btvAddWelfareTreatView.setOnClickListener(null);
    btvAddWelfareTreatView = null;
  }
}
