/*
 * Tests runtime permissions through app.context.compat.ContextCompat.checkPermission and counts
 * only PERMISSION_GRANTED as held; every check returns false for a null context. Three helpers
 * test fixed permissions, hasPermission tests any name, and hasAllPermissions loops over
 * hasPermission.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {

    public static boolean hasReadPhoneStatePermission(Context context) {
        return context != null && app.context.compat.ContextCompat.checkPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }


    public static boolean hasWriteStoragePermission(Context context) {
        return context != null && app.context.compat.ContextCompat.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


    public static boolean hasCameraPermission(Context context) {
        return context != null && app.context.compat.ContextCompat.checkPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns false for a null or empty array, so an empty request never counts as granted.
     * Otherwise it stops at the first denied permission: [CAMERA, READ_PHONE_STATE] with the
     * camera denied returns false without checking the second.
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        boolean result = false;
        if (permissions != null && permissions.length > 0 && context != null) {
            result = true;
            for (String permission : permissions) {
                if (!hasPermission(context, permission)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    public static boolean hasPermission(Context context, String permission) {
        return context != null && app.context.compat.ContextCompat.checkPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
