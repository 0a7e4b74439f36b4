package utils;

import android.os.SystemClock;

public final class ClickUtils {
    private static long lastClick;

    /** True for a click within 500 ms of the one before. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClick < 500;
        lastClick = now;
        return fast;
    }
}
