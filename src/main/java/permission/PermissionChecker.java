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

    /** Tells the user a permission was refused; refused for good, it points to the settings. */
    public static void reportFailure(boolean neverAskAgain, java.util.List<String> permissions) {
        android.widget.Toast.makeText(AppContextHolder.getContext(),
                neverAskAgain ? "权限已被拒绝，请到设置中开启" : "未获得所需权限", android.widget.Toast.LENGTH_SHORT).show();
    }
}
