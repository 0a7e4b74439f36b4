/*
 * Runs the photo gallery path from end to end. A saved Photos row shows in the list's tab 1 and
 * opens PhotosActivity. There, download writes the image to a new file whose path the app
 * broadcasts; the face button starts a picker whose result leads to FaceActivity; and turning off
 * the static share flag hides the share button. Permissions are granted before each action, so no
 * runtime prompt stops it. The flag is set back to true at the end because static state outlives
 * the test.
 */
package com.torrilia.hairlib.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.config.feature.flags.FeatureFlags;
import app.modules.hair.R;
import app.tabs.TabPagerAdapter;
import isay.bmoblib.appmm.hair.Photos;

@RunWith(RobolectricTestRunner.class)
public class PhotosActivityTest {

    @Test
    public void galleryOpensFromTheListAndDownloadsTheShownPhoto() throws Exception {
        isay.bmoblib.appmm.hair.HairData.reset();
        // A temp file with three known bytes lets the saved copy be compared byte for byte.
        File image = File.createTempFile("hair", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // A file URL lets the gallery read the image from disk, with no network call.
        new Photos(1, 1, "file://" + image.getPath()).save(null);
        PhotosListActivity list = Robolectric.buildActivity(PhotosListActivity.class).setup().get();
        TabPagerAdapter adapter = (TabPagerAdapter) ((ViewPager) list.findViewById(R.id.view_pager_photos)).getAdapter();
        assertEquals("男士发型", adapter.getPageTitle(1));
        ((ViewPager) list.findViewById(R.id.view_pager_photos)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView photos = (RecyclerView) adapter.getItem(1).getView();
        photos.measure(0, 0);
        photos.layout(0, 0, 480, 800);
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();

        // Storage permissions are granted before the gallery is created, so the download click
        // goes straight to saving.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PhotosActivity gallery = Robolectric.buildActivity(PhotosActivity.class, open).setup().get();
        gallery.findViewById(R.id.photo_lay_download).performClick();
        // The download finishes off the main thread, so this polls up to 50 times at 100 ms (about
        // 5 seconds), idling the looper each time until a toast appears.
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("下载成功，已保存到手机相册", ShadowToast.getTextOfLatestToast());
        // The first broadcast the app sent carries the saved file's path as its data URI; reading
        // that file proves the bytes were copied.
        File saved = new File(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getData().getPath());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(saved.toPath()));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        gallery.findViewById(R.id.photo_lay_face).performClick();
        Intent picker = shadowOf(gallery).getNextStartedActivityForResult().intent;
        // Feeds the picker a result as if the user chose the temp image; the gallery then starts a
        // screen whose class name ends with FaceActivity.
        shadowOf(gallery).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(image)));
        assertTrue(shadowOf(gallery).getNextStartedActivity().getComponent().getClassName().endsWith(".FaceActivity"));

        FeatureFlags.shareEnabled = false;
        // A new gallery built from the same intent reads the flag while it is created, so the
        // change shows here and not in the gallery opened above.
        PhotosActivity noShare = Robolectric.buildActivity(PhotosActivity.class, open).setup().get();
        assertEquals(View.GONE, noShare.findViewById(R.id.photo_lay_share).getVisibility());
        FeatureFlags.shareEnabled = true;
    }
}
