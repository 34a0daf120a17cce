/*
 * Static helpers that recolor the status bar, make it transparent with content drawn beneath it,
 * and switch its icons between light and dark. They work by editing window flags and the decor
 * view's system UI visibility bits. Each visibility change ORs in or masks out single bits, so
 * flags set earlier survive. setColor and the transparent mode both clear the translucent flag and
 * ask the window to draw the bar background, which setStatusBarColor needs in order to take
 * effect.
 */
package com.dalberio.base_library.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏
 */
public class StatusBarUtil {

    /**
     * 白色状态栏,深色图标
     */
    public static void setWhiteStatusBar(Activity activity) {
        // Alpha 0 gives factor 1, so the white stays unchanged.
        setColor(activity, Color.WHITE, 0);
        setLightMode(activity);
    }

    /**
     * 状态栏透明,内容延伸到状态栏下(needOffsetView不为空时下移它)
     */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps the
        // insets steady when the bars change.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (needOffsetView != null) {
            // Adds the status bar height to the existing top padding, so calling this twice on the
            // same view adds it twice.
            needOffsetView.setPadding(needOffsetView.getPaddingLeft(),
                    needOffsetView.getPaddingTop() + DensityUtil.getStatusBarHeight(),
                    needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
        }
    }

    /**
     * Passes both arguments unchanged to setTransparentForImageView.
     */
    public static void setTransparentForImageViewInFragment(Activity activity, View needOffsetView) {
        setTransparentForImageView(activity, needOffsetView);
    }

    /**
     * 状态栏浅色图标
     */
    public static void setDarkMode(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Clears only the light status bar bit and leaves the other visibility flags as they were.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 状态栏深色图标
     */
    public static void setLightMode(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 设置状态栏颜色,statusBarAlpha为叠加的黑色透明度(0-255)
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The factor scales each channel toward black: alpha 0 gives 1.0 (color unchanged), 255
        // gives 0 (black), and 51 gives 0.8, which turns red 200 into 160. The input color's own
        // alpha is dropped, so the bar is always opaque.
        float factor = 1 - statusBarAlpha / 255f;
        window.setStatusBarColor(Color.argb(255, (int) (Color.red(color) * factor),
                (int) (Color.green(color) * factor), (int) (Color.blue(color) * factor)));
    }
}
