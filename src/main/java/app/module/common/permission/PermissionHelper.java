/*
 * Turns the answers of the program's permission dialog into calls on a PermissionCallback. The
 * requested permissions go into a DialogBean, and DialogUtils shows the dialog. Each of the
 * dialog's three outcomes is mapped onto callback methods.
 */
package app.module.common.permission;

import android.app.Activity;

import com.comm.regular.DialogUtils;
import com.comm.regular.bean.DialogBean;
import com.comm.regular.listener.DialogCallback;

import java.util.Arrays;
import java.util.List;

import app.permission.core.callback.PermissionCallback;

/** Asks for permissions (through the program's permission dialogs) and answers the callback. */
public final class PermissionHelper {

    public static void request(Activity activity, String[] permissions, PermissionCallback callback) {
        DialogBean bean = new DialogBean();
        bean.permissions = permissions;
        DialogUtils.show(activity, bean, false, new DialogCallback() {
            @Override
            public void onPermissionSuccess() {
                // On success every requested permission is reported as granted, in request order,
                // and then onAllGranted follows.
                callback.onGranted(Arrays.asList(permissions));
                callback.onAllGranted();
            }

            @Override
            public void onPermissionFailure(List<String> denied) {
                callback.onDenied(denied);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> denied) {
                // A refusal with "never ask again" reaches the callback the same way as an
                // ordinary refusal, through onDenied.
                callback.onDenied(denied);
            }
        });
    }
}
