/*
 * Tests FaceActivity, which takes a photo path under key_path. A readable face photo gets an age
 * and a score that stays masked until an EventMessage with code 5 unlocks it, and then sharing
 * opens a dialog. Offline, a new pick starts no scan animation. An undecodable file toasts
 * failures, and the photo can be picked again with request code 188. Setup starts BaiduStandIn,
 * routes RxJava's io and Android main schedulers to trampoline, and calls BaiduAuthService.getAuth
 * before each test.
 */
package com.torrilia.facelib.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norbeno.frameworklib.event.EventMessage;
import com.torrilia.hairlib.baidu.BaiduAuthService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import ai.baidu.BaiduStandIn;
import com.ixvolia.meifaxj.R;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class FaceActivityTest {

    @Before
    public void standIn() throws Exception {
        BaiduStandIn.start();
        // Trampoline runs each scheduled task on the calling thread, so results are in place
        // before the next assertion without idling.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BaiduAuthService.getAuth();
    }

    private FaceActivity open(String path) {
        return Robolectric.buildActivity(FaceActivity.class, new Intent().putExtra("key_path", path)).setup().get();
    }

    private static String text(FaceActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void scoreIsAnalysedAndLockedUntilPaid() throws Exception {
        // BaiduStandIn.photo returns a file path, which open passes as key_path.
        FaceActivity face = open(BaiduStandIn.photo(0xe0b090, 0x402010));
        assertTrue(text(face, R.id.tv_result_age).startsWith("年龄:"));
        // Before the unlock, the score text contains "?" and the mask is visible, and sharing only
        // shows the VIP toast.
        assertTrue(text(face, R.id.tv_result_score).contains("?"));
        assertEquals(View.VISIBLE, face.findViewById(R.id.view_un_lock_mask).getVisibility());

        face.findViewById(app.framework.core.Ids.tv_right).performClick();
        assertEquals("开通VIP后才能分享报告", ShadowToast.getTextOfLatestToast());

        // Posting EventMessage code 5 on the default EventBus reveals the score and hides the
        // mask; sharing then adds a DialogFragment.
        EventBus.getDefault().post(new EventMessage<>(5));
        assertFalse(text(face, R.id.tv_result_score).contains("?"));
        assertEquals(View.GONE, face.findViewById(R.id.view_un_lock_mask).getVisibility());
        face.findViewById(app.framework.core.Ids.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(face.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof androidx.fragment.app.DialogFragment));
    }

    @Test
    public void offlinePhotoStartsNoScanning() throws Exception {
        // Clearing the active network info makes the device look offline before the activity
        // opens.
        shadowOf((android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FaceActivity face = open(BaiduStandIn.photo(0xe0b090, 0x402010));
        // A pick result with request code 188 while offline must leave the scan view's animator,
        // read by reflection, unstarted.
        face.onActivityResult(188, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(new File(BaiduStandIn.photo(0xe0b090, 0x402010)))));
        assertFalse(((android.animation.ValueAnimator) org.robolectric.util.ReflectionHelpers.getField(
                face.findViewById(R.id.face_iv_photo_scan), "animator")).isStarted());
    }

    @Test
    public void failedAnalysisLetsTheUserPickAgain() throws Exception {
        // Three bytes in a .jpg file cannot be analysed: the face-parse toast is shown, and the
        // latest toast reports the analysis failure.
        File notAnImage = File.createTempFile("face", ".jpg");
        Files.write(notAnImage.toPath(), new byte[]{1, 2, 3});
        FaceActivity face = open(notAnImage.getPath());
        assertTrue(ShadowToast.showedToast("无法解析人脸，请检查后重新尝试"));
        assertEquals("分析失败", ShadowToast.getTextOfLatestToast());
        // After two seconds of looper time, tapping the photo starts a pick for result with
        // request code 188.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        face.findViewById(R.id.face_iv_photo).performClick();
        assertEquals(188, shadowOf(face).getNextStartedActivityForResult().requestCode);
    }
}
