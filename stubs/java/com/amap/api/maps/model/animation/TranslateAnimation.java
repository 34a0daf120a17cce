/*
 * Stand-in for AMap's marker TranslateAnimation (com.amap.api.maps.model.animation); see
 * com.amap.api.maps.TextureMapView. Moves a marker towards a LatLng.
 */
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation extends Animation {

    private final LatLng mTarget;

    public TranslateAnimation(LatLng target) {
        mTarget = target;
    }

    public LatLng getTarget() {
        return mTarget;
    }
}
