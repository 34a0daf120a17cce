/*
 * Stand-in for AMap's AMapLocationClient (com.amap.api.location). The served SDK needs AMap's
 * location servers and Android-only native libraries, so the device here is a setting file:
 * <dir>/location.properties (UTF-8) with lat, lng (GCJ-02 degrees), province, city, district and
 * poiName, where <dir> is the system property amap.stub.dir (default "stubs/amap", relative to the
 * working directory). startLocation() reports on the main looper a fix read from the file at that
 * moment, or a failure (error code 1) when the file or its lat/lng is missing; in continuous mode
 * (setOnceLocation(false)) it reads again every 2 s until stopLocation().
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class AMapLocationClient {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = read();
            if (!mOption.onceLocation) {
                mHandler.postDelayed(this, 2000);
            }
            if (mListener != null) {
                mListener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (mListener == listener) {
            mListener = null;
        }
    }

    public void startLocation() {
        mHandler.removeCallbacks(mReport);
        mHandler.post(mReport);
    }

    public void stopLocation() {
        mHandler.removeCallbacks(mReport);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    private static AMapLocation read() {
        File file = new File(System.getProperty("amap.stub.dir", "stubs/amap"), "location.properties");
        AMapLocation location = new AMapLocation();
        Properties p = new Properties();
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            p.load(reader);
            location.setLatitude(Double.parseDouble(p.getProperty("lat")));
            location.setLongitude(Double.parseDouble(p.getProperty("lng")));
        } catch (Exception e) {
            location.errorCode = 1;
            location.errorInfo = "定位失败，无法获取位置信息";
            return location;
        }
        location.province = p.getProperty("province", "");
        location.city = p.getProperty("city", "");
        location.district = p.getProperty("district", "");
        location.poiName = p.getProperty("poiName", "");
        return location;
    }
}
