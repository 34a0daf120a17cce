/*
 * Stand-in for AMap's search PoiItem (com.amap.api.services.core); see PoiData. One row of the POI
 * file: name (title), address (snippet), point, province, city and district (ad name).
 */
package com.amap.api.services.core;

public class PoiItem {

    final String title;
    final String snippet;
    final LatLonPoint point;
    final String province;
    final String city;
    final String adName;
    final String type;

    PoiItem(String[] row) {
        title = row[0];
        snippet = row[1];
        province = row[2];
        city = row[3];
        adName = row[4];
        point = new LatLonPoint(Double.parseDouble(row[5]), Double.parseDouble(row[6]));
        type = row[7];
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getProvinceName() {
        return province;
    }

    public String getCityName() {
        return city;
    }

    public String getAdName() {
        return adName;
    }
}
