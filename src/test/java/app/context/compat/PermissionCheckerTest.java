/*
 * Checks the camera permission results from ContextCompat and PermissionChecker before and after
 * the grant, and after the camera app-op is set to ignored.
 */
package app.context.compat;

import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {

    @Test
    public void deniedGrantedThenRefusedByAppOp() {
        Application app = RuntimeEnvironment.getApplication();
        // -1 means denied; after the grant both give 0.
        assertEquals(-1, ContextCompat.checkPermission(app, CAMERA));
        assertEquals(-1, PermissionChecker.checkPermission(app, CAMERA));
        shadowOf(app).grantPermissions(CAMERA);
        assertEquals(0, ContextCompat.checkPermission(app, CAMERA));
        assertEquals(0, PermissionChecker.checkPermission(app, CAMERA));
        // The permission stays granted, but ignoring the app-op makes PermissionChecker answer -2.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_CAMERA, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, PermissionChecker.checkPermission(app, CAMERA));
        // A null permission name throws.
        assertThrows(NullPointerException.class, () -> ContextCompat.checkPermission(app, null));
    }
}
