/*
 * Checks merging a picked face photo with a template. Tapping the first template starts a picker;
 * a cancelled result shows nothing, and a picked photo shows a wait toast and fills the result
 * view. A local Baidu server is started, and Rx schedulers run on the calling thread, so the whole
 * chain completes inside receiveResult before the asserts.
 */
package com.torrilia.hairlib.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ai.baidu.BaiduStandIn;
import app.module.hair.R;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class RongheHairActivityTest {

    @Test
    public void pickedPhotoIsMergedWithTheTemplate() throws Exception {
        // The local face server must be running before the activity makes its first call.
        BaiduStandIn.start();
        // Trampoline schedulers run subscribeOn and observeOn work right away on the calling
        // thread, so the merged image is set by the time receiveResult returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RongheHairActivity activity = Robolectric.buildActivity(RongheHairActivity.class).setup().get();
        activity.findViewById(R.id.iv_template1).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;

        // With a cancelled result and no data, the screen must show no toast and start no work.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getLatestToast());

        // BaiduStandIn.photo writes a generated image and returns its path, which is wrapped as
        // the picker's result URI.
        Intent picked = new Intent().setData(Uri.fromFile(new java.io.File(BaiduStandIn.photo(0xe0b090, 0x303030))));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picked);
        assertEquals("请稍等,加载中...", ShadowToast.getTextOfLatestToast());
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_result)).getDrawable());
    }
}
