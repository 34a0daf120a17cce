/*
 * Drives the first launch and the main screen through the real activities, using helpers from
 * AppTestCase. The welcome tests check that the privacy dialog's answer, stored under
 * IS_AGREE_POLICY, decides what later launches do. The tab test seeds one position and follows it
 * across the home, recruit and mine tabs.
 */
package com.dalberio.haogongzuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.dalberio.haogongzuo.mvp.main.MainActivity;
import com.dalberio.haogongzuo.mvp.welcome.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start (J1) and the three tabs. */
public class StartTest extends AppTestCase {

    private static boolean agreed() {
        // A missing key reads as false, so a fresh install counts as not agreed.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("IS_AGREE_POLICY", false);
    }

    @Test
    public void j1AgreeingOpensMainAndIsRemembered() {
        WelcomeActivity welcome = open(WelcomeActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btv_confirm).performClick();
        assertTrue(agreed());
        assertTrue(welcome.isFinishing());
        assertTrue(next() instanceof MainActivity);

        // The next launch skips the dialog and opens the main screen after the 1.5 s splash.
        WelcomeActivity again = open(WelcomeActivity.class);
        // The latest dialog is still the one from the first launch, which shows that no new dialog
        // opened.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        // peek leaves the queue untouched; null here means the main screen waits for the delay
        // instead of opening at once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        pass(1500);
        assertTrue(again.isFinishing());
        assertTrue(next() instanceof MainActivity);
    }

    @Test
    public void j1DisagreeingClosesAndAsksAgain() {
        WelcomeActivity welcome = open(WelcomeActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.btv_cancel).performClick();
        assertEquals("不同意隐私协议无法使用APP", ShadowToast.getTextOfLatestToast());
        assertTrue(welcome.isFinishing());
        assertFalse(agreed());
        // Refusing finishes the welcome screen without starting anything behind it.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // The refusal is not stored, so a new launch asks again.
        open(WelcomeActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tabsSwitchAndRecruitListsPositionsByCategory() throws Exception {
        // In the stub backend, admin/position stores the position already Published, so it is
        // listed without a review step.
        stub("admin/position", "positionName", "电子厂普工", "positionCategoryId", "1",
                "minimumSalary", "4000", "maximumSalary", "6000", "companyName", "杭州测试电子厂");
        MainActivity main = open(MainActivity.class);
        waitForText(main, "电子厂普工");
        main.findViewById(R.id.rb_recruit).performClick();
        waitForText(main, "普工");
        waitForText(main, "杭州测试电子厂");
        click(main, R.id.rb_mine);
        // The mine tab replaces the recruit list, so the company name is no longer among the
        // screen's texts.
        assertFalse(texts(main).contains("杭州测试电子厂"));
        click(main, R.id.rb_home);
        assertTrue(texts(main).contains("电子厂普工"));
        // Volume keys keep their default handling; they do not leave the app.
        KeyEvent volume = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        // The key is sent twice in a row, so a repeated press, not only a single one, is shown to
        // keep the activity running.
        main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volume);
        main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volume);
        assertFalse(main.isFinishing());
    }
}
