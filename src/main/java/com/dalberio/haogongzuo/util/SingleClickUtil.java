/*
 * Throttles clicks app-wide through a single static timestamp shared by all callers. isSingleClick
 * returns true, and records the current time, only when more than sInterval milliseconds have
 * passed since the last accepted click.
 */
package com.dalberio.haogongzuo.util;

/**
 * 防止连点的帮助类
 */
public class SingleClickUtil {
    private static long sInterval = 1000;
    private static long sLastClickTime;

    public static void setInterval(long interval) {
        sInterval = interval;
    }

    public static boolean isSingleClick() {
        boolean singleClick = false;
        // The test is strictly greater, so with the default 1000 ms a click exactly 1000 ms later
        // is rejected.
        if (System.currentTimeMillis() - sLastClickTime > sInterval) {
            sLastClickTime = System.currentTimeMillis();
            singleClick = true;
        }
        return singleClick;
    }
}
