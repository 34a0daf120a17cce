/*
 * Stand-in for AMap's Projection (com.amap.api.maps); see TextureMapView. A linear projection: the
 * camera target sits at the view centre, 256 * 2^zoom pixels span 360 degrees on both axes, and
 * screen y grows southward.
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {

    private final LatLng mTarget;
    private final double mPxPerDegree;
    private final int mCenterX;
    private final int mCenterY;

    Projection(CameraPosition camera, int width, int height) {
        mTarget = camera.target;
        mPxPerDegree = 256 * Math.pow(2, camera.zoom) / 360;
        mCenterX = width / 2;
        mCenterY = height / 2;
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round(mCenterX + (latLng.longitude - mTarget.longitude) * mPxPerDegree),
                (int) Math.round(mCenterY - (latLng.latitude - mTarget.latitude) * mPxPerDegree));
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(mTarget.latitude - (point.y - mCenterY) / mPxPerDegree,
                mTarget.longitude + (point.x - mCenterX) / mPxPerDegree);
    }
}
