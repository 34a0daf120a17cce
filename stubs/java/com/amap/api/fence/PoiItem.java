/*
 * Stand-in for AMap's geofence PoiItem (com.amap.api.fence, AMap location SDK, which cannot run
 * here; see com.amap.api.location.AMapLocationClient). A plain data holder: the app fills it and
 * its map overlays read it.
 */
package com.amap.api.fence;

public class PoiItem {

    private String poiId;
    private String poiName;
    private String adname;
    private double latitude;
    private double longitude;

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getAdname() {
        return adname;
    }

    public void setAdname(String adname) {
        this.adname = adname;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
