/*
 * Stand-in for AMap's UiSettings (com.amap.api.maps); see TextureMapView. The stand-in map draws
 * no zoom buttons or logo and takes no gestures, so these settings have nothing to change.
 */
package com.amap.api.maps;

public class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setLogoBottomMargin(int margin) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setGestureScaleByMapCenter(boolean enabled) {
    }
}
