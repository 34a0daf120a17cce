/*
 * Stand-in for AMap's RegeocodeQuery (com.amap.api.services.geocoder); see GeocodeSearch. A point
 * and a radius in metres; the coordinate system is not kept, the stand-in knows only
 * GeocodeSearch.AMAP.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    private final LatLonPoint mPoint;
    final float radius;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        mPoint = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() {
        return mPoint;
    }
}
