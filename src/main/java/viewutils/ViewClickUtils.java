/*
 * Wraps a view's click listener so that taps arriving too soon after the last accepted one are
 * dropped. The mask-taking overloads choose the interval and forward to the three-argument
 * clickWithDelay. That method stores the time of the last accepted tap in a one-element array
 * captured by the listener.
 */
package viewutils;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** Click listeners that ignore a second tap within the interval. */
public final class ViewClickUtils {

    public static final long DEFAULT_INTERVAL = 500L;

    private ViewClickUtils() {
    }

    /** Kotlin's default-argument form: bit 0 of mask leaves the interval at its default. */
    public static void click(View view, long interval, Function1 action, int mask, Object marker) {
        // Example: mask 1 gives 500 ms whatever interval holds, while mask 0 keeps the passed
        // interval.
        clickWithDelay(view, (mask & 1) != 0 ? DEFAULT_INTERVAL : interval, action);
    }

    public static void click$default(View view, long interval, Function1 action, int mask, Object marker) {
        click(view, interval, action, mask, marker);
    }

    public static void clickWithDelay(View view, long interval, Function1 action, int mask, Object marker) {
        click(view, interval, action, mask, marker);
    }

    public static void clickWithDelay(View view, long interval, Function1 action) {
        // One element per listener, because a lambda cannot assign a captured local; zero means no
        // tap yet, so the first tap always passes.
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            // With interval 500, taps at 1000 and 1300 ms give 300 < 500, so the second is
            // dropped. The stamp stays at 1000, so a tap at 1500 passes.
            if (last[0] != 0L && now - last[0] < interval) {
                return;
            }
            last[0] = now;
            action.invoke(v);
        });
    }
}
