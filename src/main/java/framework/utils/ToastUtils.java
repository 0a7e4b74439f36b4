package framework.utils;

/** The framework's toast; the same as the core one. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(String text) {
        app.framework.core.util.ToastUtils.show(text);
    }
}
