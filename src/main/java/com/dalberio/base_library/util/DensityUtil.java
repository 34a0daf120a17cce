/*
 * Converts between dp and pixels and reads the screen width and status bar height from the
 * application context's display metrics, so BaseApplication must have run onCreate first.
 */
package com.dalberio.base_library.util;

import android.content.res.Resources;

import com.dalberio.base_library.base.BaseApplication;

/**
 * 尺寸转换
 */
public class DensityUtil {

    private static Resources getResources() {
        return BaseApplication.getContext().getResources();
    }

    public static float dp2px(float dp) {
        // Example: at density 3.0, 16dp gives 48.0px.
        return dp * getResources().getDisplayMetrics().density;
    }

    public static float px2dp(int px) {
        // Takes an int and returns a float: 45px at density 1.5 gives 30.0.
        return px / getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the system defines no such dimension, since getIdentifier reports a
        // missing resource as 0.
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
