/*
 * Runs FaceActivity from start to end: opening it through the router, analysing a photo, locking
 * and unlocking the score on payment, failure and limit paths, leaving with back, and publishing
 * the score. setUp resets the paid flag and the user before each test, and calls
 * BaiduStandIn.start(). await polls with the main looper idled between tries. open() and text()
 * start the screen with a photo path and read labels by resource name. The publish test also
 * starts an upload store and an account backend, and stops both when it ends.
 */
package com.drameria.yee.home.ui.face.score;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;



import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import com.ixvolia.mojinclx.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ai.baidu.BaiduStandIn;
import backend.AccountServer;
import com.ixvolia.userlib.TestBackend;
import app.router.RouterRegistry;
import config.ConfigStore;
import payment.PaySession;
import payment.UserEvents;
import upload.ImageUploader;
import upload.standin.FileStoreServer;
import com.common.bmob.BmobListener;
import com.common.bmob.moment.MomentBmobHelper;
import com.common.bmob.moment.MomentInfo;
import java.util.List;
import prefs.SpHelper;
import user.UsageLimiter;
import user.UserSession;

@RunWith(RobolectricTestRunner.class)
public class FaceActivityTest {
    @Before
    public void setUp() throws Exception {
        BaiduStandIn.start();
        PaySession.INSTANCE.setPaid(false);
        UserSession.INSTANCE.setUser(null, null);
    }

    /**
     * Checks up to 400 times, 25 ms apart, for about ten seconds in all. Each pass idles the main
     * looper so posted callbacks run, and the final assert fails the test on a timeout.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The photo path travels in the "key_image" extra, the same key the router test checks.
     */
    static FaceActivity open(String path) {
        return Robolectric.buildActivity(FaceActivity.class, new Intent().putExtra("key_image", path)).setup().get();
    }

    static String text(Activity a, String id) {
        // Views are found by their id name at runtime through getIdentifier rather than through R
        // fields.
        return ((TextView) a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()))).getText().toString();
    }

    @Test
    public void faceRouterOpensTheScreenForAPhoto() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouterRegistry.INSTANCE.getFaceRouter().startPhotoCrop(host, "/tmp/a.jpg");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FaceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/tmp/a.jpg", next.getStringExtra("key_image"));
    }

    @Test
    public void analysesThePhotoAndShowsTheResult() throws Exception {
        UserSession.INSTANCE.setUser("u1", "o1");
        PaySession.INSTANCE.setPaid(true);
        FaceActivity a = open(BaiduStandIn.photo(0xE0C0A0, 0xF0D0B0));
        // Analysis finishes in the background, so the test waits until the view model holds a
        // result.
        await(() -> a.viewModel.baiduInfo != null);
        String score = a.viewModel.scoreText;
        assertTrue(text(a, "feature_text").startsWith("颜值 " + score + " 分"));
        assertTrue(text(a, "hint_text").contains("超过了"));
        String summary = text(a, "summary_text");
        // The summary must hold a percentage that starts with a nonzero digit, so a zero or empty
        // value fails. The message argument shows the real text when it does.
        assertTrue(summary, summary.matches("(?s).*可能性为[1-9]\\d*(\\.\\d+)?% ；.*"));
        assertTrue(a.binding.faceView.emotionProgress.titleText.getText().toString().startsWith("情绪"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing()); // the publish guide
    }

    @Test
    public void noNetworkOrDailyLimitStopsBeforeDetection() throws Exception {
        // Recording FACE usage DAILY_LIMIT times uses up the quota before the screen opens.
        for (int i = 0; i < UsageLimiter.DAILY_LIMIT; i++) UsageLimiter.record(UsageLimiter.UsageType.FACE);
        FaceActivity a = open(BaiduStandIn.photo(0, 0));
        assertEquals("您今日次数已经使用完，请明日再使用~", ShadowToast.getTextOfLatestToast());
        // At the limit the screen shows the toast and finishes itself.
        assertTrue(a.isFinishing());
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the next screen see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        FaceActivity b = open(BaiduStandIn.photo(0, 0));
        assertEquals(b.getString(res.R.string.no_network), ShadowToast.getTextOfLatestToast());
        // Without a network the screen only shows a toast and stays open.
        assertFalse(b.isFinishing());
        b.setupImage(BaiduStandIn.photo(0, 0)); // nothing starts offline, so no scanning is shown
        // The animator is read by reflection from the scanner mask, and it must not have started.
        assertFalse(((android.animation.ValueAnimator) org.robolectric.util.ReflectionHelpers.getField(b.binding.faceView.scannerMask, "animator")).isStarted());
    }

    @Test
    public void errorReplyFailsAndThePickedPhotoIsAnalysed() throws Exception {
        // An empty temp file has no usable image, which drives the analysis into its failure path.
        java.io.File bad = java.io.File.createTempFile("bad", ".jpg");
        FaceActivity a = open(bad.getPath());
        await(() -> a.binding.faceView.analysisFailed);
        assertNull(a.viewModel.baiduInfo);
        // A failed analysis must not count against the daily quota.
        assertFalse(UsageLimiter.isLimitReached(UsageLimiter.UsageType.FACE));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(10)); // past the double-tap guard
        a.binding.faceView.photoImage.performClick();
        // Tapping the photo opens a picker for a result, and returning a file URI from it starts a
        // new analysis.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new java.io.File(BaiduStandIn.photo(0x808080, 0x909090)))));
        await(() -> a.viewModel.baiduInfo != null);
    }

    @Test
    public void scoreStaysLockedUntilAPaidEvent() throws Exception {
        FaceActivity a = open(BaiduStandIn.photo(0xE0C0A0, 0xF0D0B0));
        await(() -> a.viewModel.baiduInfo != null);
        // Without payment the score is shown as " ? ", with the VIP panel and its tip in view.
        assertTrue(text(a, "feature_text").contains(" ? "));
        assertTrue(a.binding.vipDialog.isContentVisible());
        ArrayList<View> tip = new ArrayList<>();
        a.binding.vipDialog.findViewsWithText(tip, "开通VIP后，即可查看分数和测脸详情", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, tip.size());
        UserSession.INSTANCE.setUser("u1", "o1");
        PaySession.INSTANCE.setPaid(true);
        // The paid flag is set first and then the paid event is fired, so the screen reads the new
        // state when the event arrives.
        UserEvents.INSTANCE.notifyPaid(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.binding.vipDialog.isContentVisible());
        assertTrue(text(a, "feature_text").contains(a.viewModel.scoreText));
    }

    @Test
    public void theLockLeavesTheLockedScoreInSightAndTheHeaderBackReachable() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouterRegistry.INSTANCE.getFaceRouter().startPhotoCrop(host, BaiduStandIn.photo(0xE0C0A0, 0xF0D0B0));
        // The screen is opened with the router's own intent, so the extras match what real
        // navigation sends.
        FaceActivity a = Robolectric.buildActivity(FaceActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        await(() -> a.viewModel.baiduInfo != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        android.graphics.Rect lock = new android.graphics.Rect(), score = new android.graphics.Rect();
        assertTrue(a.binding.vipDialog.getGlobalVisibleRect(lock));
        TextView feature = a.findViewById(res.R.id.feature_text);
        assertTrue(feature.getGlobalVisibleRect(score));
        // The first line of the score text is checked for the locked " ? " placeholder.
        assertTrue(feature.getText().subSequence(0, feature.getLayout().getLineEnd(0)).toString().contains(" ? "));
        assertTrue(score.top + feature.getLayout().getLineBottom(0) < lock.top); // the score line is above the lock
        View back = a.findViewById(app.framework.core.Ids.lay_back);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // The tap lands at the centre of the back area, in window coordinates, so it goes through
        // the normal touch dispatch and also proves that no overlay catches it.
        float x = at[0] + back.getWidth() / 2f, y = at[1] + back.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        a.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        a.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void unpaidFaceScreenLeftWithBackLandsOnTheMineTab() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // The home activity is paused and stopped, as if the face screen had been opened on top of
        // it.
        home.pause().stop();
        FaceActivity a = open(BaiduStandIn.photo(0, 0));
        a.onBackPressed();
        assertTrue(a.isFinishing());
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // After back is pressed on an unpaid face screen, the home pager must show the tab whose
        // tag is "mine".
        assertEquals(home.get().binding.tabWidget.indexOfTab("mine"), home.get().binding.viewPager.getCurrentItem());
        // No further activity is started on the way back.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void headerButtonPublishesTheScoreToTheCircle() throws Exception {
        FileStoreServer store = new FileStoreServer(0, "wxhellow");
        // Uploads go to the local file store so the test can later look up the uploaded image by
        // name.
        ImageUploader.INSTANCE.baseUrl = store.baseUrl();
        ImageUploader.INSTANCE.setToken(null);
        AccountServer server = TestBackend.start();
        server.putConfig("common_share_plan", "1");
        TestBackend.login("wx_face");
        PaySession.INSTANCE.setPaid(true);
        SpHelper.putInt("sp_key_face_guide", 2);
        Robolectric.buildActivity(MainActivity.class).setup().pause(); // loads the config; its circle tab stays underneath
        await(() -> "1".equals(ConfigStore.getString("common_share_plan")));
        // The publish path depends on the "common_share_plan" config value, so the screen is
        // opened only after it has loaded.
        FaceActivity a = open(BaiduStandIn.photo(0xE0C0A0, 0xF0D0B0));
        await(() -> a.viewModel.baiduInfo != null);
        a.findViewById(res.R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first item of the share dialog is the one that publishes.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 发布到圈子
        await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        List<MomentInfo>[] rows = new List[1];
        MomentBmobHelper.INSTANCE.queryNewestList(0, new BmobListener<List<MomentInfo>>() {
            public void onSuccess(List<MomentInfo> r) { rows[0] = r; }
            public void onFailed(String m) { }
        });
        // The assertion comes straight after the query, so onSuccess must have run before
        // queryNewestList returned.
        assertEquals(1, rows[0].size());
        // The stored moment must point to an image that actually reached the upload store.
        assertTrue(store.files.containsKey(rows[0].get(0).getImageName()));
        assertEquals(Double.parseDouble(a.viewModel.scoreText), rows[0].get(0).getScore(), 0.001);
        assertEquals("小美", rows[0].get(0).getUserNick());
        // Both servers are stopped at the end.
        store.stop();
        server.stop();
    }
}
