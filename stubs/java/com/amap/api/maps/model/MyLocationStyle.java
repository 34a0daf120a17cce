/*
 * Stand-in for AMap's MyLocationStyle (com.amap.api.maps.model); see
 * com.amap.api.maps.TextureMapView. The map draws the icon at the fix. The stand-in reports one fix
 * each time my-location is enabled and draws no accuracy circle, so type, interval and circle
 * colours change nothing.
 */
package com.amap.api.maps.model;

public class MyLocationStyle {

    private BitmapDescriptor mIcon;

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle interval(long interval) {
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return mIcon;
    }
}
