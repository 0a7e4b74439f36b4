/*
 * Exercises generated view bindings against real inflated layouts. The tests check that each
 * binding attaches to a parent, holds views with the expected ids, and fails with a clear message
 * when a required view is absent.
 */
package app.ui.binding;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void inflatedBindingHoldsItsViews() {
        LinearLayout parent = new LinearLayout(activity);
        // Passing true for attachToParent adds the inflated root to parent, which is why the
        // root's parent can be compared by identity.
        TripleTextBinding binding = TripleTextBinding.inflate(activity.getLayoutInflater(), parent, true);
        assertSame(parent, binding.getRoot().getParent());
        assertEquals(ViewIds.labelThree, binding.labelThree.getId());
    }

    @Test
    public void bannerBindingKeepsFooterAndBottomApart() {
        BannerListBinding binding = BannerListBinding.inflate(activity.getLayoutInflater());
        // The two layouts are checked against different ids, so mixing up the bottom and footer
        // fields fails here.
        assertEquals(ViewIds.bannerBottomLayout, binding.bottomLayout.getId());
        assertEquals(ViewIds.bannerFooterLayout, binding.footerLayout.getId());
        assertNotNull(TabPagerBinding.inflate(activity.getLayoutInflater()).secondIndicator);
    }

    @Test
    public void missingViewIsNamed() {
        try {
            // An empty LinearLayout holds none of the views that ProfileMenuBinding needs, so bind
            // must throw instead of returning a half-filled binding.
            ProfileMenuBinding.bind(new LinearLayout(activity));
            fail();
        } catch (NullPointerException e) {
            // The message has to end with the id resource name of the missing view, here iconOne,
            // so a failure points to the exact view.
            assertTrue(e.getMessage().endsWith("id/iconOne"));
        }
    }
}
