/*
 * Stand-in for AMap's marker Animation (com.amap.api.maps.model.animation); see
 * com.amap.api.maps.TextureMapView. Marker.startAnimation plays it.
 */
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {

    private Interpolator mInterpolator;
    private long mDuration = 250;

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    public Interpolator getInterpolator() {
        return mInterpolator;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public long getDuration() {
        return mDuration;
    }
}
