/*
 * Connects HomeFragment to its inflated layout. The constructor looks up each view in the source
 * view, casts it to the field's type and stores it on the fragment. It also routes clicks on the
 * sign-in, recruit and message views to onViewClicked through debouncing listeners. unbind
 * reverses this by nulling the fragment's fields and detaching the listeners, and a second call
 * throws.
 */
package com.dalberio.haogongzuo.mvp.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.widget.BannerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The click views are kept so unbind can detach their listeners.
   */
  private View tvSignInView;

  private View tvRecruitView;

  private View tvMsgView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field, if the id is missing from the layout or the view has a
    // different type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerLayout.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llBadge = Utils.findRequiredViewAsType(source, R.id.ll_badge, "field 'llBadge'", LinearLayout.class);
    // The sign-in view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onViewClicked'");
    target.tvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    tvSignInView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recruit, "method 'onViewClicked'");
    tvRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg, "method 'onViewClicked'");
    tvMsgView = view;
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
    HomeFragment target = this.target;
    // target doubles as the bound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvHome = null;
    target.nestedScrollView = null;
    target.smartRefreshLayout = null;
    target.llBadge = null;
    target.tvSignIn = null;

    // Removing the listeners drops their references to the fragment.
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    tvRecruitView.setOnClickListener(null);
    tvRecruitView = null;
    tvMsgView.setOnClickListener(null);
    tvMsgView = null;
  }
}
