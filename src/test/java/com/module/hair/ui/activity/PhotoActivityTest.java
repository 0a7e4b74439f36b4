/*
 * Tests the photo galleries. PhotoActivity has three PhotoListFragment tabs that page saved Photos
 * fifteen at a time and open PhotoDetailActivity with the tapped Photos. PhotoDetailActivity
 * downloads the shown image after a confirm dialog and the storage permission, opens a share
 * dialog, and starts a picture pick for the face action. Its controls are hit with real touch
 * events through tap, which finds a view by its visible text. The looper is advanced a second
 * before each later tap.
 */
package com.module.hair.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.hair.list.PhotoListFragment;
import app.tabs.TabPagerAdapter;
import isay.bmoblib.appmm.hair.HairData;
import isay.bmoblib.appmm.hair.Photos;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {
    @Before
    public void setUp() throws Exception {
        // Starts each test from an empty HairData store.
        HairData.reset();
    }

    @Test
    public void threeGalleriesPagedByFifteenAndACellOpensItsPhotos() {
        // Eighteen Photos for gallery 1 only, so tab 1 gets 15 and then 18, while tab 2 stays
        // empty.
        for (int i = 0; i < 18; i++) new Photos(1, i, "p" + i + ".png").save(null);
        PhotoActivity a = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabPagerAdapter tabs = (TabPagerAdapter) a.binding.viewPager.getAdapter();
        assertEquals(3, tabs.getCount());
        assertEquals("男士发型", tabs.getPageTitle(1));
        // Selects the second tab and idles so its fragment loads the first page before the count
        // is read.
        a.binding.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        PhotoListFragment men = (PhotoListFragment) tabs.getItem(1);
        assertEquals(15, men.adapter.getItemCount());
        // the page's view is made again (detached and attached): the next page still comes once
        a.getSupportFragmentManager().beginTransaction().detach(men).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(men).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // loadMorePhotos asks for the next page; 18 after the reattach shows the three remaining
        // photos were added once.
        PhotoListFragment.loadMorePhotos(men, null);
        assertEquals(18, men.adapter.getItemCount());
        men.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(PhotoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail Intent carries the Photos under key_data, and getImageFirst gives the first
        // row's single path.
        assertEquals("p0.png", ((Photos) detail.getSerializableExtra("key_data")).getImageFirst());
        assertEquals(0, ((PhotoListFragment) tabs.getItem(2)).adapter.getItemCount());
    }

    /** A finger on the centre of the control that shows the word. */
    private static void tap(PhotoDetailActivity a, String word) {
        // Collects the views whose text contains the word and uses the first match; if the word is
        // not on screen, get(0) throws.
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        int[] at = new int[2];
        found.get(0).getLocationInWindow(at);
        // Centre of the view in window coordinates, for example a view at (40, 200) that is 80 by
        // 40 gives (80, 220).
        float x = at[0] + found.get(0).getWidth() / 2f, y = at[1] + found.get(0).getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP 50 ms apart at the same point pass through the activity's touch
        // dispatch like a short tap, instead of a direct performClick.
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void detailDownloadsTheShownPhotoAfterTheStorageDialogAndFaceActionPicksAPhoto() throws Exception {
        File src = File.createTempFile("hair", ".jpg");
        Files.write(src.toPath(), new byte[]{1, 2, 3});
        // The image string holds two comma-separated paths, and the first is a real temp file with
        // three bytes.
        Intent i = new Intent().putExtra("key_data", new Photos(0, 0, src.getPath() + ",b.png"));
        PhotoDetailActivity a = Robolectric.buildActivity(PhotoDetailActivity.class, i).setup().get();
        tap(a, "下载");
        // Tapping download shows an AlertDialog, and its positive button leads to a request for
        // WRITE_EXTERNAL_STORAGE.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // The permission is granted on the shadow application and the result is delivered by hand
        // with the activity's own request code, since Robolectric does not answer permission
        // requests itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Polls up to 50 rounds of 20 ms for the first toast, because the download reports only
        // after the permission callback returns.
        for (int n = 0; n < 50 && ShadowToast.getTextOfLatestToast() == null; n++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("下载成功，已保存到手机相册", ShadowToast.getTextOfLatestToast());
        // Exactly one file, ending in .jpg, lands in the app's external Pictures directory.
        File[] saved = a.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        shadowOf(Looper.getMainLooper()).idleFor(1, java.util.concurrent.TimeUnit.SECONDS);
        tap(a, "分享");
        assertTrue(a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.share.ScreenshotShareDialog));
        shadowOf(Looper.getMainLooper()).idleFor(1, java.util.concurrent.TimeUnit.SECONDS);
        // The face action starts an ACTION_PICK for a result.
        tap(a, "测颜值");
        assertEquals(Intent.ACTION_PICK, shadowOf(a).getNextStartedActivityForResult().intent.getAction());
    }
}
