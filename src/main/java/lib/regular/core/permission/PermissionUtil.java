/*
 * Checks three runtime permissions against a given context through one private helper that
 * compares the answer with PERMISSION_GRANTED.
 */
package lib.regular.core.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether the storage, camera and phone permissions are granted. */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    /**
     * ContextCompat does the lookup, and any answer other than granted reads as false.
     */
    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean getStorageStatus(Context context) {
        return granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean getCameraStatus(Context context) {
        return granted(context, Manifest.permission.CAMERA);
    }

    public static boolean getPhoneStatus(Context context) {
        return granted(context, Manifest.permission.READ_PHONE_STATE);
    }
}
