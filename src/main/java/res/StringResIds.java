/*
 * Maps constant names to string resource ids from the app module's R, so dialog code reads every
 * text through one class.
 */
package res;

import com.ixvolia.meifaxj.R;

/** The texts of the permission and privacy dialogs. */
public final class StringResIds {
    public static final int openSettingText = R.string.regular_open_setting;
    public static final int permissionTips = R.string.regular_permission_tips;
    public static final int settingsText = R.string.regular_settings;
    /**
     * The plain cancel label. The refuse label is kept separately under regularCancelText.
     */
    public static final int cancelText = R.string.regular_cancel;
    public static final int storageTitle = R.string.regular_storage_title;
    public static final int highLightText = R.string.regular_high_light;
    public static final int albumTitle = R.string.regular_album_title;
    public static final int okText = R.string.regular_ok;
    /**
     * The app name is the only id here that is not a regular_ string.
     */
    public static final int appNameText = R.string.app_name;
    public static final int closeContent = R.string.regular_close_content;
    public static final int storageTipsTitle = R.string.regular_storage_tips_title;
    public static final int permissionInfo = R.string.regular_permission_info;
    /**
     * Despite its name, this points to the regular_refuse string, not to regular_cancel.
     */
    public static final int regularCancelText = R.string.regular_refuse;
    public static final int confirmText = R.string.regular_confirm;
    public static final int regularContent = R.string.regular_content;
    public static final int privacyTitle = R.string.regular_privacy_title;
    /**
     * The camera tips, title and highlight ids are the camera counterparts of permissionTips,
     * storageTitle and highLightText.
     */
    public static final int cameraPermissionTips = R.string.regular_camera_tips;
    public static final int cameraTitle = R.string.regular_camera_title;
    public static final int cameraHighLightText = R.string.regular_camera_high_light;

    /**
     * No instances are made; the class only holds constants.
     */
    private StringResIds() {
    }
}
