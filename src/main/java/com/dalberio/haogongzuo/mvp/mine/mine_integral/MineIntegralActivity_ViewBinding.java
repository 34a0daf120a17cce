/*
 * Connects MineIntegralActivity's annotated fields and click handler to views in its layout, and
 * undoes this in unbind. The one-argument constructor searches the window's decor view. Each
 * lookup throws if its id is missing, and the string names the field or method in that error.
 * unbind may run only once, and a second call throws. It drops the field references and the rules
 * link's click listener, so the views no longer point back to the activity.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineIntegralActivity_ViewBinding implements Unbinder {
    private MineIntegralActivity target;

    private View viewIntegralRule;

    @UiThread
    public MineIntegralActivity_ViewBinding(MineIntegralActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineIntegralActivity_ViewBinding(final MineIntegralActivity target, View source) {
        this.target = target;

        target.rvIntegral = Utils.findRequiredViewAsType(source, R.id.template_recycler_view, "field 'rvIntegral'", RecyclerView.class);
        target.tvIntegralCount = Utils.findRequiredViewAsType(source, R.id.tv_integral_count, "field 'tvIntegralCount'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        viewIntegralRule = Utils.findRequiredView(source, R.id.tv_integral_rule, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap asks for the rules text once.
        viewIntegralRule.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineIntegralActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvIntegral = null;
        target.tvIntegralCount = null;
        target.smartRefreshLayout = null;

        viewIntegralRule.setOnClickListener(null);
        viewIntegralRule = null;
    }
}
