/*
 * Checks the hair list screen against a freshly seeded local store. Saved hair types become one
 * tab each in the pager for the chosen gender, and a picker dialog behind the title bar's right
 * button switches which gender's pager is visible. Tapping a hair in a tab starts the try-on
 * screen, with that tab's type as its title. The static tap helper is shared with
 * TryHairActivityTest and needs the page's view to be a RecyclerView holding at least one item.
 */
package com.torrilia.hairlib.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.framework.core.Ids;
import app.modules.hair.R;
import isay.bmoblib.appmm.hair.TryHair;
import isay.bmoblib.appmm.hair.TryHairType;

@RunWith(RobolectricTestRunner.class)
public class HairListActivityTest {

    /**
     * A fragment's view is not laid out by Robolectric on its own, so the grid is measured and
     * laid out at 480x800 by hand. Without that, findViewHolderForAdapterPosition(0) returns null
     * and the click fails with a NullPointerException.
     */
    static void tap(Fragment page) {
        RecyclerView grid = (RecyclerView) page.getView();
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void typesPerGenderSwitchAndTapOpensTryOn() throws Exception {
        isay.bmoblib.appmm.hair.HairData.reset();
        // Two types have 0 as their second argument and one has 1. The assertions below show the 0
        // types filling the girls' pager (2 tabs) and the 1 type filling the boys' pager (1 tab).
        new TryHairType("短发", 0, 1).save(null);
        new TryHairType("长发", 0, 2).save(null);
        new TryHairType("寸头", 1, 1).save(null);
        // This is the only hair, of type 长发, which sits at tab index 1 of the girls' pager; the
        // final tap opens it.
        new TryHair(null, 1, 0, "长发", "波浪", "http://x/1.png", false, null, false, null).save(null);
        HairListActivity list = Robolectric.buildActivity(HairListActivity.class).setup().get();
        ViewPager girls = list.findViewById(R.id.view_pager_sex), boys = list.findViewById(R.id.boy_view_pager_sex);
        assertEquals(2, girls.getAdapter().getCount());
        assertEquals(View.GONE, boys.getVisibility());

        // Advances the main looper clock by a second, so tasks posted with a delay during setup
        // have run before the right button is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.findViewById(Ids.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 1 of the dialog selects the boys' list: its pager turns visible and holds the
        // single type saved with 1.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals(View.VISIBLE, boys.getVisibility());
        assertEquals(1, boys.getAdapter().getCount());

        list.findViewById(Ids.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 0 switches back to the girls' list.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        // The page 1 fragment only gets a view after the pager moves to it and the looper idles;
        // tap reads that view.
        girls.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        tap(((app.tabs.TabPagerAdapter) girls.getAdapter()).getItem(1));
        Intent tryOn = shadowOf(list).getNextStartedActivity();
        assertEquals(TryHairActivity.class.getName(), tryOn.getComponent().getClassName());
        assertEquals("长发", tryOn.getStringExtra("key_title"));
    }
}
