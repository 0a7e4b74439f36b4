/*
 * Reads and writes the app's settings in the private preferences file "app_sp", fetched again from
 * the application context on every call.
 */
package framework.utils.storage;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

/** The app's key/value settings. */
public final class SpUtils {

    private SpUtils() {
    }

    private static SharedPreferences sp() {
        return AppContextHolder.getContext().getSharedPreferences("app_sp", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply() writes to disk in the background, but the new value is readable in memory at
        // once.
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    /**
     * Booleans are stored as booleans so getBoolean can read them back. Every other value, null
     * included, is stored as its String.valueOf text, so 3 becomes "3" and null becomes "null".
     */
    public static void put(String key, Object value) {
        if (value instanceof Boolean) {
            sp().edit().putBoolean(key, (Boolean) value).apply();
        } else {
            putString(key, String.valueOf(value));
        }
    }
}
