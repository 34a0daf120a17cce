/*
 * Configures an AMap view and animates a pin at the map centre through a shared instance that
 * holds no state of its own. settings turns off zoom buttons and the rotate and tilt gestures, and
 * moves the logo margin. initMyLoc sets the style and listener for the map's own location dot.
 * addLabelMarker places a non-clickable marker at the screen point of the camera target, and
 * labelJump animates such a marker upward and back. The marker that addLabelMarker returns is what
 * labelJump expects as input.
 */
package com.dalberio.haogongzuo.util.gao_de;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.dalberio.base_library.util.DensityUtil;
import com.dalberio.base_library.util.LogUtil;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.haogongzuo.R;

/** 对高德地图地图进行的封装类
 */

public class GaoDeMap {

    private static class InstanceHolder {
        private static final GaoDeMap S_GAO_DE_MAP = new GaoDeMap();
    }

    private GaoDeMap() {
    }

    public static GaoDeMap get() {
        return InstanceHolder.S_GAO_DE_MAP;
    }

    /**
     * A null map is ignored without any error.
     */
    public void settings(AMap aMap) {
        if (aMap == null) return;

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);//缩放按钮 (默认显示)
        uiSettings.setLogoBottomMargin(-100);//地图logo
        uiSettings.setRotateGesturesEnabled(false);//旋转手势
        uiSettings.setTiltGesturesEnabled(false);//倾斜手势
        uiSettings.setGestureScaleByMapCenter(true);//地图中心手势
    }

    public void initMyLoc(AMap aMap, AMap.OnMyLocationChangeListener onMyLocationChangeListener) {
        // Returns without changes if either argument is null, so the location dot stays off.
        if (aMap == null || onMyLocationChangeListener == null) return;

        MyLocationStyle myLocationStyle = new MyLocationStyle();//定位蓝点样式
        myLocationStyle.myLocationType(6);//定位蓝点的模式
        myLocationStyle.interval(30000);//设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_loc));

        // Together with the stroke colour below, the transparent fill hides the accuracy circle
        // around the dot.
        myLocationStyle.radiusFillColor(UiUtil.getColorRes(R.color.c_transparent));//设置定位蓝点精度圆圈的填充颜色
        myLocationStyle.strokeColor(UiUtil.getColorRes(R.color.c_transparent));//设置定位蓝点精度圆圈的边框颜色

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);//显示我的位置

        // This listener receives locations from the map's own locating, separate from
        // GaoDeLocation's client.
        aMap.setOnMyLocationChangeListener(onMyLocationChangeListener);
    }

    public Marker addLabelMarker(AMap aMap, int iconId) {
        if (aMap != null) {
            // The camera target is the geographic point at the map centre, and the projection
            // converts it into screen pixels.
            LatLng target = aMap.getCameraPosition().target;
            Point screen = aMap.getProjection().toScreenLocation(target);
            // An anchor of (0.5, 1) puts the icon's bottom centre on the point, so the pin's tip
            // marks the map centre.
            Marker marker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 1f)
                    .icon(BitmapDescriptorFactory
                            .fromResource(iconId)));
            // Setting the position by pixels keeps the marker at that screen point rather than at
            // a coordinate, so it stays put on screen while the map moves beneath it.
            marker.setPositionByPixels(screen.x, screen.y);//设置标记的位置―屏幕上的哪个位置点、
            marker.setZIndex(2.0f);//设置覆盖物的 z 轴顺序 (标记点之间存在覆盖关系)
            marker.setClickable(false);//不可点击

            return marker;
        } else {
            LogUtil.e("GaoDeMap", "Label marker add failed");
            // Callers must check for null before passing the result to labelJump.
            return null;
        }

    }

    /**
     * 标记点从地图中心向上跳起 38dp 后再落回的动画
     */
    public void labelJump(AMap aMap, final Marker marker) {
        if (aMap != null && marker != null) {
            //屏幕坐标和经纬度坐标的转化
            LatLng target = aMap.getCameraPosition().target;
            Point screen = aMap.getProjection().toScreenLocation(target);
            // Screen y grows downward, so subtracting the 38dp converted to pixels gives a point
            // above the centre.
            screen.y = (int) (screen.y - DensityUtil.dp2px(38));
            // Converted back to a LatLng because TranslateAnimation takes a geographic target.
            LatLng latlng = aMap.getProjection().fromScreenLocation(screen);

            Animation animation = new TranslateAnimation(latlng);

            // 设置移动规则
            animation.setInterpolator(input -> {
                if (input <= 0.5) {
                    // 0≤x≤0.5: y = 0.5 - 2(0.5 - x)²
                    // 0.5<x≤1: y = 0.5 - sqrt((x - 0.5)(1.5 - x))
                    return (float) (0.5 - 2 * (0.5 - input) * (0.5 - input));
                } else {
                    // Just past 0.5 the square root grows fastest, so the fall begins quickly; at
                    // input 1 it gives sqrt(0.5 × 0.5) = 0.5, bringing the output to 0.
                    return (float) (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input)));
                }
            });
            // 动画持续时间
            animation.setDuration(750);
            //设置动画
            marker.setAnimation(animation);
            // The animation ends with the marker back at its starting position.
            marker.startAnimation();
        }
    }
}
