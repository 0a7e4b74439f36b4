/*
 * Tests the VIP purchase screen. A guest sees the default price and is sent to login from both pay
 * and card name. For a member, paying creates a 30-day order on the test server and toasts, since
 * WeChat is not installed. A pay answer sent to the resolved WXPayEntryActivity then reports the
 * payment as unfinished. Only after the server marks the order paid and the screen resumes does
 * the button switch to renewal. A mine router refresh then sets PaySession paid, which the test
 * resets afterwards.
 */
package com.ixvolia.userlib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import backend.AccountServer;

import com.ixvolia.userlib.TestBackend;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.norbeno.frameworklib.user.UserManager;

import app.module.user.R;
import app.router.RouterRegistry;
import payment.PaySession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @Test
    public void guestIsSentToLogin() {
        UserManager.getInstance().logout();
        ActivityController<VipActivity> c = Robolectric.buildActivity(VipActivity.class).setup();
        VipActivity a = c.get();
        // Without a server config the first price shows its default, 18.0.
        assertEquals("18.0", ((TextView) a.findViewById(R.id.tv_vip_price_1)).getText().toString());
        a.findViewById(R.id.tv_pay).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.tv_card_name).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        c.destroy();
    }

    @Test
    public void payStaysUnpaidUntilTheBackendHasItPaid() throws Exception {
        AccountServer server = TestBackend.start();
        TestBackend.login("wx_vip");
        ActivityController<VipActivity> c = Robolectric.buildActivity(VipActivity.class).setup();
        VipActivity a = c.get();
        // Selecting price 1 gives its layout the highlighted background and dims the timely price
        // text to alpha 0.54.
        a.findViewById(R.id.lay_vip_price1).performClick();
        assertEquals(R.drawable.shape_1dp_vip_y, shadowOf(a.findViewById(R.id.lay_vip_price1).getBackground()).getCreatedFromResId());
        assertEquals(0.54f, a.findViewById(R.id.tv_price_timely).getAlpha(), 0f);
        a.findViewById(R.id.tv_pay).performClick();
        TestBackend.await(() -> server.orders().size() == 1);
        TestBackend.await(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // The order for price 1 is expected to last 30 days.
        assertEquals(30, server.orders().get(0).get("days").getAsInt());

        // WeChat hands its pay answer to <package>.wxapi.WXPayEntryActivity
        Intent answer = new Intent().setClassName(a, "com.ixvolia.meifaxj.wxapi.WXPayEntryActivity");
        // The answer intent names an activity alias; resolving it gives the targetActivity class,
        // which is built with that same intent.
        String entry = a.getPackageManager().resolveActivity(answer, 0).activityInfo.targetActivity;
        Activity wxPay = Robolectric.buildActivity(Class.forName(entry).asSubclass(Activity.class), answer).create().get();
        // An untouched PayResp is handed over while the order is still unpaid on the server, so
        // the screen reports 支付未完成.
        PayResp resp = new PayResp();
        ((IWXAPIEventHandler) wxPay).onResp(resp);
        TestBackend.await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));

        // Marks the created order paid on the server; the button only changes after the pause and
        // resume that follow.
        server.setPaid(server.orders().get(0).get("orderId").getAsString());
        c.pause().resume();
        TextView pay = a.findViewById(R.id.tv_pay);
        TestBackend.await(() -> pay.getText().toString().equals("立即续费"));
        assertTrue(((TextView) a.findViewById(R.id.tv_expire_des)).getText().toString().startsWith("VIP："));
        RouterRegistry.INSTANCE.getMineRouter().refresh();
        TestBackend.await(PaySession.instance::isPaid);
        // PaySession.instance is shared, so it is reset for later tests.
        PaySession.instance.setPaid(false);
        c.destroy();
        server.stop();
    }
}
