/*
 * Builds new arrays of Android permission names for two features. Storage gets write and read
 * external storage. Camera gets the camera and write storage.
 */
package app.modules.permission.group;

import android.Manifest;
import android.app.Activity;

/** The permissions a feature needs. */
public final class PermissionGroups {

    public static String[] getStoragePermissions(Activity activity) {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * Read storage is not in this set, unlike the storage set.
     */
    public static String[] getCameraPermissions(Activity activity) {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
