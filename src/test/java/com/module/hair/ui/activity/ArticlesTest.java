/*
 * Drives the article screens with data saved through HairData. InformationListActivity builds one
 * tab per saved InformationType, pages rows fifteen at a time and opens InformationActivity on a
 * tap. InformationTabFragment shows a refresh view until a type exists, HairTypeFragment carries
 * three pages, and CopyTryHairDialog puts a number on the clipboard and dismisses itself. After
 * each UI step the main looper is idled, so posted work has run before the assertions read views.
 */
package com.module.hair.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixvolia.meifaxj.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.copy.dialog.CopyTryHairDialog;
import app.hair.list.HairDetailFragment;
import app.hair.list.HairTypeFragment;
import app.hair.list.InformationTabFragment;
import app.tabs.TabPagerAdapter;
import isay.bmoblib.appmm.hair.HairData;
import isay.bmoblib.appmm.hair.Information;
import isay.bmoblib.appmm.hair.InformationType;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    @Before
    public void setUp() throws Exception {
        // Clears the stored hair data so every test starts from an empty store.
        HairData.reset();
    }

    /**
     * Adds the fragment to a fresh FragmentActivity's content view with commitNow, then idles the
     * main looper so its loads finish before the caller reads the fragment's binding.
     */
    private FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void typeTabsPageArticlesByFifteenAndARowOpensTheArticle() {
        new InformationType("推荐", 0).save(null);
        new InformationType("护发", 1).save(null);
        // Eighteen rows, all of the first type: the first page holds 15 and a second request adds
        // the remaining 3.
        for (int i = 0; i < 18; i++) new Information(null, "T" + i, "a\nb", "u1,u2", i, "推荐").save(null);
        InformationListActivity list = Robolectric.buildActivity(InformationListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabPagerAdapter tabs = (TabPagerAdapter) list.binding.viewPager.getAdapter();
        assertEquals(2, tabs.getCount());
        HairDetailFragment first = (HairDetailFragment) tabs.getItem(0);
        assertEquals(15, first.mAdapter.getItemCount());
        // the tab's view is made again: the next page still comes once
        list.getSupportFragmentManager().beginTransaction().detach(first).commitNow();
        list.getSupportFragmentManager().beginTransaction().attach(first).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Asks for the next page after the reattach; 15 + 3 = 18 shows the remaining rows were
        // added exactly once.
        first.requestData(false);
        assertEquals(18, first.mAdapter.getItemCount());
        // Tapping the first row starts an activity, and its Intent is replayed into a real
        // InformationActivity to read the rendered title and body.
        first.mBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        InformationActivity article = Robolectric.buildActivity(InformationActivity.class, open).setup().get();
        assertEquals("T0", ((android.widget.TextView) article.findViewById(R.id.title)).getText().toString());
        // The body "a\nb" comes back with eight spaces before each line, so the article screen
        // indents every paragraph.
        assertEquals("        a\n        b", ((android.widget.TextView) article.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void tabFragmentRetriesAnEmptyListAndTypeFragmentHasThreeGalleries() {
        InformationTabFragment tabs = new InformationTabFragment();
        host(tabs);
        // With no type saved the refresh view shows; saving one type and clicking refresh hides it
        // and yields a single tab.
        assertEquals(View.VISIBLE, tabs.mBinding.refreshView.getVisibility());
        new InformationType("护发", 0).save(null);
        tabs.mBinding.refreshView.performClick();
        assertEquals(View.GONE, tabs.mBinding.refreshView.getVisibility());
        assertEquals(1, tabs.mBinding.viewPager.getAdapter().getCount());
        // Built through its factory and hosted the same way, HairTypeFragment has three pages.
        HairTypeFragment types = HairTypeFragment.factory.newInstance();
        host(types);
        assertEquals(3, types.mBinding.viewPager.getAdapter().getCount());
    }

    @Test
    public void copyDialogCopiesTheContactNumber() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CopyTryHairDialog dialog = new CopyTryHairDialog();
        dialog.show(a.getSupportFragmentManager(), "copy");
        shadowOf(Looper.getMainLooper()).idle();
        // The copy button writes the number into the clipboard's primary clip and raises the
        // copy-success toast.
        dialog.getView().findViewById(R.id.btnCopy).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13000000000", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // A second idle lets the dismissal finish, after which no fragment remains under the
        // "copy" tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a.getSupportFragmentManager().findFragmentByTag("copy"));
    }
}
