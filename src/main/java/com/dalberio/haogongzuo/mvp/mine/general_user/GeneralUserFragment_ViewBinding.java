/*
 * Binds the general-user fragment's views and click handlers from a given root view, then releases
 * them on unbind. The constructor looks up each required view by id, casts it into the matching
 * fragment field, and gives six views a click listener that calls onViewClicked with the tapped
 * view. Those six views are also kept in private fields. After unbind clears the fragment's
 * fields, it uses these saved views to detach the listeners. Unbind may run only once per binding.
 */
package com.dalberio.haogongzuo.mvp.mine.general_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;

public class GeneralUserFragment_ViewBinding implements Unbinder {
  private GeneralUserFragment target;

  private View view2131231337;

  private View view2131231320;

  private View view2131231246;

  private View view2131230927;

  private View view2131231348;

  private View view2131231248;

  /**
   * There is no single-argument form here, so the caller must pass the inflated fragment root as
   * source.
   */
  @UiThread
  public GeneralUserFragment_ViewBinding(final GeneralUserFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used instead of findRequiredViewAsType because the same view also gets a
    // listener. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_resume, "field 'tvResume' and method 'onViewClicked'");
    target.tvResume = Utils.castView(view, R.id.tv_resume, "field 'tvResume'", TextView.class);
    view2131231337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payroll, "field 'tvPayroll' and method 'onViewClicked'");
    target.tvPayroll = Utils.castView(view, R.id.tv_payroll, "field 'tvPayroll'", TextView.class);
    view2131231320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_become_vip, "field 'tvBecomeVip' and method 'onViewClicked'");
    target.tvBecomeVip = Utils.castView(view, R.id.tv_become_vip, "field 'tvBecomeVip'", TextView.class);
    view2131231246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_integral is only displayed, so it gets a field but no listener and no saved reference.
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_integral, "field 'flIntegral' and method 'onViewClicked'");
    target.flIntegral = Utils.castView(view, R.id.fl_integral, "field 'flIntegral'", FrameLayout.class);
    view2131230927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settings, "field 'tvSettings' and method 'onViewClicked'");
    target.tvSettings = Utils.castView(view, R.id.tv_settings, "field 'tvSettings'", TextView.class);
    view2131231348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_borrow gets only a listener. The fragment has no field for it, so unbind nulls no
    // fragment field for it.
    view = Utils.findRequiredView(source, R.id.tv_borrow, "method 'onViewClicked'");
    view2131231248 = view;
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
    GeneralUserFragment target = this.target;
    // Nulling target before anything else makes a repeated unbind throw, instead of dereferencing
    // listener fields it has already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResume = null;
    target.tvPayroll = null;
    target.tvBecomeVip = null;
    target.tvIntegral = null;
    target.flIntegral = null;
    target.tvSettings = null;

    // Each saved view drops its listener, so the anonymous listeners stop holding the fragment
    // once the bindings are cleared.
    view2131231337.setOnClickListener(null);
    view2131231337 = null;
    view2131231320.setOnClickListener(null);
    view2131231320 = null;
    view2131231246.setOnClickListener(null);
    view2131231246 = null;
    view2131230927.setOnClickListener(null);
    view2131230927 = null;
    view2131231348.setOnClickListener(null);
    view2131231348 = null;
    view2131231248.setOnClickListener(null);
    view2131231248 = null;
  }
}
