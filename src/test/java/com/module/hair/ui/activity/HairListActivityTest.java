/*
 * Covers the hair catalogue screens backed by HairData. HairListActivity shows one tab per
 * TryHairType of the chosen gender in one of two pagers and switches gender from the header's
 * right text. HairMoreActivity lists the hairs of one type and gender. A tapped row on either
 * screen opens HairActivity with key_title and key_data. The last test reads the short-hair tab
 * twice, the second time after Bmob's data file is overwritten, and expects the same names both
 * times.
 */
package com.module.hair.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvolia.meifaxj.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.framework.core.Ids;
import app.tabs.TabPagerAdapter;
import isay.bmoblib.appmm.hair.TryHair;
import isay.bmoblib.appmm.hair.TryHairType;

@RunWith(RobolectricTestRunner.class)
public class HairListActivityTest {
    @org.junit.Before
    public void setUp() throws Exception {
        // Starts each test from an empty HairData store.
        isay.bmoblib.appmm.hair.HairData.reset();
    }

    @Test
    public void boyTabsPerTypeOpenTryOnAndGenderSwitchShowsGirlTabs() {
        // Two types under gender value 1 and two under 0; the gender-1 pager shows a single tab,
        // so the type with an empty name gets none.
        new TryHairType("寸头", 1, 0).save(null);
        new TryHairType("", 1, 1).save(null);
        new TryHairType("短发", 0, 0).save(null);
        new TryHairType("长发", 0, 1).save(null);
        new TryHair(null, 0, 1, "寸头", "c1", "", false, null, false, null).save(null);
        HairListActivity a = Robolectric.buildActivity(HairListActivity.class,
                new Intent().putExtra("key_gender", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Opening with key_gender 1 shows secondPager and hides pager; the two pagers are toggled
        // rather than one being refilled.
        assertEquals(View.VISIBLE, a.binding.secondPager.getVisibility());
        assertEquals(View.GONE, a.binding.pager.getVisibility());
        assertEquals(1, a.binding.secondPager.getAdapter().getCount());

        View page = ((TabPagerAdapter) a.binding.secondPager.getAdapter()).getItem(0).getView();
        RecyclerView list = page.findViewById(R.id.rvTryHairList);
        // Tapping the only hair row starts HairActivity titled with that row's type.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent tryOn = shadowOf(a).getNextStartedActivity();
        assertEquals(HairActivity.class.getName(), tryOn.getComponent().getClassName());
        assertEquals("寸头", tryOn.getStringExtra("key_title"));

        // The header's right TextView holds the current gender label and opens the gender choice.
        TextView right = a.binding.headView.findViewById(Ids.tv_right);
        assertEquals("男生", right.getText().toString());
        // After one second of looper time, the click opens an AlertDialog. Choosing item 0 swaps
        // to pager with the two gender-0 types and relabels the header.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        right.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(View.VISIBLE, a.binding.pager.getVisibility());
        assertEquals(View.GONE, a.binding.secondPager.getVisibility());
        assertEquals(2, a.binding.pager.getAdapter().getCount());
        assertEquals("女生", right.getText().toString());
    }

    @Test
    public void moreListReadsTypeAndGenderAndOpensTryOn() {
        // Three hairs of type 短发: two with gender 0 and second arguments 1 and 0, and one with
        // gender 1. The list keeps the two gender-0 rows and puts "a" first, so the order follows
        // that second number, not the save order.
        new TryHair(null, 1, 0, "短发", "b", "", false, null, false, null).save(null);
        new TryHair(null, 0, 0, "短发", "a", "", false, null, false, null).save(null);
        new TryHair(null, 0, 1, "短发", "boy", "", false, null, false, null).save(null);
        HairMoreActivity a = Robolectric.buildActivity(HairMoreActivity.class,
                new Intent().putExtra("key_type", "短发").putExtra("key_gender", 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Two rows are expected, the gender-1 hair being left out.
        assertEquals(2, a.binding.recyclerView.getAdapter().getItemCount());
        a.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent tryOn = shadowOf(a).getNextStartedActivity();
        assertEquals("短发", tryOn.getStringExtra("key_title"));
        assertEquals("a", ((TryHair) tryOn.getSerializableExtra("key_data")).getHair());
    }

    @Test
    public void shortHairTabListsTheSameHairsWhenBmobCannotBeRead() throws Exception {
        // Both hairs belong to the one saved type, and the expected names follow the second
        // constructor argument, 0 then 1.
        new TryHairType("短发", 0, 0).save(null);
        new TryHair(null, 0, 0, "短发", "波波头", "", true, null, false, null).save(null);
        new TryHair(null, 1, 0, "短发", "锁骨发", "", false, null, false, null).save(null);
        assertEquals(java.util.Arrays.asList("波波头", "锁骨发"), shortHairs());
        // Overwrites the file from Bmob.getDataFile with a single byte; the tab must still list
        // the same two names.
        java.nio.file.Files.write(cn.bmob.v3.Bmob.getDataFile().toPath(), "x".getBytes());
        assertEquals(java.util.Arrays.asList("波波头", "锁骨发"), shortHairs());
    }

    /**
     * Starts HairListActivity through companion.start with gender -1 from a plain host activity,
     * then replays the captured Intent. Page 0 must be titled 短发, and the names are read from its
     * TryHairAdapter data in list order.
     */
    private static java.util.List<String> shortHairs() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        HairListActivity.companion.start(host, -1);
        HairListActivity a = Robolectric.buildActivity(HairListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("短发", a.binding.pager.getAdapter().getPageTitle(0));
        View page = ((TabPagerAdapter) a.binding.pager.getAdapter()).getItem(0).getView();
        java.util.List<String> names = new java.util.ArrayList<>();
        for (TryHair hair : ((app.hair.ui.TryHairAdapter) ((RecyclerView) page.findViewById(R.id.rvTryHairList)).getAdapter()).getData()) names.add(hair.getHair());
        return names;
    }
}
