/*
 * Logs any object at error level; String.valueOf turns null into the text "null".
 */
package com.dalberio.base_library.util;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
