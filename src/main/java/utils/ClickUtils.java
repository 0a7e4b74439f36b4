package utils;

import android.os.SystemClock;

public final class ClickUtils {
    private static long lastClick;

    /** True for a click within 500 ms of the one before. */
    public static boolean isFastClick() {
        return isFastClick(500);
    }

    /** True for a click within interval ms of the one before. */
    public static boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClick != 0 && now >= lastClick && now - lastClick < interval;
        lastClick = now;
        return fast;
    }
}
