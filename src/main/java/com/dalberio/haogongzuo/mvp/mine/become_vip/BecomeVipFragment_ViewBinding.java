/*
 * Wires a BecomeVipFragment to its layout: the constructor finds the web view and the apply button
 * in source and sends clicks on the button to onViewClicked, and unbind undoes both.
 */
package com.dalberio.haogongzuo.mvp.mine.become_vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.base_library.widget.SuperWebView;
import com.dalberio.haogongzuo.R;

public class BecomeVipFragment_ViewBinding implements Unbinder {
  private BecomeVipFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view7f080209;

  @UiThread
  public BecomeVipFragment_ViewBinding(final BecomeVipFragment target, View source) {
    this.target = target;

    View view;
    target.superWebView = Utils.findRequiredViewAsType(source, R.id.super_web_view, "field 'superWebView'", SuperWebView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_become_vip, "field 'btvApplyBecomeVip' and method 'onViewClicked'");
    target.btvApplyBecomeVip = Utils.castView(view, R.id.tv_apply_become_vip, "field 'btvApplyBecomeVip'", BgTextView.class);
    view7f080209 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked once.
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
    BecomeVipFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superWebView = null;
    target.btvApplyBecomeVip = null;

    view7f080209.setOnClickListener(null);
    view7f080209 = null;
  }
}
