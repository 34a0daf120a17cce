/*
 * Reports whether the device has a connected active network, checked through ConnectivityManager
 * on the application context.
 */
package com.dalberio.base_library.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalberio.base_library.base.BaseApplication;

/**
 * 网络状态
 */
public class NetWorkUtil {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and having no active network both give false instead of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
