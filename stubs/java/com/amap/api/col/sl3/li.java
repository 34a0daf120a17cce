/*
 * Stand-in for an internal type of the AMap search SDK (com.amap.api.col.sl3.li), which no served
 * jar has. Only what the class ll uses: a() gives the URL to request.
 */
package com.amap.api.col.sl3;

public interface li {
    String a();
}
