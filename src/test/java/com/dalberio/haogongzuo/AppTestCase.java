package com.dalberio.haogongzuo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.util.MD5Util;
import com.dalberio.haogongzuo.mvp.login.LoginActivity;
import com.dalberio.haogongzuo.mvp.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * The app under Robolectric against the stub backend, which the first test starts and each test
 * resets. Activities are opened as the app opens them and destroyed after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    private final List<ActivityController<?>> mControllers = new ArrayList<>();
    /** The screen in front, the only one resumed, as on a device. */
    private ActivityController<?> mResumed;

    @Before
    public void startStub() throws Exception {
        Backend.start();
        stub("admin/reset");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void closeScreens() {
        if (mResumed != null) {
            mResumed.pause();
        }
        for (int i = mControllers.size() - 1; i >= 0; i--) {
            if (!mControllers.get(i).get().isDestroyed()) {
                mControllers.get(i).stop().destroy();
            }
        }
        Http.sToken = null;
    }

    /** The data of a stub reply that is a plain value (a code, a text). */
    static String data(String reply) {
        return reply.replaceAll(".*\"data\":\"?([^\"}]*)\"?}$", "$1");
    }

    /** Posts a form to the stub (the app's endpoints or its admin path) and returns the reply. */
    static String stub(String path, String... keyValues) {
        return stubAs(null, path, keyValues);
    }

    /** The same with a login token, as the app sends it. */
    static String stubAs(String token, String path, String... keyValues) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < keyValues.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
                        .append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL("http://api.example/" + path).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) {
                connection.setRequestProperty("X-TOKEN", token);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            return body.toString("UTF-8");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The data of a stub reply once it is there (not "null"), as a code the app asked for. */
    static String awaited(String path, String... keyValues) {
        waitFor(() -> !data(stub(path, keyValues)).equals("null"));
        return data(stub(path, keyValues));
    }

    /** Signs up the company hzfactory (password abc123, 杭州测试电子厂, Private) with these further fields. */
    static void registerCompany(String... more) {
        List<String> form = new ArrayList<>(Arrays.asList("username", "hzfactory", "password",
                MD5Util.getMD5Str("abc123"), "companyName", "杭州测试电子厂", "type", "Private"));
        form.addAll(Arrays.asList(more));
        stub("app/login/companyRegister", form.toArray(new String[0]));
    }

    <T extends Activity> T open(Class<T> activity) {
        return start(new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    @SuppressWarnings("unchecked")
    <T extends Activity> T start(Intent intent) {
        try {
            Class<T> activity = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(activity, intent);
            ActivityController<?> below = mResumed;
            if (below != null) {
                below.pause();
            }
            mControllers.add(controller);
            controller.setup();
            mResumed = controller;
            if (below != null) {
                below.stop();
                if (below.get().isFinishing()) {
                    below.destroy();
                }
            }
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen the app asked for last. */
    <T extends Activity> T next() {
        Intent intent = started();
        assertNotNull("no screen was started", intent);
        return start(intent);
    }

    /** The screen the app started next, taken off the list unopened (null: none). */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The screen the app starts next, once its reply has come. */
    <T extends Activity> T waitNext() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets this much time pass on the main thread (dialogs that close themselves, delays). */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main thread until the condition holds: replies arrive on the io threads. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** The texts the user sees under root. */
    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts of the dialog shown last (TipDialog and the app's dialogs). */
    static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }

    /** The first view under root of this type that shows this text (null: any text). */
    static View find(View root, Class<?> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view showing text in the latest dialog (the pickers' 确定 / 取消). */
    static void press(String text) {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, text).performClick();
        idle();
    }

    /** The fragment of this type that the screen holds. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The HTML the screen's web view was given. */
    static String page(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.super_web_view)).getLastLoadDataWithBaseURL().data;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Logs in on the login screen as the user does (company: through its 企业登录 mode) and comes
     * back to the main screen.
     */
    MainActivity login(String account, String password, boolean company) {
        MainActivity main = open(MainActivity.class);
        LoginActivity.open(main);
        LoginActivity login = next();
        if (company) {
            click(login, R.id.tv_right);
        }
        type(login, R.id.et_account, account);
        type(login, R.id.et_pwd, password);
        click(login, R.id.tv_login);
        waitFor(() -> dialog().contains("登录成功"));
        pass(1600);
        return main;
    }

    static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Waits until the screen shows this text. */
    static void waitForText(Activity activity, String text) {
        waitFor(() -> texts(activity).contains(text));
    }
}
