/*
 * Ties MapsModeActivity to its layout. The radio group and three radio buttons are looked up by id
 * into the activity's fields, and iv_back is hooked to onViewClicked. unbind nulls those fields
 * and detaches the back listener, throwing IllegalStateException if the binding was already
 * cleared.
 */
package com.dalberio.haogongzuo.mvp.recruit.maps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;

public class MapsModeActivity_ViewBinding implements Unbinder {
  private MapsModeActivity target;

  private View view2131230985;

  @UiThread
  public MapsModeActivity_ViewBinding(MapsModeActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapsModeActivity_ViewBinding(final MapsModeActivity target, View source) {
    this.target = target;

    View view;
    target.rgMapsMode = Utils.findRequiredViewAsType(source, R.id.rg_maps_mode, "field 'rgMapsMode'", RadioGroup.class);
    target.rbNearbyPositions = Utils.findRequiredViewAsType(source, R.id.rb_nearby_positions, "field 'rbNearbyPositions'", RadioButton.class);
    target.rbNearbyCompany = Utils.findRequiredViewAsType(source, R.id.rb_nearby_company, "field 'rbNearbyCompany'", RadioButton.class);
    target.rbNearbyServiceStation = Utils.findRequiredViewAsType(source, R.id.rb_nearby_service_station, "field 'rbNearbyServiceStation'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Holds the iv_back view so unbind can remove its click listener.
    view2131230985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapsModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views makes any later unbind fail the check above.
    this.target = null;

    target.rgMapsMode = null;
    target.rbNearbyPositions = null;
    target.rbNearbyCompany = null;
    target.rbNearbyServiceStation = null;

    view2131230985.setOnClickListener(null);
    view2131230985 = null;
  }
}
