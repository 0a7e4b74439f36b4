/*
 * Checks WXEntryActivity.onResp for both kinds of answer. A login answer's code is posted on
 * LiveEventBus's COMMAND_SENDAUTH channel, and EventBus receives EventMessage codes 1 and then 5.
 * A paid answer sets PaySession and finishes the activity, while a cancelled payment shows a toast
 * and leaves it unpaid.
 */
package com.torrilia.cartoon.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drameria.yee.common.bean.Resource;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norbeno.frameworklib.event.EventMessage;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import payment.PaySession;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Codes seen by the EventBus subscriber, in arrival order.
     */
    private final List<Integer> codes = new ArrayList<>();

    /**
     * Registered on the default EventBus during the first test only, this handler records each
     * EventMessage code.
     */
    @Subscribe
    public void on(EventMessage<?> m) {
        codes.add(m.getCode());
    }

    @Test
    public void authCodeAndPayAnswerReachBothFamilies() {
        List<Object> auth = new ArrayList<>();
        // Observes forever, so the login code is captured without a lifecycle owner.
        LiveEventBus.get("COMMAND_SENDAUTH", Resource.class).observeForever(r -> auth.add(r.data));
        EventBus.getDefault().register(this);
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "C";
        a.onResp(resp);
        PayResp pay = new PayResp();
        pay.errCode = 0;
        a.onResp(pay);
        shadowOf(Looper.getMainLooper()).idle();
        // Unregisters after the idle, so posted messages are delivered but later tests don't add
        // to this list.
        EventBus.getDefault().unregister(this);
        assertEquals("C", auth.get(0));
        // Other codes may arrive too; retainAll keeps only 1 and 5 to check their presence and
        // order, for example [3, 1, 7, 5] becomes [1, 5].
        codes.retainAll(List.of(1, 5));
        assertEquals(List.of(1, 5), codes);
        assertTrue(PaySession.instance.isPaid());
        assertTrue(a.isFinishing());
        // Clears the shared paid flag for later tests.
        PaySession.instance.setPaid(false);
    }

    @Test
    public void cancelledPayIsToastedAndNotPaid() {
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        PayResp pay = new PayResp();
        pay.errCode = -2;
        a.onResp(pay);
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        assertFalse(PaySession.instance.isPaid());
    }
}
