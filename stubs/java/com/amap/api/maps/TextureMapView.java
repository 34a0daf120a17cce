/*
 * Stand-in for AMap's TextureMapView (AMap 3D map SDK, com.amap.api.maps). The served SDK needs
 * AMap's tile servers and Android-only native libraries, so the map here is a plain View: it keeps
 * one AMap (camera, markers, listeners), reports "map loaded" once it is attached and laid out,
 * and draws a background, the markers and the my-location icon.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class TextureMapView extends View {

    private final AMap mMap = new AMap(this);

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return mMap;
    }

    /**
     * Restores the camera kept by onSaveInstanceState(Bundle).
     */
    public void onCreate(Bundle savedInstanceState) {
        double[] c = savedInstanceState == null ? null : savedInstanceState.getDoubleArray("amap_camera");
        if (c != null) {
            mMap.setCamera(new CameraPosition(new LatLng(c[0], c[1]), (float) c[2]));
        }
    }

    /**
     * Nothing runs between frames here, so there is nothing to resume or pause.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Drops pending callbacks and stops the my-location fix.
     */
    public void onDestroy() {
        mMap.destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition p = mMap.getCameraPosition();
        outState.putDoubleArray("amap_camera", new double[]{p.target.latitude, p.target.longitude, p.zoom});
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted, so it runs after the first layout.
        mMap.loadOnce();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFE9EEF0);
        mMap.draw(canvas);
    }
}
