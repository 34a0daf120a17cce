/*
 * Looks up colors, dimensions, drawables and strings by resource id through the application
 * context, so results follow that context's configuration and theme rather than an activity's.
 */
package com.dalberio.base_library.util;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.dalberio.base_library.base.BaseApplication;

/**
 * 读取资源
 */
public class UiUtil {

    public static int getColorRes(int id) {
        return ContextCompat.getColor(BaseApplication.getContext(), id);
    }

    public static float getDimensionRes(int id) {
        // getDimension returns pixels as a float: 16dp at density 2.0 gives 32.0.
        return BaseApplication.getContext().getResources().getDimension(id);
    }

    public static Drawable getDrawableRes(int id) {
        return ContextCompat.getDrawable(BaseApplication.getContext(), id);
    }

    public static String getStringRes(int id) {
        return BaseApplication.getContext().getString(id);
    }
}
