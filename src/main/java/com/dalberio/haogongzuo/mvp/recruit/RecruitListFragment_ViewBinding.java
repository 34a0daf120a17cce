/*
 * Fills RecruitListFragment's template list and refresh layout from the source view given to the
 * constructor, and unbind nulls both; the binding is good for one unbind only.
 */
package com.dalberio.haogongzuo.mvp.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views are found under the fragment's inflated root.
 */
public class RecruitListFragment_ViewBinding implements Unbinder {
    private RecruitListFragment target;

    @UiThread
    public RecruitListFragment_ViewBinding(RecruitListFragment target, View source) {
        // Kept so unbind can reach the fragment's fields later.
        this.target = target;

        // Each lookup throws if its id is absent under source or the view has another class.
        target.templateRecyclerView = Utils.findRequiredViewAsType(source, R.id.template_recycler_view, "field 'templateRecyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecruitListFragment target = this.target;
        // A repeat unbind throws, since this.target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.templateRecyclerView = null;
        target.smartRefreshLayout = null;
    }
}
