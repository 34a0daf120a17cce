/*
 * Fills EntryManageActivity's two view fields by looking them up under a root view, and unbind
 * sets them back to null.
 */
package com.dalberio.haogongzuo.mvp.mine.entry_manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout and the entry list.
 */
public class EntryManageActivity_ViewBinding implements Unbinder {
    private EntryManageActivity target;

    @UiThread
    public EntryManageActivity_ViewBinding(EntryManageActivity target) {
        // The single-argument form searches the whole window, for use after the content view is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EntryManageActivity_ViewBinding(EntryManageActivity target, View source) {
        this.target = target;

        // Throws if either id is missing or has the wrong type; the quoted text names the field in
        // that error.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rvEntryManage = Utils.findRequiredViewAsType(source, R.id.rv_entry_manage, "field 'rvEntryManage'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EntryManageActivity target = this.target;
        // unbind may run once; the target is cleared before the fields, so a repeat call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.rvEntryManage = null;
    }
}
