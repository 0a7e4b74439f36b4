// Stand-in for CameraKit's CameraKitView (library not served; a camera is a device): a plain view
// whose captureImage hands over JPEG bytes, those of the file named by the system property
// "camera.image" if set, else a small grey picture.
package com.camerakit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

public class CameraKitView extends FrameLayout {
    public interface ImageCallback { void onImage(CameraKitView view, byte[] jpeg); }
    public interface PermissionsListener { void onPermissionsSuccess(); void onPermissionsFailure(); }
    public interface CameraListener { void onOpened(); void onClosed(); }
    public interface PreviewListener { void onStart(); void onStop(); }

    private int facing;
    private PermissionsListener permissionsListener;
    private CameraListener cameraListener;
    private PreviewListener previewListener;

    public CameraKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setFacing(int facing) { this.facing = facing; }
    /** Switches between the back (0) and front (1) camera. */
    public void toggleFacing() { facing = 1 - facing; }
    public void setPermissionsListener(PermissionsListener l) { permissionsListener = l; }
    public void setCameraListener(CameraListener l) { cameraListener = l; }
    public void setPreviewListener(PreviewListener l) { previewListener = l; }

    /**
     * Reports success at once without asking the user for anything, whereas CameraKit requests the
     * camera permission first.
     */
    public void requestPermissions(Activity activity) {
        if (permissionsListener != null) permissionsListener.onPermissionsSuccess();
    }

    public void onStart() { if (cameraListener != null) cameraListener.onOpened(); }
    public void onResume() { if (previewListener != null) previewListener.onStart(); }
    public void onStop() {
        if (previewListener != null) previewListener.onStop();
        if (cameraListener != null) cameraListener.onClosed();
    }
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
    }

    /**
     * Hands over, synchronously, the bytes of the file named by camera.image or a 64x64 grey JPEG,
     * instead of a frame taken by the camera.
     */
    public void captureImage(ImageCallback callback) {
        byte[] jpeg;
        try {
            jpeg = Files.readAllBytes(Paths.get(System.getProperty("camera.image")));
        } catch (Exception e) {
            Bitmap bm = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bm.eraseColor(Color.GRAY);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg = out.toByteArray();
        }
        callback.onImage(this, jpeg);
    }
}
