package lib.base.common.util;

/** The hair part's toast; the same as the core one. */
public class ToastUtil {
    public static void show(String msg) {
        app.framework.core.util.ToastUtils.show(msg);
    }
}
