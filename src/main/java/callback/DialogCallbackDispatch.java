/*
 * Mirrors DialogCallback's default members, all but onOkClick, as static methods that take the
 * callback as an extra first argument.
 */
package callback;

import android.view.View;

import com.comm.regular.listener.DialogCallback;

import java.util.List;

/** The default bodies of DialogCallback's members, called by implementations before their own work; they do nothing. */
public final class DialogCallbackDispatch {
    public static void onPolicyClick(DialogCallback callback) {
    }

    public static void onProtocalClick(DialogCallback callback) {
    }

    public static void onPermissionSuccess(DialogCallback callback) {
    }

    public static void onPermissionFailure(DialogCallback callback, List<String> permissions) {
    }

    public static void onPermissionFailureWithAskNeverAgain(DialogCallback callback, List<String> permissions) {
    }

    public static void onSuspendWindowStatus(DialogCallback callback, boolean granted) {
    }

    public static void onNeverClick(DialogCallback callback, View view) {
    }

    /**
     * Takes a raw List to match the raw parameter of DialogCallback.onPermissionStatus.
     */
    public static void onPermissionStatus(DialogCallback callback, List permissions) {
    }
}
