/*
 * Connects a StaffFragment to the views inside its layout root. The constructor looks up each view
 * by id, stores six of them in the fragment's fields, and gives seven of them a click listener
 * that passes the tapped view to the fragment's onViewClicked. unbind undoes that work once: it
 * clears the fragment's view fields and removes every listener, so the fragment must not use those
 * fields after it runs. Both methods are marked for the main thread.
 */
package com.dalberio.haogongzuo.mvp.mine.staff;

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
 * 职员
 */
public class StaffFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    private StaffFragment target;
    /**
     * Each of these holds one clickable view so that unbind can remove its listener; unbind is the
     * only method that reads them, and the names stay as given.
     */
    private View view7f07037b;
    private View view7f070398;
    private View view7f0702a9;
    private View view7f070397;
    private View view7f070395;
    private View view7f070399;
    private View view7f070396;

    @UiThread
    public StaffFragment_ViewBinding(final StaffFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, with this description in the message,
        // when the layout lacks the id, so a removed or renamed view fails at bind time rather
        // than showing up later as a null field.
        view = Utils.findRequiredView(source, R.id.tv_resume, "field 'tvResume' and method 'onViewClicked'");
        // castView throws IllegalStateException if the found view is not a TextView.
        target.tvResume = Utils.castView(view, R.id.tv_resume, "field 'tvResume'", TextView.class);
        view7f07037b = view;
        // The debounced listener drops repeat taps that arrive before the main thread has handled
        // the previous one, so a fast double tap triggers one click, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same onViewClicked, which has to branch on the id of
                // the view it receives.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_punch, "field 'tvPunch' and method 'onViewClicked'");
        target.tvPunch = Utils.castView(view, R.id.tv_punch, "field 'tvPunch'", TextView.class);
        view7f070398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views are only stored and get no click handling; findRequiredViewAsType does
        // the lookup and the type check in one call.
        target.tvMineBusiness = Utils.findRequiredViewAsType(source, R.id.tv_mine_business, "field 'tvMineBusiness'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_integral, "field 'flIntegral' and method 'onViewClicked'");
        target.flIntegral = Utils.castView(view, R.id.fl_integral, "field 'flIntegral'", FrameLayout.class);
        view7f0702a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_settings, "field 'tvSettings' and method 'onViewClicked'");
        target.tvSettings = Utils.castView(view, R.id.tv_settings, "field 'tvSettings'", TextView.class);
        view7f070397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last three views get a click listener but no fragment field. They are kept here only
        // so that unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.tv_entry_manage, "method 'onViewClicked'");
        view7f070395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_income, "method 'onViewClicked'");
        view7f070399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_payroll, "method 'onViewClicked'");
        view7f070396 = view;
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
        StaffFragment target = this.target;
        // A second call to unbind fails here instead of running on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first means any later call sees the cleared state.
        this.target = null;

        // Dropping the fragment's references lets these views be released while the fragment
        // object itself lives on.
        target.tvResume = null;
        target.tvPunch = null;
        target.tvMineBusiness = null;
        target.tvIntegral = null;
        target.flIntegral = null;
        target.tvSettings = null;

        // Each anonymous listener holds the fragment, so removing it breaks the link from the view
        // back to the fragment.
        view7f07037b.setOnClickListener(null);
        view7f07037b = null;
        view7f070398.setOnClickListener(null);
        view7f070398 = null;
        view7f0702a9.setOnClickListener(null);
        view7f0702a9 = null;
        view7f070397.setOnClickListener(null);
        view7f070397 = null;
        view7f070395.setOnClickListener(null);
        view7f070395 = null;
        view7f070399.setOnClickListener(null);
        view7f070399 = null;
        view7f070396.setOnClickListener(null);
        view7f070396 = null;
    }
}
