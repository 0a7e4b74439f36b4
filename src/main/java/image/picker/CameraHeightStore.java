package image.picker;

import prefs.SpHelper;

import utils.DensityUtils;

public final class CameraHeightStore {
    public static final CameraHeightStore instance = new CameraHeightStore();

    /**
     * Zero or negative heights are ignored, keeping whatever was stored before.
     */
    public final void setCameraHeight(int height) {
        if (height <= 0) {
            return;
        }
        SpHelper.putInt("sp_key_camera_height", height);
    }

    /**
     * Example: screen 2000 px and nothing stored (0). Since 0 < 1000, it returns 2000 minus 188dp
     * converted to pixels.
     */
    public final int getCameraHeight() {
        int screenHeight = DensityUtils.getScreenHeight();
        int storedHeight = SpHelper.getInt("sp_key_camera_height", 0);
        // a stored height below half the screen falls back to the screen height minus 188dp
        return storedHeight < screenHeight / 2.0f ? screenHeight - DensityUtils.dp2px(188) : storedHeight;
    }
}
