/*
 * Returns, for the photo feature, a new array holding the camera permission and both
 * external-storage permissions.
 */
package app.module.common.group;

import android.Manifest;
import android.app.Activity;

/** The permissions a feature needs. */
public final class PermissionGroups {
    public static String[] photo(Activity activity) {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }
}
