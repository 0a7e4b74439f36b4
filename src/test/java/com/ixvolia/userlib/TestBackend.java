/*
 * Shared helpers for the user-module tests. start brings up an AccountServer and points the API
 * base properties and the data file property at it. login signs in a fixed profile, and await
 * polls a condition while draining the main looper. Call start before creating activities that
 * read these properties.
 */
package com.ixvolia.userlib;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.AccountServer;

import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.frameworklib.user.UserManager;

import java.io.File;
import java.util.function.BooleanSupplier;

/** Starts the backend stand-in for a test and waits for its answers on the main looper. */
public final class TestBackend {

    private TestBackend() {
    }

    /**
     * Each call picks a new bmob.data file name from nanoTime, so a test does not see data written
     * by an earlier one.
     */
    public static AccountServer start() throws Exception {
        AccountServer server = AccountServer.start(0);
        System.setProperty("api.base", server.url());
        System.setProperty("wx.api.base", server.url());
        System.setProperty("bmob.data", new File(System.getProperty("java.io.tmpdir"), "bmob-" + System.nanoTime() + ".json").getPath());
        return server;
    }

    /**
     * The same openId fills both id fields, and the nickname 小美 is fixed, which later tests check
     * on screen.
     */
    public static void login(String openId) {
        UserManager.getInstance().login(new UserInfo(openId, openId, "小美", ""));
    }

    /**
     * Polls up to 300 times, about 3 seconds plus idle time, running main-looper work before each
     * 10 ms sleep. The final assert fails the test if done never turns true.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
