/*
 * Connects a VipUserFragment to the views inside its layout root. The constructor finds ten views
 * by id and stores each one in a fragment field. Nine of them also get a debounced click listener
 * that passes the tapped view to onViewClicked, whose switch decides where to go. unbind undoes
 * all of this exactly once: it clears the target, nulls the ten fields and removes all nine
 * listeners. Both methods are marked for the main thread.
 */
package com.dalberio.haogongzuo.mvp.mine.vip_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;

/**
 * vip用户
 */
public class VipUserFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value means the bindings are already
     * cleared.
     */
    private VipUserFragment target;
    /**
     * One field for each clickable view, read only by unbind to detach its listener; the names
     * stay as given.
     */
    private View view7f07037b;
    private View view7f070397;
    private View view7f070398;
    private View view7f070396;
    private View view7f070395;
    private View view7f070399;
    private View view7f0702a9;
    private View view7f070327;
    private View view7f07037a;

    @UiThread
    public VipUserFragment_ViewBinding(final VipUserFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming this field and method, if the
        // layout has no such id. A layout edit that drops a view therefore fails at bind time.
        view = Utils.findRequiredView(source, R.id.tv_resume, "field 'tvResume' and method 'onViewClicked'");
        // castView then throws if the view is not a TextView. The flIntegral step below checks for
        // FrameLayout in the same way.
        target.tvResume = Utils.castView(view, R.id.tv_resume, "field 'tvResume'", TextView.class);
        view7f07037b = view;
        // The debounced listener ignores taps that land before the main thread has handled the
        // last accepted one, so a fast double tap starts one activity, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same method, so a view added here does nothing
                // unless onViewClicked has a case for its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_payroll, "field 'tvPayroll' and method 'onViewClicked'");
        target.tvPayroll = Utils.castView(view, R.id.tv_payroll, "field 'tvPayroll'", TextView.class);
        view7f070397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_vip, "field 'tvMineVip' and method 'onViewClicked'");
        target.tvMineVip = Utils.castView(view, R.id.tv_mine_vip, "field 'tvMineVip'", TextView.class);
        view7f070398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_team, "field 'tvMineTeam' and method 'onViewClicked'");
        target.tvMineTeam = Utils.castView(view, R.id.tv_mine_team, "field 'tvMineTeam'", TextView.class);
        view7f070396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_entry_manage, "field 'tvEntryManage' and method 'onViewClicked'");
        target.tvEntryManage = Utils.castView(view, R.id.tv_entry_manage, "field 'tvEntryManage'", TextView.class);
        view7f070395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_income, "field 'tvMineIncome' and method 'onViewClicked'");
        target.tvMineIncome = Utils.castView(view, R.id.tv_mine_income, "field 'tvMineIncome'", TextView.class);
        view7f070399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The points count is only displayed, so it is fetched and type-checked in one call and
        // gets no listener; the frame around it takes the taps.
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_integral, "field 'flIntegral' and method 'onViewClicked'");
        // The cast type must match the fragment field's declared FrameLayout type, or binding
        // throws.
        target.flIntegral = Utils.castView(view, R.id.fl_integral, "field 'flIntegral'", FrameLayout.class);
        view7f0702a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_borrow, "field 'tvBorrow' and method 'onViewClicked'");
        target.tvBorrow = Utils.castView(view, R.id.tv_borrow, "field 'tvBorrow'", TextView.class);
        view7f070327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_settings, "field 'tvSettings' and method 'onViewClicked'");
        target.tvSettings = Utils.castView(view, R.id.tv_settings, "field 'tvSettings'", TextView.class);
        view7f07037a = view;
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
        VipUserFragment target = this.target;
        // Calling unbind twice fails here rather than running on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this first makes the cleared state visible to any later call, even if a step
        // below throws.
        this.target = null;

        // A fragment can outlive its view, so these references are dropped to let the old views be
        // released.
        target.tvResume = null;
        target.tvPayroll = null;
        target.tvMineVip = null;
        target.tvMineTeam = null;
        target.tvEntryManage = null;
        target.tvMineIncome = null;
        target.tvIntegral = null;
        target.flIntegral = null;
        target.tvBorrow = null;
        target.tvSettings = null;

        // Each anonymous listener holds the fragment, so removing it breaks the link from the view
        // back to the fragment; each stored view is then cleared as well.
        view7f07037b.setOnClickListener(null);
        view7f07037b = null;
        view7f070397.setOnClickListener(null);
        view7f070397 = null;
        view7f070398.setOnClickListener(null);
        view7f070398 = null;
        view7f070396.setOnClickListener(null);
        view7f070396 = null;
        view7f070395.setOnClickListener(null);
        view7f070395 = null;
        view7f070399.setOnClickListener(null);
        view7f070399 = null;
        view7f0702a9.setOnClickListener(null);
        view7f0702a9 = null;
        view7f070327.setOnClickListener(null);
        view7f070327 = null;
        view7f07037a.setOnClickListener(null);
        view7f07037a = null;
    }
}
