/*
 * Tests the circle tab built by TabConfigProvider, hosted in a bare FragmentActivity and laid out
 * at 1080x1920. One test checks the three moment pages, switching tabs by title, and the Companion
 * visibility flag over the activity lifecycle. The other saves two moments through
 * MomentBmobHelper. It checks that only the session user's list offers deletion, and that a delete
 * also leaves the newest list once that list reloads.
 */
package app.home.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.common.bmob.moment.MomentBmobHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.tabs.PageInfo;
import res.R;
import ui.tabconfig.TabConfigProvider;
import user.UserSession;

@RunWith(RobolectricTestRunner.class)
public class CircleFragmentTest {
    /**
     * Face JSON stored with each saved moment.
     */
    private static final String FACE = "{\"result\":{\"face_list\":[{\"age\":22,\"beauty\":88.5,\"gender\":{\"type\":\"female\"},\"face_shape\":{\"type\":\"oval\"}}]}}";
    /**
     * JUnit makes a new instance per test, so each test gets its own set-up activity.
     */
    private final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    private final FragmentActivity activity = controller.get();

    private Fragment circleTab() throws Exception {
        for (PageInfo item : TabConfigProvider.instance.createTabItems()) {
            // Creates a new fragment from the tab entry tagged circle.
            if (item.tag.equals("circle")) return item.createFragment();
        }
        throw new AssertionError("no circle tab");
    }

    private ViewPager show(Fragment fragment) {
        // commitNow attaches the fragment synchronously, and idling then runs its posted work.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View root = fragment.requireView();
        // Measuring and laying out by hand gives the views a size, so the pager and lists create
        // their pages and bind visible rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root.findViewById(R.id.circle_view_pager);
    }

    private static RecyclerView list(MomentListFragment page) {
        // RecyclerView binds rows only once laid out, and findViewHolderForAdapterPosition needs
        // that.
        RecyclerView rv = page.binding.recyclerView;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void circleTabShowsThreeMomentListsAndExistsUntilItsViewIsDestroyed() throws Exception {
        ViewPager pager = show(circleTab());
        assertEquals(3, pager.getAdapter().getCount());
        // Page 1 is the monthly beauty ranking.
        assertEquals("本月颜值榜", pager.getAdapter().getPageTitle(1));
        ArrayList<View> titles = new ArrayList<>();
        pager.getRootView().findViewsWithText(titles, "我的", View.FIND_VIEWS_WITH_TEXT);
        // Clicking the first view labelled 我的 must select page 2.
        titles.get(0).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(CircleFragment.Companion.isVisible());
        // Pausing and stopping keep the flag set; only destroy clears it.
        controller.pause().stop();
        assertTrue(CircleFragment.Companion.isVisible());
        controller.destroy();
        assertFalse(CircleFragment.Companion.isVisible());
    }

    @Test
    public void mineListDeletesAMoment() throws Exception {
        UserSession.INSTANCE.setUser("u1", "o1");
        // Two moments by different users, of which session user u1 owns one.
        MomentBmobHelper.INSTANCE.save("u1", "", "小美", "a.jpg", FACE, 88.5, new NoAnswer());
        MomentBmobHelper.INSTANCE.save("u2", "", "小帅", "b.jpg", FACE, 90, new NoAnswer());
        ViewPager pager = show(circleTab());
        List<Fragment> pages = ((app.tabs.TabPagerAdapter) pager.getAdapter()).getFragments();
        RecyclerView newest = list((MomentListFragment) pages.get(0));
        assertEquals(2, newest.getAdapter().getItemCount());
        TextView nick = newest.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_nick);
        assertEquals(((MomentAdapter) newest.getAdapter()).getData().get(0).getUserNick(), nick.getText().toString());
        // The newest list shows no delete button on its first row.
        assertEquals(View.GONE, newest.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).getVisibility());

        RecyclerView mine = list((MomentListFragment) pages.get(2));
        // The mine page lists only u1's moment, and its delete removes it and toasts.
        assertEquals(1, mine.getAdapter().getItemCount());
        mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        assertEquals(0, mine.getAdapter().getItemCount());
        assertEquals("删除成功~", ShadowToast.getTextOfLatestToast());
        ((MomentListFragment) pages.get(0)).load(0);
        assertEquals(1, newest.getAdapter().getItemCount());
    }

    /**
     * Listener that ignores both outcomes; the saves are checked through the lists instead.
     */
    private static final class NoAnswer implements com.common.bmob.BmobListener<String> {
        public void onSuccess(String result) {
        }

        public void onFailed(String msg) {
        }
    }
}
