/*
 * Shows a short toast through the application context, so no activity reference is needed.
 */
package com.dalberio.base_library.util;

import android.widget.Toast;

import com.dalberio.base_library.base.BaseApplication;

/**
 * Toast
 */
public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
