/*
 * Robolectric tests for Mine features that change with account type (Ordinary, Staff, Vip) and
 * with real-name verification: the role gates, payroll, VIP application, borrowing, points, income
 * drill-down, team, entry management, punching in and paged lists. Each test seeds accounts and
 * records with stub calls and logs in through mine(phone). It then clicks through screens, answers
 * dialogs with press, and checks screen text. Some tests also check the server directly through
 * stubAs with the token. Helpers such as startedClass, row, refresh and takePhoto cover steps
 * several tests repeat: reading the next started screen without opening it, tapping list rows,
 * pulling to refresh and answering the camera.
 */
package com.dalberio.haogongzuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.util.MD5Util;
import com.dalberio.haogongzuo.entity.sign_in.SignEntity;
import com.dalberio.haogongzuo.mvp.main.MainActivity;
import com.dalberio.haogongzuo.mvp.mine.mine_borrow.BorrowIntroActivity;
import com.dalberio.haogongzuo.mvp.mine.mine_integral.IntegralRuleActivity;
import com.dalberio.haogongzuo.mvp.mine.resume.VerifiedActivity;
import com.dalberio.haogongzuo.util.CameraUtil;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

/** Member jobs by role: J19–J27, the role gates and the paging of the lists. */
public class RoleTest extends AppTestCase {

    private static final String P = "13800000001";
    /**
     * Used as the company on seeded accounts, payroll slips and income records; the punch and
     * borrow screens must show it.
     */
    private static final String FACTORY = "杭州测试电子厂";

    /** A job seeker the operator set up, password 123456. */
    private static void user(String phone, String type, boolean verified, String company) {
        // substring(7) keeps the last four characters of an eleven-digit phone, so a phone ending
        // in 0001 gets the nickname 用户0001 that j25 waits for.
        stub("admin/user", "phone", phone, "password", "123456", "type", type,
                "verified", String.valueOf(verified), "companyName", company, "nickName", "用户" + phone.substring(7),
                "vipLevel", "Gold");
    }

    /** Logs in and opens the Mine tab. */
    private MainActivity mine(String phone) {
        // false selects the job-seeker login, which these role accounts use.
        MainActivity main = login(phone, "123456", false);
        click(main, R.id.rb_mine);
        // The 我的工资单 label shows that the Mine tab has been drawn.
        waitForText(main, "我的工资单");
        return main;
    }

    /** The class of the screen the app starts next, once its reply has come, left unopened. */
    private static String startedClass() {
        // peek leaves the intent in the queue; started() then reads it, and the screen itself is
        // never built.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return started().getComponent().getClassName();
    }

    private static void row(Activity activity, int list, int position) {
        ((RecyclerView) activity.findViewById(list)).getChildAt(position).performClick();
        idle();
    }

    /** Pulls the list down, as the user does to see the reviews. */
    private static void refresh(Activity activity) {
        ((SmartRefreshLayout) activity.findViewById(R.id.smart_refresh_layout)).autoRefresh();
    }

    @Test
    public void roleGatesByVerificationAndType() throws Exception {
        user(P, "Ordinary", false, "");
        MainActivity main = mine(P);
        // An unverified Ordinary user sees 成为VIP but neither the team entry nor punching.
        assertTrue(texts(main).contains("成为VIP"));
        assertFalse(texts(main).contains("我的团队"));
        assertFalse(texts(main).contains("打卡"));
        click(main, R.id.tv_payroll);
        Activity payroll = next();
        waitForText(payroll, "尚未实名认证，无法查看工资单");
        click(payroll, R.id.tv_certified);
        // The certify button on the gated payroll screen leads to verification.
        assertEquals(VerifiedActivity.class.getName(), startedClass());
        click(main, R.id.tv_become_vip);
        waitForText(next(), "尚未实名认证，无法申请成为VIP");
        click(main, R.id.tv_borrow);
        Activity borrow = next();
        waitForText(borrow, "尚未实名认证，无法查看借支");
        // The borrow screen's apply button is hidden while the gate applies.
        assertEquals(View.GONE, borrow.findViewById(R.id.tv_right).getVisibility());
        // The server keeps the same gates.
        String token = Hawk.get("token", "");
        // The server repeats the same gates, so a client that skips the screens is still refused;
        // addEntry is refused for anyone who is not VIP or staff.
        assertTrue(stubAs(token, "app/member/payroll").contains("尚未实名认证"));
        assertTrue(stubAs(token, "app/member/isBorrow").contains("尚未实名认证"));
        assertTrue(stubAs(token, "app/member/addEntry", "name", "a", "phone", "1", "companyName", "c",
                "partnerId", "1", "entryDate", "2026-01-01").contains("仅VIP或员工"));
    }

    @Test
    public void j19PayrollSlipsWithStaffLabels() throws Exception {
        user(P, "Staff", true, FACTORY);
        // Later slip: basic 3000 plus bonus 500 minus social security 300 gives 实发 3200.
        stub("admin/payroll", "login", P, "companyName", FACTORY, "monthly", "2026-02", "basicWage", "3000",
                "bonus", "500", "socialSecurity", "300", "attendanceDays", "22");
        // A memberPayroll slip shows its bonus field as 借支, so 实发 is 3000 minus 200, which is
        // 2800, and working hours are shown.
        stub("admin/payroll", "login", P, "companyName", FACTORY, "monthly", "2026-01", "basicWage", "3000",
                "bonus", "200", "workingHours", "180", "type", "memberPayroll");
        MainActivity main = mine(P);
        click(main, R.id.tv_payroll);
        Activity payroll = next();
        waitForText(payroll, "2026年02月");
        String texts = texts(payroll);
        assertTrue(texts.contains("奖金 500.0元") && texts.contains("社保 300.0元") && texts.contains("出勤 22天"));
        assertTrue(texts.contains("实发 3200.0元"));
        assertTrue(texts.contains("借支 200.0元") && texts.contains("工时 180.0小时") && texts.contains("实发 2800.0元"));
    }

    @Test
    public void j20BecomeVipWaitsForReview() throws Exception {
        user(P, "Ordinary", true, "");
        MainActivity main = mine(P);
        click(main, R.id.tv_become_vip);
        Activity vip = next();
        click(vip, R.id.tv_apply_become_vip);
        // Waits for the partner picker dialog, found by its 合作平台 label.
        waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "合作平台") != null);
        // Cancelling applies for nothing; a confirmed partner does.
        press("取消");
        click(vip, R.id.tv_apply_become_vip);
        waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "合作平台") != null);
        // Confirming without touching the picker must go through.
        press("确定");
        Activity wait = waitNext();
        // None of the shown dialogs asks the user to choose a partner.
        assertFalse(ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> find(d.getWindow().getDecorView(), TextView.class, "请选择合作平台") != null));
        assertTrue(texts(wait).contains("返回个人中心"));
        click(wait, R.id.btv_wait_result);
        // Going back from the waiting screen also finishes the VIP screen behind it.
        assertTrue(vip.isFinishing());

        click(main, R.id.tv_become_vip);
        Activity pending = next();
        waitForText(pending, "审核中");
        // While the application is pending, the apply button is disabled.
        assertFalse(pending.findViewById(R.id.tv_apply_become_vip).isEnabled());

        stub("admin/vip", "login", P, "pass", "true", "vipLevel", "Gold");
        // A fresh MainActivity reloads member info, so the approved Gold level shows.
        MainActivity again = open(MainActivity.class);
        click(again, R.id.rb_mine);
        waitForText(again, "我的团队");
        assertFalse(texts(again).contains("成为VIP"));
        click(again, R.id.tv_mine_vip);
        // The Gold level picks the gold intro text.
        waitForText(next(), again.getString(R.string.mine_gold_vip_intro));
    }

    @Test
    public void j21MyVipShowsItsLevel() throws Exception {
        user(P, "Ordinary", true, "");
        // Logs in through the API with the MD5 of the password. replaceAll keeps only the captured
        // token; if the reply had no token, the whole reply would be left unchanged.
        String token = stub("app/login/login", "phone", P, "password", MD5Util.getMD5Str("123456"))
                .replaceAll(".*\"token\":\"([^\"]*)\".*", "$1");
        // Applies through the API with partner 2, without any screen.
        stubAs(token, "app/member/applyVip", "partnerId", "2");
        stub("admin/vip", "login", P, "pass", "true", "vipLevel", "Platinum");
        MainActivity main = mine(P);
        click(main, R.id.tv_mine_vip);
        // An approved Platinum level shows the platinum intro.
        waitForText(next(), main.getString(R.string.mine_platinum_vip_intro));
    }

    @Test
    public void j22BorrowAgainstWages() throws Exception {
        user(P, "Ordinary", true, FACTORY);
        MainActivity main = mine(P);
        click(main, R.id.tv_borrow);
        Activity borrow = next();
        waitForText(borrow, "暂无借支记录");
        click(borrow, R.id.tv_right);
        Activity apply = waitNext();
        // The apply form is filled in with the user's company.
        assertTrue(texts(apply).contains(FACTORY));
        click(apply, R.id.tv_submit);
        // A missing reason is refused with a toast.
        assertEquals("借支理由不能为空", ShadowToast.getTextOfLatestToast());
        click(apply, R.id.tv_right);
        assertEquals(BorrowIntroActivity.class.getName(), startedClass());
        ((SeekBar) apply.findViewById(R.id.indicator_seek_bar)).setProgress(60);
        type(apply, R.id.et_borrow_reason, "生活费");
        click(apply, R.id.tv_submit);
        Activity wait = waitNext();
        assertTrue(texts(wait).contains("申请成功"));
        click(wait, R.id.btv_wait_result);

        // One application at a time.
        click(borrow, R.id.tv_right);
        // A second application is blocked while the first is still being reviewed.
        waitFor(() -> dialog().contains("您有借支正在审核中"));
        pass(1600);
        // The review is recorded as refused by the resident reviewer, with a remark.
        stub("admin/borrow", "login", P, "status", "ResidentFail", "remark", "出勤不足");
        refresh(borrow);
        waitForText(borrow, "驻厂拒绝");
        assertTrue(texts(borrow).contains("审核意见 : 出勤不足"));
        assertTrue(texts(borrow).contains("借支金额 : 60"));
        click(borrow, R.id.tv_right);
        // After a refusal, the apply screen can be opened again.
        assertEquals(apply.getClass().getName(), startedClass());
    }

    @Test
    public void j23PointsHistoryAndRules() throws Exception {
        user(P, "Ordinary", false, "");
        // Credits of +10 and -3 give the balance of 7 asserted below.
        stub("admin/integral", "login", P, "detail", "推荐好友入职", "credit", "10");
        stub("admin/integral", "login", P, "detail", "幸运抽奖", "credit", "-3");
        MainActivity main = mine(P);
        click(main, R.id.fl_integral);
        Activity integral = next();
        waitForText(integral, "推荐好友入职");
        assertEquals("7", ((TextView) integral.findViewById(R.id.tv_integral_count)).getText().toString());
        assertTrue(texts(integral).contains("+10 积分"));
        assertTrue(texts(integral).contains("-3 积分"));
        click(integral, R.id.tv_integral_rule);
        assertEquals(IntegralRuleActivity.class.getName(), startedClass());
    }

    private static void income(String monthly, String company, String member, String income) {
        // realWage and basicWage are the same on every record; only the month, company, member and
        // income differ.
        stub("admin/income", "login", P, "monthly", monthly, "companyName", company, "recommendedName", member,
                "realWage", "4000", "basicWage", "3500", "income", income);
    }

    @Test
    public void j24IncomeByMonthCompanyAndMember() throws Exception {
        user(P, "Vip", true, "");
        income("2026-02", FACTORY, "张三", "300");
        income("2026-02", "宁波测试电子厂", "李四", "200");
        income("2026-01", FACTORY, "王五", "100");
        MainActivity main = mine(P);
        click(main, R.id.tv_mine_income);
        Activity total = next();
        // The total is 300 + 200 + 100 = 600. The later month adds 300 + 200 = 500, and the
        // earlier month 100.
        waitForText(total, "600.0 元");
        waitForText(total, "+ 500.0");
        assertTrue(texts(total).contains("二月"));
        assertTrue(texts(total).contains("一月") && texts(total).contains("+ 100.0"));
        // Row 0 is the later month, whose screen lists both companies.
        row(total, R.id.rv_income, 0);
        Activity month = next();
        waitForText(month, "宁波测试电子厂");
        assertTrue(texts(month).contains("+ 300.0"));
        row(month, R.id.rv_income, 0);
        // Row 0 of the month screen is the factory with 张三, which earned 300.
        Activity company = next();
        waitForText(company, "张三");
        assertTrue(texts(company).contains("实发 4000.0元"));
        // The company screen lists only that company's members.
        assertFalse(texts(company).contains("李四"));
    }

    @Test
    public void j25MyTeamOfInvitedUsers() throws Exception {
        user(P, "Vip", true, "");
        // Two invited users, one Vip and one Ordinary, produce one label of each type in the team
        // list.
        user("13900000001", "Vip", false, "");
        user("13900000002", "Ordinary", false, "");
        stub("admin/team", "login", "13900000001", "inviter", P);
        stub("admin/team", "login", "13900000002", "inviter", P);
        MainActivity main = mine(P);
        click(main, R.id.tv_mine_team);
        Activity team = next();
        waitForText(team, "用户0001");
        assertTrue(texts(team).contains("VIP用户") && texts(team).contains("普通用户"));
        // The join date shown is today's.
        assertTrue(texts(team).contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
    }

    @Test
    public void j26EntryManagement() throws Exception {
        user(P, "Vip", true, "");
        MainActivity main = mine(P);
        click(main, R.id.tv_entry_manage);
        Activity entries = next();
        waitForText(entries, "暂无入职记录");
        click(entries, R.id.tv_right);
        Activity entry = next();
        // Submitting reports the first missing field in order: name, phone, company, then entry
        // date.
        click(entry, R.id.btv_sumbit);
        assertTrue(dialog().contains("姓名不能为空"));
        type(entry, R.id.et_actual_name, "小李");
        click(entry, R.id.btv_sumbit);
        assertTrue(dialog().contains("手机号码不能为空"));
        type(entry, R.id.et_phone, "13700000001");
        click(entry, R.id.btv_sumbit);
        assertTrue(dialog().contains("公司名称不能为空"));
        click(entry, R.id.fl_select_company);
        waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "企业名称") != null);
        // Confirms the picker's choice; this is the company the entry list shows later.
        press("确定");
        // Opened again, the picker shows the partners the server has now.
        stub("admin/partner", "name", "宁波甬才人力有限公司");
        click(entry, R.id.fl_select_company);
        waitFor(() -> dialog().contains("宁波甬才人力有限公司"));
        // Cancelling keeps the company confirmed earlier.
        press("取消");
        click(entry, R.id.btv_sumbit);
        assertTrue(dialog().contains("入职时间不能为空"));
        click(entry, R.id.fl_entry_time);
        // Confirming the date picker without changes picks today.
        press("确定");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(texts(entry).contains(today));
        click(entry, R.id.btv_sumbit);
        waitFor(() -> dialog().contains("提交成功"));
        pass(1600);
        Activity wait = next();
        // After the success dialog, the form finishes and the waiting screen opens.
        assertTrue(entry.isFinishing());
        assertTrue(texts(wait).contains("提交成功"));
        click(wait, R.id.btv_wait_result);

        refresh(entries);
        waitForText(entries, "待确认");
        assertTrue(texts(entries).contains("入职公司 : 杭州好工作人力资源有限公司"));
        assertTrue(texts(entries).contains("入职时间 : " + today));
        // The entry is recorded as rejected, with a remark.
        stub("admin/entry", "login", P, "name", "小李", "status", "Rejected", "remark", "身份证信息有误");
        refresh(entries);
        waitForText(entries, "未通过");
        assertTrue(texts(entries).contains("身份证信息有误"));
        // Only the first row keeps a top gap, also in a view it had before being scrolled away.
        for (int i = 0; i < 9; i++) {
            // Nine more entries are added through the API: 1 plus 9 gives the 10 rows awaited
            // below.
            stubAs(Http.sToken, "app/member/addEntry", "name", "小张" + i, "phone", "1370000002" + i,
                    "companyName", "杭州好工作人力资源有限公司", "partnerId", "1", "entryDate", today);
        }
        refresh(entries);
        RecyclerView rows = entries.findViewById(R.id.rv_entry_manage);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 10);
        // Jumps, each after the rows faded in, until views scrolled away are reused.
        for (int position : new int[]{3, 6, 9}) {
            // 400 ms lets the rows' fade-in finish before the next jump.
            pass(400);
            rows.scrollToPosition(position);
            idle();
        }
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Every row except adapter position 0 must have a top margin of 0, including recycled
            // views that once held position 0.
            assertTrue(rows.getChildAdapterPosition(row) == 0 || ((RecyclerView.LayoutParams) row.getLayoutParams()).topMargin == 0);
        }
    }

    /** Takes the photo the camera intent asks for: a small JPEG at the path, then the result. */
    private static void takePhoto(Activity punch) throws Exception {
        ShadowActivity shadow = shadowOf(punch);
        // The camera is launched asynchronously, so its request is awaited.
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        // Request code 211 is the camera's, not the picker's 210.
        assertEquals(211, camera.requestCode);
        // The photo is written to the path CameraUtil reports, because the camera result below
        // carries no data.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg",
                new File(CameraUtil.get().getTagPhotoPath()));
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void j27PunchOnThenOffOnceADay() throws Exception {
        user(P, "Staff", true, FACTORY);
        MainActivity main = mine(P);
        // A Staff account shows the 员工 label and has no borrowing.
        assertTrue(texts(main).contains("员工"));
        assertFalse(texts(main).contains("我的借支"));
        click(main, R.id.tv_punch);
        Activity punch = next();
        waitForText(punch, "武林广场");
        waitForText(punch, FACTORY);

        click(punch, R.id.ll_punch);
        takePhoto(punch);
        waitFor(() -> dialog().contains("打卡成功"));
        pass(1600);
        // The first punch is the clock-in; the second is the clock-out.
        waitForText(punch, "上班打卡 已打卡");
        assertTrue(texts(punch).contains("下班打卡 尚未打卡"));

        click(punch, R.id.ll_punch);
        takePhoto(punch);
        waitFor(() -> dialog().contains("打卡成功"));
        pass(1600);
        waitForText(punch, "下班打卡 已打卡");

        click(punch, R.id.ll_punch);
        // A third punch on the same day is refused.
        assertTrue(dialog().contains("亲，今天已经打过卡了~"));
        BaseQuickAdapter<?, ?> grid = (BaseQuickAdapter<?, ?>) ((RecyclerView) punch.findViewById(R.id.rv_sign)).getAdapter();
        int marked = 0;
        for (Object day : grid.getData()) {
            marked += ((SignEntity) day).isSign() ? 1 : 0;
        }
        // Two punches on one day mark a single day in the grid.
        assertEquals(1, marked);
    }

    /** Scrolls a list of 21 rows to its end: the next page holds the 21st row, nothing twice. */
    private static void loadsTheNextPage(Activity activity, int list) {
        RecyclerView view = activity.findViewById(list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) view.getAdapter();
        // The first page holds 20 rows.
        waitFor(() -> adapter.getData().size() == 20);
        view.scrollToPosition(20);
        waitFor(() -> adapter.getData().size() > 20);
        view.scrollToPosition(adapter.getItemCount() - 1);
        // Scrolling to the end again gives a duplicate request time to land; the count must stay
        // at 21.
        pass(100);
        assertEquals(21, adapter.getData().size());
    }

    @Test
    public void listsLoadTheNextPage() throws Exception {
        user(P, "Vip", true, "");
        // i runs from 10 to 30, which makes 21 records of each kind. The two-digit i makes each
        // "139000000" + i an eleven-digit phone.
        for (int i = 10; i < 31; i++) {
            stub("admin/integral", "login", P, "detail", "奖励" + i, "credit", "1");
            stub("admin/income", "login", P, "monthly", "2026-02", "companyName", "公司" + i, "income", "1");
            user("139000000" + i, "Ordinary", false, "");
            stub("admin/team", "login", "139000000" + i, "inviter", P);
        }
        MainActivity main = mine(P);
        click(main, R.id.fl_integral);
        loadsTheNextPage(next(), R.id.template_recycler_view);
        click(main, R.id.tv_mine_team);
        loadsTheNextPage(next(), R.id.rv_team);
        click(main, R.id.tv_mine_income);
        Activity income = next();
        waitForText(income, "二月");
        // The month screen lists 21 companies, so its list is the third one tested for paging.
        row(income, R.id.rv_income, 0);
        loadsTheNextPage(next(), R.id.rv_income);
    }
}
