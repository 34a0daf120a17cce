/*
 * Overrides me's getURL to return d.a(), or an empty string when d is null; getParams and
 * getRequestHead both return null.
 */
package com.amap.api.col.sl3;

import java.util.Map;

public final class ll extends me{
    private li d;
    
    public ll(li d){
        this.d = d;
    }

    @Override
    public final String getURL() {
        if(d == null){
            return "";
        }
        return d.a();
    }

    @Override
    public final Map<String, String> getParams() {
        return null;
    }

    @Override
    public final Map<String, String> getRequestHead() {
        return null;
    }
}
