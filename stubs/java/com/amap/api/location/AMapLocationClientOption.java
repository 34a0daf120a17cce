/*
 * Stand-in for AMap's AMapLocationClientOption (com.amap.api.location); see AMapLocationClient.
 * Every read of the stand-in device is fresh and exact, so only the once/continuous choice matters.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    boolean onceLocation;

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        return this;
    }
}
