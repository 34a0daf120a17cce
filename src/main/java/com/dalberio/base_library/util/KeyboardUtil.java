/*
 * Helpers for dismissing the soft keyboard. One tests whether a touch falls outside an EditText's
 * bounds; the other asks the input method service to hide the keyboard for a window token.
 */
package com.dalberio.base_library.util;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dalberio.base_library.base.BaseApplication;

/**
 * 软键盘
 */
public class KeyboardUtil {

    /**
     * 点击的位置在当前输入框以外时隐藏键盘
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Views that are not EditText never ask for the keyboard to be hidden.
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] location = {0, 0};
        // The event coordinates must be in the same window space as getLocationInWindow for this
        // comparison to hold.
        v.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        // Edges count as inside: with left 100 and width 200, x 300 is inside and 300.5 is
        // outside.
        return event.getX() < left || event.getX() > left + v.getWidth()
                || event.getY() < top || event.getY() > top + v.getHeight();
    }

    public static void autoHideKeyboard(IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) BaseApplication.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when the service is unavailable or the token is null; HIDE_NOT_ALWAYS
        // leaves the keyboard up if it was shown with SHOW_FORCED.
        if (imm != null && windowToken != null) {
            imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
