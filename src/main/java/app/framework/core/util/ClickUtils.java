/*
 * Debounces taps with one timestamp shared by all callers.
 */
package app.framework.core.util;

import android.os.SystemClock;

/** Drops taps that follow the previous one too closely. */
public final class ClickUtils {
    /**
     * Starts far in the past so the first call is never fast; halving MIN_VALUE keeps now - last
     * from overflowing.
     */
    private static long last = Long.MIN_VALUE / 2;

    public static boolean isFastClick() {
        return isFastClick(800L);
    }

    public static boolean isFastClick(long interval) {
        long now = SystemClock.uptimeMillis();
        // A fast tap does not move last, so the window counts from the last accepted tap: with 800
        // ms, taps at 0, 500 and 900 give false, true, false.
        boolean fast = now - last < interval;
        if (!fast) last = now;
        return fast;
    }
}
