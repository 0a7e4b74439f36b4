/*
 * Checks under Robolectric that NiceSampleUtils.initSampleDrawable writes a sample picture into
 * the public Pictures directory and announces it with a broadcast. It then checks that
 * NicePictureUtils.launchCartoon starts a pick for result with request code 188. Finally,
 * getSelectImage turns an OK result for that code into the picked file's path and marks the pick
 * as a sample.
 */
package com.luck.picture.lib.sample;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class NicePictureUtilsTest {

    @Test
    public void samplesAreCopiedScannedAndPickedAsSamples() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants storage write and sets Build.BRAND through reflection, so the sample copy runs
        // with a known device state.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "honor");
        NiceSampleUtils.initSampleDrawable(app);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "picture_sample4.webp");
        assertTrue(saved.length() > 0);
        // Index 2 is the third broadcast the application sent, and it must carry the saved file's
        // URI.
        Intent scan = shadowOf(app).getBroadcastIntents().get(2);
        assertEquals(Uri.fromFile(saved), scan.getData());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NicePictureUtils.launchCartoon(activity);
        assertEquals(188, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // The saved sample itself is returned as the picked file, so the pick is flagged as a
        // sample and a score is set.
        Intent picked = new Intent().setData(Uri.fromFile(saved));
        assertEquals(saved.getPath(), NicePictureUtils.getSelectImage(188, Activity.RESULT_OK, picked));
        assertTrue(NiceSampleUtils.isSampleDrawable());
        assertEquals(88.17f, NiceSampleUtils.mSampleScore, 0.001f);
        // A cancelled result with the same data gives null, so a path comes back only for
        // RESULT_OK.
        assertNull(NicePictureUtils.getSelectImage(188, Activity.RESULT_CANCELED, picked));
    }
}
