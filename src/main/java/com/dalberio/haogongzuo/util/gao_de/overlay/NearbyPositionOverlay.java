/*
 * Supplies the label icon for each POI of a list overlay. For item i, called from
 * PoiOverlay.addToMap, it inflates a two-line view, writes the POI name and snippet into it, and
 * renders the whole view as the marker bitmap.
 */
package com.dalberio.haogongzuo.util.gao_de.overlay;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.fence.PoiItem;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.dalberio.base_library.base.BaseApplication;
import com.dalberio.haogongzuo.R;

import java.util.List;

/**
 * 附近职位
 */
public class NearbyPositionOverlay extends PoiOverlay {
    public NearbyPositionOverlay(List<PoiItem> poiItems) {
        super(poiItems);
    }

    @Override
    protected BitmapDescriptor getBitmapDescriptor(int i) {
        View view = LayoutInflater.from(BaseApplication.getContext())
                .inflate(R.layout.layout_nearby_position, null, false);
        // Both ids must exist in the layout, or findViewById returns null. The texts are
        // getTitle(i) and getSnippet(i), the same values the base class puts on the label marker.
        TextView tvPosition = view.findViewById(R.id.tv_position);
        TextView tvAddress = view.findViewById(R.id.tv_address);
        tvPosition.setText(getTitle(i));
        tvAddress.setText(getSnippet(i));
        return BitmapDescriptorFactory.fromView(view);
    }
}
