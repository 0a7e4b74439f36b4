/*
 * Checks MainActivity's tabs: one pager page per configured tab, the tab widget and the pager kept
 * in step, selecting a tab by tag through TabNavigator, the report entry and passing on activity
 * results. setUp builds a fresh activity before each test through a controller, which the report
 * test uses to drive its lifecycle.
 */
package com.ixvolia.mojinclx.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvolia.userlib.ui.activity.ReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import analytics.AnalyticsSdk;
import navigation.TabNavigator;
import ui.tabconfig.TabConfigProvider;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // The tests use tab index 1, so two tabs are registered if fewer than two are configured.
        // The check stops a shared provider from getting duplicates.
        if (TabConfigProvider.instance.createTabItems().size() < 2) {
            TabConfigProvider.instance.register("one", "One", 0, Fragment::new);
            TabConfigProvider.instance.register("two", "Two", 0, Fragment::new);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void showsOnePagePerTab() {
        int count = TabConfigProvider.instance.createTabItems().size();
        assertEquals(count, activity.binding.viewPager.getAdapter().getCount());
        assertEquals(count, activity.binding.tabWidget.getTabCount());
        assertEquals(0, activity.binding.tabWidget.getCurrentTab());
    }

    @Test
    public void tabTapSelectsPageAndSwipeMovesHighlight() {
        // A tap on tab 1 must move the pager, and moving the pager must move the highlight back.
        activity.binding.tabWidget.getChildAt(1).performClick();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        activity.binding.viewPager.setCurrentItem(0);
        assertEquals(0, activity.binding.tabWidget.getCurrentTab());
    }

    @Test
    public void tabRequestSelectsByTagAndIgnoresUnknownTag() {
        String tag = TabConfigProvider.instance.createTabItems().get(1).tag;
        // The request is posted, so the main looper has to be idled before the pager changes.
        TabNavigator.instance.requestTab(tag);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        // An unknown tag leaves the current page where it was.
        TabNavigator.instance.requestTab("no-such-tab");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void reportEntryShowsFromSecondResumeAndOpensReport() {
        assertEquals(View.GONE, activity.binding.layReport.getVisibility());
        // The entry is hidden after the first resume and must show from the second resume on.
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.binding.layReport.getVisibility());
        activity.binding.layReport.performClick();
        assertEquals(ReportActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void activityResultGoesToThirdPartySdk() {
        // The request code goes to AnalyticsSdk unchanged, even with a null data intent.
        activity.onActivityResult(10103, 0, null);
        assertEquals(10103, AnalyticsSdk.lastRequestCode);
    }
}
