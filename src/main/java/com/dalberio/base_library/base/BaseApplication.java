/*
 * Stores the application as a static context and starts Hawk storage once, when the process
 * creates the application.
 */
package com.dalberio.base_library.base;

import android.app.Application;
import android.content.Context;

import com.orhanobut.hawk.Hawk;

/**
 * Application基类
 */
public class BaseApplication extends Application {

    /**
     * Stays null until onCreate runs, so getContext returns null if called before then.
     */
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        //初始化Hawk,每个页面都会读取
        Hawk.init(this).build();
    }

    public static Context getContext() {
        return sContext;
    }
}
