/*
 * Checks that WXPayEntryActivity.onResp finishes the activity and sets PaySession's paid flag only
 * for errCode 0. The flag is cleared before and after, because PaySession is one shared instance.
 */
package com.norbeno.ydhairpaint.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import payment.PaySession;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void onlyAPaidAnswerSetsPaid() {
        PaySession.instance.setPaid(false);
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        // errCode -2 leaves paid false, yet the activity still finishes.
        resp.errCode = -2;
        activity.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PaySession.instance.isPaid());
        assertTrue(activity.isFinishing());
        // The same activity then takes errCode 0, which sets the paid flag.
        resp.errCode = 0;
        activity.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PaySession.instance.isPaid());
        PaySession.instance.setPaid(false);
    }
}
