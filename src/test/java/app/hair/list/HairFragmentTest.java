/*
 * Tests the hair tab inside MainActivity, seeded with three TryHair rows and two InformationType
 * rows in HairData, which setUp resets before each test. The tests check the tab's header date,
 * recommended list, article pager and background animation. They check that the banner entries
 * start the right screens with the right extras. They check that the face entry logs an event and
 * routes a picked photo to FaceActivity. They check that a recommended row asks for the camera
 * before opening try-on.
 */
package app.hair.list;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drameria.yee.home.ui.face.score.FaceActivity;
import com.ixvolia.mojinclx.main.MainActivity;
import com.module.hair.ui.activity.HairActivity;
import com.module.hair.ui.activity.HairListActivity;
import com.module.hair.ui.activity.InformationListActivity;
import com.module.hair.ui.activity.PhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import analytics.Analytics;
import isay.bmoblib.appmm.hair.InformationType;
import isay.bmoblib.appmm.hair.TryHair;

@RunWith(RobolectricTestRunner.class)
public class HairFragmentTest {
    @org.junit.Before
    public void setUp() throws Exception {
        // Resets the shared store so rows saved by an earlier test do not add to this one's.
        isay.bmoblib.appmm.hair.HairData.reset();
    }

    private HairFragment start() {
        // Only the two rows with both boolean flags true are expected in the recommended list,
        // with 短发 first though it is saved second.
        new TryHair(null, 2, 0, "长发", "大波浪", "", true, null, true, null).save(null);
        new TryHair(null, 1, 0, "短发", "波波头", "", true, null, true, null).save(null);
        new TryHair(null, 0, 1, "寸头", "寸头", "", false, null, false, null).save(null);
        new InformationType("推荐", 0).save(null);
        new InformationType("护发", 1).save(null);
        // Launches the full main activity and idles the looper so its fragments attach, then
        // searches them for the hair tab.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HairFragment) return (HairFragment) f;
        }
        throw new AssertionError("no hair tab");
    }

    /**
     * Returns the class name of the next started activity, or null if none was started.
     */
    private String next(HairFragment f) {
        Intent i = shadowOf(f.requireActivity()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Depth-first search for a TextView whose text equals the given string.
     */
    static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void homeTabShowsTodaysRecommendedHairsAndArticleTabs() {
        HairFragment f = start();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // The header must begin with today's date in the China locale, followed by 更新，.
        assertTrue(f.binding.tvUpdateTime.getText().toString().startsWith(today + "更新，"));
        assertEquals(2, f.tryHairAdapter.getItemCount());
        assertEquals("短发", f.tryHairAdapter.getItem(0).getName());
        // Two saved information types give two pager pages.
        assertEquals(2, f.binding.viewPager.getAdapter().getCount());
        // The indicator is expected to show 热门资讯, a title not among the saved types.
        assertTrue(hasText(f.binding.indicator, "热门资讯"));
        assertTrue(f.bgAnimation.isRunning());
        // onPause is called directly, and it must stop the background animation.
        f.onPause();
        assertFalse(f.bgAnimation.isRunning());
    }

    @Test
    public void entriesOpenHairListsPhotosAndArticles() {
        HairFragment f = start();
        f.binding.hairBannerIn.layInTwo.performClick();
        Intent list = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(HairListActivity.class.getName(), list.getComponent().getClassName());
        // The fallback 0 differs from the expected -1, so a missing extra fails the check.
        assertEquals(-1, list.getIntExtra("key_gender", 0));
        f.binding.hairBannerIn.layInThree.performClick();
        assertEquals(PhotoActivity.class.getName(), next(f));
        f.binding.hairBannerIn.layInFour.performClick();
        assertEquals(InformationListActivity.class.getName(), next(f));
    }

    @Test
    public void faceEntryLogsItsEventAndOpensTheFaceScreenWithAPickedPhoto() throws Exception {
        HairFragment f = start();
        f.binding.hairBannerIn.layInOne.performClick();
        assertTrue(Analytics.instance.events.contains("face"));
        // The face entry first starts a pick-for-result and logs the face event.
        Intent pick = shadowOf(f.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = File.createTempFile("face", ".jpg");
        // Sending back a file URI must make the fragment start FaceActivity with that file's path
        // under key_image.
        shadowOf(f.requireActivity()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent face = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(FaceActivity.class.getName(), face.getComponent().getClassName());
        assertEquals(photo.getPath(), face.getStringExtra("key_image"));
    }

    @Test
    public void recommendedRowOpensTryOnOnceTheCameraIsAllowed() {
        HairFragment f = start();
        f.binding.rvTryHair.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Without the camera grant, the click only requests the permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(f.requireActivity()).getLastRequestedPermission().requestedPermissions[0]);
        // Clears the queue so the later read sees only what the second tap starts.
        shadowOf(f.requireActivity()).clearNextStartedActivities();
        // Advances the main clock 600 ms before the second tap, more than ViewClickUtils' 500 ms
        // default.
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        f.binding.rvTryHair.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idles 100 ms so that a posted start can run.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        Intent i = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(HairActivity.class.getName(), i.getComponent().getClassName());
        // Row 0 is 短发, passed to try-on as key_title.
        assertEquals("短发", i.getStringExtra("key_title"));
    }
}
