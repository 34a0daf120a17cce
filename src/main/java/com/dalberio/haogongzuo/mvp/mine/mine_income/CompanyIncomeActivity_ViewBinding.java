/*
 * Connects CompanyIncomeActivity's view fields to views in a layout, and disconnects them in
 * unbind. Each field is looked up by its id under a root view; the field name is passed for the
 * lookup's error message. unbind may run once per binding.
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

public class CompanyIncomeActivity_ViewBinding implements Unbinder {
  private CompanyIncomeActivity target;

  @UiThread
  public CompanyIncomeActivity_ViewBinding(CompanyIncomeActivity target) {
    // With no root given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyIncomeActivity_ViewBinding(CompanyIncomeActivity target, View source) {
    this.target = target;

    target.viewFake = Utils.findRequiredView(source, R.id.view_fake, "field 'viewFake'");
    // The AsType lookups also cast the view to the declared field type.
    target.flToolBar = Utils.findRequiredViewAsType(source, R.id.fl_tool_bar, "field 'flToolBar'", FrameLayout.class);
    target.tvIncomeType = Utils.findRequiredViewAsType(source, R.id.tv_income_type, "field 'tvIncomeType'", TextView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    target.rvIncome = Utils.findRequiredViewAsType(source, R.id.rv_income, "field 'rvIncome'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_bar_title, "field 'tvToolBarTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyIncomeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    // Each bound field is nulled so the activity stops referencing its views.
    target.viewFake = null;
    target.flToolBar = null;
    target.tvIncomeType = null;
    target.tvTotalIncome = null;
    target.rvIncome = null;
    target.smartRefreshLayout = null;
    target.tvToolBarTitle = null;
    target.tvRight = null;
  }
}
