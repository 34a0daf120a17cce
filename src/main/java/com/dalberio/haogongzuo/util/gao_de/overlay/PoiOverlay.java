/*
 * Places AMap markers for points of interest and lets subclasses draw the labels. An overlay holds
 * either one PoiItem or a list, depending on the constructor: addToMap reads the list and
 * addToMapOnce the single item, so each needs the matching constructor. Both methods first remove
 * and clear the markers in the lists the caller passes, then add the new markers to those same
 * lists. Passing the same lists on every call therefore replaces the previous set. Icons come from
 * the getBitmapDescriptor hooks, which subclasses override.
 */
package com.dalberio.haogongzuo.util.gao_de.overlay;

import com.amap.api.fence.PoiItem;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.dalberio.haogongzuo.R;

import java.util.List;

/**
 * 覆盖物基类
 */
public class PoiOverlay {
    private List<PoiItem> mPoiItems;
    private PoiItem mPoiItem;

    public PoiOverlay(PoiItem poiItem) {
        mPoiItem = poiItem;
    }

    public PoiOverlay(List<PoiItem> poiItems) {
        mPoiItems = poiItems;
    }

    /**
     * 添加到地图
     */
    public void addToMap(AMap aMap, List<Marker> pointMarkers, List<Marker> textMarkers) {
        if (aMap == null || pointMarkers == null) {
            return;
        }

        for (Marker marker : pointMarkers) {
            marker.remove();
        }
        pointMarkers.clear();

        for (Marker marker : textMarkers) {
            marker.remove();
        }
        textMarkers.clear();

        // Each item gets two markers on the same coordinate. One is a centered point icon that
        // ignores clicks. The other is a label whose anchor (0.5, 1) puts its bottom center on the
        // point, so it sits just above it.
        for (int i = 0; i < mPoiItems.size(); i++) {
            Marker pointMarker = aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(mPoiItems.get(i).getLatitude(), mPoiItems.get(i).getLongitude()))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_point))
                    .anchor(0.5f, 0.5f));
            pointMarker.setClickable(false);
            pointMarkers.add(pointMarker);

            Marker textMarker = aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(mPoiItems.get(i).getLatitude(), mPoiItems.get(i).getLongitude()))
                    .title(mPoiItems.get(i).getPoiName())
                    .snippet(mPoiItems.get(i).getAdname())
                    .icon(getBitmapDescriptor(i))
                    .anchor(0.5f, 1));
            // The POI id string is stored on the label marker and can be read back with getObject.
            // The info window is switched off, so a tap opens no AMap info window.
            textMarker.setObject(mPoiItems.get(i).getPoiId());
            textMarker.setInfoWindowEnable(false);
            textMarkers.add(textMarker);
        }
    }

    public void addToMapOnce(AMap aMap, List<Marker> markers) {
        if (aMap == null || markers == null) {
            return;
        }

        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();

        // A zIndex of 1 draws this marker above markers with a lower zIndex. It is not clickable,
        // so it only marks the spot.
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(mPoiItem.getLatitude(), mPoiItem.getLongitude()))
                .title(mPoiItem.getPoiName())
                .icon(getBitmapDescriptor())
                .zIndex(1f));
        marker.setClickable(false);
        markers.add(marker);
    }

    /**
     * 重写以下方法设置 覆盖物 资源
     */
    protected String getTitle(int i) {
        return mPoiItems.get(i).getPoiName();
    }

    protected String getSnippet(int i) {
        return mPoiItems.get(i).getAdname();
    }

    /**
     * Throws NumberFormatException when the POI id is not a decimal integer.
     */
    protected int getId(int i) {
        return Integer.parseInt(mPoiItems.get(i).getPoiId());
    }

    protected String getTitle() {
        return mPoiItem.getPoiName();
    }

    /**
     * Hook for addToMapOnce; the indexed variant below serves addToMap. Both return null here, so
     * an overlay must override the hook that its add method calls.
     */
    protected BitmapDescriptor getBitmapDescriptor() {
        return null;
    }

    protected BitmapDescriptor getBitmapDescriptor(int i) {
        return null;
    }
}
