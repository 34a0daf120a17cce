/*
 * Connects PositionManageActivity's two view fields to their views by id and clears them again on
 * unbind, which may run only once.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout and the position list.
 */
public class PositionManageActivity_ViewBinding implements Unbinder {
    private PositionManageActivity target;

    @UiThread
    public PositionManageActivity_ViewBinding(PositionManageActivity target) {
        // Uses the activity's decor view as the search root, so it works only once the content
        // view is in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PositionManageActivity_ViewBinding(PositionManageActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws at once, naming the field in the
        // message.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rvPositionManage = Utils.findRequiredViewAsType(source, R.id.rv_position_manage, "field 'rvPositionManage'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PositionManageActivity target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.rvPositionManage = null;
    }
}
