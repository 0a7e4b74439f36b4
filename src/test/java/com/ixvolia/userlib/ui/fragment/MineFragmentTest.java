/*
 * Exercises the mine tab and its router. The tab config offers a mine tab that builds
 * MineFragment. The router's login check shows a dialog whose confirm opens MineFragmentActivity.
 * Logged out, that page shows a go-login nickname and entries for login, settings, feedback, a
 * recommend dialog and a complaint dialog that leads to a page titled 投诉. Other tests cover the
 * publish sheet callback, a price loaded from the server config at home start, and a login event
 * that fills the nickname and the expired-membership text. Dialogs appear through the main looper,
 * so it is idled before each is read.
 */
package com.ixvolia.userlib.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixvolia.mojinclx.main.MainActivity;
import com.ixvolia.userlib.ui.activity.MineFragmentActivity;
import com.ixvolia.userlib.ui.activity.RegisterActivity;
import com.ixvolia.userlib.ui.activity.ReportActivity;
import com.ixvolia.userlib.ui.activity.SetActivity;
import com.ixvolia.userlib.TestBackend;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;

import backend.AccountServer;

import org.greenrobot.eventbus.EventBus;

import app.router.RouterRegistry;
import ui.tabconfig.TabConfigProvider;
import userlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void loginGateOpensMinePageWhoseEntriesLeadOn() {
        UserManager.getInstance().logout();
        // The mine tab item is matched by its tag and must build a MineFragment.
        assertTrue(TabConfigProvider.instance.createTabItems().stream()
                .anyMatch(p -> p.tag.equals("mine") && p.createFragment() instanceof MineFragment));
        MineFragmentActivity host = Robolectric.buildActivity(MineFragmentActivity.class).setup().get();
        // Logged out, checkLogin shows a dialog; the intent its confirm starts is read from the
        // application shadow, not the host's.
        RouterRegistry.INSTANCE.getMineRouter().checkLogin(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MineFragmentActivity.class.getName(), opened.getComponent().getClassName());

        // The captured intent is reused to build the page it asks for.
        MineFragmentActivity a = Robolectric.buildActivity(MineFragmentActivity.class, opened).setup().get();
        assertEquals(a.getString(R.string.str_go_login), ((TextView) a.findViewById(R.id.mine_tv_nick)).getText().toString());
        a.findViewById(R.id.mine_lay_user).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Settings, feedback and complaint entries each start a screen; feedback passes the
        // feedback title under key_title.
        a.findViewById(R.id.min_lay_set).performClick();
        assertEquals(SetActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.min_lay_feedback).performClick();
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(a.getString(R.string.str_report_feed_back), report.getStringExtra("key_title"));
        a.findViewById(R.id.min_lay_recommend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Complaint first shows a confirm dialog; only its positive button starts the page titled
        // 投诉.
        a.findViewById(R.id.min_lay_complaint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("投诉", shadowOf(a).getNextStartedActivity().getStringExtra("key_title"));
    }

    @Test
    public void publishSheetPublishesToTheCircle() {
        MineFragmentActivity host = Robolectric.buildActivity(MineFragmentActivity.class).setup().get();
        boolean[] published = {false};
        // Item 0 of the sheet shown by publish is expected to run the callback, setting
        // published[0].
        RouterRegistry.INSTANCE.getMineRouter().publish(host, null, true, false, () -> published[0] = true,
                host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertTrue(published[0]);
    }

    @Test
    public void configLoadedAtStartShowsItsPriceOnTheMinePage() throws Exception {
        AccountServer server = TestBackend.start();
        // The config key is set before MainActivity starts; the logged-out mine text must then
        // show 新用户仅12.8元.
        server.putConfig("mfxj_price_0", "12.8");
        UserManager.getInstance().logout();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView expire = home.findViewById(R.id.mine_tv_expire);
        TestBackend.await(() -> expire.getText().toString().equals("新用户仅12.8元"));
        server.stop();
    }

    @Test
    public void loginEventShowsTheMemberAndHisExpiredMembership() throws Exception {
        AccountServer server = TestBackend.start();
        UserManager.getInstance().logout();
        MineFragmentActivity a = Robolectric.buildActivity(MineFragmentActivity.class).setup().get();
        TestBackend.login("wx_mine");
        // Code 100 is the login event. The nickname updates at once, while the membership tips
        // wait for the server's answer.
        EventBus.getDefault().post(new EventMessage<>(100));
        assertEquals("小美", ((TextView) a.findViewById(R.id.mine_tv_nick)).getText().toString());
        TextView tips = a.findViewById(R.id.mine_tv_user_tips);
        TestBackend.await(() -> tips.getText().toString().equals("您的会员已过期 立即开通"));
        // For a member the lowest-price text uses the default 18.0.
        assertEquals("最低仅18.0元", ((TextView) a.findViewById(R.id.mine_tv_expire)).getText().toString());
        server.stop();
    }
}
