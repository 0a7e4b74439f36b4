/*
 * Logs at debug level under the tag "app"; null is logged as "null".
 */
package utils;

import android.util.Log;

public final class LogUtils {
    public static void log(String msg) {
        Log.d("app", String.valueOf(msg));
    }
}
