/*
 * Shows the program's permission dialog for the given permissions and reports each outcome on this
 * package's PermissionCallback. Success, ordinary refusal and refusal with "never ask again" each
 * go to a different callback method.
 */
package app.modules.permission.request;

import android.app.Activity;

import com.comm.regular.DialogUtils;
import com.comm.regular.bean.DialogBean;
import com.comm.regular.listener.DialogCallback;

import java.util.List;

import app.library.permission.callback.PermissionCallback;

/** Asks for permissions (through the program's permission dialogs) and answers the callback. */
public final class PermissionRequester {

    public static void request(Activity activity, String[] permissions, PermissionCallback callback) {
        DialogBean bean = new DialogBean();
        bean.permissions = permissions;
        DialogUtils.show(activity, bean, false, new DialogCallback() {
            @Override
            public void onPermissionSuccess() {
                // No permission list is passed on success.
                callback.onGranted();
            }

            @Override
            public void onPermissionFailure(List<String> denied) {
                callback.onDenied(denied);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> denied) {
                // A permanent refusal goes to its own method, apart from ordinary refusals.
                callback.onDeniedForever(denied);
            }
        });
    }
}
