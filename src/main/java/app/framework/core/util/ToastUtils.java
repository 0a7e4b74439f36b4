/*
 * Shows toasts with the context from AppContextHolder, so callers pass no context. showShort and
 * show both use LENGTH_SHORT. Call it from a thread with a Looper, normally the main thread.
 */
package app.framework.core.util;

import android.widget.Toast;

import appcontext.AppContextHolder;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(String text) {
        show(text);
    }

    public static void showLong(String text) {
        Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void show(String text) {
        Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
