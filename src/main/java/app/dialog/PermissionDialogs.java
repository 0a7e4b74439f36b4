/*
 * Builds the DialogBean values that describe permission and privacy prompts, and sets up the
 * shared privacy settings in RegularConfig. Each permission builder reads strings through
 * resourcesOf and checks the current grant state with PermissionChecker. That result chooses
 * isSetting, the ok label and whether permissionTips is set, while title, content, icon, highlight
 * text, color and the permission array are filled the same way in either case. buildRegularDialog
 * reads its title and content through the RegularConfig instance that initRegularConfig
 * configures.
 */
package app.dialog;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.comm.regular.RegularConfig;
import com.comm.regular.bean.DialogBean;
import com.comm.regular.bean.RegularBean;

import res.ColorResIds;
import res.IconResIds;
import res.StringResIds;

import appcontext.AppContextHolder;

import permission.PermissionChecker;

public class PermissionDialogs {

    /** 存储权限对话框 */
    public static DialogBean buildStorageDialog(FragmentActivity activity) {
        DialogBean dialog = new DialogBean();
        Resources res = resourcesOf(activity);
        // When the check returns true, the dialog is flagged for the settings path and carries the
        // tips text. Otherwise permissionTips is never assigned.
        if (PermissionChecker.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            dialog.isSetting = true;
            dialog.ok = res.getString(StringResIds.openSettingText);
            dialog.permissionTips = res.getString(StringResIds.permissionTips);
        } else {
            dialog.isSetting = false;
            dialog.ok = res.getString(StringResIds.settingsText);
        }
        dialog.cancel = res.getString(StringResIds.cancelText);
        dialog.title = res.getString(StringResIds.storageTitle);
        // Content is built from the title just read, so a title "T" gives "使用T服务，需要开启存储权限".
        dialog.content = "使用" + dialog.title + "服务，需要开启存储权限";
        dialog.highLightText = new String[]{res.getString(StringResIds.highLightText)};
        dialog.icon = IconResIds.iconStorage;
        dialog.contentColor = ColorResIds.contentColor;
        dialog.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        return dialog;
    }

    /** 相册权限对话框 */
    public static DialogBean buildGalleryDialog(FragmentActivity activity) {
        DialogBean dialog = new DialogBean();
        Resources res = resourcesOf(activity);
        // Uses the same write-storage check and labels as the storage dialog; only the title and
        // icon differ.
        if (PermissionChecker.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            dialog.isSetting = true;
            dialog.ok = res.getString(StringResIds.openSettingText);
            dialog.permissionTips = res.getString(StringResIds.permissionTips);
        } else {
            dialog.isSetting = false;
            dialog.ok = res.getString(StringResIds.settingsText);
        }
        dialog.cancel = res.getString(StringResIds.cancelText);
        dialog.title = res.getString(StringResIds.albumTitle);
        dialog.content = "使用" + dialog.title + "服务，需要开启存储权限";
        dialog.highLightText = new String[]{res.getString(StringResIds.highLightText)};
        dialog.icon = IconResIds.iconGallery;
        dialog.contentColor = ColorResIds.contentColor;
        dialog.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        return dialog;
    }

    /** 存储权限提醒对话框 */
    public static DialogBean buildStorageTipsDialog(FragmentActivity activity, boolean close) {
        DialogBean dialog = new DialogBean();
        Resources res = resourcesOf(activity);
        // close chooses the text set. True uses the app name as title with the close content,
        // while false uses the storage tips title with generated content; in both, the grant check
        // only sets isSetting, the ok label and the tips.
        if (close) {
            if (PermissionChecker.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                dialog.isSetting = true;
                // In the close branch the ok label is okText whether or not the check passes.
                dialog.ok = res.getString(StringResIds.okText);
                dialog.permissionTips = res.getString(StringResIds.permissionTips);
            } else {
                dialog.isSetting = false;
                dialog.ok = res.getString(StringResIds.okText);
            }
            dialog.title = res.getString(StringResIds.appNameText);
            dialog.content = res.getString(StringResIds.closeContent);
        } else {
            if (PermissionChecker.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                dialog.isSetting = true;
                // Outside the close branch the label depends on the grant state: settingsText when
                // the check passes, okText when it does not.
                dialog.ok = res.getString(StringResIds.settingsText);
                dialog.permissionTips = res.getString(StringResIds.permissionTips);
            } else {
                dialog.isSetting = false;
                dialog.ok = res.getString(StringResIds.okText);
            }
            dialog.title = res.getString(StringResIds.storageTipsTitle);
            dialog.content = "使用" + dialog.title + "服务，需要开启存储权限";
        }
        // Cancel label, color, highlight, icon and permission list are shared by both branches.
        dialog.cancel = res.getString(StringResIds.cancelText);
        dialog.contentColor = ColorResIds.contentColor;
        dialog.highLightText = new String[]{res.getString(StringResIds.highLightText)};
        dialog.icon = IconResIds.iconSetting;
        dialog.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        return dialog;
    }

    /** 初始化隐私政策配置 */
    public static void initRegularConfig(Application app, int color) {
        RegularBean regularBean = new RegularBean();
        // The same color goes into all four color fields, so the theme, highlighted, normal and
        // pressed states look alike.
        regularBean.permissionInfo = app.getString(StringResIds.permissionInfo);
        regularBean.permissionShort = "GPS";
        regularBean.permissionName = "《隐私政策》、《服务协议》";
        regularBean.themeColor = color;
        regularBean.highLightColor = color;
        regularBean.normalColor = color;
        regularBean.pressColor = color;
        // The application and the bean are set in one chained call on the shared instance.
        RegularConfig.getInstance().setApplication(app).setRegularBean(regularBean);
    }

    /** context 为空时使用 Application 的资源 */
    public static Resources resourcesOf(Context context) {
        // A null context falls back to the application's resources, so every builder can be called
        // without an activity.
        return context == null ? AppContextHolder.getApplication().getResources() : context.getResources();
    }

    /** 隐私政策对话框 */
    public static DialogBean buildRegularDialog(Context context) {
        DialogBean dialog = new DialogBean();
        // The privacy dialog sets no blur and no permission fields, only labels, the ok color and
        // the two texts.
        dialog.isBlur = false;
        Resources res = resourcesOf(context);
        dialog.cancel = res.getString(StringResIds.regularCancelText);
        dialog.ok = res.getString(StringResIds.confirmText);
        // The single-argument getColor resolves the color without a theme.
        dialog.okColor = res.getColor(ColorResIds.okColor);
        dialog.content = RegularConfig.getInstance().getString(StringResIds.regularContent);
        dialog.title = RegularConfig.getInstance().getString(StringResIds.privacyTitle);
        return dialog;
    }

    /** 相机权限对话框 */
    public static DialogBean buildCameraDialog(FragmentActivity activity) {
        DialogBean dialog = new DialogBean();
        Resources res = resourcesOf(activity);
        // Checks CAMERA instead of storage and uses the camera tips and highlight strings;
        // otherwise it follows the storage builder step for step.
        if (PermissionChecker.hasPermission(Manifest.permission.CAMERA)) {
            dialog.isSetting = true;
            dialog.ok = res.getString(StringResIds.openSettingText);
            dialog.permissionTips = res.getString(StringResIds.cameraPermissionTips);
        } else {
            dialog.isSetting = false;
            dialog.ok = res.getString(StringResIds.settingsText);
        }
        dialog.cancel = res.getString(StringResIds.cancelText);
        dialog.title = res.getString(StringResIds.cameraTitle);
        dialog.content = "使用" + dialog.title + "服务，需要开启相机权限";
        dialog.highLightText = new String[]{res.getString(StringResIds.cameraHighLightText)};
        dialog.icon = IconResIds.iconCamera;
        dialog.contentColor = ColorResIds.contentColor;
        dialog.permissions = new String[]{Manifest.permission.CAMERA};
        return dialog;
    }

}
