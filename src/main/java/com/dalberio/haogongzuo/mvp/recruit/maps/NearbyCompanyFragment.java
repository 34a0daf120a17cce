/*
 * Shows companies near the map centre on an AMap map. Once the map has loaded, location updates
 * move the camera to the user on the first fix and reverse-geocode every fix to mark the nearest
 * point of interest. When a camera move ends at an unchanged zoom, the presenter is asked for
 * companies around the new centre, and nearCompanySuccess turns the reply into PoiItems drawn by
 * NearbyCompanyOverlay. Tapping one of the info markers from that overlay closes the hosting
 * MapsModeActivity.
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
import com.dalberio.base_library.widget.TipDialog;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.entity.map.NearbyPositionEntity;
import com.dalberio.haogongzuo.util.gao_de.GaoDeMap;
import com.dalberio.haogongzuo.util.gao_de.overlay.MyLocOverlay;
import com.dalberio.haogongzuo.util.gao_de.overlay.NearbyCompanyOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 附近公司
 */

public class NearbyCompanyFragment extends BaseMapsModeFragment<NearbyCompanyPresenter> implements AMap.OnMapLoadedListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener, NearbyCompanyContract.View, AMap.OnMarkerClickListener {

    private AMap mAMap;
    private GeocodeSearch mGeocodeSearch;
    /**
     * Markers for the geocoded own location, handed to MyLocOverlay.
     */
    private List<Marker> mMyLocMarkers = new ArrayList<>();
    private List<Marker> mPointMarkers = new ArrayList<>(); //点聚合
    private List<Marker> mInfoMarkers = new ArrayList<>();  //信息标记
    /**
     * Rebuilt from each server reply; holds the companies passed to the overlay.
     */
    private List<PoiItem> mPoiItems = new ArrayList<>();
    /**
     * Zoom from the last finished camera move; it starts at 18, the level used for the first fix,
     * and lets onCameraChangeFinish tell zooms apart from pans.
     */
    private float mZoom = 18f;
    private Marker mLabelMarker;   // 位置标记
    /**
     * Only the first location fix recentres the camera and adds the label marker.
     */
    private boolean isFirstLocation = true;

    public static NearbyCompanyFragment getInstance() {
        return new NearbyCompanyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maps_mode;
    }

    @Override
    protected NearbyCompanyPresenter createPresenter() {
        return new NearbyCompanyPresenter();
    }

    @Override
    protected void initView() {

        // The map is fetched once; initListener relies on mAMap and mGeocodeSearch being set here.
        if (mAMap == null) {
            mAMap = mMapView.getMap();

        }
        GaoDeMap.get().settings(mAMap);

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
            public void onMyLocationChange(Location location) {
                if (isFirstLocation) {
                    // Moves to the fix at mZoom, so a first move that ends at 18 matches mZoom and
                    // triggers a company query.
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), mZoom));
                    mLabelMarker = GaoDeMap.get().addLabelMarker(mAMap, R.drawable.ic_loc_marker);
                    isFirstLocation = false;
                }

                RegeocodeQuery localQuery = new RegeocodeQuery(new LatLonPoint(location.getLatitude(), location.getLongitude()), 250F, GeocodeSearch.AMAP);//第一个参数表示逆地理编码查询条件，设置最大经纬度和查询范围，第三个表示查询的坐标系
                // The lookup is asynchronous; its result arrives in onRegeocodeSearched.
                mGeocodeSearch.getFromLocationAsyn(localQuery);
            }
        });
    }

    @Override
    public void onCameraChange(CameraPosition position) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {

        // A move that ends at a new zoom only records it and sends nothing. For example, pinching
        // from 18 to 16 stores 16, and the next pan that ends at 16 queries around the new centre.
        if (mZoom != position.zoom) {
            mZoom = position.zoom;
            return;
        }
        GaoDeMap.get().labelJump(mAMap, mLabelMarker);
        // Queries around the camera target, the map centre, not the user's own location.
        mPresenter.nearCompany(position.target.latitude, position.target.longitude);
    }

    @Override
    public void nearCompanySuccess(List<NearbyPositionEntity> list) {
        mPoiItems.clear();
        for (int i = 0; i < list.size(); i++) {
            // Each company's numeric id becomes the PoI id as a string, along with its coordinates
            // and name.
            PoiItem poiItem = new PoiItem();
            poiItem.setPoiId(String.valueOf(list.get(i).getId()));
            poiItem.setLatitude(list.get(i).getLatitude());
            poiItem.setLongitude(list.get(i).getLongitude());
            poiItem.setPoiName(list.get(i).getCompanyName());
            mPoiItems.add(poiItem);
        }
        // The overlay is drawn even for an empty list, and the tip below follows in that case.
        new NearbyCompanyOverlay(mPoiItems).addToMap(mAMap, mPointMarkers, mInfoMarkers);

        if (mPoiItems.isEmpty()) {
            new TipDialog.Builder(mContext)
                    .setTipType(TipDialog.TYPE_ICON_NOTHING)
                    .setTipText("附近暂无公司")
                    .build()
                    .show();
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Any other result code, or no POI nearby, is ignored.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && !regeocodeResult.getRegeocodeAddress().getPois().isEmpty()) {
            // Uses the queried coordinate as the marker position and only the first returned point
            // of interest's title as its name.
            PoiItem poiItem = new PoiItem();
            poiItem.setLatitude(regeocodeResult.getRegeocodeQuery().getPoint().getLatitude());
            poiItem.setLongitude(regeocodeResult.getRegeocodeQuery().getPoint().getLongitude());
            poiItem.setPoiName(regeocodeResult.getRegeocodeAddress().getPois().get(0).getTitle());
            new MyLocOverlay(poiItem).addToMapOnce(mAMap, mMyLocMarkers);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        //只有是点聚合的时候才有
        for (int i = 0; i < mInfoMarkers.size(); i++) {
            // Markers match when they carry the same attached object, compared by reference. A
            // match closes the host activity and returns true to consume the tap; otherwise false
            // lets the map handle the tap.
            if (mInfoMarkers.get(i).getObject() == marker.getObject()) {
                ((MapsModeActivity) mContext).finish();
                return true;
            }
        }
        return false;
    }
}
