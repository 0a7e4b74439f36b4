/*
 * Shows a toast by passing the text to the framework's ToastUtils.
 */
package utils;

/** The app's toast. */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(String text) {
        app.framework.core.util.ToastUtils.show(text);
    }
}
