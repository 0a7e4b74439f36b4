/*
 * Tests BaiduFaceDetector and BaiduTokenManager against the BaiduStandIn server. A decoded photo
 * must yield one face whose race and beauty follow its colours, and an undecodable file must yield
 * an error reply. A token is issued only for the configured key pair. A saved token must be reused
 * until the clock moves past twelve hours. setUp points the token manager at the server and clears
 * its cached token before each test.
 */
package ai.baidu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drameria.yee.home.ui.face.score.baidu.bean.BaiduInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaiduFaceDetectorTest {

    @Before
    public void setUp() throws Exception {
        BaiduStandIn.start();
    }

    /**
     * Polls up to 200 times at 25 ms each, about five seconds. Each round idles the main looper so
     * a callback posted there runs, and the helper fails if no answer came.
     */
    static BaiduInfo detect(String path) throws Exception {
        AtomicReference<BaiduInfo> got = new AtomicReference<>();
        boolean[] done = {false};
        BaiduFaceDetector.detectFace(path, info -> { got.set(info); done[0] = true; });
        for (int i = 0; i < 200 && !done[0]; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done[0]);
        return got.get();
    }

    @Test
    public void detectSendsThePhotoAndReadsOneFaceComputedFromIt() throws Exception {
        BaiduInfo light = detect(BaiduStandIn.photo(0xF0E0D0, 0xF8F0E0));
        BaiduInfo dark = detect(BaiduStandIn.photo(0x101010, 0x303030));
        assertEquals(0, light.getError_code());
        BaiduInfo.ResultBean.FaceListBean a = light.getResult().getFace_list().get(0);
        BaiduInfo.ResultBean.FaceListBean b = dark.getResult().getFace_list().get(0);
        assertEquals("white", a.getRace().getType());
        assertEquals("black", b.getRace().getType());
        // The lighter photo must score higher than the dark one.
        assertTrue(a.getBeauty() > b.getBeauty());
        // A detection leaves a token cached in memory.
        assertNotNull(BaiduTokenManager.accessToken);
    }

    @Test
    public void anImageThatDoesNotDecodeIsAnErrorReply() throws Exception {
        File f = File.createTempFile("bad", ".jpg");
        Files.write(f.toPath(), "not an image".getBytes());
        BaiduInfo info = detect(f.getPath());
        // A file that does not decode gets error code 222203 and no result.
        assertEquals(222203, info.getError_code());
        assertNull(info.getResult());
    }

    @Test
    public void tokenOnlyForTheConfiguredKeyAndSecret() {
        assertNull(BaiduTokenManager.requestToken("YOUR_API_KEY", "wrong"));
        assertNotNull(BaiduTokenManager.requestToken("YOUR_API_KEY", "YOUR_SECRET_KEY"));
    }

    @Test
    public void storedTokenIsReusedForTwelveHoursOnly() {
        // Clearing the in-memory token makes getAccessToken fall back to the saved one.
        BaiduTokenManager.saveAccessToken("old");
        BaiduTokenManager.accessToken = null;
        assertEquals("old", BaiduTokenManager.getAccessToken());
        BaiduTokenManager.accessToken = null;
        // Moves the clock 13 hours ahead, past the twelve-hour limit, so the saved token must be
        // replaced.
        clock.TimeProvider.instance = new clock.TimeProvider() {
            public long currentTimeMillis() { return System.currentTimeMillis() + 13 * 3600_000L; }
        };
        try {
            assertNotEquals("old", BaiduTokenManager.getAccessToken());
        } finally {
            // Restores the default clock even if the assertion fails, since the instance is shared
            // static state.
            clock.TimeProvider.instance = new clock.TimeProvider();
        }
    }
}
