package share;

import android.app.Activity;
import android.content.Context;

public final class SafeChecker {
    /** True for a context still usable for UI: an activity neither finishing nor destroyed. */
    public static boolean isSafe(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
