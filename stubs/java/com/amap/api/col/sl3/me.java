/*
 * Stand-in for an internal base class of the AMap search SDK (com.amap.api.col.sl3.me), which
 * no served jar has. Only what the subclass ll uses: a request described by its URL,
 * parameters and headers.
 */
package com.amap.api.col.sl3;

import java.util.Map;

public abstract class me {

    public abstract String getURL();

    public abstract Map<String, String> getParams();

    public abstract Map<String, String> getRequestHead();
}
