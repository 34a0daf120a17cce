/*
 * Connects WaitResultActivity to its layout. The constructor finds the text view and the bottom
 * button by id and stores them in the activity's fields. It sends the button's clicks to
 * onViewClicked through a DebouncingOnClickListener. unbind nulls both fields and removes the
 * listener.
 */
package com.dalberio.haogongzuo.mvp.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.haogongzuo.R;

public class WaitResultActivity_ViewBinding implements Unbinder {
  private WaitResultActivity target;

  private View view2131230816;

  @UiThread
  public WaitResultActivity_ViewBinding(WaitResultActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitResultActivity_ViewBinding(final WaitResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvWaitResult = Utils.findRequiredViewAsType(source, R.id.tv_wait_result, "field 'tvWaitResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btv_wait_result, "field 'btvWaitResult' and method 'onViewClicked'");
    // The same view is stored in btvWaitResult and also gets the click listener. castView throws
    // if it isn't a BgTextView.
    target.btvWaitResult = Utils.castView(view, R.id.btv_wait_result, "field 'btvWaitResult'", BgTextView.class);
    view2131230816 = view;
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
    WaitResultActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWaitResult = null;
    target.btvWaitResult = null;

    view2131230816.setOnClickListener(null);
    view2131230816 = null;
  }
}
