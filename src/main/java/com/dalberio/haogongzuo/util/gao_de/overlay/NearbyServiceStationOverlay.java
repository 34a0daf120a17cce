/*
 * Supplies the label icon for each POI of a list overlay. PoiOverlay.addToMap calls
 * getBitmapDescriptor(i) once per item, and this version renders the POI name as a single text.
 */
package com.dalberio.haogongzuo.util.gao_de.overlay;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.amap.api.fence.PoiItem;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.dalberio.base_library.base.BaseApplication;
import com.dalberio.haogongzuo.R;

import java.util.List;

/**
 * 附近服务工站覆盖物
 */
public class NearbyServiceStationOverlay extends PoiOverlay {
    public NearbyServiceStationOverlay(List<PoiItem> poiItems) {
        super(poiItems);
    }

    @Override
    protected BitmapDescriptor getBitmapDescriptor(int i) {
        // The layout's root must be a TextView for this cast. A fresh view is built for every item
        // and turned into a bitmap by fromView.
        TextView textView = (TextView) LayoutInflater.from(BaseApplication.getContext())
                .inflate(R.layout.layout_nearby_service_station, null, false);
        textView.setText(getTitle(i));
        return BitmapDescriptorFactory.fromView(textView);
    }
}
