/*
 * Callback for the answers of a permission request: a tip view, all granted, the denied list and
 * the granted list.
 */
package app.permission.core.callback;

import android.view.View;

import java.util.List;

/** Answers of a permission request. */
public interface PermissionCallback {
    void onShowTip(View rootView);

    void onAllGranted();

    void onDenied(List<String> permissions);

    void onGranted(List<String> grantedPermissions);
}
