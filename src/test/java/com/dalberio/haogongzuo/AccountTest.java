/*
 * UI tests of the account flows under Robolectric. They cover logging in as a user or a company,
 * the login field checks, registering with image and SMS codes, resetting a password, opening the
 * protocol and privacy pages, logging out, and an expired login. Each test seeds data with stub,
 * drives screens by view id with type and click, and takes each newly started activity with next.
 * It waits on dialog text or requests with waitFor, awaited and pass. Afterwards the Hawk keys
 * is_Login and token show the stored login state.
 */
package com.dalberio.haogongzuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.webkit.WebView;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.util.MD5Util;
import com.dalberio.haogongzuo.mvp.forget_pwd.ForgetPwdActivity;
import com.dalberio.haogongzuo.mvp.login.LoginActivity;
import com.dalberio.haogongzuo.mvp.main.MainActivity;
import com.dalberio.haogongzuo.mvp.mine.settings.SettingsActivity;
import com.dalberio.haogongzuo.mvp.mine.user_protocol.UserProtocolActivity;
import com.dalberio.haogongzuo.mvp.register.PrivacyPolicyActivity;
import com.dalberio.haogongzuo.mvp.register.UserRegisterActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** Account jobs: J10, J11, J13, J14, J33 (log out) and J38. */
public class AccountTest extends AppTestCase {

    /**
     * Kept so a test can read the main screen after loginScreen has opened it.
     */
    private MainActivity mMain;

    /** The login screen, reached from the Mine tab's header as a logged-out user does. */
    private LoginActivity loginScreen() {
        // The main screen is opened first so the login screen has a screen beneath it to return
        // to.
        mMain = open(MainActivity.class);
        click(mMain, R.id.rb_mine);
        click(mMain, R.id.fl_member);
        return next();
    }

    private UserRegisterActivity registerScreen() {
        click(loginScreen(), R.id.tv_register);
        return next();
    }

    /** The newest captcha text, once the image was loaded. */
    private static String captcha() {
        return awaited("admin/captcha");
    }

    /**
     * Taps the first ClickableSpan in the text, as a tap on the linked words would. This throws
     * unless the text is Spanned and holds at least one span.
     */
    private static void clickLink(TextView view) {
        ((Spanned) view.getText()).getSpans(0, view.length(), ClickableSpan.class)[0].onClick(view);
    }

    @Test
    public void j10UserLogsInAndMineShowsTheAccount() throws Exception {
        // Seeds a user with this phone, password and nickname; the Mine tab must later show the
        // nickname.
        stub("admin/user", "phone", "13800000001", "password", "123456", "nickName", "小王");
        LoginActivity login = loginScreen();
        type(login, R.id.et_account, "13800000001");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.tv_login);
        // The success text appears only after the login request returns, so waitFor is used rather
        // than an immediate assert.
        waitFor(() -> dialog().contains("登录成功"));
        // Time is advanced 1600 ms before isFinishing is checked, since the screen closes only
        // after the success message.
        pass(1600);
        assertTrue(login.isFinishing());
        assertTrue(Hawk.get("is_Login", false));
        // The token held in Http.sToken must match the one saved in Hawk.
        assertEquals(Http.sToken, Hawk.get("token", ""));
        waitForText(mMain, "小王");
    }

    @Test
    public void j10CompanyLogsInAndMineShowsTheCompany() throws Exception {
        // registerCompany runs first, so the company login below has an account to use.
        registerCompany();
        // The last argument is true for a company account, as j33 also shows.
        MainActivity main = login("hzfactory", "abc123", true);
        click(main, R.id.rb_mine);
        waitForText(main, "杭州测试电子厂");
        assertTrue(texts(main).contains("企业"));
        assertTrue(texts(main).contains("职位管理"));
    }

    @Test
    public void j10LoginChecks() throws Exception {
        stub("admin/user", "phone", "13800000001", "password", "123456");
        LoginActivity login = loginScreen();
        // With both fields empty, the phone is reported first; the password is reported next, and
        // only then does the server check the match.
        click(login, R.id.tv_login);
        assertTrue(dialog().contains("手机号不能为空"));
        type(login, R.id.et_account, "13800000001");
        click(login, R.id.tv_login);
        assertTrue(dialog().contains("密码不能为空"));
        type(login, R.id.et_pwd, "654321");
        click(login, R.id.tv_login);
        // A wrong password is rejected only by the server, so this waits, and no login may be
        // stored afterwards.
        waitFor(() -> dialog().contains("手机号或密码错误"));
        assertFalse(Hawk.get("is_Login", false));
        // After tv_right, the same empty field gives the user-name message, so the form has
        // switched to a username login.
        click(login, R.id.tv_right);
        type(login, R.id.et_account, "");
        click(login, R.id.tv_login);
        assertTrue(dialog().contains("用户名不能为空"));
    }

    @Test
    public void j11RegisterWithCaptchaAndSmsCode() throws Exception {
        // Seeds a second user, 13900000009, who serves later as a valid inviter.
        stub("admin/user", "phone", "13900000009", "password", "x");
        UserRegisterActivity register = registerScreen();
        type(register, R.id.et_phone, "13800000002");
        type(register, R.id.et_image_verification_code, "wrong");
        // The first captcha is kept so the refresh after a wrong code can be detected.
        String firstCaptcha = captcha();
        click(register, R.id.tv_get_verify_code);
        waitFor(() -> dialog().contains("图片验证码错误"));
        // Code 1 loads a new captcha.
        waitFor(() -> !firstCaptcha.equals(captcha()));
        type(register, R.id.et_image_verification_code, captcha());
        click(register, R.id.tv_get_verify_code);
        // The SMS request for this phone must go out once the captcha is right.
        awaited("admin/sms", "phone", "13800000002");
        type(register, R.id.et_sms_verification_code, "000000x");
        type(register, R.id.et_pwd, "123456");
        type(register, R.id.et_confirm_pwd, "1234567");
        click(register, R.id.tv_register);
        // No waitFor here: the mismatch is found on the device, with no request sent.
        assertTrue(dialog().contains("两次密码输入不一样"));
        type(register, R.id.et_confirm_pwd, "123456");
        type(register, R.id.et_invite_phone, "13800000002");
        click(register, R.id.tv_register);
        // The inviter may not be the registering phone itself, and this is also checked locally.
        assertTrue(dialog().contains("邀请人手机号不能是自己的手机号"));
        type(register, R.id.et_invite_phone, "13900000009");
        click(register, R.id.tv_register);
        // Only now, with the local checks passed, does the server reject the SMS code 000000x.
        waitFor(() -> dialog().contains("短信验证码错误"));
        // The real code for this phone is read back through stub and data.
        type(register, R.id.et_sms_verification_code, data(stub("admin/sms", "phone", "13800000002")));
        click(register, R.id.tv_register);
        waitFor(() -> dialog().contains("注册成功"));
        pass(1600);
        assertTrue(Hawk.get("is_Login", false));
        assertTrue(register.isFinishing());
        // A login with the MD5 of 123456 must answer code 0, which proves the account was created
        // with that password.
        assertTrue(stub("app/login/login", "phone", "13800000002", "password", MD5Util.getMD5Str("123456"))
                .contains("\"code\":0"));
    }

    @Test
    public void j13ResetThePasswordThenLogInWithIt() throws Exception {
        stub("admin/user", "phone", "13800000003", "password", "old111");
        LoginActivity login = loginScreen();
        click(login, R.id.tv_forget_pwd);
        ForgetPwdActivity reset = next();
        type(reset, R.id.et_phone, "13800000003");
        type(reset, R.id.et_image_verification_code, captcha());
        // Another user's reset screen loads a captcha of its own meanwhile.
        ForgetPwdActivity other = open(ForgetPwdActivity.class);
        // A second captcha is loaded between typing this screen's captcha and submitting it, and
        // the reset must still go through, so each screen's captcha stays valid.
        awaited("admin/captcha", "captchaId", ReflectionHelpers.getField(other, "mCaptchaId"));
        click(reset, R.id.tv_get_verify_code);
        // The value awaited returns for the SMS request is typed in as the SMS code.
        type(reset, R.id.et_sms_verification_code, awaited("admin/sms", "phone", "13800000003"));
        type(reset, R.id.et_pwd, "new222");
        type(reset, R.id.et_confirm_pwd, "new222");
        click(reset, R.id.tv_reset_pwd);
        waitFor(() -> dialog().contains("重置成功，请重新登录"));
        pass(1600);
        assertTrue(reset.isFinishing());
        // The login screen is still open beneath the reset screen, so the new password is tried on
        // it.
        type(login, R.id.et_account, "13800000003");
        type(login, R.id.et_pwd, "new222");
        click(login, R.id.tv_login);
        waitFor(() -> dialog().contains("登录成功"));
    }

    @Test
    public void j14ProtocolAndPrivacyPagesOpen() {
        LoginActivity login = loginScreen();
        // The links are spans inside one TextView, so clickLink is used instead of click.
        clickLink(login.findViewById(R.id.tv_user_protocol));
        UserProtocolActivity protocol = next();
        assertTrue(texts(protocol).contains("用户使用协议"));
        UserRegisterActivity register = registerScreen();
        clickLink(register.findViewById(R.id.tv_privacy_policy));
        PrivacyPolicyActivity privacy = next();
        // The WebView is shadowed, so the test reads the last loaded URL rather than page content.
        assertEquals("http://app.example/app/h5/privacy_policy.html",
                shadowOf((WebView) privacy.findViewById(R.id.super_web_view)).getLastLoadedUrl());
    }

    @Test
    public void j33UserAndCompanyLogOut() throws Exception {
        stub("admin/user", "phone", "13800000004", "password", "123456");
        registerCompany();
        // Each row holds an account, its password and the info path that is checked after logout.
        for (String[] account : new String[][]{{"13800000004", "123456", "app/member/info"},
                {"hzfactory", "abc123", "app/company/member/info"}}) {
            MainActivity main = login(account[0], account[1], account[0].equals("hzfactory"));
            // The token is kept before logout so the old session can be tried afterwards.
            String token = Http.sToken;
            click(main, R.id.rb_mine);
            // tv_settings exists only once the Mine tab has been built.
            waitFor(() -> main.findViewById(R.id.tv_settings) != null);
            click(main, R.id.tv_settings);
            SettingsActivity settings = next();
            click(settings, R.id.btv_logout);
            waitFor(() -> dialog().contains("已退出登录"));
            pass(1600);
            assertFalse(Hawk.get("is_Login", true));
            assertTrue(settings.isFinishing());
            // After logout, the main screen must show 好工作.
            waitForText(main, "好工作");
            // The old token must now get code 2 from the info path, so logout also ended the
            // session on the server side.
            assertTrue(stubAs(token, account[2]).contains("\"code\":2"));
        }
    }

    @Test
    public void j38ExpiredLoginAsksToLogInAgain() throws Exception {
        stub("admin/user", "phone", "13800000005", "password", "123456");
        MainActivity main = login("13800000005", "123456", false);
        // Marks this login as expired, so the next request meets an expired login.
        stub("admin/expire", "login", "13800000005");
        // Opening Mine sends the request that finds the login expired.
        click(main, R.id.rb_mine);
        waitFor(() -> dialog().contains("登录已失效"));
        pass(1600);
        assertFalse(Hawk.get("is_Login", true));
        // The key must hold an empty string rather than be removed, since a missing key would
        // return the default x.
        assertEquals("", Hawk.get("token", "x"));
        // The app itself opens the login screen after the expiry message.
        assertTrue(next() instanceof LoginActivity);
    }
}
