/*
 * Reads the device model, brand and OS release from Build, and this app's version name from the
 * package manager through the application context.
 */
package com.dalberio.base_library.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dalberio.base_library.base.BaseApplication;

/**
 * 手机系统信息
 */
public class SystemUtil {

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getVersionName() {
        Context context = BaseApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string rather than null if the app's own package cannot be found.
            return "";
        }
    }
}
