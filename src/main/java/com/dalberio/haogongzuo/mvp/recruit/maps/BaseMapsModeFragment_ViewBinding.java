/*
 * Binds the fragment's map_view into its mMapView field from the given root view; unbind clears
 * that field and throws IllegalStateException when called a second time.
 */
package com.dalberio.haogongzuo.mvp.recruit.maps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dalberio.haogongzuo.R;

public class BaseMapsModeFragment_ViewBinding implements Unbinder {
  private BaseMapsModeFragment target;

  @UiThread
  public BaseMapsModeFragment_ViewBinding(BaseMapsModeFragment target, View source) {
    this.target = target;

    // Fails here if map_view is missing or is not a TextureMapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", TextureMapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMapsModeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
