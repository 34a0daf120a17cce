/*
 * Looks up the refresh layout and team list for MineTeamActivity by id and stores them in its
 * fields; unbind nulls both and may run only once.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout and the team list.
 */
public class MineTeamActivity_ViewBinding implements Unbinder {
    private MineTeamActivity target;

    @UiThread
    public MineTeamActivity_ViewBinding(MineTeamActivity target) {
        // Searches from the decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineTeamActivity_ViewBinding(MineTeamActivity target, View source) {
        this.target = target;

        // A missing or wrongly typed view throws here, naming the field in its message.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'rvTeam'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineTeamActivity target = this.target;
        // A second call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.rvTeam = null;
    }
}
