/*
 * Tests the login screen. QQ login is refused with a toast until the agreement is ticked, and then
 * it signs in at once. WeChat login shows a no-install toast, after which a code posted on
 * EventBus is exchanged with the test server. Each flow stores its last login channel. A newly
 * opened login screen then shows a badge aligned to that channel's button. The WeChat test ticks
 * the agreement only when the stored flag is false.
 */
package com.ixvolia.userlib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvolia.userlib.TestBackend;
import com.ixvolia.userlib.ui.widget.UserLoginView;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;

import backend.AccountServer;

import app.module.user.R;
import framework.utils.storage.SpUtils;
import user.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void qqLoginNeedsTheAgreementThenSignsIn() throws Exception {
        TestBackend.start();
        UserManager.getInstance().logout();
        ActivityController<RegisterActivity> c = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity a = c.get();
        // No login channel is stored yet, so the badge is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.tv_login_last_channel).getVisibility());
        a.findViewById(R.id.iv_login_qq).performClick();
        // Without the agreement, QQ login only toasts and stays logged out.
        assertEquals(a.getString(R.string.str_agreement_select_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLoggedIn());

        // Ticks the agreement; the same QQ click now signs in synchronously as QQ用户 with an empty
        // avatar, toasts and finishes.
        a.findViewById(R.id.tv_login_agreement).performClick();
        a.findViewById(R.id.iv_login_qq).performClick();
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals("QQ用户", UserManager.getInstance().getNickName());
        assertEquals("QQ用户", UserSession.instance.getNickname());
        assertEquals("", UserSession.instance.getAvatar());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // The channel key QQ-APP is what the badge check below relies on.
        assertEquals("QQ-APP", SpUtils.getString("sp_last_login_channel", ""));

        UserLoginView view = a.findViewById(R.id.view_login_view);
        // Destroying the activity must unregister the login view from EventBus, while the
        // agreement flag stays saved.
        c.destroy();
        assertFalse(EventBus.getDefault().isRegistered(view));
        assertTrue(SpUtils.getBoolean("sp_user_agreement", false));
        assertBadgeOn(R.id.iv_login_qq);
    }

    @Test
    public void weChatCodeIsExchangedAndSignsIn() throws Exception {
        AccountServer server = TestBackend.start();
        UserManager.getInstance().logout();
        ActivityController<RegisterActivity> c = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity a = c.get();
        if (!SpUtils.getBoolean("sp_user_agreement", false)) {
            a.findViewById(R.id.tv_login_agreement).performClick();
        }
        a.findViewById(R.id.lay_login_view).performClick();
        // Robolectric has no WeChat installed, so the click only toasts and the code is supplied
        // by the next post.
        assertEquals(a.getString(R.string.str_no_wx_install), ShadowToast.getTextOfLatestToast());
        // An EventMessage with code 1 carries the WeChat code c7. The server turns it into user id
        // wx_c7 and nickname 微信用户1, and the activity finishes once that is done.
        EventBus.getDefault().post(new EventMessage<>(1, "c7"));
        TestBackend.await(a::isFinishing);
        assertEquals("wx_c7", UserManager.getInstance().getUserId());
        assertEquals("微信用户1", UserSession.instance.getNickname());
        assertEquals("WX-APP", SpUtils.getString("sp_last_login_channel", ""));
        c.destroy();
        assertBadgeOn(R.id.iv_login_wechat);
        server.stop();
    }

    /**
     * Opens a fresh login screen and checks the badge is visible with its start edge constrained
     * to the given button.
     */
    private static void assertBadgeOn(int button) {
        View badge = Robolectric.buildActivity(RegisterActivity.class).setup().get().findViewById(R.id.tv_login_last_channel);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(button, ((ConstraintLayout.LayoutParams) badge.getLayoutParams()).startToStart);
    }
}
