/*
 * Stand-in for AMap's CameraUpdate (com.amap.api.maps); see TextureMapView. A new target and/or
 * zoom; a null target or NaN zoom keeps the camera's own.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
