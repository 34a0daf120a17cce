/*
 * The stand-in's own search server (no AMap class of this name). AMap's geocoding and POI search
 * answer from AMap's servers, so here they answer from a tab-separated file,
 * <dir>/pois.tsv (UTF-8; <dir> is the system property amap.stub.dir, default "stubs/amap" relative
 * to the working directory). Its first line is the header
 * name, address, province, city, district, lat, lng (GCJ-02 degrees), type; blank lines are
 * skipped. The file is read on every query.
 */
package com.amap.api.services.core;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class PoiData {

    private PoiData() {
    }

    /**
     * Every POI, nearest to the point first; null when the file cannot be read.
     */
    public static List<PoiItem> nearest(final LatLonPoint point) {
        List<PoiItem> pois = read();
        if (pois != null) {
            Collections.sort(pois, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Double.compare(distance(point, a.point), distance(point, b.point));
                }
            });
        }
        return pois;
    }

    /**
     * POIs whose name or address contains the keyword, whose type contains the type (if not
     * empty) and whose city starts with the city (if not empty), in file order; null when the file
     * cannot be read.
     */
    public static List<PoiItem> search(String keyword, String type, String city) {
        List<PoiItem> pois = read();
        if (pois == null) return null;
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem poi : pois) {
            if ((poi.title.contains(keyword) || poi.snippet.contains(keyword))
                    && (type == null || poi.type.contains(type))
                    && (city == null || poi.city.startsWith(city))) {
                found.add(poi);
            }
        }
        return found;
    }

    /**
     * Great-circle distance in metres.
     */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static List<PoiItem> read() {
        File file = new File(System.getProperty("amap.stub.dir", "stubs/amap"), "pois.tsv");
        List<String> lines;
        try {
            lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
        List<PoiItem> pois = new ArrayList<>();
        for (String line : lines.subList(Math.min(1, lines.size()), lines.size())) {
            if (!line.trim().isEmpty()) {
                pois.add(new PoiItem(line.split("\t", -1)));
            }
        }
        return pois;
    }
}
