/*
 * Drives the company-side screens of the app end to end under Robolectric, against a stub back end
 * reached through the AppTestCase helpers. Most tests register a company through the stub, log in
 * through the UI and click through screens. Results of the map picker, image picker and text
 * editors are fed back by hand. Back-office actions such as reviews, hot flags, messages and
 * points are injected with stub calls, and stored state is read back with requests made under the
 * company's token. That token lives in a field set by enter, so enter must run before get is used.
 */
package com.dalberio.haogongzuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.util.MD5Util;
import com.dalberio.haogongzuo.entity.map.RegeocodeQueryDetailEntity;
import com.dalberio.haogongzuo.mvp.home.HomeFragment;
import com.dalberio.haogongzuo.mvp.main.MainActivity;
import com.dalberio.haogongzuo.mvp.mine.MineFragment;
import com.dalberio.haogongzuo.mvp.mine.enterprise_user.CooperationPlatformActivity;
import com.dalberio.haogongzuo.mvp.mine.enterprise_user.CorporateInfoActivity;
import com.dalberio.haogongzuo.mvp.mine.enterprise_user.NewPositionActivity;
import com.dalberio.haogongzuo.mvp.mine.enterprise_user.PositionManageActivity;
import com.dalberio.haogongzuo.mvp.mine.enterprise_user.WelfareTreatActivity;
import com.dalberio.haogongzuo.mvp.mine.message.MessageActivity;
import com.dalberio.haogongzuo.mvp.mine.mine_integral.MineIntegralActivity;
import com.dalberio.haogongzuo.mvp.register.EnterpriseRegisterActivity;
import com.dalberio.haogongzuo.mvp.register.RegisterSuccessActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Company jobs: J12, J28, J29, J30, J31 and the company sides of J15, J16 and J23. */
public class CompanyTest extends AppTestCase {

    /**
     * Token of the logged-in company, copied from Http.sToken by enter; get sends its requests
     * with it, so it stays null until enter has run.
     */
    private String mToken;

    private static void register() {
        // Registers a company with these legal person, contact and phone values; j28 expects 张三
        // back on the info screen, so tests rely on them.
        registerCompany("legalPersonName", "张三", "companyContact", "李四", "companyContactPhone", "057188886666");
    }

    /** The company logs in; the main screen comes back on the Mine tab. */
    private MainActivity enter() {
        MainActivity main = login("hzfactory", "abc123", true);
        // Saved right after login so later stub requests act as this company even if Http.sToken
        // changes afterwards.
        mToken = Http.sToken;
        click(main, R.id.rb_mine);
        // Waiting for the position manage entry lets callers click the company rows of the Mine
        // tab at once.
        waitFor(() -> main.findViewById(R.id.tv_position_manage) != null);
        return main;
    }

    private MainActivity company() {
        // Registration must come first, because enter logs in with credentials that must already
        // exist.
        register();
        return enter();
    }

    /** A stub reply for the company. */
    private String get(String path, String... keyValues) {
        return stubAs(mToken, path, keyValues);
    }

    /** The texts of a list row, or "" while it does not show this name. */
    private static String row(RecyclerView list, int position, String name) {
        // Scrolling makes the RecyclerView bind the row, since findViewHolderForAdapterPosition
        // gives null for rows not laid out; idle lets the layout pass run.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        String texts = holder == null ? "" : texts(holder.itemView);
        // Returning "" instead of failing lets waitFor poll until the row shows the expected name,
        // e.g. after a reload. An empty name matches any bound row, since every string contains
        // "".
        return texts.contains(name) ? texts : "";
    }

    private static void button(RecyclerView list, int position, int id) {
        // Called with "" only to scroll the row into view and bind it; the result is ignored.
        row(list, position, "");
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        idle();
    }

    /** Confirms the edit dialog shown last with this text; returns the text it opened with. */
    private static String modify(String text) {
        // Relies on the latest dialog being the one the caller's click just opened. The prefilled
        // text is read before overwriting, so a test can check what the screen loaded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView field = dialog.findViewById(R.id.et_modify);
        String before = field.getText().toString();
        field.setText(text);
        dialog.findViewById(R.id.btv_confirm).performClick();
        // idle runs the confirm handler's work, such as the toast j28 reads after an empty entry.
        idle();
        return before;
    }

    /** A position the company posted, then reviewed (null: not yet) and published. */
    private String position(String name, Boolean pass, boolean publish) {
        // data pulls the new position's id out of the add reply. Every position made here shares
        // the salary 4000–6000 and the welfare 包吃包住.
        String id = data(get("app/position/add", "positionName", name, "positionCategoryId", "1",
                "isNegotiable", "false", "minimumSalary", "4000", "maximumSalary", "6000", "welfares[0]", "包吃包住"));
        // With pass null no review is stubbed, so the position stays waiting. A refused review
        // carries the remark 薪资不实, which j29 expects on the rejected row.
        if (pass != null) {
            stub("admin/positionReview", "positionId", id, "pass", pass.toString(), "remark", "薪资不实");
        }
        // The release request is sent whatever the review outcome; j29 only publishes a passed
        // position.
        if (publish) {
            get("app/position/release", "positionId", id, "isPush", "true");
        }
        // Kept as a string; tests parse it with Integer.parseInt to compare with intent extras.
        return id;
    }

    /** The screen's last request for a result (taken off the started screens too). */
    private static Intent request(Activity screen, int requestCode) {
        // The request code check fails at once if the click opened some other screen for a result.
        assertEquals(requestCode, shadowOf(screen).getNextStartedActivityForResult().requestCode);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Answers the screen's last request as the screen it opened would. */
    private static void answer(Activity screen, int requestCode, Intent result) {
        // Delivers RESULT_OK and the given data to the screen's onActivityResult for the popped
        // request; idle lets the screen apply it.
        shadowOf(screen).receiveResult(request(screen, requestCode), Activity.RESULT_OK, result);
        idle();
    }

    /** A place picked on the map (J37's RegeocodeQueryActivity, request 240). */
    private static void place(Activity screen, int clickId) {
        click(screen, clickId);
        // With these fields the form shows province, city, ad and snippet joined,
        // "浙江省杭州市滨江区江南大道100号" (asserted in j12). The title 科技园 ends up after the snippet in the
        // stored address.
        RegeocodeQueryDetailEntity poi = new RegeocodeQueryDetailEntity();
        poi.setTitle("科技园");
        poi.setProvince("浙江省");
        poi.setCity("杭州市");
        poi.setAd("滨江区");
        poi.setSnippet("江南大道100号");
        poi.setLatitude(30.21);
        poi.setLongitude(120.21);
        answer(screen, 240, new Intent().putExtra("poi", poi));
    }

    /** A small JPEG picked through the Matisse stand-in (request 210); waits for its upload. */
    private static void picture(Activity screen, int clickId, String name) throws Exception {
        click(screen, clickId);
        File file = new File(screen.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            // A 40x30 bitmap keeps the file small; the file name reaches the uploaded path, which
            // tests match as _licence.jpg, _avatar.jpg or _job.jpg.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The dialog shown before the result lets the wait tell the upload's loading dialog from
        // any earlier one.
        Dialog before = ShadowDialog.getLatestDialog();
        answer(screen, 210, new Intent().setData(Uri.fromFile(file)));
        // The upload's loading dialog closes 250 ms after the reply.
        waitFor(() -> {
            // Each poll advances the clock by 300 ms, more than the 250 ms close delay, so the
            // loading dialog can close during the wait.
            pass(300);
            return ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing();
        });
    }

    /** Chooses an item of the picker dialog shown last and submits it. */
    private static void choose(int index) {
        // The picker's ListView is found by class in the dialog's view tree; checking an item does
        // not submit it, hence the 确定 press.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((ListView) find(picker, ListView.class, null)).setItemChecked(index, true);
        press("确定");
    }

    private static void expect(Activity form, int submit, String check) {
        // Submitting with a field missing shows a dialog for the first failed check; the check
        // text also serves as the assertion message.
        click(form, submit);
        assertTrue(check, dialog().contains(check));
    }

    /** For each check in the screen's order: submit, see it, then type the field it asks for. */
    private static void fill(Activity form, int submit, Object... checkIdText) {
        // checkIdText is read in triples of message, view id and text, so its length must be a
        // multiple of three. E.g. "用户名不能为空", R.id.et_username, "hzfactory" submits, expects that
        // message, types the username, then moves to the next triple.
        for (int i = 0; i < checkIdText.length; i += 3) {
            expect(form, submit, (String) checkIdText[i]);
            type(form, (Integer) checkIdText[i + 1], (String) checkIdText[i + 2]);
        }
    }

    @Test
    public void j12RegisterACompanyThenLogIn() throws Exception {
        // Starts logged out: Mine, then the member row, opens login, whose right action and
        // register link lead to the company form.
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_mine);
        click(main, R.id.fl_member);
        Activity login = next();
        click(login, R.id.tv_right);
        click(login, R.id.tv_register);
        EnterpriseRegisterActivity form = next();
        int submit = R.id.tv_submit;
        // The order must match the form's validation order, since each submit reports only the
        // first failing check. "abc12" passes the empty check but gives 两次密码输入不一样, after which the
        // matching value is typed.
        fill(form, submit, "用户名不能为空", R.id.et_username, "hzfactory", "密码不能为空", R.id.et_pwd, "abc123",
                "确认密码不能为空", R.id.et_confirm_pwd, "abc12", "两次密码输入不一样", R.id.et_confirm_pwd, "abc123",
                "公司名称不能为空", R.id.et_company, "杭州测试电子厂", "法人姓名不能为空", R.id.et_legal, "张三",
                "企业联系人姓名不能为空", R.id.et_contact, "李四", "企业联系电话不能为空", R.id.et_phone, "057188886666");
        click(form, R.id.fl_company_type);
        // Item 1 of the company type picker shows 国有企业 and is stored as Nationalized, asserted at
        // the end.
        choose(1);
        assertTrue(texts(form).contains("国有企业"));
        expect(form, submit, "请选择企业地点");
        place(form, R.id.fl_location);
        assertTrue(texts(form).contains("浙江省杭州市滨江区江南大道100号"));
        expect(form, submit, "请选择上传企业营业执照");
        picture(form, R.id.fl_upload_business_license, "licence.jpg");
        // The upload hint turns invisible once a licence image is set.
        assertEquals(View.INVISIBLE, form.findViewById(R.id.tv_upload_business_license).getVisibility());
        click(form, submit);
        assertTrue(waitNext() instanceof RegisterSuccessActivity);
        // Not logged in yet: the new account logs in as any company does.
        login("hzfactory", "abc123", true);
        // Reads the stored profile with the token the login just put in Http.sToken; this test
        // never sets mToken.
        String info = stubAs(Http.sToken, "app/company/member/info");
        // The address is split: areaName holds province, city and district, while street and title
        // are stored joined.
        assertTrue(info, info.contains("\"type\":\"Nationalized\"") && info.contains("_licence.jpg")
                && info.contains("\"areaName\":\"浙江省杭州市滨江区\"") && info.contains("江南大道100号科技园"));
    }

    @Test
    public void j28CorporateInfoWaitsForReview() throws Exception {
        MainActivity main = company();
        click(main, R.id.tv_corporate_info);
        CorporateInfoActivity info = next();
        // The info loads asynchronously; waiting for 张三 ensures the registered values are on
        // screen before any row is edited.
        waitForText(info, "张三");
        assertTrue(texts(info).contains("民营企业"));
        click(info, R.id.fl_legal);
        // The prefilled 张三 proves the registered value reached the dialog; confirming an empty
        // name is refused with a toast, then 王五 is entered.
        assertEquals("张三", modify(""));
        assertEquals("法人名称不能为空", ShadowToast.getTextOfLatestToast());
        modify("王五");
        click(info, R.id.fl_contact);
        modify("赵六");
        click(info, R.id.fl_phone);
        modify("13900001111");
        picture(info, R.id.fl_avatar, "avatar.jpg");
        picture(info, R.id.fl_upload_business_license, "licence.jpg");
        click(info, R.id.fl_intro);
        // Request 242 opens the intro editor; its HTML result is sent unchanged in the update, as
        // the check below shows.
        answer(info, 242, new Intent().putExtra("result", "<p>十年电子厂</p>"));
        place(info, R.id.fl_location);
        click(info, R.id.btv_submit);
        waitFor(() -> dialog().contains("提交成功"));
        // After 提交成功 the screen waits before opening the result screen; 1600 ms passes that delay.
        pass(1600);
        Activity wait = next();
        String sent = get("app/company/member/updateInfo");
        // The avatar and licence paths end with the picked file names, and PendingReview shows the
        // submission is waiting for review.
        assertTrue(sent, sent.contains("\"legalPersonName\":\"王五\",\"companyContact\":\"赵六\","
                + "\"companyContactPhone\":\"13900001111\"") && sent.matches(".*Avatar\":\"[^\"]*_avatar.jpg.*")
                && sent.matches(".*License\":\"[^\"]*_licence.jpg.*") && sent.contains("<p>十年电子厂</p>")
                && sent.contains("江南大道100号科技园") && sent.contains("PendingReview"));
        // Back from the result screen reloads the info: it waits for the review.
        click(wait, R.id.iv_back);
        TextView button = info.findViewById(R.id.btv_submit);
        // While the review is pending the submit button reads 待审核 and is disabled.
        waitFor(() -> "待审核".contentEquals(button.getText()));
        assertFalse(button.isEnabled());
        // The back-office refusal is stubbed without a token; reopening the screen then shows the
        // rejection dialog and enables submit again.
        stub("admin/companyReview", "login", "hzfactory", "pass", "false", "remark", "营业执照不清晰");
        click(main, R.id.tv_corporate_info);
        CorporateInfoActivity again = next();
        waitFor(() -> dialog().contains("审核未通过，请重新提交审核"));
        assertTrue(again.findViewById(R.id.btv_submit).isEnabled());
    }

    @Test
    public void j29ManagePositionsByStatus() throws Exception {
        MainActivity main = company();
        // Four positions in four states: A passed, published and hot; B passed only; C refused; D
        // not reviewed. The list shows them newest first, so D is row 0 and A row 3.
        String a = position("普工A", true, true);
        stub("admin/positionHot", "positionId", a, "hot", "true");
        position("技工B", true, false);
        String c = position("文员C", false, false);
        position("快递D", null, false);
        click(main, R.id.tv_position_manage);
        PositionManageActivity manage = next();
        waitForText(manage, "快递D");
        RecyclerView list = manage.findViewById(R.id.rv_position_manage);
        // Newest first; the buttons follow the status.
        assertTrue(row(list, 0, "快递D").contains("等待审核"));
        assertTrue(row(list, 1, "文员C").contains("薪资不实"));
        assertTrue(row(list, 2, "技工B").contains("立即发布"));
        // (?s) lets . cross the line breaks between the button texts of a row.
        assertTrue(row(list, 3, "普工A").matches("(?s).*刷新.*取消发布.*查看职位.*编辑职位.*"));
        // On a passed, unpublished row the centre button publishes it.
        button(list, 2, R.id.btv_position_manage_center);
        waitFor(() -> row(list, 2, "技工B").contains("取消发布"));
        assertTrue(get("app/position/list").contains("技工B"));
        // A refreshed hot position goes back to the top of the hot list.
        assertTrue(get("app/position/hotList").matches(".*技工B.*普工A.*"));
        // The item at row 3 is kept so the wait below can tell when the adapter holds a reloaded
        // list.
        Object before = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(3);
        button(list, 3, R.id.btv_position_manage_refresh);
        // The list reloads after it (the next button would be lost in a running reload).
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(3) != before);
        assertTrue(get("app/position/hotList").matches(".*普工A.*技工B.*"));
        button(list, 3, R.id.btv_position_manage_center);
        // On a published row the centre button opens the position with positionId.
        assertEquals(Integer.parseInt(a), started().getIntExtra("positionId", 0));
        // The left button on a published row withdraws it, so it drops out of the public list.
        button(list, 3, R.id.btv_position_manage_left);
        waitFor(() -> row(list, 3, "普工A").contains("立即发布"));
        assertFalse(get("app/position/list").contains("普工A"));
        // The right button starts nothing on a waiting row; on a refused row it opens the edit
        // form with the position's id.
        button(list, 0, R.id.btv_position_manage_right);
        assertNull(started());
        button(list, 1, R.id.btv_position_manage_right);
        assertEquals(Integer.parseInt(c), started().getIntExtra("id", 0));
        click(manage, R.id.tv_right);
        // id -1 marks a new position rather than an edit.
        assertEquals(-1, ((NewPositionActivity) next()).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void j30PostAPositionThenEditIt() throws Exception {
        click(company(), R.id.tv_position_manage);
        PositionManageActivity manage = next();
        // The empty list shows 暂无职位; this screen stays open and later reloads with the new
        // position.
        waitForText(manage, "暂无职位");
        click(manage, R.id.tv_right);
        NewPositionActivity form = next();
        int submit = R.id.btv_sumbit;
        // The image check comes before all field checks.
        expect(form, submit, "请上传职位图片");
        picture(form, R.id.fl_position_image, "job.jpg");
        fill(form, submit, "职位名称不能为空", R.id.et_position_name, "电子厂普工");
        expect(form, submit, "请选择薪资范围");
        click(form, R.id.fl_salary_range);
        // The same dialog view is reused for every try. Each table row holds min, max and the
        // expected toast, with "" meaning the range is accepted; a zero minimum is refused like a
        // reversed range.
        View salary = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String[] range : new String[][]{{"", "", "最低薪资不能为空"}, {"5000", "", "最高薪资不能为空"},
                {"5000", "4000", "薪资范围有误，请重新输入"}, {"0", "4000", "薪资范围有误，请重新输入"}, {"4000", "6000", ""}}) {
            ((TextView) salary.findViewById(R.id.et_min)).setText(range[0]);
            ((TextView) salary.findViewById(R.id.et_max)).setText(range[1]);
            salary.findViewById(R.id.tv_confirm).performClick();
            idle();
            // An accepted range writes "4000~6000" to the form; the refused ones are compared with
            // the latest toast.
            assertEquals(range[2].isEmpty() ? "4000~6000" : range[2], range[2].isEmpty()
                    ? ((TextView) form.findViewById(R.id.tv_salary_range)).getText() : ShadowToast.getTextOfLatestToast());
        }
        expect(form, submit, "请选择福利待遇");
        click(form, R.id.fl_welfare);
        // Request 241 opens the welfare screen; the test starts it itself from the captured
        // intent.
        Intent request = request(form, 241);
        WelfareTreatActivity welfare = start(request);
        waitForText(welfare, "节日福利");
        ViewGroup hot = welfare.findViewById(R.id.tfl_hot_welfare);
        // Tag 0 tapped twice gives 福利已添加过. Tags 0, 1 and 2 reach the limit of three, so tag 3
        // gives 福利最多添加3个 and the add button hides. Those three are stored as
        // ["包吃包住","五险一金","加班补助"].
        for (int tag : new int[]{0, 0, 1, 2, 3}) {
            hot.getChildAt(tag).performClick();
        }
        assertEquals("福利最多添加3个", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast("福利已添加过"));
        assertEquals(View.GONE, welfare.findViewById(R.id.btv_add_welfare_treat).getVisibility());
        click(welfare, R.id.iv_back);
        // The welfare screen's result is passed to the form by hand, as the test started it
        // itself.
        shadowOf(form).receiveResult(request, shadowOf(welfare).getResultCode(), shadowOf(welfare).getResultIntent());
        expect(form, submit, "请选择工作地点");
        place(form, R.id.fl_map_position);
        expect(form, submit, "请选择职位分类");
        click(form, R.id.fl_job_category);
        // Item 1 of the category picker is stored as positionCategoryId 2 and shown as 技工; item 3
        // of the gender picker becomes MenPriority, shown as 男士优先.
        choose(1);
        expect(form, submit, "请选择性别要求");
        click(form, R.id.fl_gender_requirements);
        choose(3);
        fill(form, submit, "请输入招聘人数", R.id.et_recruit_people_count, "20", "请输入咨询电话", R.id.et_phone,
                "057188886666", "请输入客服QQ", R.id.et_qq, "10001");
        String[] intros = {"请填写岗位介绍", "请填写薪资福利", "请填写公司介绍"};
        int[] rows = {R.id.fl_job_intro, R.id.fl_salary_welfare, R.id.fl_company_intro};
        // Rows i = 0..2 use requests 235, 236 and 237; the last answer, <p>介绍2</p>, is matched in
        // the stored detail.
        for (int i = 0; i < rows.length; i++) {
            expect(form, submit, intros[i]);
            click(form, rows[i]);
            answer(form, 235 + i, new Intent().putExtra("result", "<p>介绍" + i + "</p>"));
        }
        click(form, submit);
        waitFor(() -> dialog().contains("提交成功"));
        pass(1600);
        waitForText(manage, "电子厂普工");
        // The greedy .* keeps the digits of the last "id" in the reply; with a single position
        // that is its id.
        String id = get("app/position/myList").replaceAll(".*\"id\":(\\d+).*", "$1");
        String stored = get("app/position/detail", "positionId", id);
        assertTrue(stored, stored.matches(".*_job.jpg.*\"positionCategoryId\":2.*\\[\"包吃包住\",\"五险一金\",\"加班补助\"].*"
                + "MenPriority.*<p>介绍2</p>.*"));
        // Passed by the back office, then edited: the form comes back filled, and the edit of
        // the same position waits for review again.
        stub("admin/positionReview", "positionId", id, "pass", "true");
        ((SmartRefreshLayout) manage.findViewById(R.id.smart_refresh_layout)).autoRefresh();
        RecyclerView list = manage.findViewById(R.id.rv_position_manage);
        // Once the refreshed list shows the review passed, the row offers 立即发布 and its right
        // button opens the edit form.
        waitFor(() -> row(list, 0, "电子厂普工").contains("立即发布"));
        button(list, 0, R.id.btv_position_manage_right);
        NewPositionActivity edit = next();
        waitFor(() -> "电子厂普工".equals(((TextView) edit.findViewById(R.id.et_position_name)).getText().toString()));
        assertTrue(texts(edit).matches("(?s).*4000~6000.*技工.*男士优先.*"));
        type(edit, R.id.et_position_name, "电子厂普工（长白班）");
        click(edit, submit);
        waitFor(() -> dialog().contains("提交成功"));
        pass(1600);
        // Editing the same position keeps one row, set back to 等待审核, and keeps its welfare.
        waitFor(() -> row(list, 0, "电子厂普工（长白班）").contains("等待审核"));
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertTrue(get("app/position/detail", "positionId", id).contains("五险一金"));
    }

    @Test
    public void j31CooperationPlatformPage() throws Exception {
        MainActivity main = company();
        click(main, R.id.tv_cooperation_platform);
        CooperationPlatformActivity page = waitNext();
        assertTrue(texts(page).contains("合作平台入驻"));
        // Both the title bar and the page content are checked.
        assertTrue(page(page).contains("企业入驻后可发布职位"));
    }

    @Test
    public void j15CompanySignsInOnceADay() throws Exception {
        MainActivity main = company();
        click(main, R.id.rb_home);
        fragment(main, HomeFragment.class).getView().findViewById(R.id.tv_sign_in).performClick();
        // The Home tab's dialog offers 5 points; after signing, the same dialog shows 已签到 and
        // signLog holds today's date as yyyy-MM-dd.
        waitFor(() -> dialog().contains("签到得5积分"));
        Dialog sign = ShadowDialog.getLatestDialog();
        sign.findViewById(R.id.btv_sign).performClick();
        waitFor(() -> dialog().contains("恭喜获得5积分"));
        assertTrue(texts(sign.getWindow().getDecorView()).contains("已签到"));
        assertTrue(get("app/company/member/signLog").contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        // The Mine tab's entry knows the day is signed.
        click(main, R.id.rb_mine);
        fragment(main, MineFragment.class).getView().findViewById(R.id.tv_sign_in).performClick();
        // The Mine tab opens a new dialog already marked signed, with its sign button disabled.
        waitFor(() -> ShadowDialog.getLatestDialog() != sign && dialog().contains("已签到"));
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.btv_sign).isEnabled());
    }

    @Test
    public void j16CompanyReadsAndClearsMessages() throws Exception {
        MainActivity main = company();
        get("app/company/member/edit", "legalPersonName", "王五");
        // The refusal remark becomes a message starting 企业资料审核未通过：, shown beside the back-office
        // message.
        stub("admin/companyReview", "login", "hzfactory", "pass", "false", "remark", "营业执照不清晰");
        stub("admin/message", "login", "hzfactory", "company", "true", "content", "欢迎入驻好工作");
        fragment(main, MineFragment.class).getView().findViewById(R.id.tv_msg).performClick();
        MessageActivity messages = next();
        waitForText(messages, "企业资料审核未通过：营业执照不清晰");
        assertTrue(texts(messages).contains("欢迎入驻好工作"));
        // The right action clears all messages; afterwards the stub returns an empty content list.
        click(messages, R.id.tv_right);
        waitFor(() -> dialog().contains("清空完成"));
        assertFalse(texts(messages).contains("欢迎入驻好工作"));
        assertTrue(get("app/company/member/message").contains("\"content\":[]"));
    }

    @Test
    public void j23CompanyPoints() throws Exception {
        register();
        // Logs in through the stub, takes the token out of the reply with a regex and signs in
        // with it, giving a +5 entry. With the -2 lottery entry the total is 5 − 2 = 3.
        stubAs(stub("app/login/companyLogin", "username", "hzfactory", "password", MD5Util.getMD5Str("abc123"))
                .replaceAll(".*\"token\":\"([^\"]*)\".*", "$1"), "app/company/member/sign");
        stub("admin/integral", "login", "hzfactory", "detail", "幸运抽奖", "credit", "-2");
        // enter then logs in through the UI as usual.
        click(enter(), R.id.fl_integral);
        MineIntegralActivity points = next();
        waitForText(points, "每日签到");
        assertTrue(texts(points).contains("+5 积分") && texts(points).contains("-2 积分"));
        assertEquals("3", ((TextView) points.findViewById(R.id.tv_integral_count)).getText().toString());
    }
}
