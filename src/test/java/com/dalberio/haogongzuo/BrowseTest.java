/*
 * Drives the job-browsing screens against the stub backend: each test seeds positions through
 * admin/position, opens screens through the base class, taps and types as a user would, then waits
 * until the replies arriving on the io threads show the expected rows. List rows are read from the
 * BaseQuickAdapter's data rather than from its views, so rows that are loaded but not laid out
 * still count. Text is found by walking the view tree, and a tap climbs to the first ancestor with
 * a click listener, since the matched text view is often not the one that handles the tap. The
 * paging checks rest on pages of ten: a full page keeps load-more on, and a shorter page ends it.
 * Fake installed packages, one carrying a signature taken from the WeChat SDK, steer the
 * navigation and sharing code into its installed-app branches.
 */
package com.dalberio.haogongzuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.base_library.http.request.Http;
import com.dalberio.haogongzuo.entity.recruit.RecruitListEntity;
import com.dalberio.haogongzuo.mvp.banner.BannerWebViewActivity;
import com.dalberio.haogongzuo.mvp.hx.HxChatActivity;
import com.dalberio.haogongzuo.mvp.main.MainActivity;
import com.dalberio.haogongzuo.mvp.recruit.RecruitListFragment;
import com.dalberio.haogongzuo.mvp.recruit.detail.RecruitDetailActivity;
import com.dalberio.haogongzuo.mvp.recruit.search.RecruitSearchActivity;
import com.hyphenate.chat.ChatClient;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/** Browsing jobs: J2-J7, J9, J35, J36 and the paging, filter and search-history rules. */
public class BrowseTest extends AppTestCase {

    /** A published position entered by the operator (a 普工 post of 杭州测试电子厂 unless overridden). */
    private static String post(String name, String... more) {
        // The defaults come first and the caller's pairs are appended after them, so an override
        // such as areaName appears twice in the form; the filter tests show that the later value
        // is the one the stub keeps.
        List<String> form = new ArrayList<>(Arrays.asList("positionName", name, "positionCategoryId", "1",
                "companyName", "杭州测试电子厂", "minimumSalary", "4000", "maximumSalary", "6000",
                "areaName", "浙江省杭州市拱墅区"));
        form.addAll(Arrays.asList(more));
        // The reply's data is the new position's id, which j2 passes back as positionId to count
        // detail views.
        return data(stub("admin/position", form.toArray(new String[0])));
    }

    private static void posts(String prefix, int count) {
        // Names are numbered from 1 and posted in order, so posts("普工", 3) enters 普工1, 普工2 and
        // 普工3, and 普工1 is the oldest; j4 expects it as the last row after loading older pages.
        for (int i = 1; i <= count; i++) {
            post(prefix + i);
        }
    }

    /** The position names a list shows, in order. */
    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // The cast to ContentBean assumes every list passed in holds recruit rows, which is true
        // of the home, tab and search lists used here.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((RecruitListEntity.ContentBean) row).getPositionName());
        }
        return names;
    }

    /** The list of the Recruit tab's page on screen. */
    private static RecyclerView recruitList(MainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            // Each category tab has its own RecruitListFragment; the one with a user-visible hint
            // and a created view is the page on screen, and until that view exists this returns
            // null, which recruitTab waits out.
            if (page instanceof RecruitListFragment && page.getUserVisibleHint() && page.getView() != null) {
                return page.getView().findViewById(R.id.template_recycler_view);
            }
        }
        return null;
    }

    /** Scrolls a list to its end, where the load-more footer asks for the next page. */
    private static void toEnd(RecyclerView list) {
        // Assumes a non-empty list, since an empty adapter would give position -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
    }

    /** The views under root that show this text. */
    private static List<View> find(View root, String text, List<View> found) {
        // isShown keeps text in hidden tabs or a closed drawer from matching, and the preorder
        // walk fixes the order that tap's index n counts in.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            found.add(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            find(((ViewGroup) root).getChildAt(i), text, found);
        }
        return found;
    }

    /** Taps (the row or button of) the n-th view under root that shows this text. */
    private static void tap(View root, String text, int n) {
        View view = find(root, text, new ArrayList<>()).get(n);
        // The matched TextView is often a label inside a row or cell, so the walk goes up to the
        // view that actually carries the click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static void tap(View root, String text) {
        tap(root, text, 0);
    }

    /** The checked boxes of the filter drawer. */
    private static String checked(MainActivity main) {
        StringBuilder out = new StringBuilder();
        RecyclerView grid = main.findViewById(R.id.rv_recruit_filter);
        // Only the grid's laid-out children are visited and in their display order, so the result
        // reads city then area, for example "宁波市 鄞州区".
        for (int i = 0; i < grid.getChildCount(); i++) {
            View box = grid.getChildAt(i).findViewById(R.id.cb_recruit_filter);
            if (box != null && ((CheckBox) box).isChecked()) {
                out.append(((CheckBox) box).getText()).append(' ');
            }
        }
        return out.toString().trim();
    }

    private static void install(String pkg, Signature... signatures) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.signatures = signatures;
        // No signature is given for the map apps, which need only the package name; WeChat gets
        // the one its SDK compares against.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Opens the filter drawer; it slides a step each frame, and loads its cities once open. */
    private static void openDrawer(MainActivity main) {
        // The province of the device's location is known by then.
        waitFor(() -> (int) ReflectionHelpers.getField(main, "mProviceId") == 330000);
        // Under the paused main looper the drawer does not animate by itself; twenty 50 ms steps
        // with a computeScroll after each, one second in all, bring it fully open, which starts
        // the city load.
        click(main, R.id.tv_recruit_filter);
        for (int i = 0; i < 20; i++) {
            pass(50);
            main.findViewById(R.id.drawer_layout).computeScroll();
        }
    }

    private MainActivity recruitTab() {
        // Opens the main screen, switches to the Recruit tab and waits until that tab's list view
        // exists, so recruitList never returns null afterwards.
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_recruit);
        waitFor(() -> recruitList(main) != null);
        return main;
    }

    @Test
    public void j2HomeShowsHotJobsByPopularityMessageBadgeAndSignIn() throws Exception {
        post("普工");
        String popular = post("焊工");
        post("文员");
        // Three detail views make 焊工 the most popular; the expected order 焊工, 文员, 普工 shows the two
        // unviewed posts listed newest first.
        for (int i = 0; i < 3; i++) {
            stub("app/position/detail", "positionId", popular);
        }
        stub("admin/user", "phone", "13800000001", "password", "123456", "type", "Ordinary");
        login("13800000001", "123456", false);
        stubAs(Http.sToken, "app/member/sign");
        // Two messages for this login should give the message badge a count of 2, which is read
        // below through reflection.
        stub("admin/message", "login", "13800000001", "content", "欢迎");
        stub("admin/message", "login", "13800000001", "content", "新职位");
        // The app opened again, logged in.
        MainActivity main = open(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.rv_home);
        waitFor(() -> rows(list).equals(Arrays.asList("焊工", "文员", "普工")));
        // Both the badge object and its count are private fields, so they are read by reflection
        // from the first fragment of the main screen.
        Object badge = ReflectionHelpers.getField(main.getSupportFragmentManager().getFragments().get(0), "mBadge");
        waitFor(() -> (int) ReflectionHelpers.getField(badge, "mBadgeNumber") == 2);
        waitFor(() -> shadowOf(((TextView) main.findViewById(R.id.tv_sign_in)).getCompoundDrawables()[1])
                .getCreatedFromResId() == R.drawable.ic_sign_in);
    }

    @Test
    public void hotJobsLoadMoreUntilAShortPage() throws Exception {
        MainActivity main = open(MainActivity.class);
        waitForText(main, "暂无热门招聘");
        // Eleven posts make a full first page of ten and then a second page of one; the refresh is
        // needed because the empty state was loaded before the posts existed.
        posts("普工", 11);
        ((SmartRefreshLayout) main.findViewById(R.id.smart_refresh_layout)).autoRefresh();
        RecyclerView list = main.findViewById(R.id.rv_home);
        waitFor(() -> rows(list).size() == 10);
        NestedScrollView scroll = main.findViewById(R.id.nested_scroll_view);
        // Scrolling to the child's height minus the viewport height reaches the very bottom, which
        // triggers load-more in the nested scroll view.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        waitFor(() -> rows(list).size() == 11);
        // The short second page ended it: reaching the bottom again asks for nothing.
        posts("焊工", 10);
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // Any stray request would answer on an io thread, so real time is let pass before idling
        // the main thread to deliver it; the count staying at 11 shows no request was made.
        Thread.sleep(500);
        idle();
        assertEquals(11, rows(list).size());
    }

    @Test
    public void j3BannerOpensItsPage() throws Exception {
        MainActivity main = open(MainActivity.class);
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> pager.getChildCount() > 0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The banner's first child is its pager, and the page whose left edge equals the
            // pager's scroll offset is the one on screen, so only that page is tapped.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        BannerWebViewActivity page = next();
        assertTrue(texts(page).contains("详情"));
        String url = shadowOf((WebView) page.findViewById(R.id.super_web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://app-host.example/app/h5/banner"));
        // Only back is the page's own; a volume key keeps its default handling.
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void j4RecruitTabRefreshesNewerLoadsOlderAndOpensDetail() throws Exception {
        // Twelve 普工 posts and a newer 仓库文员 give a first page of 仓库文员 and 普工12 down to 普工4; a
        // refresh adds 新普工 on top (11 rows), and load-more after 普工4 brings 普工3, 普工2 and 普工1 (14
        // rows), a short page of three.
        posts("普工", 12);
        post("仓库文员", "positionCategoryId", "3");
        MainActivity main = recruitTab();
        RecyclerView all = recruitList(main);
        waitFor(() -> rows(all).size() == 10);
        assertTrue(texts(main).contains("全部\n普工\n技工\n文员\n服务员\n快递物流\n"));
        assertEquals("仓库文员", rows(all).get(0));
        // Pull to refresh brings what is newer than the first row, on top.
        post("新普工");
        ((SmartRefreshLayout) ((View) all.getParent()).findViewById(R.id.smart_refresh_layout)).autoRefresh();
        waitFor(() -> rows(all).size() == 11);
        assertEquals("新普工", rows(all).get(0));
        // Load-more still brings what is older than the last row, and a short page ends it.
        toEnd(all);
        waitFor(() -> rows(all).size() == 14);
        assertEquals("普工1", rows(all).get(13));
        tap(main.findViewById(R.id.stl_recruit), "技工");
        waitForText(main, "暂无招聘");
        tap(main.findViewById(R.id.stl_recruit), "文员");
        // The 文员 tab has its own list instance, so the wait first checks that the list differs
        // from the 全部 list before counting its single row.
        waitFor(() -> recruitList(main) != all && rows(recruitList(main)).size() == 1);
        tap(recruitList(main), "仓库文员");
        RecruitDetailActivity detail = next();
        waitForText(detail, "仓库文员");
    }

    @Test
    public void j5FilterDrawerFiltersByAreaAndSalaryAndResets() throws Exception {
        post("拱墅普工");
        // 拱墅普工 pays 4000-6000 in 杭州, 滨江技工 pays 8000-10000 in 杭州 and 宁波普工 is in 宁波, so 杭州市 with a
        // lowest salary of 7000 leaves only 滨江技工.
        post("滨江技工", "areaName", "浙江省杭州市滨江区", "minimumSalary", "8000", "maximumSalary", "10000");
        post("宁波普工", "areaName", "浙江省宁波市海曙区");
        MainActivity main = recruitTab();
        waitFor(() -> rows(recruitList(main)).size() == 3);
        // A reset before the first cities arrive clears what there is: nothing.
        click(main, R.id.tv_recruit_filter);
        click(main, R.id.btv_reset);
        openDrawer(main);
        waitForText(main, "宁波市");
        tap(main.findViewById(R.id.rv_recruit_filter), "杭州市");
        waitForText(main, "滨江区");
        type(main, R.id.et_lowest, "7000");
        click(main, R.id.btv_confirm);
        waitFor(() -> rows(recruitList(main)).equals(Arrays.asList("滨江技工")));
        click(main, R.id.tv_recruit_filter);
        click(main, R.id.btv_reset);
        waitFor(() -> rows(recruitList(main)).size() == 3);
    }

    @Test
    public void filterChoosesOneCityAndOneArea() throws Exception {
        post("拱墅普工");
        post("海曙普工", "areaName", "浙江省宁波市海曙区");
        post("鄞州普工", "areaName", "浙江省宁波市鄞州区");
        MainActivity main = recruitTab();
        openDrawer(main);
        View grid = main.findViewById(R.id.rv_recruit_filter);
        waitForText(main, "宁波市");
        tap(grid, "杭州市");
        waitForText(main, "西湖区");
        // Choosing 宁波市 after 杭州市 replaces the area list, so 杭州's 西湖区 disappears, and of 海曙区 and
        // 鄞州区 tapped in turn only the last stays checked.
        tap(grid, "宁波市");
        waitForText(main, "鄞州区");
        assertFalse(texts(main).contains("西湖区"));
        tap(grid, "海曙区");
        tap(grid, "鄞州区");
        assertEquals("宁波市 鄞州区", checked(main));
        click(main, R.id.btv_confirm);
        waitFor(() -> rows(recruitList(main)).equals(Arrays.asList("鄞州普工")));
        // The area's 不限 is the whole city.
        click(main, R.id.tv_recruit_filter);
        // Index 1 takes the second 不限 in preorder, the area list's; index 0 below is the city
        // list's.
        tap(grid, "不限", 1);
        assertEquals("宁波市 不限", checked(main));
        click(main, R.id.btv_confirm);
        waitFor(() -> rows(recruitList(main)).size() == 2);
        // After a reset the same city can be chosen again.
        click(main, R.id.tv_recruit_filter);
        click(main, R.id.btv_reset);
        waitFor(() -> rows(recruitList(main)).size() == 3);
        // After a reset no box is checked, so choosing 宁波市 again below has to check it afresh.
        assertEquals("", checked(main));
        click(main, R.id.tv_recruit_filter);
        tap(grid, "宁波市");
        click(main, R.id.btv_confirm);
        waitFor(() -> rows(recruitList(main)).size() == 2);
        // The city's 不限 drops the city again.
        click(main, R.id.tv_recruit_filter);
        tap(grid, "不限");
        click(main, R.id.btv_confirm);
        waitFor(() -> rows(recruitList(main)).size() == 3);
    }

    @Test
    public void j6SearchWithHotTagsAndPagedResults() throws Exception {
        posts("电子厂普工", 11);
        post("快递员", "companyName", "顺达物流", "welfares", "包吃住,日结");
        MainActivity main = recruitTab();
        click(main, R.id.tv_recruit_search);
        RecruitSearchActivity search = next();
        // 包吃住 appears among the hot tags, so they are built from the posts' welfares, while the
        // tag 电子厂 matches the eleven 电子厂普工 posts by name.
        waitForText(search, "包吃住");
        click(search, R.id.tv_recruit_search);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        tap(search.findViewById(R.id.tfl_hot_search_record), "电子厂");
        RecyclerView results = search.findViewById(R.id.rv_recruit_search_result);
        waitFor(() -> rows(results).size() == 10);
        toEnd(results);
        waitFor(() -> rows(results).size() == 11);
        type(search, R.id.et_recruit_search, "日结");
        click(search, R.id.tv_recruit_search);
        // 日结 is only in 快递员's welfares, so the search matches welfares as well as names.
        waitFor(() -> rows(results).equals(Arrays.asList("快递员")));
        type(search, R.id.et_recruit_search, "木工");
        click(search, R.id.tv_recruit_search);
        waitForText(search, "暂无招聘");
    }

    @Test
    public void searchHistoryKeepsSevenNewestFirstWithoutRepeatsUntilCleared() throws Exception {
        // Kept from an earlier run of the app.
        Hawk.put("search_history", "旧1;旧2;");
        RecruitSearchActivity search = open(RecruitSearchActivity.class);
        // Trace: starting from 旧1, 旧2, the searches a, b, c give c b a 旧1 旧2; repeating 旧1 changes
        // nothing; d and e give seven entries; f pushes out the oldest, 旧2, leaving f e d c b a
        // 旧1.
        for (String text : new String[]{"a", "b", "c", "旧1", "d", "e", "f"}) {
            type(search, R.id.et_recruit_search, text);
            click(search, R.id.tv_recruit_search);
        }
        // Emptying the box brings the history panel back; texts() skips hidden views, so the panel
        // must be shown to be read.
        type(search, R.id.et_recruit_search, "");
        idle();
        String history = texts(search.findViewById(R.id.tfl_history_search_record));
        assertEquals("f\ne\nd\nc\nb\na\n旧1\n", history);
        click(search, R.id.tv_clear_history);
        assertTrue(dialog().contains("清空完成"));
        assertEquals("", texts(search.findViewById(R.id.tfl_history_search_record)));
        assertFalse(search.findViewById(R.id.tv_clear_history).isShown());
    }

    private RecruitDetailActivity detailFromHome() {
        post("电子厂普工", "companyType", "Nationalized", "minimumSalary", "4500", "maximumSalary", "8000",
                "welfares", "包吃包住,五险一金", "detail", "环城北路1号", "genderClaim", "MenPriority",
                "recruitmentNumber", "30", "advisoryPhone", "0571-88886666", "customerServiceQQ", "10001",
                "groupName", "售前", "latitude", "30.27", "longitude", "120.16",
                "positionIntroductionUrl", "<p>岗位：流水线</p>", "welfareIntroductionUrl", "<p>福利：包吃住</p>",
                "companyIntroductionUrl", "<p>公司：电子厂</p>");
        MainActivity main = open(MainActivity.class);
        waitForText(main, "电子厂普工");
        tap(main.findViewById(R.id.rv_home), "电子厂普工");
        RecruitDetailActivity detail = next();
        waitForText(detail, "招30人");
        pass(1500);
        return detail;
    }

    /** Taps a button of the detail screen, which takes one tap a second. */
    private static void press(Activity activity, int id) throws InterruptedException {
        // The detail screen accepts one tap a second; sleeping over a second of wall time lets
        // each tap through, which advancing the looper's clock alone does not do here.
        Thread.sleep(1001);
        click(activity, id);
    }

    @Test
    public void j7DetailShowsEveryFieldAndConsults() throws Exception {
        RecruitDetailActivity detail = detailFromHome();
        // The raw fields come back formatted: 4500-8000 as 4.5k-8k, Nationalized as 国有企业 and
        // MenPriority as 男士优先.
        for (String text : new String[]{"电子厂普工", "包吃包住", "五险一金", "4.5k-8k", "环城北路1号", "国有企业",
                "杭州测试电子厂", "男士优先"}) {
            assertTrue(text, texts(detail).contains(text));
        }
        // The welfare page is loaded by default; each radio button then loads its own HTML into
        // the same web view.
        assertTrue(page(detail).contains("福利：包吃住"));
        click(detail, R.id.rb_job_introduction);
        assertTrue(page(detail).contains("岗位：流水线"));
        click(detail, R.id.rb_company_profile);
        assertTrue(page(detail).contains("公司：电子厂"));
        press(detail, R.id.btv_telephone_consultation);
        // started() removes the intent from the list, so each later check sees only the intent its
        // own tap started.
        assertEquals("tel:0571-88886666", started().getDataString());
        press(detail, R.id.btv_online_consultation);
        assertTrue(started().getDataString().endsWith("uin=10001"));
        press(detail, R.id.rl_gaode_nav);
        // With no map app installed there is only a toast; with Baidu alone Baidu is used; once
        // both are installed the Amap intent is chosen and carries the post's latitude and
        // longitude.
        assertEquals("请先安装高德/百度地图", ShadowToast.getTextOfLatestToast());
        install("com.baidu.BaiduMap");
        press(detail, R.id.rl_gaode_nav);
        assertEquals("com.baidu.BaiduMap", started().getPackage());
        install("com.autonavi.minimap");
        press(detail, R.id.rl_gaode_nav);
        Intent nav = started();
        assertEquals("com.autonavi.minimap", nav.getPackage());
        assertTrue(nav.getDataString().contains("lat=30.27&lon=120.16"));
    }

    /** What the detail sends WeChat when shared with a friend (false) or to moments (true). */
    private static Bundle share(RecruitDetailActivity detail, boolean moments) {
        click(detail, R.id.tv_right);
        // The share button opens a dialog whose friend and moments entries start the WeChat
        // intent; when none is started the helper returns null.
        ShadowDialog.getLatestDialog().findViewById(moments ? R.id.tv_wx_room_share : R.id.tv_wx_friend_share).performClick();
        idle();
        Intent wx = started();
        return wx == null ? null : wx.getExtras();
    }

    @Test
    public void j36ShareToWeChat() throws Exception {
        RecruitDetailActivity detail = detailFromHome();
        // Without WeChat installed nothing is sent, and a dialog asks for WeChat; pass(1600) lets
        // that dialog close before the next share.
        assertEquals(null, share(detail, false));
        assertTrue(dialog().contains("请先安装微信~"));
        pass(1600);
        // WeChat with its certificate, the one the SDK checks.
        String sdk = new Scanner(getClass().getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class"),
                "ISO-8859-1").useDelimiter("\\A").next();
        // Reading the SDK class as ISO-8859-1 maps each byte to one character, so the hex run
        // embedded in it can be cut out with a regex and used as the fake WeChat package's
        // signature.
        install("com.tencent.mm", new Signature(sdk.replaceAll("(?s).*(308202eb[0-9a-f]+).*", "$1")));
        Bundle friend = share(detail, false);
        // Scene 0 marks a share with a friend and scene 1 a share to moments.
        assertEquals(0, friend.getInt("_wxapi_sendmessagetowx_req_scene"));
        Bundle moments = share(detail, true);
        assertEquals(1, moments.getInt("_wxapi_sendmessagetowx_req_scene"));
        assertEquals("电子厂普工", moments.getString("_wxobject_title"));
        assertEquals("找工作就找好工作", moments.getString("_wxobject_description"));
        // The shared link shows the job.
        String url = moments.getString("_wxwebpageobject_webpageUrl");
        // The shared link is fetched from the stub, and the page it returns must name the job.
        assertTrue(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains("电子厂普工"));
    }

    @Test
    public void j35CustomerServiceChatSignsTheVisitorInAndOut() throws Exception {
        RecruitDetailActivity detail = detailFromHome();
        // Tapping customer service logs the visitor into the chat client before the chat opens,
        // and the chat shows the post's queue group, 售前.
        press(detail, R.id.iv_customer_service);
        assertTrue(ChatClient.getInstance().isLoggedInBefore());
        HxChatActivity chat = next();
        assertTrue(texts(chat).contains("客服队列：售前"));
        chat.finish();
        // Returning to the main screen after the chat finishes leaves the chat client logged out
        // again.
        open(MainActivity.class);
        assertFalse(ChatClient.getInstance().isLoggedInBefore());
    }
}
