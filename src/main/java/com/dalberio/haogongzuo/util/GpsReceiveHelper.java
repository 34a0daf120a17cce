package com.dalberio.haogongzuo.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

/**
 * GPS 开关状态监听
 * Reports the GPS state once on register, then on every location-provider change, until
 * unregistered. One receiver is kept at a time, for the screen that registered last.
 */
public class GpsReceiveHelper {

    private static BroadcastReceiver sReceiver;

    /**
     * 注册广播
     */
    public static void registerReceiver(Context context, final OnGpsOpenListener listener) {
        sReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                listener.onGpsOpen(isGpsOpen(context));
            }
        };
        context.registerReceiver(sReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        listener.onGpsOpen(isGpsOpen(context));
    }

    /**
     * 反注册广播
     */
    public static void unregisterReceiver(Context context) {
        if (sReceiver != null) {
            context.unregisterReceiver(sReceiver);
            sReceiver = null;
        }
    }

    private static boolean isGpsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public interface OnGpsOpenListener {
        void onGpsOpen(boolean open);
    }
}
