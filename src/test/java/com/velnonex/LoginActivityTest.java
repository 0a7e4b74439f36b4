package com.velnonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvolia.userlib.TestBackend;
import com.norbeno.frameworklib.user.UserManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.torrilia.cartoon.wxapi.WXEntryActivity;
import com.velnonex.ding.mine.ui.login.LoginActivity;

import backend.AccountServer;
import ids.R;
import prefs.SpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void weChatCodeSignsInOnTheBackend() throws Exception {
        AccountServer server = TestBackend.start();
        UserManager.getInstance().logout();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.btnWechatLogin).performClick();
        assertEquals(a.getString(app.res.ids.StringResIds.pleaseAgree), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ivAgreementCheck).performClick();
        a.findViewById(R.id.btnWechatLogin).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLoggedIn());

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c9";
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
        TestBackend.await(a::isFinishing);
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals("wx_c9", UserManager.getInstance().getUserId());
        assertEquals("WX-APP", SpHelper.getString("sp_last_login_channel", ""));
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(R.id.iv_login_wechat,
                ((ConstraintLayout.LayoutParams) again.findViewById(R.id.tvLastLoginBadge).getLayoutParams()).startToStart);
        server.stop();
    }
}
