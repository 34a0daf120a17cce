/*
 * Shows service stations near the map centre on an AMap view and opens a station's detail page
 * when its info marker is tapped. After the map loads, the first location fix moves the camera to
 * the user and adds a label marker, and every fix starts a reverse geocode whose first POI title
 * names the my-location overlay. A camera move that ends without a zoom change asks the presenter
 * for stations at the new centre. The success callback rebuilds mPoiItems and redraws the overlay,
 * and onMarkerClick relies on mInfoMarkers and mPoiItems sharing index order.
 */
package com.dalberio.haogongzuo.mvp.recruit.maps;

import android.location.Location;

import com.amap.api.fence.PoiItem;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dalberio.base_library.util.LogUtil;
import com.dalberio.base_library.widget.TipDialog;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.entity.map.NearbyPositionEntity;
import com.dalberio.haogongzuo.mvp.recruit.detail.ServiceStationDetailActivity;
import com.dalberio.haogongzuo.util.gao_de.GaoDeMap;
import com.dalberio.haogongzuo.util.gao_de.overlay.MyLocOverlay;
import com.dalberio.haogongzuo.util.gao_de.overlay.NearbyServiceStationOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近服务站
 */
public class NearbyServiceStationFragment extends BaseMapsModeFragment<NearbyServiceStationPresenter>
        implements AMap.OnMapLoadedListener, AMap.OnCameraChangeListener, NearbyServiceStationContract.View, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMarkerClickListener {

    /**
     * Creates a fresh fragment on each call, with no arguments attached.
     */
    public static NearbyServiceStationFragment getInstance() {
        return new NearbyServiceStationFragment();
    }

    private AMap mAMap;
    /**
     * Null until the first location fix creates it; labelJump receives it whenever a camera move
     * finishes.
     */
    private Marker mLabelMarker;
    private GeocodeSearch mGeocodeSearch;
    private List<Marker> mMyLocMarkers = new ArrayList<>();
    /**
     * The overlays are given these lists to fill; on a tap, index i of mInfoMarkers is read
     * against index i of mPoiItems.
     */
    private List<Marker> mPointMarkers = new ArrayList<>();
    private List<Marker> mInfoMarkers = new ArrayList<>();
    private List<PoiItem> mPoiItems = new ArrayList<>();
    /**
     * Starts at 18 for the first camera move, then keeps the zoom of the last finished camera
     * change so a zoom-only gesture does not trigger a request.
     */
    private float mZoom = 18;
    /**
     * Cleared after the first fix, so later fixes do not move the camera or add another label
     * marker.
     */
    private boolean isFirstLocation = true;

    @Override
    protected NearbyServiceStationPresenter createPresenter() {
        return new NearbyServiceStationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maps_mode;
    }

    @Override
    protected void initView() {
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }
        GaoDeMap.get().settings(mAMap);
        // Created here and registered in initListener, so initView must run first.
        mGeocodeSearch = new GeocodeSearch(mContext);
    }

    @Override
    protected void initListener() {
        mGeocodeSearch.setOnGeocodeSearchListener(this);
        mAMap.setOnMapLoadedListener(this);
        mAMap.setOnCameraChangeListener(this);
        mAMap.setOnMarkerClickListener(this);
    }

    @Override
    public void onMapLoaded() {
        GaoDeMap.get().initMyLoc(mAMap, new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {//定位成功回调
                if (isFirstLocation) {
                    // Centres on the fix at mZoom; if the camera settles at exactly that zoom, the
                    // next onCameraChangeFinish loads stations around the user.
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), mZoom));
                    mLabelMarker = GaoDeMap.get().addLabelMarker(mAMap, R.drawable.ic_loc_marker);
                    isFirstLocation = false;
                }
                // Runs on every fix; the result arrives asynchronously in onRegeocodeSearched.
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(location.getLatitude(), location.getLongitude()), 250.0f, GeocodeSearch.AMAP);
                //响应逆地理编码
                mGeocodeSearch.getFromLocationAsyn(regeocodeQuery);
            }
        });
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (mZoom != cameraPosition.zoom) {//缩放改变的时候，不调用接口
            // Example: mZoom 18, user zooms to 17: 17 is stored and no request is made; a later
            // pan ending at 17 reaches the request below.
            mZoom = cameraPosition.zoom;
            return;
        }
        GaoDeMap.get().labelJump(mAMap, mLabelMarker);//跳动大头针
        // Searches around the camera target, the map centre, rather than the device location.
        mPresenter.nearServiceStation(cameraPosition.target.latitude, cameraPosition.target.longitude);//请求附近服务站
    }

    @Override
    public void nearServiceStationSuccess(List<NearbyPositionEntity> entities) {
        //附近服务站请求成功
        mPoiItems.clear();
        // Only id, coordinates and station name are copied, in response order; the id becomes a
        // decimal string that onMarkerClick parses back.
        for (int i = 0; i < entities.size(); i++) {
            PoiItem item = new PoiItem();
            item.setPoiId(String.valueOf(entities.get(i).getId()));
            item.setLatitude(entities.get(i).getLatitude());
            item.setLongitude(entities.get(i).getLongitude());
            item.setPoiName(entities.get(i).getServiceStationName());
            mPoiItems.add(item);
        }
        // The same marker lists are reused on every call; an empty result still goes to the
        // overlay before the tip dialog is shown.
        new NearbyServiceStationOverlay(mPoiItems).addToMap(mAMap, mPointMarkers, mInfoMarkers);

        if (mPoiItems.isEmpty()) {
            new TipDialog.Builder(mContext)
                    .setTipType(TipDialog.TYPE_ICON_NOTHING)
                    .setTipText("附近暂无服务站")
                    .build().show();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        //正向地理编码回调，不使用
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        //当前位置搜索回调,只显示一次
        if (rCode == AMapException.CODE_AMAP_SUCCESS && !regeocodeResult.getRegeocodeAddress().getPois().isEmpty()) {
            // Reached only on success with a non-empty POI list, so get(0) is valid; the marker
            // sits at the queried fix and takes the first POI's title.
            PoiItem item = new PoiItem();
            item.setLatitude(regeocodeResult.getRegeocodeQuery().getPoint().getLatitude());
            item.setLongitude(regeocodeResult.getRegeocodeQuery().getPoint().getLongitude());
            item.setPoiName(regeocodeResult.getRegeocodeAddress().getPois().get(0).getTitle());
            new MyLocOverlay(item).addToMapOnce(mAMap, mMyLocMarkers);
        }
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        //点击传送给Activity
        for (int i = 0, size = mInfoMarkers.size(); i < size; i++) {
            // Identity comparison of marker objects; the matching index i is then used on
            // mPoiItems, so both lists must keep the same order and length.
            if (mInfoMarkers.get(i).getObject() == marker.getObject()) {
                //找到对应的那个marker
                LogUtil.e("xxxxxx", "xxxxxxxxx");
                ServiceStationDetailActivity.open(mContext, Integer.parseInt(mPoiItems.get(i).getPoiId()));
                return true;
            }
        }
        // No info marker matched; returning false leaves the tap to the map's default handling.
        return false;
    }

}
