/*
 * Connects MinePayrollFragment's list, refresh layout and divider to views under the given root,
 * throwing if an id is missing, and clears those fields in unbind. unbind can run only once. A
 * second call throws because target is already null.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_payroll;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MinePayrollFragment_ViewBinding implements Unbinder {
    private MinePayrollFragment target;

    @UiThread
    public MinePayrollFragment_ViewBinding(MinePayrollFragment target, View source) {
        this.target = target;

        target.rvPayroll = Utils.findRequiredViewAsType(source, R.id.rv_payroll, "field 'rvPayroll'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MinePayrollFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields is what lets a repeated unbind be detected.
        this.target = null;

        target.rvPayroll = null;
        target.smartRefreshLayout = null;
        target.viewDivider = null;
    }
}
