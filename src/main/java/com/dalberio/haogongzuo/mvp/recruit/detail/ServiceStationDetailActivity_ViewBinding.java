/*
 * Ties ServiceStationDetailActivity to its layout. The constructor looks up each annotated view by
 * id, stores it in the activity's fields, and hooks iv_job_loc and iv_call to onViewClicked
 * through debouncing listeners. unbind reverses this by clearing the fields and both listeners,
 * and it can succeed only once per binding.
 */
package com.dalberio.haogongzuo.mvp.recruit.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.base_library.widget.SuperWebView;
import com.dalberio.haogongzuo.R;

public class ServiceStationDetailActivity_ViewBinding implements Unbinder {
  private ServiceStationDetailActivity target;

  private View view2131230987;

  private View view2131231003;

  @UiThread
  public ServiceStationDetailActivity_ViewBinding(ServiceStationDetailActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceStationDetailActivity_ViewBinding(final ServiceStationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, naming the
    // field in its message.
    target.ivServiceStationDesc = Utils.findRequiredViewAsType(source, R.id.iv_service_station_desc, "field 'ivServiceStationDesc'", ImageView.class);
    target.tvJobAddress = Utils.findRequiredViewAsType(source, R.id.tv_job_address, "field 'tvJobAddress'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvJobTime = Utils.findRequiredViewAsType(source, R.id.tv_job_time, "field 'tvJobTime'", TextView.class);
    target.superWebView = Utils.findRequiredViewAsType(source, R.id.super_web_view, "field 'superWebView'", SuperWebView.class);
    view = Utils.findRequiredView(source, R.id.iv_job_loc, "method 'onViewClicked'");
    // Holds the iv_job_loc view so unbind can detach its listener later.
    view2131231003 = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'");
    // Holds the iv_call view for the same detach step in unbind.
    view2131230987 = view;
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
    ServiceStationDetailActivity target = this.target;
    // The first unbind clears target, so a second call fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivServiceStationDesc = null;
    target.tvJobAddress = null;
    target.tvCall = null;
    target.tvJobTime = null;
    target.superWebView = null;

    // Removing the listeners drops the anonymous classes that still capture the activity.
    view2131231003.setOnClickListener(null);
    view2131231003 = null;
    view2131230987.setOnClickListener(null);
    view2131230987 = null;
  }
}
