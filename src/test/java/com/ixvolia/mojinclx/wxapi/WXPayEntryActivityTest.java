/*
 * Drives the WeChat pay answer activity under Robolectric: each test resets the shared PaySession
 * flag, then feeds a PayResp with a chosen error code through answer. It checks both the value
 * posted on the COMMAND_PAY_BY_WX LiveEventBus channel and the flag afterwards.
 */
package com.ixvolia.mojinclx.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drameria.yee.common.bean.Resource;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import payment.PaySession;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * Registers the observer before the activity exists so no post is missed. It returns the data
     * of the last Resource seen, so it fails with an index error if nothing was posted. The
     * activity must also be finishing after handling the answer.
     */
    private Object answer(int errCode) {
        List<Object> seen = new ArrayList<>();
        LiveEventBus.get("COMMAND_PAY_BY_WX").observeForever(seen::add);
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        activity.onResp(resp);
        // Runs queued main-looper tasks so a post still pending on the looper reaches seen before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        return ((Resource<?>) seen.get(seen.size() - 1)).data;
    }

    @Test
    public void paidAnswerSetsPaidAndPostsTrue() {
        // PaySession.instance is shared between tests, so it is reset first; errCode 0 must post
        // TRUE and set it paid.
        PaySession.instance.setPaid(false);
        assertEquals(Boolean.TRUE, answer(0));
        assertTrue(PaySession.instance.isPaid());
    }

    @Test
    public void cancelledAnswerPostsFalse() {
        // errCode -2 must post FALSE and leave the flag unset.
        PaySession.instance.setPaid(false);
        assertEquals(Boolean.FALSE, answer(-2));
        assertFalse(PaySession.instance.isPaid());
    }
}
