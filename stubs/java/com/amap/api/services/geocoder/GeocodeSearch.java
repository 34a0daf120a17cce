/*
 * Stand-in for AMap's GeocodeSearch (com.amap.api.services.geocoder). The served SDK asks AMap's
 * servers; here reverse geocoding answers from the POI file (see
 * com.amap.api.services.core.PoiData): the address (province, city, district) of the POI nearest
 * to the point and the POIs within the query's radius, nearest first, with code
 * AMapException.CODE_AMAP_SUCCESS; code 1900 when the file cannot be read or is empty. Answers
 * arrive on the main looper.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    /**
     * AMap's own (GCJ-02) coordinates, the only system the stand-in knows.
     */
    public static final String AMAP = "amap";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener mListener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                List<PoiItem> pois = PoiData.nearest(query.getPoint());
                if (mListener == null) return;
                if (pois == null || pois.isEmpty()) {
                    mListener.onRegeocodeSearched(null, 1900);
                    return;
                }
                List<PoiItem> within = new ArrayList<>();
                for (PoiItem poi : pois) {
                    if (PoiData.distance(query.getPoint(), poi.getLatLonPoint()) <= query.radius) {
                        within.add(poi);
                    }
                }
                mListener.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(pois.get(0), within)), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
