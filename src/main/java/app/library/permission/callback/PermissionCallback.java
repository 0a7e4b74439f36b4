/*
 * Receives the outcome of a permission request. onDenied and onDeniedForever each get the list of
 * denied permissions.
 */
package app.library.permission.callback;

import android.view.View;

import java.util.List;

/** Answers of a permission request. */
public interface PermissionCallback {
    void onCancel(View view);

    void onGranted();

    void onDenied(List<String> deniedPermissions);

    void onDeniedForever(List<String> deniedPermissions);
}
