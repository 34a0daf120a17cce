/*
 * Stand-in for AMap's AMapException (com.amap.api.services.core); see PoiData. Only the success
 * code the app compares with; the stand-in's searches answer 1000 or, when the POI file cannot be
 * read, 1900.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
