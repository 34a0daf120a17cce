/*
 * Exercises the map screens under Robolectric with a stub back end and a local AMap implementation
 * whose location is 武林广场. Tests open the map from the Recruit tab, find the visible tab's map
 * through its unhidden fragment, and read clickable markers to check what was searched around the
 * camera. Marker taps, the service station page, empty-area and GPS warnings, and the place picker
 * used by company registration are driven, and their started intents or results are checked. One
 * test points the AMap implementation at a temporary directory through a system property and
 * clears it afterwards so it does not leak into other tests.
 */
package com.dalberio.haogongzuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.dalberio.haogongzuo.entity.map.RegeocodeQueryDetailEntity;
import com.dalberio.haogongzuo.mvp.common.RegeocodeQueryActivity;
import com.dalberio.haogongzuo.mvp.common.RegeocodeQueryDetailActivity;
import com.dalberio.haogongzuo.mvp.login.LoginActivity;
import com.dalberio.haogongzuo.mvp.main.MainActivity;
import com.dalberio.haogongzuo.mvp.recruit.detail.RecruitDetailActivity;
import com.dalberio.haogongzuo.mvp.recruit.detail.ServiceStationDetailActivity;
import com.dalberio.haogongzuo.mvp.recruit.maps.MapsModeActivity;
import com.dalberio.haogongzuo.mvp.register.EnterpriseRegisterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The map jobs against the stub and the AMap stand-in (its fix is 武林广场, Hangzhou). */
public class MapTest extends AppTestCase {

    /** The Recruit tab's map icon opens the map screen. */
    private MapsModeActivity openMaps() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_recruit);
        click(main, R.id.iv_recruit_search_loc);
        return next();
    }

    /** The titles of the tappable markers, in the order they were put on the map. */
    private static List<String> marked(AMap map) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            // Only clickable markers count, so markers that cannot be tapped do not affect the
            // comparisons.
            if (marker.isClickable()) {
                titles.add(marker.getTitle());
            }
        }
        return titles;
    }

    /** The map of the tab shown. */
    private static AMap shown(MapsModeActivity maps) {
        // Mode tabs are fragments, and all but the shown one are hidden. An AssertionError is
        // thrown if every fragment is hidden.
        for (Fragment fragment : maps.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return ((TextureMapView) fragment.getView().findViewById(R.id.map_view)).getMap();
            }
        }
        throw new AssertionError("no map");
    }

    private static Marker marker(AMap map, String title) {
        for (Marker marker : map.getMarkers()) {
            // The first clickable marker with this title wins.
            if (title.equals(marker.getTitle()) && marker.isClickable()) {
                return marker;
            }
        }
        throw new AssertionError("no marker " + title);
    }

    @Test
    public void j8NearbyPositionsNearestFirstOpenTheirDetail() throws Exception {
        // Two positions near the location in Hangzhou and one in Shanghai; only the near ones show
        // at first.
        stub("admin/position", "positionName", "武林普工", "companyName", "武林电子厂",
                "latitude", "30.2733", "longitude", "120.1642");
        stub("admin/position", "positionName", "凤起路店员", "companyName", "凤起商场",
                "latitude", "30.2634", "longitude", "120.1649");
        String bund = data(stub("admin/position", "positionName", "外滩导游", "companyName", "上海旅行社",
                "latitude", "31.2400", "longitude", "121.4900"));
        MapsModeActivity maps = openMaps();
        AMap map = shown(maps);
        // Centred on the fix, labelled from reverse geocoding, the near positions nearest first.
        waitFor(() -> marked(map).size() == 2);
        assertEquals(30.2716, map.getCameraPosition().target.latitude, 1e-4);
        // Nearest first: 武林普工 at 30.2733 is 0.0017 from the centre's latitude 30.2716, while 凤起路店员
        // at 30.2634 is 0.0082 away.
        assertEquals(Arrays.asList("武林普工", "凤起路店员"), marked(map));
        waitFor(() -> map.getMarkers().stream().anyMatch(m -> "武林广场".equals(m.getTitle())));

        // A pan to the Bund asks again there.
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(31.2397, 121.4998)));
        // The pan triggers a search around the new centre, leaving only the Shanghai position.
        waitFor(() -> marked(map).equals(Arrays.asList("外滩导游")));
        assertTrue(map.performMarkerClick(marker(map, "外滩导游")));
        Intent detail = started();
        assertEquals(RecruitDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tap opens the position detail with the id the stub returned.
        assertEquals(Integer.parseInt(bund), detail.getIntExtra("positionId", -1));
    }

    @Test
    public void j8CompaniesAndStationsInTheirModes() throws Exception {
        // A company registered near the location shows up in company mode.
        stub("app/login/companyRegister", "username", "wulin", "password", "x", "companyName", "武林科技",
                "latitude", "30.2730", "longitude", "120.1620");
        MapsModeActivity maps = openMaps();
        click(maps, R.id.rb_nearby_service_station);
        AMap stations = shown(maps);
        // 武林服务站 is 400 m away; 滨江服务站 (7 km) and 人民广场服务站 are too far.
        waitFor(() -> marked(stations).size() == 1);
        assertTrue(stations.performMarkerClick(marker(stations, "武林服务站")));
        Intent detail = started();
        assertEquals(ServiceStationDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The station's detail is opened with id 1.
        assertEquals(1, detail.getIntExtra("id", -1));

        click(maps, R.id.rb_nearby_company);
        AMap companies = shown(maps);
        waitFor(() -> marked(companies).equals(Arrays.asList("武林科技")));
        // As the first commit does (jobs.md §F): a company has no page, its tap closes the map.
        assertTrue(companies.performMarkerClick(marker(companies, "武林科技")));
        // The tap closes the map screen instead of opening a page.
        assertTrue(maps.isFinishing());
    }

    @Test
    public void j9ServiceStationDetailFromItsMarker() {
        MapsModeActivity maps = openMaps();
        click(maps, R.id.rb_nearby_service_station);
        AMap stations = shown(maps);
        waitFor(() -> marked(stations).size() == 1);
        stations.performMarkerClick(marker(stations, "武林服务站"));
        ServiceStationDetailActivity station = next();
        // Address, phone and opening hours are shown as one multi-line text.
        waitForText(station, "环城北路208号\n0571-88001234\n工作时间: 周一至周六 9:00-18:00");
        assertTrue(page(station).contains("返费服务"));
        click(station, R.id.iv_call);
        assertEquals("tel:0571-88001234", started().getDataString());
        click(station, R.id.iv_job_loc);
        // The location button starts an intent carrying the station's coordinates.
        assertTrue(started().getDataString().contains("lat=30.2745&lon=120.165"));
    }

    @Test
    public void emptyAreaAndGpsOffAreTold() throws Exception {
        // The device is out by the river, with no place of the POI file within reach.
        Path dir = Files.createTempDirectory("amap");
        // The POI file is copied unchanged; only location.properties moves the device to 30.2200,
        // 120.2900.
        Files.copy(Paths.get("stubs/amap/pois.tsv"), dir.resolve("pois.tsv"));
        Files.write(dir.resolve("location.properties"),
                "lat=30.2200\nlng=120.2900\nprovince=浙江省\ncity=杭州市\ndistrict=上城区\n".getBytes(StandardCharsets.UTF_8));
        System.setProperty("amap.stub.dir", dir.toString());
        try {
            LocationManager location = (LocationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.LOCATION_SERVICE);
            // GPS must be off before the map opens, since the warning is shown on opening.
            shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
            MapsModeActivity maps = openMaps();
            // The warning came before the loading dialog of the first request.
            assertTrue(ShadowDialog.getShownDialogs().stream()
                    .anyMatch(d -> texts(d.getWindow().getDecorView()).contains("Gps尚未打开")));
            waitFor(() -> dialog().contains("附近暂无职位"));
            assertTrue(marked(shown(maps)).isEmpty());
            click(maps, R.id.rb_nearby_company);
            waitFor(() -> dialog().contains("附近暂无公司"));
        } finally {
            // Cleared in finally so the property never outlives this test.
            System.clearProperty("amap.stub.dir");
        }
    }

    @Test
    public void j37PickerFillsTheRegistrationPlace() throws Exception {
        MainActivity main = open(MainActivity.class);
        LoginActivity.open(main);
        LoginActivity login = next();
        click(login, R.id.tv_right);
        click(login, R.id.tv_register);
        EnterpriseRegisterActivity register = next();
        click(register, R.id.fl_location);
        RegeocodeQueryActivity picker = next();
        waitForText(picker, "武林广场");
        // The picker starts at the current location and shows its reverse-geocoded address.
        assertTrue(texts(picker).contains("浙江省杭州市拱墅区环城北路与延安路交叉口"));
        // Out by the river, where no place is within reach, the place picked stays.
        ((TextureMapView) picker.findViewById(R.id.map_view)).getMap()
                .moveCamera(CameraUpdateFactory.newLatLng(new LatLng(30.2200, 120.2900)));
        idle();
        assertTrue(texts(picker).contains("武林广场"));

        click(picker, R.id.tv_map_search);
        RegeocodeQueryDetailActivity search = next();
        EditText keyword = search.findViewById(R.id.et_map_search);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching an empty keyword is refused with a dialog.
        assertTrue(dialog().contains("请输入关键字"));
        keyword.setText("地铁站");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText(search, "凤起路地铁站");
        keyword.setText("人民广场");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword with no match shows 搜索不到相关地址 and removes the earlier results.
        waitForText(search, "搜索不到相关地址");
        assertFalse(texts(search).contains("凤起路地铁站"));
        keyword.setText("地铁站");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText(search, "凤起路地铁站");
        RecyclerView list = search.findViewById(R.id.rv_map_search);
        // Row 1 is 凤起路地铁站, picked with its coordinates 30.2634, 120.1649.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The search screen's result is delivered to the picker by hand, using its launch intent
        // as the request.
        shadowOf(picker).receiveResult(search.getIntent(), Activity.RESULT_OK, shadowOf(search).getResultIntent());
        waitForText(picker, "凤起路地铁站");

        type(picker, R.id.et_house_number, "B口");
        click(picker, R.id.tv_submit);
        Intent result = shadowOf(picker).getResultIntent();
        RegeocodeQueryDetailEntity poi = (RegeocodeQueryDetailEntity) result.getSerializableExtra("poi");
        // The house number typed in the picker becomes the detail address after province, city and
        // district.
        assertEquals("浙江省杭州市上城区B口", poi.getProvince() + poi.getCity() + poi.getAd() + poi.getDetailAddress());
        assertEquals(30.2634, poi.getLatitude(), 1e-6);
        assertEquals(120.1649, poi.getLongitude(), 1e-6);
        shadowOf(register).receiveResult(picker.getIntent(), Activity.RESULT_OK, result);
        // The form shows the place title above its address.
        assertTrue(texts(register).contains("凤起路地铁站\n浙江省杭州市上城区延安路与凤起路交叉口"));
    }
}
