/*
 * Connects RegeocodeQueryActivity to its views. The constructors fill the four view fields and
 * route clicks on tv_map_search and tv_submit to onViewClicked, which tells them apart by the
 * clicked view's id. unbind clears the fields and listeners and can run only once.
 */
package com.dalberio.haogongzuo.mvp.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dalberio.haogongzuo.R;

public class RegeocodeQueryActivity_ViewBinding implements Unbinder {
  private RegeocodeQueryActivity target;

  private View mapSearchView;

  private View submitView;

  @UiThread
  public RegeocodeQueryActivity_ViewBinding(RegeocodeQueryActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegeocodeQueryActivity_ViewBinding(final RegeocodeQueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or if the view is not of the stated class.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    target.tvPoiname = Utils.findRequiredViewAsType(source, R.id.tv_poiname, "field 'tvPoiname'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etHouseNumber = Utils.findRequiredViewAsType(source, R.id.et_house_number, "field 'etHouseNumber'", EditText.class);
    // Both buttons share one method; passing p0 lets the switch in onViewClicked choose the
    // branch.
    view = Utils.findRequiredView(source, R.id.tv_map_search, "method 'onViewClicked'");
    mapSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    // Debouncing drops repeat taps until the main thread re-enables clicks, so one double tap on
    // submit sets the result and finishes once.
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
    RegeocodeQueryActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tvPoiname = null;
    target.tvAddress = null;
    target.etHouseNumber = null;

    // Removing the listeners stops them from holding the activity after unbind.
    mapSearchView.setOnClickListener(null);
    mapSearchView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
