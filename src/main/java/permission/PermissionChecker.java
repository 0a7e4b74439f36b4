package permission;

import android.content.pm.PackageManager;

import appcontext.AppContextHolder;

/** Asks whether the app holds a permission, through the application context. */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static boolean hasPermission(String permission) {
        return AppContextHolder.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
