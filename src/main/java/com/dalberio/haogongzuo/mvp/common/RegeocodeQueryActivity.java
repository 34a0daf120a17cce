/*
 * Lets the user pick a place on a map and returns it to the caller. Once the map loads, the first
 * location fix centers the map at mZoom and adds a label marker. Each camera stop at an unchanged
 * zoom makes the marker jump and reverse-geocodes the camera center, and onRegeocodeSearched fills
 * the labels and mEntity from the nearest POI. The search screen, opened with mCity, can send back
 * a chosen place that replaces mEntity and moves the camera. Submitting adds the house number and
 * returns mEntity as the "poi" extra.
 */
package com.dalberio.haogongzuo.mvp.common;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dalberio.base_library.base.StaticActivity;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.entity.map.RegeocodeQueryDetailEntity;
import com.dalberio.haogongzuo.util.gao_de.GaoDeMap;

/**
 * Registered as the geocode, map-loaded and camera listener in initListener, so all map and search
 * callbacks land on this one instance.
 */
public class RegeocodeQueryActivity extends StaticActivity implements GeocodeSearch.OnGeocodeSearchListener, AMap.OnMapLoadedListener, AMap.OnCameraChangeListener {

    @BindView(R.id.map_view)
    TextureMapView mapView;
    @BindView(R.id.tv_poiname)
    TextView tvPoiname;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_house_number)
    EditText etHouseNumber; //输入门牌号

    /**
     * Taken from mapView once in initView; every camera move and listener registration goes
     * through it.
     */
    private AMap mAMap;
    private GeocodeSearch mGeocodeSearch;
    /**
     * The single result object. Both the reverse geocode and the search screen's answer write into
     * it through getPosition, and submit sends this same instance back.
     */
    private RegeocodeQueryDetailEntity mEntity; //搜索详细信息
    /**
     * Null until the first location fix adds it, which is why onCameraChangeFinish checks it
     * before making it jump.
     */
    private Marker mLabelMarker; //标签Marker

    /**
     * Holds the zoom recorded at the last camera stop; onCameraChangeFinish compares against it to
     * tell zooming from panning.
     */
    private float mZoom = 18; //放大比例 默认为18
    /**
     * Cleared by the first location fix, so later fixes no longer pull the camera back to the
     * user.
     */
    private boolean isFirstLocation = true;
    /**
     * Null until a reverse geocode succeeds, so the search screen can be opened without a city.
     */
    private String mCity;

    /**
     * The result reaches the caller with request code REQUEST_CODE_MAP_SEARCH_RESULT_BACK and a
     * "poi" extra.
     */
    public static void open(FragmentActivity activity) {
        activity.startActivityForResult(new Intent(activity, RegeocodeQueryActivity.class), CommonConstant.REQUEST_CODE_MAP_SEARCH_RESULT_BACK);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_regeocode_query;
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw, "地点");

        if (mAMap == null) {
            mAMap = mapView.getMap();
        }
        // GaoDeMap applies its map settings before any listener is attached.
        GaoDeMap.get().settings(mAMap);

        mGeocodeSearch = new GeocodeSearch(mContext);

        mEntity = new RegeocodeQueryDetailEntity();
    }

    @Override
    protected void initListener() {
        // Attaches listeners to mGeocodeSearch and mAMap, so it depends on initView having created
        // both.
        mGeocodeSearch.setOnGeocodeSearchListener(this);
        mAMap.setOnMapLoadedListener(this);
        mAMap.setOnCameraChangeListener(this);
    }

    @OnClick({R.id.tv_map_search, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //地图搜索
            case R.id.tv_map_search:
                RegeocodeQueryDetailActivity.open(this, mCity);
                break;
            //提交
            case R.id.tv_submit:
                // An empty field keeps whatever detail address mEntity already held.
                String houseNumber = etHouseNumber.getText().toString();
                if (!TextUtils.isEmpty(houseNumber)) {
                    mEntity.setDetailAddress(houseNumber);
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // mEntity goes back as it is, even if no geocode has filled it yet, so the caller
                // may receive empty fields.
                bundle.putSerializable("poi", mEntity);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and the current place stays.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            // Only REQUEST_CODE_MAP_SEARCH_RESULT_BACK is handled, and its data must carry a
            // serializable "poi" extra.
            case CommonConstant.REQUEST_CODE_MAP_SEARCH_RESULT_BACK:
                if (data != null) {
                    RegeocodeQueryDetailEntity entity = (RegeocodeQueryDetailEntity) data.getExtras().getSerializable("poi");
                    if (entity != null) {
                        // The returned place overwrites mEntity and the labels, so a later submit
                        // returns that place.
                        getPosition(entity.getLatitude(), entity.getLongitude(), entity.getTitle(), entity.getProvince(), entity.getCity(), entity.getAd(), entity.getSnippet());
                        tvPoiname.setText(entity.getTitle());
                        tvAddress.setText(entity.getProvince() + entity.getCity() + entity.getAd() + entity.getSnippet());
                        //点击item 搜索之后 移动地图到新的位置 无需更改isFirstLocation 或 mZoom
                        mAMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(entity.getLatitude(), entity.getLongitude())));
                    }
                }
                break;
        }
    }

    /**
     * 更新请求的Entity
     */
    private void getPosition(double latitude, double longitude, String title, String province, String city, String ad, String snippet) {
        // Both result paths call this with the same values they show, so the returned entity
        // matches tvPoiname and tvAddress.
        mEntity.setLatitude(latitude);
        mEntity.setLongitude(longitude);
        mEntity.setTitle(title);
        mEntity.setProvince(province);
        mEntity.setCity(city);
        mEntity.setAd(ad);
        mEntity.setSnippet(snippet);
    }

    /*****************************************************************************MapView Start*************************************************************/

    @Override
    protected void onMapCreated(Bundle savedInstanceState) {
        // Forwarding savedInstanceState lets the map view restore its state.
        super.onMapCreated(savedInstanceState);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the base activity tears down.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view is resumed and paused together with the activity, as AMap's map views
        // require.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);//此方法必须重写
    }

    /*****************************************************************************MapView End*************************************************************/



    /*****************************************************************************AMapSearchListener Start************************************************/
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 查询成功
        if (rCode == AMapException.CODE_AMAP_SUCCESS && !result.getRegeocodeAddress().getPois().isEmpty()) {
            // The first POI supplies the title, the snippet and the coordinates, so the entity
            // gets the POI's position rather than the camera center. mCity is kept for the map
            // search screen. Other codes, or no POI nearby, leave the previous place unchanged.
            tvPoiname.setText(result.getRegeocodeAddress().getPois().get(0).getTitle());
            String province = result.getRegeocodeAddress().getProvince();
            mCity = result.getRegeocodeAddress().getCity();
            String ad = result.getRegeocodeAddress().getDistrict();
            String snippet = result.getRegeocodeAddress().getPois().get(0).getSnippet();
            tvAddress.setText(province + mCity + ad + snippet);

            getPosition(
                    result.getRegeocodeAddress().getPois().get(0).getLatLonPoint().getLatitude(),
                    result.getRegeocodeAddress().getPois().get(0).getLatLonPoint().getLongitude(),
                    result.getRegeocodeAddress().getPois().get(0).getTitle(),
                    province,
                    mCity,
                    ad,
                    snippet);
        }
    }

    /*****************************************************************************AMapSearchListener End************************************************/

    /*****************************************************************************AMapListener Start******************************************************/
    @Override
    public void onMapLoaded() {
        //加载后，定位我的位置。放大地图比例为18，布局居中。
        GaoDeMap.get().initMyLoc(mAMap, new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Only the first fix moves the camera and creates mLabelMarker. Nothing here sets
                // the flag back, so a second marker is never added.
                if (isFirstLocation) {
                    // Uses mZoom, so the zoom is whatever the last camera stop recorded, or 18 if
                    // there has been none.
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), mZoom));
                    mLabelMarker = GaoDeMap.get().addLabelMarker(mAMap, R.drawable.ic_regeocode_marker);
                    isFirstLocation = false;
                }
            }
        });
    }

    private void queryMyLoc(double lat, double lng) {
        // Searches within 250 meters of the point in AMap coordinates; the answer comes back
        // asynchronously in onRegeocodeSearched.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(lat, lng), 250, GeocodeSearch.AMAP);
        mGeocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }
    /*****************************************************************************AMapListener End********************************************************/

    /*****************************************************************************OnCameraChangeListener Start********************************************/

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // A stop at a new zoom only records that zoom. With mZoom at 18, a pinch to 16 stores 16
        // and returns, and the next pan at 16 then runs the query.
        if (mZoom != cameraPosition.zoom) {
            mZoom = cameraPosition.zoom;
            return;
        }
        // The jump is skipped until the first location fix has created the marker.
        if (mLabelMarker != null) {
            GaoDeMap.get().labelJump(mAMap, mLabelMarker);
        }
        // The camera target is what gets reverse-geocoded.
        queryMyLoc(cameraPosition.target.latitude, cameraPosition.target.longitude);
    }

    /*****************************************************************************OnCameraChangeListener End**********************************************/
}
