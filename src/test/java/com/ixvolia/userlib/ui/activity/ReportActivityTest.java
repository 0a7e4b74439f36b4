/*
 * Tests the report form. A chosen reason plus contact text is saved to the JSON file named by the
 * bmob.data property, and the success layout shows. Closing the chosen reason makes submit fail
 * with a toast. With no active network the form stays in place with a toast. tearDown clears
 * bmob.data so later tests do not write to this test's file.
 */
package com.ixvolia.userlib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import app.module.user.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @After
    public void tearDown() {
        System.clearProperty("bmob.data");
    }

    private ReportActivity open() {
        return Robolectric.buildActivity(ReportActivity.class).setup().get();
    }

    @Test
    public void submitsChosenReasonToReportStore() throws Exception {
        // A unique file in the temp directory, set before the activity opens, so the saved JSON
        // can be read back afterwards.
        File db = new File(File.createTempFile("bmob", "").getParentFile(), "report-" + System.nanoTime() + ".json");
        System.setProperty("bmob.data", db.getPath());
        ReportActivity a = open();
        // Reason 2 is expected to be saved as 违法犯罪, together with the contact text, under a Report
        // entry.
        a.findViewById(R.id.tv_reason_2).performClick();
        ((EditText) a.findViewById(R.id.edt_reason_contact)).setText("qq 123");
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.lay_success).getVisibility());
        String saved = new String(Files.readAllBytes(db.toPath()), StandardCharsets.UTF_8);
        assertTrue(saved, saved.contains("Report") && saved.contains("违法犯罪") && saved.contains("qq 123"));
    }

    @Test
    public void closedReasonIsRefused() {
        ReportActivity a = open();
        a.findViewById(R.id.tv_reason_0).performClick();
        // The close icon clears the chosen reason, so submit finds none.
        a.findViewById(R.id.iv_reason_user_close).performClick();
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals(a.getString(R.string.str_report_select_tip_reason), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.lay_success).getVisibility());
    }

    @Test
    public void offlineKeepsTheForm() {
        ReportActivity a = open();
        // Clearing the active network info makes the device look offline before submit.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        a.findViewById(R.id.tv_reason_1).performClick();
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals("请检查网络连接~", ShadowToast.getTextOfLatestToast());
        // The commit layout stays visible, so the entered form is kept.
        assertEquals(View.VISIBLE, a.findViewById(R.id.lay_commit).getVisibility());
    }
}
