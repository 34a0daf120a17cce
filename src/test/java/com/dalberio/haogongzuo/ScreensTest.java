/*
 * Opens every activity in the app's manifest under Robolectric and fails with one line per screen
 * that throws. Screens that need extras are first launched through their own static open methods
 * from a plain host activity. The intents those calls start are captured and reused, and every
 * other activity gets a bare explicit intent.
 */
package com.dalberio.haogongzuo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.dalberio.haogongzuo.entity.income.MineIncomeEntity;
import com.dalberio.haogongzuo.entity.income.MonthIncomeEntity;
import com.dalberio.haogongzuo.mvp.common.WaitResultActivity;
import com.dalberio.haogongzuo.mvp.mine.enterprise_user.CooperationPlatformActivity;
import com.dalberio.haogongzuo.mvp.mine.mine_borrow.BorrowIntroActivity;
import com.dalberio.haogongzuo.mvp.mine.mine_income.CompanyIncomeActivity;
import com.dalberio.haogongzuo.mvp.mine.mine_income.MonthIncomeActivity;
import com.dalberio.haogongzuo.mvp.mine.mine_integral.IntegralRuleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyActivityOpensAndBinds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A bare Activity serves only as the context the open methods start from; their intents
        // are recorded on its shadow instead of launching.
        Activity opener = Robolectric.setupActivity(Activity.class);
        // Screens that need what their openers hand over are opened through those openers.
        MineIncomeEntity.ContentBean month = new MineIncomeEntity.ContentBean();
        month.setMonthly("2026-11");
        MonthIncomeEntity.ContentBean company = new MonthIncomeEntity.ContentBean();
        company.setCompanyName("测试公司");
        company.setMonthly("2026-11");
        WaitResultActivity.open(opener, 203);
        MonthIncomeActivity.open(opener, month);
        CompanyIncomeActivity.open(opener, company);
        IntegralRuleActivity.open(opener, "<p>积分规则</p>");
        BorrowIntroActivity.open(opener, "<p>借支说明</p>");
        CooperationPlatformActivity.open(opener, "<p>合作平台</p>");
        List<Intent> intents = new ArrayList<>();
        // getNextStartedActivity removes each intent as it returns it, so this drains the queue in
        // order and stops at null.
        for (Intent intent; (intent = shadowOf(opener).getNextStartedActivity()) != null; ) {
            intents.add(intent);
        }
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            Intent intent = new Intent().setClassName(app, info.name);
            // If several captured intents target the same class, the last one wins; a class with
            // none keeps the bare intent.
            for (Intent started : intents) {
                if (started.getComponent().getClassName().equals(info.name)) {
                    intent = started;
                }
            }
            try {
                // setup() creates, starts and resumes the activity and makes it visible.
                // asSubclass turns a declared class that is not an Activity into a
                // ClassCastException, which is recorded like any other failure.
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup();
            } catch (Throwable e) {
                // The catch takes Throwable, not only Exception, so errors such as
                // NoClassDefFoundError are listed too and the loop goes on to the next activity.
                failed.add(info.name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
