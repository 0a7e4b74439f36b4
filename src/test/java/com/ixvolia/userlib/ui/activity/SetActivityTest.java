/*
 * Tests the settings screen for a logged-in user. The privacy settings entry opens
 * PrivateActivity, and the privacy entry opens the web page with the URL from Constants. The
 * logout entry signs out, toasts and opens the login screen. Login happens before setup so the
 * logout text is shown.
 */
package com.ixvolia.userlib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ixvolia.userlib.TestBackend;
import com.ixvolia.web.ui.activity.WebViewActivity;
import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.regularlib.ui.PrivateActivity;

import app.common.config.Constants;
import app.module.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    @Test
    public void opensPagesAndLogsOut() {
        TestBackend.login("wx_set");
        SetActivity a = Robolectric.buildActivity(SetActivity.class).setup().get();
        a.findViewById(R.id.tv_private_set).performClick();
        assertEquals(PrivateActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The privacy link must carry Constants.getPrivacyAgreement under key_url to
        // WebViewActivity.
        a.findViewById(R.id.tv_private).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Constants.getPrivacyAgreement(), web.getStringExtra("key_url"));

        TextView out = a.findViewById(R.id.tv_login_out);
        assertEquals("退出登录", out.getText().toString());
        // One click clears the login, toasts 已退出登录 and starts RegisterActivity.
        out.performClick();
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertEquals(RegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
