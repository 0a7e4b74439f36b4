/*
 * Checks the effects of the application's onCreate, which Robolectric runs before each test. The
 * test covers router registration, the regular config, analytics setup with the channel, event
 * listeners, the shared signature and the preloader start.
 */
package com.ixvolia.mojinclx;

import static org.junit.Assert.*;

import com.comm.regular.RegularConfig;
import com.common.bmob.BmobUtils;
import com.ixvolia.meifaxj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.AnalyticsSdk;
import app.config2.AppConfig;
import app.router.RouterRegistry;
import events.Events;
import preload.Preloader;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void onCreateStartsSdksAndLateServices() {
        // No setup is done here, so each value below must come from the application starting up.
        assertTrue(RouterRegistry.INSTANCE.hasRouter(0));
        assertEquals("GPS", RegularConfig.getInstance().getRegularBean().permissionShort);
        assertEquals(R.color.colorPrimary, RegularConfig.getInstance().getRegularBean().themeColor);
        assertTrue(AnalyticsSdk.initialized);
        // Analytics must use the channel id from AppConfig.
        assertEquals(AppConfig.INSTANCE.getChannelId(), AnalyticsSdk.channel);
        assertFalse(Events.instance.getListeners().isEmpty());
        // BmobUtils must hold the same signature as AppConfig.
        assertEquals(AppConfig.INSTANCE.getSignature(), BmobUtils.INSTANCE.getSignature());
        assertTrue(Preloader.instance.isStarted());
    }
}
