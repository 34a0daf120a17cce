/*
 * Stand-in for AMap's Marker (com.amap.api.maps.model); see com.amap.api.maps.TextureMapView. A
 * marker sits at a LatLng, or at a fixed screen pixel after setPositionByPixels. The map draws its
 * icon at the anchor, or a dot when the icon has no bitmap.
 */
package com.amap.api.maps.model;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

public final class Marker {

    private static final Paint DOT = new Paint(Paint.ANTI_ALIAS_FLAG);

    static {
        DOT.setColor(0xFF1E88E5);
    }

    private final AMap mMap;
    private final View mMapView;
    private final MarkerOptions mOptions;
    private LatLng mPosition;
    private Point mPixel;
    private float mZIndex;
    private boolean mClickable = true;
    private Object mObject;
    private Animation mAnimation;

    /**
     * Made by AMap.addMarker.
     */
    public Marker(AMap map, View mapView, MarkerOptions options) {
        mMap = map;
        mMapView = mapView;
        mOptions = options;
        mPosition = options.position;
        mZIndex = options.zIndex;
    }

    public String getTitle() {
        return mOptions.title;
    }

    public void setPositionByPixels(int x, int y) {
        mPixel = new Point(x, y);
        mMapView.invalidate();
    }

    public float getZIndex() {
        return mZIndex;
    }

    public void setZIndex(float zIndex) {
        mZIndex = zIndex;
        mMapView.invalidate();
    }

    public boolean isClickable() {
        return mClickable;
    }

    public void setClickable(boolean clickable) {
        mClickable = clickable;
    }

    public Object getObject() {
        return mObject;
    }

    public void setObject(Object object) {
        mObject = object;
    }

    /**
     * The stand-in shows no info windows, so there is nothing to turn off.
     */
    public void setInfoWindowEnable(boolean enable) {
    }

    public void remove() {
        mMap.getMarkers().remove(this);
        mMapView.invalidate();
    }

    public void setAnimation(Animation animation) {
        mAnimation = animation;
    }

    /**
     * Moves the marker from where it is towards the animation's target by the interpolated
     * fraction, on screen, over the animation's duration.
     */
    public void startAnimation() {
        final Point from = screenPoint();
        if (!(mAnimation instanceof TranslateAnimation) || from == null) return;
        final Point to = mMap.getProjection().toScreenLocation(((TranslateAnimation) mAnimation).getTarget());
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(mAnimation.getDuration());
        animator.setInterpolator(mAnimation.getInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                Point p = new Point(Math.round(from.x + (to.x - from.x) * f), Math.round(from.y + (to.y - from.y) * f));
                if (mPixel != null) {
                    mPixel = p;
                } else {
                    mPosition = mMap.getProjection().fromScreenLocation(p);
                }
                mMapView.invalidate();
            }
        });
        animator.start();
    }

    private Point screenPoint() {
        if (mPixel != null) return new Point(mPixel);
        return mPosition == null ? null : mMap.getProjection().toScreenLocation(mPosition);
    }

    /**
     * Called by the map view for each marker, lowest z-index first.
     */
    public void draw(Canvas canvas) {
        Point p = screenPoint();
        if (p == null) return;
        Bitmap icon = mOptions.icon == null ? null : mOptions.icon.getBitmap(mMapView.getContext());
        if (icon != null) {
            canvas.drawBitmap(icon, p.x - mOptions.anchorU * icon.getWidth(), p.y - mOptions.anchorV * icon.getHeight(), null);
        } else {
            canvas.drawCircle(p.x, p.y, 8, DOT);
        }
    }
}
