/*
 * Stand-in for AMap's AMap controller (com.amap.api.maps); see TextureMapView. It keeps the
 * camera, the markers, the my-location style and the listeners, and fires them on the main looper:
 * map loaded (once, after the view is attached), camera change + finish (after moveCamera /
 * animateCamera), my-location change (a fix from the AMapLocationClient stand-in when enabled).
 * Host-side hooks: performMarkerClick(Marker) plays a user's tap on a marker, getMarkers() lists
 * the markers on the map; a user's pan is moveCamera(CameraUpdateFactory.newLatLng(...)).
 */
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AMap {

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final TextureMapView mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    // 未定位前的默认视野
    private CameraPosition mCamera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private MyLocationStyle mMyLocationStyle = new MyLocationStyle();
    private AMapLocationClient mLocationClient;
    private Location mMyLocation;
    private boolean mLoaded;
    private OnMapLoadedListener mOnMapLoadedListener;
    private OnCameraChangeListener mOnCameraChangeListener;
    private OnMarkerClickListener mOnMarkerClickListener;
    private OnMyLocationChangeListener mOnMyLocationChangeListener;

    AMap(TextureMapView view) {
        mView = view;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    /**
     * A linear projection around the camera target at the view's current size.
     */
    public Projection getProjection() {
        return new Projection(mCamera, mView.getWidth(), mView.getHeight());
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, mView, options);
        mMarkers.add(marker);
        mView.invalidate();
        return marker;
    }

    /**
     * Host-side hook: the markers on the map, in the order they were added.
     */
    public List<Marker> getMarkers() {
        return mMarkers;
    }

    /**
     * Host-side hook: a user's tap on the marker. A marker made unclickable gets no tap.
     *
     * @return whether the click listener consumed it
     */
    public boolean performMarkerClick(Marker marker) {
        return marker.isClickable() && mOnMarkerClickListener != null
                && mOnMarkerClickListener.onMarkerClick(marker);
    }

    /**
     * The camera jumps at once; the change listener hears about it on the main looper.
     */
    public void moveCamera(CameraUpdate update) {
        setCamera(new CameraPosition(update.target != null ? update.target : mCamera.target,
                Float.isNaN(update.zoom) ? mCamera.zoom : update.zoom));
        final CameraPosition position = mCamera;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnCameraChangeListener != null) {
                    mOnCameraChangeListener.onCameraChange(position);
                    mOnCameraChangeListener.onCameraChangeFinish(position);
                }
            }
        });
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        mMyLocationStyle = style;
        mView.invalidate();
    }

    /**
     * Enabling asks the location device for a fix; a fix is drawn with the style's icon and
     * reported to the my-location listener. A failed fix reports nothing.
     */
    public void setMyLocationEnabled(boolean enabled) {
        stopMyLocation();
        if (!enabled) {
            mMyLocation = null;
            mView.invalidate();
            return;
        }
        mLocationClient = new AMapLocationClient(mView.getContext());
        mLocationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                stopMyLocation();
                if (location.getErrorCode() != 0) return;
                mMyLocation = location;
                mView.invalidate();
                if (mOnMyLocationChangeListener != null) {
                    mOnMyLocationChangeListener.onMyLocationChange(location);
                }
            }
        });
        mLocationClient.startLocation();
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mOnMapLoadedListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mOnCameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        mOnMyLocationChangeListener = listener;
    }

    void setCamera(CameraPosition position) {
        mCamera = position;
        mView.invalidate();
    }

    void loadOnce() {
        if (mLoaded) return;
        mLoaded = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnMapLoadedListener != null) mOnMapLoadedListener.onMapLoaded();
            }
        });
    }

    void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        stopMyLocation();
    }

    private void stopMyLocation() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    void draw(Canvas canvas) {
        List<Marker> markers = new ArrayList<>(mMarkers);
        Collections.sort(markers, (a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        for (Marker marker : markers) {
            marker.draw(canvas);
        }
        Bitmap icon = mMyLocationStyle.getMyLocationIcon() == null ? null
                : mMyLocationStyle.getMyLocationIcon().getBitmap(mView.getContext());
        if (mMyLocation != null && icon != null) {
            Point p = getProjection().toScreenLocation(new LatLng(mMyLocation.getLatitude(), mMyLocation.getLongitude()));
            canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight() / 2f, null);
        }
    }
}
