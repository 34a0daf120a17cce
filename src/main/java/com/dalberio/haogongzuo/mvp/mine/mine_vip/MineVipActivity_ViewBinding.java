/*
 * Binds MineVipActivity's single TextView from its layout and clears the reference again on
 * unbind.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;

public class MineVipActivity_ViewBinding implements Unbinder {
  private MineVipActivity target;

  @UiThread
  public MineVipActivity_ViewBinding(MineVipActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineVipActivity_ViewBinding(MineVipActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView; the string names the field in
    // that error.
    target.tvMineVip = Utils.findRequiredViewAsType(source, R.id.tv_mine_vip, "field 'tvMineVip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineVipActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMineVip = null;
  }
}
