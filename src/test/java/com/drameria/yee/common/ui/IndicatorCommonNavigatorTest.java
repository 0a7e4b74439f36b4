/*
 * Drives an IndicatorCommonNavigator wired to a three-page ViewPager and checks that the tab strip
 * and the pager stay in step both ways. It also checks how the chosen style sets title size,
 * colour, background and margins. build() lays the indicator out above the pager, installs the
 * adapter, creates the navigator and then binds the two. setStyle is static, so each test sets it
 * before build() and the style is read when the navigator is built.
 */
package com.drameria.yee.common.ui;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drameria.yee.common.ui.tabadaper.IndicatorCommonNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import ui.pager.IndicatorPagerBinder;

@RunWith(RobolectricTestRunner.class)
public class IndicatorCommonNavigatorTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ViewPager pager = new ViewPager(activity);
    private final MagicIndicator indicator = new MagicIndicator(activity);

    /**
     * Titles are found by their text, and letter i of "abc" is the title of page i; the first
     * match is taken.
     */
    private TextView title(int i) {
        ArrayList<View> out = new ArrayList<>();
        indicator.findViewsWithText(out, "abc".substring(i, i + 1), View.FIND_VIEWS_WITH_TEXT);
        return (TextView) out.get(0);
    }

    private void build() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // The indicator is given a height of 120 above a pager of 600 so both get laid out with
        // real sizes.
        root.addView(indicator, -1, 120);
        root.addView(pager, -1, 600);
        activity.setContentView(root);
        pager.setAdapter(new PagerAdapter() {
            public int getCount() { return 3; }
            public boolean isViewFromObject(View v, Object o) { return v == o; }
            // Each page is a bare View added to the container and returned as its own key, which
            // isViewFromObject matches by identity.
            public Object instantiateItem(android.view.ViewGroup c, int p) { View v = new View(activity); c.addView(v); return v; }
        });
        // The navigator is not kept in a field; the test reaches it afterwards only through
        // indicator.getNavigator().
        new IndicatorCommonNavigator(activity, Arrays.asList("a", "b", "c"), pager, indicator);
        IndicatorPagerBinder.bind(indicator, pager);
    }

    @Test
    public void tabStripFollowsAndDrivesThePager() {
        IndicatorCommonNavigator.setStyle(IndicatorCommonNavigator.styleNormal);
        build();
        assertEquals(3, indicator.getNavigator().getAdapter().getCount());
        assertEquals("b", title(1).getText().toString());
        // A click on the second title must move the pager, and the colour and size checks that
        // follow show that the highlight moved with it.
        title(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(activity.getColor(res.R.color.D4B37B), title(1).getCurrentTextColor());
        assertEquals(activity.getColor(res.R.color.D1D1D1), title(0).getCurrentTextColor());
        float sp = activity.getResources().getDisplayMetrics().scaledDensity;
        // In the normal style the selected title is 18sp and the others 14sp; sizes are compared
        // in pixels within half a pixel.
        assertEquals(18 * sp, title(1).getTextSize(), 0.5f);
        assertEquals(14 * sp, title(0).getTextSize(), 0.5f);
    }

    @Test
    public void compactStyleKeepsOneTextSizeAndBoxesTitles() {
        IndicatorCommonNavigator.setStyle(IndicatorCommonNavigator.styleCompact);
        build();
        // Switching back to the normal style after build() must not affect the navigator already
        // built, so the compact sizes still hold below.
        IndicatorCommonNavigator.setStyle(IndicatorCommonNavigator.styleNormal);
        // Selecting page 2 through the pager should not enlarge its title in compact mode, so both
        // title 2 and title 0 stay at 14sp.
        pager.setCurrentItem(2);
        float sp = activity.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(14 * sp, title(2).getTextSize(), 0.5f);
        assertEquals(14 * sp, title(0).getTextSize(), 0.5f);
        assertNotNull(title(0).getBackground());
        // Compact titles are boxed: each has a background and a positive right margin.
        assertTrue(((LinearLayout.LayoutParams) title(2).getLayoutParams()).rightMargin > 0);
    }
}
