/*
 * Checks the article list screen. Each saved InformationType becomes a titled tab, and an article
 * appears in the list of the tab whose name it carries. A tap on it starts a screen whose intent
 * is replayed into a real InformationActivity, so the click and the detail view are tested
 * together.
 */
package com.torrilia.hairlib.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.modules.hair.R;
import app.tabs.TabPagerAdapter;
import isay.bmoblib.appmm.hair.Information;
import isay.bmoblib.appmm.hair.InformationType;

@RunWith(RobolectricTestRunner.class)
public class InformationListActivityTest {

    @Test
    public void typeTabsListArticlesAndATapOpensTheArticle() throws Exception {
        isay.bmoblib.appmm.hair.HairData.reset();
        new InformationType("发型知识", 1).save(null);
        new InformationType("护发", 2).save(null);
        // The article carries the first type's name, which places it in tab 0's list.
        new Information(null, "短发怎么剪", "a\nb", "http://x/1.png", 1, "发型知识").save(null);
        InformationListActivity list = Robolectric.buildActivity(InformationListActivity.class).setup().get();
        ViewPager pager = list.findViewById(R.id.view_pager_sex);
        TabPagerAdapter adapter = (TabPagerAdapter) pager.getAdapter();
        assertEquals("发型知识", adapter.getPageTitle(0));
        assertEquals(2, adapter.getCount());

        // The fragment's list is never laid out on its own, so it is measured and laid out by hand
        // before its first row can be found and clicked.
        RecyclerView articles = (RecyclerView) adapter.getItem(0).getView();
        articles.measure(0, 0);
        articles.layout(0, 0, 480, 800);
        articles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // The detail screen is built from the very intent the list started, so the extras the list
        // puts in are the ones read here.
        InformationActivity detail = Robolectric.buildActivity(InformationActivity.class, open).setup().get();
        assertEquals("短发怎么剪", ((TextView) detail.findViewById(R.id.information_title)).getText().toString());
        // The body "a\nb" comes back with each line indented by eight spaces, so the detail view
        // prefixes every line, not just the first.
        assertEquals("        a\n        b", ((TextView) detail.findViewById(R.id.information_detail)).getText().toString());
    }
}
