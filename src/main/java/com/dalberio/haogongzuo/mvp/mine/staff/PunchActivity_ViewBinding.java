/*
 * Binds PunchActivity's annotated view fields and its two click targets to views found under a
 * root view, and releases them again. The one-argument constructor uses the window's decor view as
 * the root. The two-argument constructor looks up each required view by id, which fails when a
 * view is absent or of the wrong type, and sends clicks on tv_position and ll_punch to
 * onViewClicked through debouncing listeners. unbind clears the fields and listeners, and it can
 * run only once.
 */
package com.dalberio.haogongzuo.mvp.mine.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.widget.TimeView;

public class PunchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private PunchActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View tvPositionView;
    private View llPunchView;

    @UiThread
    public PunchActivity_ViewBinding(PunchActivity target) {
        // Searches the whole window, so it must run after the activity's layout is set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PunchActivity_ViewBinding(final PunchActivity target, View source) {
        this.target = target;

        target.viewFake = Utils.findRequiredView(source, R.id.view_fake, "field 'viewFake'");
        target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_bar_title, "field 'tvToolBarTitle'", TextView.class);
        target.flToolBar = Utils.findRequiredViewAsType(source, R.id.fl_tool_bar, "field 'flToolBar'", FrameLayout.class);
        target.rvSign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'rvSign'", RecyclerView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvCurTime = Utils.findRequiredViewAsType(source, R.id.tv_cur_time, "field 'tvCurTime'", TextView.class);
        View view;
        // tv_position is both a field and a click target, so it is found once as a View, then cast
        // for the field.
        view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
        target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
        tvPositionView = view;
        // The debouncing listener drops a tap that follows another before the next frame, so rapid
        // taps do not start location() or the punch chain twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOnWork = Utils.findRequiredViewAsType(source, R.id.tv_on_work, "field 'tvOnWork'", TextView.class);
        target.tvOffWork = Utils.findRequiredViewAsType(source, R.id.tv_off_work, "field 'tvOffWork'", TextView.class);
        target.tvPunchTime = Utils.findRequiredViewAsType(source, R.id.tv_punch_time, "field 'tvPunchTime'", TimeView.class);
        target.tvPunch = Utils.findRequiredViewAsType(source, R.id.tv_punch, "field 'tvPunch'", TextView.class);
        // ll_punch has no field; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.ll_punch, "method 'onViewClicked'");
        llPunchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PunchActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewFake = null;
        target.tvToolBarTitle = null;
        target.flToolBar = null;
        target.rvSign = null;
        target.tvCompanyName = null;
        target.tvCurTime = null;
        target.tvPosition = null;
        target.tvOnWork = null;
        target.tvOffWork = null;
        target.tvPunchTime = null;
        target.tvPunch = null;

        // Removing the listeners stops the views from holding onto the activity through the
        // anonymous listener classes.
        tvPositionView.setOnClickListener(null);
        tvPositionView = null;
        llPunchView.setOnClickListener(null);
        llPunchView = null;
    }
}
