/*
 * Connects RecruitFragment's bound fields and its click handler to views in the inflated layout.
 * The constructor looks up each required view by id, stores it in the target's fields, and gives
 * three views debouncing click listeners that all forward to onViewClicked. It keeps those three
 * views so unbind can later remove their listeners and null the target's fields. unbind may run
 * only once; a second call throws IllegalStateException.
 */
package com.dalberio.haogongzuo.mvp.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalberio.haogongzuo.R;

public class RecruitFragment_ViewBinding implements Unbinder {
  private RecruitFragment target;

  private View view2131231333;

  private View view2131231007;

  private View view2131231331;

  @UiThread
  public RecruitFragment_ViewBinding(final RecruitFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once when the id is missing from the layout or the view has
    // another type, instead of leaving a null field.
    target.stlRecruit = Utils.findRequiredViewAsType(source, R.id.stl_recruit, "field 'stlRecruit'", SlidingTabLayout.class);
    target.vpRecruit = Utils.findRequiredViewAsType(source, R.id.vp_recruit, "field 'vpRecruit'", ViewPager.class);
    target.fakeView = Utils.findRequiredView(source, R.id.view_fake, "field 'fakeView'");
    view = Utils.findRequiredView(source, R.id.tv_recruit_search, "method 'onViewClicked'");
    view2131231333 = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap opens the search screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recruit_search_loc, "method 'onViewClicked'");
    view2131231007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recruit_filter, "method 'onViewClicked'");
    view2131231331 = view;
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
    RecruitFragment target = this.target;
    // The target is nulled below, so this check is what turns a second unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlRecruit = null;
    target.vpRecruit = null;
    target.fakeView = null;

    // Removing the listeners drops the anonymous classes that still hold the fragment, so the
    // detached views no longer reach it.
    view2131231333.setOnClickListener(null);
    view2131231333 = null;
    view2131231007.setOnClickListener(null);
    view2131231007 = null;
    view2131231331.setOnClickListener(null);
    view2131231331 = null;
  }
}
