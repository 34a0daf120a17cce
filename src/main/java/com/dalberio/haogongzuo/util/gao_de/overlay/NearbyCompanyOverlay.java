/*
 * Supplies the label icon for each POI of a list overlay. PoiOverlay.addToMap calls
 * getBitmapDescriptor(i) once per item, and this version shows only the POI name.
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
 * 附近企业覆盖物
 */
public class NearbyCompanyOverlay extends PoiOverlay {
    public NearbyCompanyOverlay(List<PoiItem> poiItems) {
        super(poiItems);
    }

    @Override
    protected BitmapDescriptor getBitmapDescriptor(int i) {
        // The view is inflated without a parent, and its root must be a TextView for the cast.
        // fromView then renders it into the icon bitmap.
        TextView textView = (TextView) LayoutInflater.from(BaseApplication.getContext())
                .inflate(R.layout.layout_nearby_company, null, false);
        textView.setText(getTitle(i));
        return BitmapDescriptorFactory.fromView(textView);
    }
}
