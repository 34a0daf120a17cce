/*
 * Robolectric tests that drive a job seeker's Mine-tab features through the running app: daily
 * sign-in, message paging and clearing, profile edits, real-name verification, the lottery page,
 * settings switches, feedback and push notifications. Each test seeds its data with stub calls,
 * logs in through mine(), clicks views and waits on screen text, dialogs or cached flags. Most
 * tests also read the server's view back through stubAs with the session token. The helpers feed
 * shared steps: user() creates the account that mine() logs into, and pick() answers the image
 * picker for the profile and verification screens.
 */
package com.dalberio.haogongzuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.haogongzuo.adapter.dialog.SignAdapter;
import com.dalberio.haogongzuo.adapter.mine.MessageAdapter;
import com.dalberio.haogongzuo.cache.UserRegisterCache;
import com.dalberio.haogongzuo.entity.sign_in.SignEntity;
import com.dalberio.haogongzuo.mvp.common.WaitResultActivity;
import com.dalberio.haogongzuo.mvp.home.HomeFragment;
import com.dalberio.haogongzuo.mvp.lottery.LotteryWebViewActivity;
import com.dalberio.haogongzuo.mvp.main.MainActivity;
import com.dalberio.haogongzuo.mvp.mine.MineFragment;
import com.dalberio.haogongzuo.mvp.mine.message.MessageActivity;
import com.dalberio.haogongzuo.mvp.mine.resume.ResumeActivity;
import com.dalberio.haogongzuo.mvp.mine.resume.VerifiedActivity;
import com.dalberio.haogongzuo.mvp.mine.settings.FeedBackActivity;
import com.dalberio.haogongzuo.mvp.mine.settings.SettingsActivity;
import com.igexin.sdk.PushManager;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

/** A job seeker's member jobs: J15, J16, J17, J18, J32, J33 (push, reminder, version), J34, J39. */
public class MemberTest extends AppTestCase {

    /**
     * Later stubs use this value as their "login" key, so messages, verification results, feedback
     * and device records all attach to the account user() creates.
     */
    private static final String PHONE = "13800000010";

    /**
     * Used to reach the application-wide started-activity queue and the NotificationManager, which
     * live outside any single screen.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();

    private static void user() {
        // The password here must match the one mine() passes to login, or every test that logs in
        // fails at the first screen.
        stub("admin/user", "phone", PHONE, "password", "123456");
    }

    /** The job seeker, with the messages 消息1 … 消息12 recorded for them. */
    private static void userWithTwelveMessages() {
        // The account is seeded before its messages because each message stub names it by its
        // login.
        user();
        // Twelve messages are more than the ten-row first page the j16 tests wait for, so
        // scrolling to the end fetches a second page of two.
        for (int i = 1; i <= 12; i++) {
            stub("admin/message", "login", PHONE, "content", "消息" + i);
        }
    }

    /** Logged in as the job seeker, on the Mine tab. */
    private MainActivity mine() {
        // Passing false takes the job-seeker login; j32 passes true for the company account alone.
        MainActivity main = login(PHONE, "123456", false);
        click(main, R.id.rb_mine);
        // The tab's views appear after the switch rather than during the click, so the settings
        // entry is awaited before any test looks it up.
        waitFor(() -> main.findViewById(R.id.tv_settings) != null);
        return main;
    }

    private static void tap(Fragment tab, int id) {
        // The lookup runs inside the fragment's own view because the Home and Mine tabs both carry
        // tv_sign_in, and an activity-wide lookup would return whichever match comes first.
        tab.getView().findViewById(id).performClick();
        // Runs the work the click posted before the caller asserts anything.
        idle();
    }

    private static String text(Object root, int id) {
        // Only an Activity or a Dialog is accepted; any other root fails with ClassCastException.
        View view = root instanceof Activity ? ((Activity) root).findViewById(id) : ((Dialog) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** The icon a tab's sign-in button shows. */
    private static int signIcon(Fragment tab) {
        TextView button = tab.getView().findViewById(R.id.tv_sign_in);
        // Index 1 of getCompoundDrawables is the top drawable (the order is left, top, right,
        // bottom). The shadow reports the resource it was created from, so the tests compare
        // drawable ids instead of images.
        return shadowOf(button.getCompoundDrawables()[1]).getCreatedFromResId();
    }

    /** The number on a tab's message badge (the stand-in draws it, it has no getter). */
    private static int badge(Fragment tab) {
        // Both fields are read by name through reflection, so renaming either one breaks this at
        // run time, not at compile time.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(tab, "mBadge"), "mBadgeNumber");
    }

    /** Picks a small real JPEG in the image picker the screen opened (request 210). */
    private static void pick(Activity screen) throws Exception {
        // The nanoTime suffix gives each pick its own file, so uploadIdCard's two picks in one
        // test never overwrite each other.
        File file = new File(screen.getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
        // A 40 by 30 RGB image is written as a real JPEG, so the screen's image handling gets a
        // file it can decode.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
        IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // Checking request code 210 makes sure the click opened the image picker and not some
        // other screen.
        assertEquals(210, picker.requestCode);
        // The result carries the file's Uri in its data, which is the shape a picker reply has.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static String info() {
        // Returns the raw member-info reply for the current token. Callers match JSON substrings
        // such as "integralTotal":5, so they depend on the exact field spelling and formatting.
        return stubAs(Http.sToken, "app/member/info");
    }

    @Test
    public void j15SignInOnceADay() throws Exception {
        user();
        MainActivity main = mine();
        click(main, R.id.rb_home);
        // The first sign-in starts from Home; later in the test the dialog is opened again from
        // Mine.
        tap(fragment(main, HomeFragment.class), R.id.tv_sign_in);
        waitFor(() -> dialog().contains("签到得5积分"));
        Dialog sign = ShadowDialog.getLatestDialog();
        // Before the button is pressed, today's cell must still be unmarked, so the later mark can
        // only come from this sign-in.
        assertFalse(todayCell(sign).isSign());
        sign.findViewById(R.id.btv_sign).performClick();
        waitFor(() -> dialog().contains("恭喜获得5积分"));
        assertEquals("已签到", text(sign, R.id.btv_sign));
        assertFalse(sign.findViewById(R.id.btv_sign).isEnabled());
        assertTrue(todayCell(sign).isSign());
        // Both tabs redraw; Mine's points come from the cache.
        assertEquals(R.drawable.ic_sign_in, signIcon(fragment(main, HomeFragment.class)));
        assertEquals(R.drawable.ic_sign_in, signIcon(fragment(main, MineFragment.class)));
        // The seeded user starts with no points, so one sign-in worth 5 gives a total of 5.
        waitFor(() -> "5".equals(text(main, R.id.tv_integral)));
        assertTrue(info().contains("\"integralTotal\":5"));
        // Opened again (from Mine): today is marked from the server's log, no second sign-in.
        ShadowDialog.getLatestDialog().dismiss();
        // Both the success dialog and the sign-in dialog are closed so that the next
        // getLatestDialog can be a new dialog.
        sign.dismiss();
        tap(fragment(main, MineFragment.class), R.id.tv_sign_in);
        // The identity check matters because the closed sign dialog shows the same 签到得5积分 text and
        // would satisfy the wait before the new dialog appears.
        waitFor(() -> ShadowDialog.getLatestDialog() != sign && dialog().contains("签到得5积分"));
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(todayCell(again).isSign());
        assertFalse(again.findViewById(R.id.btv_sign).isEnabled());
    }

    /** Today's cell in the sign-in dialog's month grid. */
    private static SignEntity todayCell(Dialog sign) {
        // A new SimpleDateFormat is made for each use because the class is not thread-safe.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (SignEntity cell : ((SignAdapter) ((RecyclerView) sign.findViewById(R.id.rv_sign)).getAdapter()).getData()) {
            // Cells are compared by their formatted day, so the time of day inside a cell's Date
            // does not matter: any hour of today formats to the same string.
            if (new SimpleDateFormat("yyyy-MM-dd").format(cell.getDate()).equals(today)) {
                return cell;
            }
        }
        // Fails loudly when the month grid has no cell for today.
        throw new AssertionError("today is not in the grid");
    }

    @Test
    public void j16MessagesPagedReadAndCleared() throws Exception {
        userWithTwelveMessages();
        MainActivity main = mine();
        MineFragment tab = fragment(main, MineFragment.class);
        // A badge of 12 equals the seeded count, so every message starts unread.
        waitFor(() -> badge(tab) == 12);
        tap(tab, R.id.tv_msg);
        MessageActivity messages = next();
        RecyclerView list = messages.findViewById(R.id.rv_message);
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        // The first page holds ten rows, newest first, so 消息12 sits at index 0 and 消息3 at index 9.
        waitFor(() -> adapter.getData().size() == 10);
        assertEquals("消息12", adapter.getData().get(0).getContent());
        assertTrue(texts(messages).contains("未读"));
        // Scrolling to the end loads the older ones (lastId).
        list.scrollToPosition(10);
        waitFor(() -> adapter.getData().size() == 12);
        // 10 plus the 2 older messages makes 12 rows, with the oldest, 消息1, last at index 11.
        assertEquals("消息1", adapter.getData().get(11).getContent());
        // Leaving posts 1006: the badge counts what is still unread.
        messages.onBackPressed();
        // The badge drops from 12 to 0 because every message was shown in the list.
        waitFor(() -> badge(tab) == 0);

        tap(tab, R.id.tv_msg);
        MessageActivity again = next();
        MessageAdapter read = (MessageAdapter) ((RecyclerView) again.findViewById(R.id.rv_message)).getAdapter();
        // The reopened list again stops at the ten-row first page.
        waitFor(() -> read.getData().size() == 10);
        assertTrue(texts(again).contains("已读"));
        assertFalse(texts(again).contains("未读"));
        // A pull brings the newer one (firstId) to the top.
        stub("admin/message", "login", PHONE, "content", "消息13");
        ((SmartRefreshLayout) again.findViewById(R.id.smart_refresh_layout)).autoRefresh();
        // 11 rows are the 10 already shown plus the one new message; 消息2 and 消息1 are still not
        // loaded.
        waitFor(() -> read.getData().size() == 11);
        assertEquals("消息13", read.getData().get(0).getContent());
        assertFalse(read.getData().get(0).isStatue());
        // The one newer message says nothing about older ones: they still load.
        ((RecyclerView) again.findViewById(R.id.rv_message)).scrollToPosition(11);
        // 11 plus the two older messages gives 13.
        waitFor(() -> read.getData().size() == 13);
        // tv_right is the clear-all action of the message screen.
        click(again, R.id.tv_right);
        waitFor(() -> dialog().contains("清空完成"));
        assertTrue(read.getData().isEmpty());
        // This waits out the 清空完成 dialog before checking that the clear button is hidden.
        pass(1600);
        assertEquals(View.GONE, again.findViewById(R.id.tv_right).getVisibility());
        // The server's message list is empty as well, not just the adapter.
        assertTrue(stubAs(Http.sToken, "app/member/message").contains("\"content\":[]"));
    }

    @Test
    public void j16FailedNextPageOffersARetry() throws Exception {
        userWithTwelveMessages();
        tap(fragment(mine(), MineFragment.class), R.id.tv_msg);
        MessageActivity messages = next();
        RecyclerView list = messages.findViewById(R.id.rv_message);
        waitFor(() -> ((MessageAdapter) list.getAdapter()).getData().size() == 10);
        // This stub ends the login, so the next page request fails with the 登录已失效 dialog.
        stub("admin/expire", "login", PHONE);
        list.scrollToPosition(10);
        waitFor(() -> dialog().contains("登录已失效"));
        // The list footer turns into a tap-to-retry row instead of dropping the page.
        assertTrue(texts(messages).contains("加载失败，点击重试"));
    }

    @Test
    public void j17ProfileAvatarNicknameAndIntro() throws Exception {
        user();
        MainActivity main = mine();
        click(main, R.id.fl_member);
        ResumeActivity resume = next();
        // The masked phone appearing means the profile reply has arrived and been drawn.
        waitForText(resume, "138****0010");
        // An unverified user sees the 去认证 prompt on the profile.
        assertTrue(texts(resume).contains("去认证"));
        click(resume, R.id.fl_avatar);
        pick(resume);
        waitFor(() -> dialog().contains("修改成功"));
        // After the upload, the stored avatar points at the uploaded file.
        assertTrue(info().contains("\"avatar\":\"http://api.example/file/"));
        // The success dialog is waited out so that getLatestDialog below returns the edit dialog,
        // not the toast-like success dialog.
        pass(1600);
        // Each row holds the view id as a string, the toast for empty input and the new value; the
        // ids are kept as strings so they fit one String[][] and are parsed back at the click.
        String[][] edits = {{"" + R.id.fl_nickname, "昵称不能为空", "阿强"}, {"" + R.id.fl_intro, "个人简介不能为空", "踏实肯干"}};
        for (String[] edit : edits) {
            click(resume, Integer.parseInt(edit[0]));
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et_modify)).setText("");
            dialog.findViewById(R.id.btv_confirm).performClick();
            idle();
            assertEquals(edit[1], ShadowToast.getTextOfLatestToast());
            // Empty input is refused with a toast, and the dialog stays open for a second try.
            assertTrue(dialog.isShowing());
            ((EditText) dialog.findViewById(R.id.et_modify)).setText(edit[2]);
            dialog.findViewById(R.id.btv_confirm).performClick();
            waitForText(resume, edit[2]);
            // 1002 redraws the Mine header.
            waitForText(main, edit[2]);
            // Lets the success dialog go before the next row's edit dialog is opened.
            pass(1600);
        }
        // The server holds both new values, not only the screens.
        assertTrue(info().contains("\"nickName\":\"阿强\""));
        assertTrue(info().contains("\"introduction\":\"踏实肯干\""));
    }

    @Test
    public void j18RealNameVerificationReviewed() throws Exception {
        user();
        MainActivity main = mine();
        click(main, R.id.fl_member);
        ResumeActivity resume = next();
        waitForText(resume, "去认证");
        click(resume, R.id.fl_verified);
        VerifiedActivity form = next();
        type(form, R.id.et_actual_name, "李强");
        type(form, R.id.et_identification_number, "330102199001011234");
        uploadIdCard(form);
        click(form, R.id.tv_apply_certification);
        // Submitting sets the cached apply flag; the test waits on that flag rather than on a
        // screen.
        waitFor(UserRegisterCache::isApplyVerified);
        WaitResultActivity waiting = next();
        // 返回认证界面 posts 1003: the form reloads, pending, locked.
        click(waiting, R.id.btv_wait_result);
        // form is the earlier VerifiedActivity instance, reloaded in place and now showing the
        // pending state.
        waitFor(() -> "审核中".equals(text(form, R.id.tv_apply_certification)));
        assertFalse(form.findViewById(R.id.tv_apply_certification).isEnabled());
        assertFalse(form.findViewById(R.id.et_actual_name).isEnabled());

        // The review is recorded as refused, with a remark that the next form must show.
        stub("admin/verified", "login", PHONE, "pass", "false", "remark", "身份证照片不清晰");
        click(resume, R.id.fl_verified);
        VerifiedActivity refused = next();
        // The refusal remark is shown in a dialog when the form opens.
        waitFor(() -> dialog().contains("身份证照片不清晰"));
        assertEquals("重新提交", text(refused, R.id.tv_apply_certification));
        // The name from the first submission is filled in again.
        assertEquals("李强", text(refused, R.id.et_actual_name));
        // The photos on file go again.
        shadowOf(mApp).clearNextStartedActivities();
        click(refused, R.id.tv_apply_certification);
        // Resubmitting works without picking the photos again and leads to the waiting screen.
        assertTrue(waitNext() instanceof WaitResultActivity);

        stub("admin/verified", "login", PHONE, "pass", "true");
        click(main, R.id.fl_member);
        ResumeActivity verified = next();
        waitForText(verified, "已认证");
        // Once the review passes, the verification row can no longer be tapped.
        assertFalse(verified.findViewById(R.id.fl_verified).isEnabled());
    }

    /** Both sides, one after the other as the picker allows. */
    private static void uploadIdCard(VerifiedActivity form) throws Exception {
        // Each pair is the upload area to click and the placeholder text that turns INVISIBLE once
        // that side's image is set.
        int[][] sides = {{R.id.fl_upload_id_card_front, R.id.tv_id_card_front},
                {R.id.fl_upload_id_card_back, R.id.tv_id_card_back}};
        for (int[] side : sides) {
            click(form, side[0]);
            pick(form);
            waitFor(() -> form.findViewById(side[1]).getVisibility() == View.INVISIBLE);
        }
    }

    @Test
    public void j18VerificationFormChecks() throws Exception {
        // Opened directly, without a login. The submit button reports the first missing field in
        // order: name, ID number, front photo, then back photo.
        VerifiedActivity form = open(VerifiedActivity.class);
        click(form, R.id.tv_apply_certification);
        assertTrue(dialog().contains("真实姓名不能为空"));
        type(form, R.id.et_actual_name, "李强");
        click(form, R.id.tv_apply_certification);
        assertTrue(dialog().contains("身份证号码不能为空"));
        type(form, R.id.et_identification_number, "330102199001011234");
        click(form, R.id.tv_apply_certification);
        assertTrue(dialog().contains("请上传身份证正面照"));
        click(form, R.id.fl_upload_id_card_front);
        pick(form);
        waitFor(() -> form.findViewById(R.id.tv_id_card_front).getVisibility() == View.INVISIBLE);
        click(form, R.id.tv_apply_certification);
        assertTrue(dialog().contains("请上传身份证反面照"));
    }

    @Test
    public void j32LotteryPageCarriesTheTokenAndType() throws Exception {
        user();
        // registerCompany supplies the company account logged in first below.
        registerCompany();
        // The company first: only logging out clears the job seeker's cached type.
        String[][] accounts = {{"hzfactory", "abc123", "Company"}, {PHONE, "123456", "Ordinary"}};
        for (String[] account : accounts) {
            // The third login argument is true only for the Company entry.
            MainActivity main = login(account[0], account[1], account[2].equals("Company"));
            click(main, R.id.rb_mine);
            click(main, R.id.tv_lucky_draw);
            LotteryWebViewActivity lottery = next();
            // The page URL must carry the token stored in Hawk and the account type exactly as
            // spelled in the array.
            assertEquals("https://jobs.example/app/h5/lottery?code=" + Hawk.get("token") + "&type=" + account[2],
                    shadowOf((WebView) lottery.findViewById(R.id.super_web_view)).getLastLoadedUrl());
        }
    }

    @Test
    public void j33PushSwitchReminderAndVersion() throws Exception {
        user();
        MainActivity main = mine();
        click(main, R.id.tv_settings);
        SettingsActivity settings = next();
        // The settings screen shows the app's version name.
        assertEquals("1.0.0", text(settings, R.id.tv_version_code));
        CheckBox remind = settings.findViewById(R.id.cb_check_reminder);
        click(settings, R.id.cb_check_reminder);
        // The cached reminder flag is awaited first, so the checkbox and server checks run after
        // the change has been applied.
        waitFor(UserRegisterCache::isRemindSign);
        assertTrue(remind.isChecked());
        assertTrue(info().contains("\"remindSign\":true"));
        click(settings, R.id.cb_msg_push);
        // Gives the reminder row time to collapse to a height of 0 once push is switched off.
        pass(300);
        // Hawk's default here is true, so reading false proves the switch wrote the key.
        assertFalse(Hawk.get("isOpenMsgPush", true));
        assertEquals(0, remind.getLayoutParams().height);
        // Opened again: push stays off and the reminder row is gone.
        click(main, R.id.tv_settings);
        SettingsActivity again = next();
        assertFalse(((CheckBox) again.findViewById(R.id.cb_msg_push)).isChecked());
        // The reopened screen hides the reminder row with GONE instead of collapsing its height.
        assertEquals(View.GONE, again.findViewById(R.id.cb_check_reminder).getVisibility());
    }

    @Test
    public void j34FeedbackFromSettings() throws Exception {
        user();
        MainActivity main = mine();
        click(main, R.id.tv_settings);
        click(next(), R.id.tv_feedback);
        FeedBackActivity feedback = next();
        click(feedback, R.id.tv_submit);
        // Empty feedback is refused before any request is made.
        assertTrue(dialog().contains("反馈内容不能为空"));
        type(feedback, R.id.et_feedback, "希望多些夜班岗位");
        click(feedback, R.id.tv_submit);
        waitFor(() -> dialog().contains("提交反馈成功"));
        pass(1600);
        // The screen finishes itself after the success dialog.
        assertTrue(feedback.isFinishing());
        // The server's stored feedback for this login includes the submitted text.
        assertTrue(stub("admin/feedback", "login", PHONE).contains("希望多些夜班岗位"));
    }

    @Test
    public void j39PushDeviceIdAndNotifications() throws Exception {
        user();
        MainActivity main = mine();
        // The default of "" makes the next assertion fail clearly when no client id was stored.
        String clientId = Hawk.get("client_id", "");
        assertFalse(clientId.isEmpty());
        // The device id recorded on the server for this login matches the one kept on the phone.
        assertEquals(clientId, data(stub("admin/device", "login", PHONE)));
        NotificationManager manager = mApp.getSystemService(NotificationManager.class);
        // The payload is passed as UTF-8 bytes, and the notification text must decode back to the
        // same Chinese string.
        PushManager.getInstance().deliver(mApp, "您有新的职位推荐".getBytes(StandardCharsets.UTF_8));
        idle();
        // Exactly one notification is shown for one delivery.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("您有新的职位推荐", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // Push switched off in Settings: nothing more shows.
        click(main, R.id.tv_settings);
        click(next(), R.id.cb_msg_push);
        PushManager.getInstance().deliver(mApp, "x".getBytes(StandardCharsets.UTF_8));
        idle();
        // The count stays at 1, so the second message made no notification.
        assertEquals(1, shadowOf(manager).size());
    }
}
