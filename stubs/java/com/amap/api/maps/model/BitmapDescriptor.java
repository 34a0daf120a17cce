/*
 * Stand-in for AMap's BitmapDescriptor (com.amap.api.maps.model); see
 * com.amap.api.maps.TextureMapView. A marker icon: a rendered bitmap, or a drawable resource
 * decoded when first drawn (null when it is not a bitmap, e.g. a vector; the map then draws a dot).
 */
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {

    private Bitmap mBitmap;
    private final int mResId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        mBitmap = bitmap;
        mResId = resId;
    }

    public Bitmap getBitmap(Context context) {
        if (mBitmap == null && mResId != 0) {
            mBitmap = BitmapFactory.decodeResource(context.getResources(), mResId);
        }
        return mBitmap;
    }
}
