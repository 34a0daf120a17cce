/*
 * Lazily created singleton that tracks activities registered through add and unregistered through
 * remove, and finishes either all of them or all except one class.
 */
package com.dalberio.base_library.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面管理
 */
public class ActivityManager {

    /**
     * Holds references until remove is called; duplicates are allowed, and remove drops only one
     * occurrence.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager get() {
        return ActivityManagerHolder.sActivityManager;
    }

    public void add(Activity activity) {
        mActivities.add(activity);
    }

    public void remove(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * 结束所有页面
     */
    public void finishAll() {
        // Iterates over a copy so the list can change during the loop without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }

    /**
     * 结束除target类型以外的所有页面
     */
    public void finishAllWithOutTarget(Class<?> target) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            // isInstance also matches subclasses of target, so those stay open too; a null target
            // throws NullPointerException.
            if (!target.isInstance(activity)) {
                activity.finish();
            }
        }
    }

    /**
     * The holder defers creating the instance until get first runs, and JVM class initialization
     * creates it exactly once.
     */
    private static class ActivityManagerHolder {
        private static final ActivityManager sActivityManager = new ActivityManager();
    }
}
