/*
 * Exercises HairActivity against shared singletons: HairData for saved types and hairs, PaySession
 * for the paid flag, and UserSession for the logged-in user, all reset before each test. start()
 * saves two types and one hair, then opens the activity with that hair and its type title. The
 * tests cover the "gate" fragment that appears before a hair can be applied without login or
 * payment, and the prompts when no photo is chosen. They also cover the share dialog, the tips
 * counter kept in SpHelper, and picking a photo from the album.
 */
package com.module.hair.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvolia.meifaxj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.tabs.TabPagerAdapter;
import isay.bmoblib.appmm.hair.TryHair;
import isay.bmoblib.appmm.hair.TryHairType;
import prefs.SpHelper;

@RunWith(RobolectricTestRunner.class)
public class HairActivityTest {
    @org.junit.Before
    public void setUp() throws Exception {
        // Resets the three shared singletons so saved rows, paid state and login from another test
        // can't carry over.
        isay.bmoblib.appmm.hair.HairData.reset();
        payment.PaySession.instance.setPaid(false);
        user.UserSession.instance.setUser(null, null);
    }

    private HairActivity start() {
        new TryHairType("长发", 0, 0).save(null);
        new TryHairType("短发", 0, 1).save(null);
        // The hair belongs to "短发", the second type saved, so the activity is expected to open on
        // tab 1.
        TryHair hair = new TryHair(null, 0, 0, "短发", "波波头", "", true, null, false, null);
        hair.save(null);
        // key_title names the type whose tab is preselected, and key_data passes the saved hair.
        Intent i = new Intent().putExtra("key_title", "短发").putExtra("key_data", hair);
        HairActivity a = Robolectric.buildActivity(HairActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Polls up to 50 rounds of 20 ms, about one second, idling the main looper each round until
     * the view is visible. On timeout it returns silently, so the caller's own assertion reports
     * the failure.
     */
    private void idleUntil(HairActivity a, View v) throws Exception {
        for (int n = 0; n < 50 && v.getVisibility() != View.VISIBLE; n++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void tabsOfTheGenderWithTheTitlePreselectedAndARowNeedsAPhoto() {
        user.UserSession.instance.setUser("u1", "o1");
        HairActivity a = start();
        // Paid is switched on only after the activity starts; the row click then ends in the toast
        // asking for a photo rather than in a gate.
        payment.PaySession.instance.setPaid(true);
        assertEquals(2, ((ViewPager) a.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
        // The second tab's fragment view is taken from the adapter, and its list is expected to
        // hold two rows.
        View page = ((TabPagerAdapter) ((ViewPager) a.findViewById(R.id.viewPager)).getAdapter()).getItem(1).getView();
        RecyclerView names = page.findViewById(R.id.rvTryHairList);
        assertEquals(2, names.getAdapter().getItemCount());
        names.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("请先选择照片或者拍照", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withAPaidPlanApplyingAsksToLogInAndShareNeedsAPhoto() {
        HairActivity a = start();
        // With nobody logged in and nothing paid, applying a hair shows the fragment tagged "gate"
        // and leaves ivHair without a drawable.
        a.applyHair(new TryHair(), null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("gate"));
        assertNull(((ImageView) a.findViewById(R.id.ivHair)).getDrawable());
        assertEquals(View.VISIBLE, a.findViewById(R.id.shareButton).getVisibility());
        // The share button is visible but, with no photo chosen, only shows a toast.
        a.findViewById(R.id.shareButton).performClick();
        assertEquals("还未选择照片，不能分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoggedInUserIsAskedToPayAndPayingClosesTheAskAndLetsHairApply() {
        user.UserSession.instance.setUser("u1", "o1");
        HairActivity a = start();
        a.applyHair(new TryHair(), null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("gate"));
        // Payment is recorded in PaySession and then announced through UserEvents.notifyPaid;
        // after an idle the gate is gone, and a second apply reaches the photo prompt.
        payment.PaySession.instance.setPaid(true);
        payment.UserEvents.instance.notifyPaid(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a.getSupportFragmentManager().findFragmentByTag("gate"));
        a.applyHair(new TryHair(), null, null);
        assertEquals("请先选择照片或者拍照", ShadowToast.getTextOfLatestToast());
        // Logs out again, because UserSession is shared by every test.
        user.UserSession.instance.setUser(null, null);
    }

    @Test
    public void takeDeleteAndTipsCounter() throws Exception {
        HairActivity a = start();
        // Advancing the looper five seconds leaves the tips counter at 1 in SpHelper under
        // sp_key_tips_times.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(1, SpHelper.getInt("sp_key_tips_times", 0));
        a.findViewById(R.id.ivTakePhoto).performClick();
        // The taken photo is not shown within a single idle, so idleUntil polls until ivPhoto is
        // visible.
        idleUntil(a, a.findViewById(R.id.ivPhoto));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivPhoto).getVisibility());
        assertNotNull(((ImageView) a.findViewById(R.id.ivPhoto)).getDrawable());
        a.findViewById(R.id.shareButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With a photo shown, sharing adds a ScreenshotShareDialog; deleting the photo hides
        // ivPhoto again.
        assertTrue(a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.share.ScreenshotShareDialog));
        a.findViewById(R.id.ivTakeDelete).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.ivPhoto).getVisibility());
    }

    @Test
    public void albumPickAfterTheStoragePermissionShowsThePickedPhoto() throws Exception {
        HairActivity a = start();
        // With storage write granted, the album button starts an ACTION_PICK request for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(R.id.ivTakeAlbum).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A three-byte temp file is returned through the shadow as an OK result carrying its file
        // URI, after which ivPhoto becomes visible.
        File photo = File.createTempFile("face", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivPhoto).getVisibility());
    }
}
