/*
 * Builds the icon for a single-POI marker. PoiOverlay.addToMapOnce calls getBitmapDescriptor,
 * which inflates a label view, puts the POI name between a fixed prefix and suffix, enlarges only
 * the name, and renders the view as the marker bitmap.
 */
package com.dalberio.haogongzuo.util.gao_de.overlay;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.amap.api.fence.PoiItem;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.dalberio.base_library.base.BaseApplication;
import com.dalberio.haogongzuo.R;

/**
 * 我的位置覆盖物
 */
public class MyLocOverlay extends PoiOverlay {
    public MyLocOverlay(PoiItem poiItem) {
        super(poiItem);
    }

    @Override
    protected BitmapDescriptor getBitmapDescriptor() {
        // The layout's root must be a TextView, or this cast fails.
        TextView textView = (TextView) LayoutInflater.from(BaseApplication.getContext())
                .inflate(R.layout.layout_my_loc, null, false);
        String text = "我在 " + getTitle() + " 附近";
        SpannableString spannableString = new SpannableString(text);
        // The prefix and the suffix are three characters each, spaces included, so the range
        // 3..length-3 covers just the title. For example, the title "ABCD" gives a length of 10
        // and a span of 3..7, drawn 1.08 times larger.
        spannableString.setSpan(new RelativeSizeSpan(1.08f), 3, text.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        return BitmapDescriptorFactory.fromView(textView);
    }
}
