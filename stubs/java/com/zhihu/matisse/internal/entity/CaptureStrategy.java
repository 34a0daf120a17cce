/*
 * Stand-in for Matisse (com.zhihu.android:matisse), which is not served here: where a photo taken
 * from the gallery goes (public storage or not, and the FileProvider authority). The stand-in's
 * system picker takes no photo, so neither is kept.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
