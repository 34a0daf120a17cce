/*
 * Robolectric test that builds and shows a TipDialog for each tip type from 0 to 4. For each one
 * it checks that the dialog is showing and that tv_tip holds the given text. It then checks that a
 * second build from a reused builder shows the newer text.
 */
package com.dalberio.base_library.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.dalberio.base_library.R;
import com.dalberio.base_library.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TipDialogTest {

    @Test
    public void eachTypeShowsItsText() {
        // setup() takes the activity through create, start and resume, so dialogs have a live
        // window to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int type = 0; type <= 4; type++) {
            new TipDialog.Builder(activity).setTipType(type).setTipText("提示" + type).build().show();
            // getLatestDialog returns the most recently shown dialog, which is the one just built.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("提示" + type, ((TextView) dialog.findViewById(R.id.tv_tip)).getText().toString());
        }
        // A builder builds again: a dialog of its own, with just its text.
        TipDialog.Builder builder = new TipDialog.Builder(activity).setTipType(4).setTipText("一次");
        builder.build().show();
        builder.setTipText("两次").build().show();
        // Only the latest dialog is checked; the one from the first build is not looked at again.
        assertEquals("两次", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip)).getText().toString());
    }
}
