/*
 * Wraps the AMap location client as one shared instance that reports results to the callback
 * stored by AbsLocation. Each start call saves the callback, tears down any running client, then
 * builds a fresh client and option and registers this object as the listener. onLocationChanged
 * turns each fix into a success for error code 0 or a failure otherwise. A continuous session
 * keeps running until stopLocation is called.
 */
package com.dalberio.haogongzuo.util.gao_de;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dalberio.base_library.base.BaseApplication;

/** 高德地图的定位封装
 */

public class GaoDeLocation extends AbsLocation<AMapLocation> implements AMapLocationListener {
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;

    private static class InstanceHolder {
        private static final GaoDeLocation S_GAO_DE_LOCATION = new GaoDeLocation();
    }

    private GaoDeLocation() {
    }

    public static GaoDeLocation get() {
        return InstanceHolder.S_GAO_DE_LOCATION;
    }

    @Override
    public void startSingleLocation(ILocationCallBack<AMapLocation> callBack) {
        // The callback is saved before the stop below, and stopLocation does not clear mCallBack,
        // so the new callback survives the teardown.
        super.startSingleLocation(callBack);
        // A client still running from an earlier start is released first.
        stopLocation();

        mLocationClient = new AMapLocationClient(BaseApplication.getContext());
        mLocationOption = new AMapLocationClientOption();

        mLocationOption.setOnceLocation(true);//若设置true，定位一次
        mLocationOption.setOnceLocationLatest(true);//返回最近3秒内精度最高的一次定位结果，事实是设置了setOnceLocation为true后，此方法才有效果。
        mLocationOption.setLocationCacheEnable(false);//禁用缓存定位

        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    @Override
    public void startContinueLocation(ILocationCallBack<AMapLocation> callBack) {
        // Like the single mode, the callback is stored first and any previous client is released
        // before a new one is made.
        super.startContinueLocation(callBack);
        stopLocation();

        mLocationClient = new AMapLocationClient(BaseApplication.getContext());
        mLocationOption = new AMapLocationClientOption();

        // Default option settings are used here; unlike the single mode, once-location is not
        // switched on.
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    @Override
    public void stopLocation() {
        // The listener is removed before the client is stopped and destroyed, and both fields are
        // nulled, so a second call does nothing.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A fix that arrives with no callback stored is dropped.
        if(mCallBack == null) return;

        // A null location reports neither success nor failure.
        if (amapLocation != null) {
            // In AMap, error code 0 means the fix succeeded.
            if (amapLocation.getErrorCode() == 0) {
                mCallBack.onLocationSuccess(amapLocation);
            } else {
                mCallBack.onLocationFailure(amapLocation.getErrorCode(),amapLocation.getErrorInfo());
            }
        }
    }

}
