/*
 * Sets MineBorrowFragment's borrow list and refresh layout from a view root passed by the caller
 * and releases them in unbind, which may be called only once.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_borrow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views are found under the fragment's inflated root. unbind nulls the fields so destroyed views
 * are not held.
 */
public class MineBorrowFragment_ViewBinding implements Unbinder {
    private MineBorrowFragment target;

    /**
     * There is no one-argument form: a fragment has no window of its own, so the caller supplies
     * source.
     */
    @UiThread
    public MineBorrowFragment_ViewBinding(MineBorrowFragment target, View source) {
        this.target = target;

        target.rvBorrow = Utils.findRequiredViewAsType(source, R.id.rv_borrow, "field 'rvBorrow'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineBorrowFragment target = this.target;
        // A repeat unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBorrow = null;
        target.smartRefreshLayout = null;
    }
}
