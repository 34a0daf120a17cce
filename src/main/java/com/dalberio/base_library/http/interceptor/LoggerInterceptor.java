/*
 * Sends each line produced by HttpLoggingInterceptor to LogUtil at error level, under the tag
 * LoggerInterceptor.
 */
package com.dalberio.base_library.http.interceptor;

import android.support.annotation.NonNull;

import com.dalberio.base_library.util.LogUtil;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 设置日志拦截器
 */

public class LoggerInterceptor implements HttpLoggingInterceptor.Logger {
    @Override public void log(@NonNull String message) {
        LogUtil.e("LoggerInterceptor",message);
    }
}
