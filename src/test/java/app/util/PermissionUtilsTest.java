/*
 * Checks the permission helpers under a shadowed Application that holds CAMERA only. It also
 * checks that ListUtils.listOf turns a null array into a list that can still be changed.
 */
package app.util;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_PHONE_STATE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

    @Test
    public void answersFromTheGrantedPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        // Only CAMERA is granted, so any check that also needs READ_PHONE_STATE must answer false.
        shadowOf(app).grantPermissions(CAMERA);
        assertTrue(PermissionUtils.hasCameraPermission(app));
        assertFalse(PermissionUtils.hasReadPhoneStatePermission(app));
        assertTrue(PermissionUtils.hasAllPermissions(app, new String[]{CAMERA}));
        assertFalse(PermissionUtils.hasAllPermissions(app, new String[]{CAMERA, READ_PHONE_STATE}));
        // An empty permission array counts as not having all permissions, not as trivially true.
        assertFalse(PermissionUtils.hasAllPermissions(app, new String[0]));
        // A null context gives false instead of throwing.
        assertFalse(PermissionUtils.hasPermission(null, CAMERA));
        assertFalse(PermissionUtils.hasCameraPermission(null));
    }

    @Test
    public void listOfNullIsAnEmptyMutableList() {
        java.util.List<String> list = ListUtils.listOf((String[]) null);
        assertTrue(list.isEmpty());
        // No assertion follows because this add must not throw, which shows that the returned list
        // can be changed.
        list.add("a");
    }
}
