/*
 * Turns a Bmob exception into "code: message" text, or into an empty string for null.
 */
package remote.common.util;

import cn.bmob.v3.exception.BmobException;

public class ErrorConverter {
    public static String convert(BmobException e) {
        return e == null ? "" : e.getErrorCode() + ": " + e.getMessage();
    }
}
