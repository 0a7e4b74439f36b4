package lib.common.utils.click;

import android.os.SystemClock;

public final class ClickUtils {

    private static long lastClick = Long.MIN_VALUE / 2;

    private ClickUtils() {
    }

    /** True for a click within 500 ms of the one before. */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClick < 500;
        lastClick = now;
        return fast;
    }
}
