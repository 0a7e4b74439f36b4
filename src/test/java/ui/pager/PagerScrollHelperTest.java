/*
 * Tests the order of PagerScrollHelper's callbacks for three pages through a listener that logs
 * each call as a short string. It also tests how PositionHelper extrapolates tab bounds past
 * either end of the tab list. Each test gets a fresh log because JUnit builds a new instance per
 * test.
 */
package ui.pager;

import static org.junit.Assert.*;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import indicator.TabDescriptor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagerScrollHelperTest {
    private final List<String> log = new ArrayList<>();

    private PagerScrollHelper helper() {
        PagerScrollHelper h = new PagerScrollHelper();
        h.setPageCount(3);
        h.setListener(new PagerScrollHelper.ScrollListener() {
            // Enter and leave entries record the position and the fraction, for example
            // "leave0:0.25".
            public void onEnter(int p, int t, float f, boolean l) { log.add("enter" + p + ":" + f); }
            public void onLeave(int p, int t, float f, boolean l) { log.add("leave" + p + ":" + f); }
            public void onSelected(int p, int t) { log.add("sel" + p); }
            public void onDeselected(int p, int t) { log.add("desel" + p); }
        });
        return h;
    }

    @Test
    public void selectingAPageSelectsItAndDeselectsTheOthers() {
        helper().selectPosition(1);
        // The selected page is reported first, then every other page is deselected in ascending
        // order.
        assertEquals(Arrays.asList("sel1", "desel0", "desel2"), log);
    }

    @Test
    public void draggingLeavesTheCurrentPageAndEntersTheNext() {
        PagerScrollHelper h = helper();
        h.setScrollState(ViewPager.SCROLL_STATE_DRAGGING);
        h.onPageScrolled(0, 0.25f, 0);
        // Dragging from page 0 at offset 0.25 first reports page 2 leaving at a full 1.0, then
        // page 0 leaving and page 1 entering, both at 0.25.
        assertEquals(Arrays.asList("leave2:1.0", "leave0:0.25", "enter1:0.25"), log);
    }

    @Test
    public void offscreenTabIsShiftedByWholeTabWidths() {
        TabDescriptor a = new TabDescriptor();
        a.right = 100;
        TabDescriptor b = new TabDescriptor();
        b.left = 100;
        b.right = 200;
        List<TabDescriptor> tabs = Arrays.asList(a, b);
        // An index inside the list returns the same descriptor object, not a copy.
        assertSame(b, PositionHelper.extrapolatePosition(tabs, 1));
        // Both tabs are 100 wide. Index -2 is two widths before a's left edge of 0, giving -200;
        // index 3 is two widths past b's left edge of 100, giving 300.
        assertEquals(-200, PositionHelper.extrapolatePosition(tabs, -2).left);
        assertEquals(300, PositionHelper.extrapolatePosition(tabs, 3).left);
    }
}
