/*
 * Checks the permission screen. Each row's state label reads 已开启 when its permission is granted
 * and 去设置 when it is not, and clicking the denied row starts the app details settings page. Only
 * storage is granted, leaving camera denied.
 */
package com.torrilia.regularlib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.Settings;
import android.widget.TextView;

import com.torrilia.regularlib.ui.PrivateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivateActivityTest {

    @Test
    public void showsPermissionStatesAndOpensSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PrivateActivity a = Robolectric.buildActivity(PrivateActivity.class).setup().get();
        // Both rows hold a label with the same id, so each row is found first and its label is
        // looked up inside it.
        TextView storage = a.findViewById(lib.regular.core.R.id.view_item_storage).findViewById(R.id.tv_open_state);
        TextView camera = a.findViewById(lib.regular.core.R.id.view_item_camera).findViewById(R.id.tv_open_state);
        assertEquals("已开启", storage.getText().toString());
        assertEquals("去设置", camera.getText().toString());
        // The click goes to the row's cl_view; the asserted action is the app details settings
        // page.
        a.findViewById(lib.regular.core.R.id.view_item_camera).findViewById(R.id.cl_view).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(a).getNextStartedActivity().getAction());
    }
}
