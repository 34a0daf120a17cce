/*
 * Binds the income screen's views into MineIncomeActivity's fields and clears them again, as
 * ButterKnife's Unbinder expects. The one-argument constructor uses the window's decor view as the
 * search root and passes it to the two-argument constructor. That constructor looks up each view
 * by id and throws at once if a required view is missing or has the wrong type. unbind works only
 * once: it drops the activity and nulls every field it bound.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineIncomeActivity_ViewBinding implements Unbinder {
  private MineIncomeActivity target;

  @UiThread
  public MineIncomeActivity_ViewBinding(MineIncomeActivity target) {
    // The lookups run against the decor view, so the activity's layout must already be set when
    // this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineIncomeActivity_ViewBinding(MineIncomeActivity target, View source) {
    this.target = target;

    // viewFake is bound as a plain View, so there is no type check. The quoted string names the
    // field in the error if the id is missing.
    target.viewFake = Utils.findRequiredView(source, R.id.view_fake, "field 'viewFake'");
    target.flToolBar = Utils.findRequiredViewAsType(source, R.id.fl_tool_bar, "field 'flToolBar'", FrameLayout.class);
    target.rvIncome = Utils.findRequiredViewAsType(source, R.id.rv_income, "field 'rvIncome'", RecyclerView.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_bar_title, "field 'tvToolBarTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineIncomeActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so after this call the binding no longer holds
    // the activity.
    this.target = null;

    target.viewFake = null;
    target.flToolBar = null;
    target.rvIncome = null;
    target.tvToolBarTitle = null;
    target.tvRight = null;
    target.smartRefreshLayout = null;
    target.tvTotalIncome = null;
  }
}
