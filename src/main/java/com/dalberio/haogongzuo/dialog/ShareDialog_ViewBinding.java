/*
 * Connects a ShareDialog to its layout. The constructor looks up three required views under a root
 * view and gives each a debouncing click listener that forwards the clicked view to the dialog.
 * unbind reverses this once. A second unbind throws IllegalStateException.
 */
package com.dalberio.haogongzuo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;

/**
 * Wires the two share buttons and the cancel button to ShareDialog.onViewClicked, which tells
 * them apart by view id.
 */
public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View view2131231372;

  private View view2131231373;

  private View view2131231252;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    // Uses the window's decor view as the root, so lookups search the whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws an exception that carries this description, so
    // binding stops rather than leaving a button unwired.
    view = Utils.findRequiredView(source, R.id.tv_wx_friend_share, "method 'onViewClicked'");
    view2131231372 = view;
    // The debouncing listener ignores a click that arrives right after another one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_room_share, "method 'onViewClicked'");
    view2131231373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_share, "method 'onViewClicked'");
    view2131231252 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener captured the target dialog, so clearing the listeners also drops those
    // references.
    view2131231372.setOnClickListener(null);
    view2131231372 = null;
    view2131231373.setOnClickListener(null);
    view2131231373 = null;
    view2131231252.setOnClickListener(null);
    view2131231252 = null;
  }
}
