/*
 * Finds the fragment's views under the given root view and assigns them to the fragment's fields.
 * It also attaches debounced click listeners to five views, each forwarding to onViewClicked.
 * Every clickable view is kept in its own field so that unbind can detach its listener and drop
 * the reference.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;

public class EnterpriseUserFragment_ViewBinding implements Unbinder {
  private EnterpriseUserFragment target;

  /**
   * These five fields hold the clickable views. They exist only so that unbind can remove their
   * listeners later.
   */
  private View view2131231263;

  private View view2131231324;

  private View view2131230927;

  private View view2131231348;

  private View view2131231262;

  @UiThread
  public EnterpriseUserFragment_ViewBinding(final EnterpriseUserFragment target, View source) {
    this.target = target;

    View view;
    // This throws if the view is missing. The description string names the field and method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_corporate_info, "field 'tvCorporateInfo' and method 'onViewClicked'");
    target.tvCorporateInfo = Utils.castView(view, R.id.tv_corporate_info, "field 'tvCorporateInfo'", TextView.class);
    view2131231263 = view;
    // Each listener debounces repeated taps and passes the clicked view to onViewClicked, which
    // then switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position_manage, "field 'tvPositionManage' and method 'onViewClicked'");
    target.tvPositionManage = Utils.castView(view, R.id.tv_position_manage, "field 'tvPositionManage'", TextView.class);
    view2131231324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvIntegral is display-only, so it gets no listener and no saved view field.
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_integral, "field 'flIntegral' and method 'onViewClicked'");
    target.flIntegral = Utils.castView(view, R.id.fl_integral, "field 'flIntegral'", FrameLayout.class);
    view2131230927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settings, "field 'tvSettings' and method 'onViewClicked'");
    target.tvSettings = Utils.castView(view, R.id.tv_settings, "field 'tvSettings'", TextView.class);
    view2131231348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cooperation-platform view is click-only: no fragment field is set, and only the listener
    // and the saved view are kept.
    view = Utils.findRequiredView(source, R.id.tv_cooperation_platform, "method 'onViewClicked'");
    view2131231262 = view;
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
    EnterpriseUserFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbind.
    target.tvCorporateInfo = null;
    target.tvPositionManage = null;
    target.tvIntegral = null;
    target.flIntegral = null;
    target.tvSettings = null;

    // Each anonymous listener captures target, so removing the listeners frees the views from
    // referencing the fragment.
    view2131231263.setOnClickListener(null);
    view2131231263 = null;
    view2131231324.setOnClickListener(null);
    view2131231324 = null;
    view2131230927.setOnClickListener(null);
    view2131230927 = null;
    view2131231348.setOnClickListener(null);
    view2131231348 = null;
    view2131231262.setOnClickListener(null);
    view2131231262 = null;
  }
}
