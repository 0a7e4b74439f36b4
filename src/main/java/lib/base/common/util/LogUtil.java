/*
 * Writes debug messages to the system log under the tag "app".
 */
package lib.base.common.util;

import android.util.Log;

public class LogUtil {
    public static void log(String msg) {
        Log.d("app", msg);
    }
}
