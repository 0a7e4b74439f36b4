// Stand-in for CameraKit's CameraKit constants (library not served): the camera facings that
// CameraKitView.setFacing takes.
package com.camerakit;

public final class CameraKit {
    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;

    private CameraKit() {
    }
}
