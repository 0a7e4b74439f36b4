/*
 * Tests ScreenshotShareDialog's builder forms in a fresh FragmentActivity: a view sheet with a
 * cancel button, a bitmap sheet that saves to the gallery after a storage permission flow, a view
 * capture sent to WeChat, and a prepared ShareBuilder sent to QQ. Each test idles the main looper
 * so the sheet's binding exists, then clicks buttons and reads toasts.
 */
package app.share;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.component.share.bean.ShareBuilder;
import com.component.share.bean.ShareType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.router.RouterRegistry;
import databinding.DialogBinding;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotShareDialogTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Grants write storage to the app so that permission checks pass.
     */
    private static void grantStorage() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Idling lets the dialog fragment create its view before the binding is read.
     */
    private DialogBinding shown(ScreenshotShareDialog dialog) {
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.viewBinding;
    }

    @Test
    public void compactSheetCancelsThroughItsListener() {
        boolean[] cancelled = {false};
        // With these arguments the sheet shows a cancel button; its click must run the given
        // listener and dismiss the dialog.
        ScreenshotShareDialog dialog = ScreenshotShareDialog.builder.showWithView(activity, new View(activity), true, false,
                () -> cancelled[0] = true, activity.getSupportFragmentManager());
        DialogBinding binding = shown(dialog);
        assertEquals(View.VISIBLE, binding.cancelButton.getVisibility());
        binding.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled[0]);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void savingABitmapWritesItToTheGallery() {
        ScreenshotShareDialog dialog = ScreenshotShareDialog.builder.showBitmap(activity,
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888), activity.getSupportFragmentManager());
        DialogBinding binding = shown(dialog);
        assertEquals(View.GONE, binding.cancelButton.getVisibility());
        binding.saveImgButton.performClick();
        // Accepts the alert shown on save, which leads on to the permission request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        grantStorage();
        // Grants storage, then answers the request by calling onRequestPermissionsResult directly
        // on the fragment tagged regular-permission.
        activity.getSupportFragmentManager().findFragmentByTag("regular-permission").onRequestPermissionsResult(0,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The saved file is announced by a broadcast carrying its path, and the file must not be
        // empty.
        String path = shadowOf(activity).getBroadcastIntents().get(0).getData().getPath();
        assertTrue(new File(path).length() > 0);
        // Sharing through the mine router must dismiss the open dialog and show a new
        // ScreenshotShareDialog.
        RouterRegistry.INSTANCE.getMineRouter().share(activity, Bitmap.createBitmap(2, 2, Bitmap.Config.RGB_565), activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof ScreenshotShareDialog);
    }

    @Test
    public void viewCaptureToWeChatNeedsTheApp() {
        grantStorage();
        View content = new View(activity);
        content.layout(0, 0, 30, 30);
        shown(ScreenshotShareDialog.builder.showForView(activity, content, activity.getSupportFragmentManager())).wxButton.performClick();
        // WeChat is not installed in the test environment, so the button only toasts.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void preparedShareShowsFourWholeButtonsAndGoesToQq() {
        grantStorage();
        // A prepared share with a title, content and a loopback address.
        ShareBuilder info = new ShareBuilder(activity, "t", "c", "http://127.0.0.1/", "", 0, false, null, false, false);
        DialogBinding binding = shown(ScreenshotShareDialog.builder.show(activity, info, activity.getSupportFragmentManager()));
        assertEquals(View.GONE, binding.saveImgButton.getVisibility());
        assertTrue(binding.qqZoneButton.getRight() <= binding.getRoot().getWidth()); // QQ空间 wholly on the sheet
        binding.qqButton.performClick();
        // The QQ share reports success by toast.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
