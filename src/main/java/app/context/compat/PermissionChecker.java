/*
 * Decides whether a permission is usable in two stages: first the runtime permission for a pid and
 * uid, then, if the permission maps to an app-op, that op's mode for a package. checkPermission
 * fills in the calling process's own pid, uid and package name.
 */
package app.context.compat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.Objects;

import androidx.core.app.AppOpsManagerCompat;

public final class PermissionChecker {
    public static int checkPermission(Context context, String permission) {
        return checkPermissionForPackage(context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
    }

    public static int checkPermissionForPackage(Context context, String permission, int pid, int uid, String packageName) {
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }
        String op = AppOpsManagerCompat.permissionToOp(permission);
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        }
        // A null package is replaced by the uid's first package; a uid with no packages is denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            packageName = packagesForUid[0];
        }
        // For the caller's own uid and package the op is only checked; otherwise it is noted as a
        // proxy op. Any mode other than allowed yields PERMISSION_DENIED_APP_OP.
        return ((Process.myUid() != uid || !Objects.equals(context.getPackageName(), packageName) ? AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName) : context.getSystemService(android.app.AppOpsManager.class).checkOpNoThrow(op, uid, packageName)) != AppOpsManagerCompat.MODE_ALLOWED) ? androidx.core.content.PermissionChecker.PERMISSION_DENIED_APP_OP : PackageManager.PERMISSION_GRANTED;
    }
}
