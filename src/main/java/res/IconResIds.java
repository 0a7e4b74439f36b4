/*
 * Gathers the drawable ids of the storage, gallery, settings and camera icons as constants in one
 * class.
 */
package res;

import com.ixvolia.meifaxj.R;

/** The icons of the permission dialogs. */
public final class IconResIds {
    public static final int iconStorage = R.drawable.ic_regular_storage;
    public static final int iconGallery = R.drawable.ic_regular_gallery;
    public static final int iconSetting = R.drawable.ic_regular_setting;
    public static final int iconCamera = R.drawable.ic_regular_camera;

    /**
     * Private constructor: the class is only a holder of static ids.
     */
    private IconResIds() {
    }
}
