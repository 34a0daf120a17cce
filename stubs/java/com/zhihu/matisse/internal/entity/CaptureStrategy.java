/*
 * Stand-in for Matisse (com.zhihu.android:matisse), which is not served here: where a photo taken
 * from the gallery goes (public storage or not, and the FileProvider authority).
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
