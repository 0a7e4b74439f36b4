/*
 * Tests sign-in on the login screen. The login buttons refuse until the agreement is checked.
 * WeChat sign-in completes once WXEntryActivity gets an auth code and the local AccountServer
 * answers, while QQ sign-in finishes inside the click. Each success stores the user, nickname,
 * avatar and last login channel, and a fresh LoginActivity reads that channel to place its
 * last-login badge on the matching button. Each test logs out first because UserManager keeps its
 * state across tests.
 */
package com.velnonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvolia.userlib.TestBackend;
import com.norbeno.frameworklib.user.UserManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.torrilia.cartoon.wxapi.WXEntryActivity;
import com.velnonex.ding.mine.ui.login.LoginActivity;

import backend.AccountServer;
import ids.R;
import prefs.SpHelper;
import user.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void weChatCodeSignsInOnTheBackend() throws Exception {
        // The local account server is started before the screen is built and stopped at the end of
        // the test.
        AccountServer server = TestBackend.start();
        UserManager.getInstance().logout();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No sign-in has happened yet, so the last-login badge is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.tvLastLoginBadge).getVisibility());
        a.findViewById(R.id.btnWechatLogin).performClick();
        assertEquals(a.getString(app.res.ids.StringResIds.pleaseAgree), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ivAgreementCheck).performClick();
        a.findViewById(R.id.btnWechatLogin).performClick();
        // After the agreement is checked, the WeChat button only reports that WeChat is missing
        // and no login happens; the login is driven below by a simulated response instead.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLoggedIn());

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c9";
        // Simulates WeChat's callback with code c9; the backend exchange turns it into user id
        // wx_c9.
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
        // The code exchange runs in the background, so this waits until the login screen is
        // finishing.
        TestBackend.await(a::isFinishing);
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals("wx_c9", UserManager.getInstance().getUserId());
        assertEquals("微信用户1", UserSession.instance.getNickname());
        assertEquals("", UserSession.instance.getAvatar());
        // Each channel stores its own value under sp_last_login_channel, WX-APP here and QQ-APP
        // for QQ.
        assertEquals("WX-APP", SpHelper.getString("sp_last_login_channel", ""));
        assertBadgeOn(R.id.iv_login_wechat);
        server.stop();
    }

    @Test
    public void qqButtonSignsInWithQq() {
        UserManager.getInstance().logout();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.ivAgreementCheck).performClick();
        a.findViewById(R.id.btnQqLogin).performClick();
        // QQ sign-in completes within the click: the screen is already finishing and the success
        // toast is showing.
        assertTrue(a.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("qq_YOUR_LOGIN_APP_ID", UserSession.instance.getUserId());
        assertEquals("QQ用户", UserSession.instance.getNickname());
        assertEquals("", UserSession.instance.getAvatar());
        assertEquals("QQ-APP", SpHelper.getString("sp_last_login_channel", ""));
        assertBadgeOn(R.id.btnQqLogin);
    }

    /**
     * Builds a new LoginActivity, so the badge reflects the channel stored at creation time. The
     * check that startToStart equals the button's id shows the badge is anchored to that button's
     * start edge.
     */
    private static void assertBadgeOn(int button) {
        View badge = Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.tvLastLoginBadge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(button, ((ConstraintLayout.LayoutParams) badge.getLayoutParams()).startToStart);
    }
}
