/*
 * Tests the first-start agreement screen. The agree button shows beside the terms text, and the
 * privacy link opens a page titled 隐私政策. Agreeing records consent through AgreementHelper, opens
 * MainActivity and finishes the splash. Refusing finishes without starting anything and leaves
 * consent unrecorded.
 */
package com.ixvolia.splash.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.torrilia.regularlib.R;

import lib.support.agreement.AgreementHelper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstStartAsksAgreementThenEntersMain() {
        // A first start is expected here, so the agreement view and its buttons are shown.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View agree = splash.findViewById(R.id.tv_agree);
        assertTrue(agree.isShown());
        String terms = ((TextView) splash.findViewById(R.id.tv_agreement_content)).getText().toString();
        assertTrue(terms, terms.contains("我们依据《用户协议》和《隐私政策》为您提供服务"));
        splash.findViewById(R.id.tv_privacy_policy).performClick();
        assertEquals("隐私政策", shadowOf(splash).getNextStartedActivity().getStringExtra("key_title"));
        agree.performClick();
        assertTrue(AgreementHelper.isAgreed());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Consent is now stored, so a second splash in this same test skips the agreement and
        // starts MainActivity straight away.
        Intent next = shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusingCloses() {
        // Expects no recorded consent at start, so the refuse button is on screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.tv_refuse).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(AgreementHelper.isAgreed());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
