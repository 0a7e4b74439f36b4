/*
 * Logs at error level under the tag "app"; null is logged as "null".
 */
package utils;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void error(String message) {
        Log.e("app", String.valueOf(message));
    }
}
