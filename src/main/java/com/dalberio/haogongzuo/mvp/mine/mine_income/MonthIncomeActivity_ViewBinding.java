/*
 * Binds the month income screen's views into MonthIncomeActivity's fields and releases them,
 * following ButterKnife's Unbinder contract. The one-argument constructor takes the decor view as
 * the root and delegates to the two-argument constructor. That constructor resolves eight views by
 * id, so a missing id or a wrong view class fails at once. unbind may be called once: it forgets
 * the activity and sets each bound field back to null.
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

public class MonthIncomeActivity_ViewBinding implements Unbinder {
  private MonthIncomeActivity target;

  @UiThread
  public MonthIncomeActivity_ViewBinding(MonthIncomeActivity target) {
    // The decor view must already hold the activity's layout, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthIncomeActivity_ViewBinding(MonthIncomeActivity target, View source) {
    this.target = target;

    // No class is checked for viewFake, because the field is a plain View.
    target.viewFake = Utils.findRequiredView(source, R.id.view_fake, "field 'viewFake'");
    target.flToolBar = Utils.findRequiredViewAsType(source, R.id.fl_tool_bar, "field 'flToolBar'", FrameLayout.class);
    // This id is not bound for MineIncomeActivity, so the layout in use must contain it.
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
    MonthIncomeActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops referencing the activity even while the fields are being
    // reset.
    this.target = null;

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
