/*
 * Checks the home screen under Robolectric. It covers the prompt dialog shown on setup, a
 * five-page ViewPager kept in step with a tab row both ways and with an EventBus message, the
 * report entry, the back key, and the content each tab page shows. The prompt is dismissed before
 * the screen is used. The main looper is idled so fragment views exist before they are searched.
 * The face tab flow is followed from the picker intent to the face screen, which receives the
 * picked path.
 */
package com.ixvolia.splash.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvolia.userlib.ui.activity.ReportActivity;
import com.norbeno.frameworklib.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.tabs.TabPagerAdapter;
import com.torrilia.facelib.ui.activity.FaceActivity;
import isay.bmoblib.appmm.hair.HairData;
import isay.bmoblib.appmm.hair.InformationType;

import lib.home.app.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void fiveTabsPagerReportBackAndGenuineCopyPrompt() {
        // setup runs create, start and resume, after which the prompt is expected to be the latest
        // AlertDialog.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请下载正版APP应用", shadowOf(prompt).getMessage().toString());
        prompt.dismiss();

        ViewPager pager = main.findViewById(R.id.view_pager);
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        assertEquals(5, pager.getAdapter().getCount());
        // Tab row children map one to one to pages: index 2 is the face tab, and clicking it moves
        // the pager to page 2.
        assertEquals("测脸型", ((TextView) tabs.getChildAt(2)).getText().toString());
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        // The link also runs the other way: paging to 3 marks tab 3 selected.
        pager.setCurrentItem(3);
        assertTrue(tabs.getChildAt(3).isSelected());
        // An EventMessage with code 102 carries the target page index, here 4.
        EventBus.getDefault().post(new EventMessage<>(102, 4));
        assertEquals(4, pager.getCurrentItem());

        main.findViewById(R.id.lay_report).performClick();
        assertEquals(ReportActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Back does not finish the activity; instead it starts a home-category intent.
        main.onBackPressed();
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    /**
     * True when any view in the page's tree has matching text; requireView throws if the page view
     * was never created.
     */
    private static boolean shows(Fragment page, String text) {
        ArrayList<View> found = new ArrayList<>();
        page.requireView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void eachTabShowsItsPageAndTheFaceTabOpensTheFaceScreenForAPickedPhoto() throws Exception {
        // Clears hair data and saves one information type so page 3 has a 推荐 entry to show.
        HairData.reset();
        new InformationType("推荐", 0).save(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Lets pending fragment work and posted loads run so every page searched below has a view.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> pages = ((TabPagerAdapter) ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter()).getFragments();
        assertTrue(shows(pages.get(0), "热门资讯"));
        assertTrue(shows(pages.get(1), "女士发型") && shows(pages.get(1), "儿童发型"));
        assertTrue(shows(pages.get(3), "推荐"));
        assertTrue(shows(pages.get(4), "开通VIP会员"));

        ArrayList<View> pick = new ArrayList<>();
        pages.get(2).requireView().findViewsWithText(pick, "选择照片测脸型", View.FIND_VIEWS_WITH_TEXT);
        pick.get(0).performClick();
        // Choosing a photo starts an ACTION_PICK activity for result; returning a file URI must
        // lead to FaceActivity with that path under key_path.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/tmp/face.jpg"))));
        Intent face = shadowOf(main).getNextStartedActivity();
        assertEquals(FaceActivity.class.getName(), face.getComponent().getClassName());
        assertEquals("/tmp/face.jpg", face.getStringExtra("key_path"));
    }
}
