/*
 * Stand-in for AMap's RegeocodeAddress (com.amap.api.services.geocoder); see GeocodeSearch. The
 * province, city and district of the nearest POI, and the POIs within the radius, nearest first.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {

    private final PoiItem mNearest;
    private final List<PoiItem> mPois;

    RegeocodeAddress(PoiItem nearest, List<PoiItem> pois) {
        mNearest = nearest;
        mPois = pois;
    }

    public String getProvince() {
        return mNearest.getProvinceName();
    }

    public String getCity() {
        return mNearest.getCityName();
    }

    public String getDistrict() {
        return mNearest.getAdName();
    }

    public List<PoiItem> getPois() {
        return mPois;
    }
}
