/*
 * Reads and writes values in the private preferences file "app_prefs", using the context from
 * AppContextHolder. Writes use apply, which updates memory at once and saves to disk in the
 * background.
 */
package app.framework.core.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

/** Values kept in the app's preferences. */
public final class PrefsUtils {

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    /**
     * Booleans are stored as booleans and all else as text: Integer 5 becomes "5" and null becomes
     * "null", so read these values back with getString.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor e = prefs().edit();
        if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else e.putString(key, String.valueOf(value));
        e.apply();
    }
}
