/*
 * Shows a bottom-anchored share panel with buttons for WX, WX_ZONE, QQ, QQ_ZONE, saving the image
 * and cancelling, and turns a tap into a share of either a ready ShareBuilder or a JPEG snapshot.
 * The nested Factory creates the dialog, fills its fields through the static setters and only then
 * shows it, so setupViews sees those values. A share tap goes through requestShare, which shows a
 * gallery permission dialog; the share runs only from that dialog's onPermissionSuccess. That
 * callback either hands shareInfo to ShareHelper or calls shareScreenshot, which writes a bitmap
 * to disk and passes the path on to onScreenshotSaved.
 */
package app.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.comm.regular.bean.DialogBean;
import com.comm.regular.listener.DialogCallback;

import java.io.File;
import java.util.List;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import share.SafeChecker;
import share.ShareCancelListener;
import share.ShareHelper;
import com.component.share.bean.ShareBuilder;
import com.component.share.bean.ShareType;

import app.dialog.PermissionDialogs;
import share.ShareConfig;
import imageutil.BitmapUtils;
import imageutil.StorageUtils;
import util.DensityUtils;
import lib.base.common.util.ToastUtil;
import com.comm.regular.DialogUtils;
import permission.PermissionChecker;
import callback.DialogCallbackDispatch;
import databinding.DialogBinding;
import dialog.BaseDialog;
import viewutil.ViewUtils;

/**
 * Each Factory method sets exactly one of shareInfo, screenshot or contentView (possibly to null),
 * and that choice decides which share path the permission callback later takes.
 */
public final class ScreenshotShareDialog extends BaseDialog {
    /**
     * Static, so one value is shared by every instance; when non-empty it replaces the permission
     * dialog title for every share type except SAVE_IMG.
     */
    public static String shareTitle;
    /**
     * Single shared Factory; the DefaultConstructorMarker argument is ignored and the constructor
     * just delegates to the no-argument one.
     */
    public static final Factory builder = new Factory(null);
    /**
     * Returned by isAllowDismiss; only showWithView sets it, so dialogs from the other Factory
     * methods keep false.
     */
    public boolean allowDismiss;
    /**
     * May be null; it is called only from the cancel button, never when a share button dismisses
     * the dialog.
     */
    public ShareCancelListener cancelListener;
    /**
     * Captured into a bitmap at share time when no screenshot was supplied, so it must still be
     * laid out when the permission is granted.
     */
    public View contentView;
    /**
     * True keeps the cancel button visible and counts six buttons; false hides cancel and counts
     * five.
     */
    public boolean compactMode;
    /**
     * Kept separately from getActivity() because the share can finish after the dialog is
     * dismissed; it is used for the safety check, the ShareBuilder context and the media-scan
     * broadcast.
     */
    public Activity hostActivity;
    /**
     * Takes precedence over contentView in shareScreenshot; when set, no capture happens.
     */
    public Bitmap screenshot;
    /**
     * When non-null, a granted permission shares it directly, and its showSaveImage flag decides
     * whether the save button is shown.
     */
    public ShareBuilder shareInfo;
    /**
     * Assigned in onCreateView; every access in setupViews depends on onCreateView having run
     * first.
     */
    public DialogBinding viewBinding;

    // Static accessors used by Factory and the permission callback
    public static final void setAllowDismiss(ScreenshotShareDialog dialog, boolean allowDismiss) {
        dialog.allowDismiss = allowDismiss;
    }

    public static final void shareScreenshotOf(ScreenshotShareDialog dialog, ShareType shareType) {
        dialog.shareScreenshot(shareType);
    }

    public static final void setScreenshot(ScreenshotShareDialog dialog, Bitmap screenshot) {
        dialog.screenshot = screenshot;
    }

    /**
     * Read when the permission is granted, not when the button is tapped, so the callback sees the
     * value current at that moment.
     */
    public static final ShareBuilder getShareInfo(ScreenshotShareDialog dialog) {
        return dialog.shareInfo;
    }

    public static final void setShareInfo(ScreenshotShareDialog dialog, ShareBuilder shareInfo) {
        dialog.shareInfo = shareInfo;
    }

    public static final void setHostActivity(ScreenshotShareDialog dialog, Activity hostActivity) {
        dialog.hostActivity = hostActivity;
    }

    public static final void setCompactMode(ScreenshotShareDialog dialog, boolean compactMode) {
        dialog.compactMode = compactMode;
    }

    public static final void setCancelListener(ScreenshotShareDialog dialog, ShareCancelListener cancelListener) {
        dialog.cancelListener = cancelListener;
    }

    public static final void setContentView(ScreenshotShareDialog dialog, View contentView) {
        dialog.contentView = contentView;
    }

    @Override
    public BaseDialog.Style getStyle() {
        // Tells BaseDialog to anchor the panel at the bottom of the screen.
        return BaseDialog.Style.STYLE_BOTTOM;
    }

    @Override
    public View onCreateView() {
        // Keeps the inflated binding for setupViews and returns its root as the dialog's content
        // view.
        DialogBinding inflate = DialogBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.viewBinding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            inflate = null;
        }
        return inflate.getRoot();
    }

    /**
     * Each share handler only starts the permission flow and then closes the panel; the share
     * itself runs later in the callback. checkNotNullParameter throws a NullPointerException if
     * dialog is null.
     */
    public static final void onWxClicked(ScreenshotShareDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.requestShare(ShareType.WX);
        dialog.dismissIfSafe();
    }

    public static final void onWxZoneClicked(ScreenshotShareDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.requestShare(ShareType.WX_ZONE);
        dialog.dismissIfSafe();
    }

    public static final void onQqClicked(ScreenshotShareDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.requestShare(ShareType.QQ);
        dialog.dismissIfSafe();
    }

    public static final void onQqZoneClicked(ScreenshotShareDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.requestShare(ShareType.QQ_ZONE);
        dialog.dismissIfSafe();
    }

    public static final void onSaveImgClicked(ScreenshotShareDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.requestShare(ShareType.SAVE_IMG);
        dialog.dismissIfSafe();
    }

    /**
     * Notifies the optional listener before dismissing, and dismisses without the SafeChecker test
     * that share buttons go through.
     */
    public static final void onCancelClicked(ScreenshotShareDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        ShareCancelListener shareCancelListener = dialog.cancelListener;
        if (shareCancelListener != null) {
            shareCancelListener.onCancel();
        }
        dialog.dismiss();
    }

    @Override
    public boolean isCancelable() {
        // Lets the user close the panel with back or an outside touch, as BaseDialog handles it.
        return true;
    }

    @Override
    public boolean isAllowDismiss() {
        return this.allowDismiss;
    }

    /**
     * Dismisses only when SafeChecker.isSafe accepts the current context; otherwise the panel
     * stays open and nothing else happens.
     */
    public final void dismissIfSafe() {
        if (SafeChecker.isSafe(getContext())) {
            dismiss();
        }
    }

    @Override
    public void setupViews() {
        // Example: non-compact mode starts at 5, and if shareInfo has showSaveImage false the
        // count drops to 4; compact mode with the save button shown keeps 6.
        int buttonCount = this.compactMode ? 6 : 5;
        if (!this.compactMode) {
            DialogBinding dialogBinding = this.viewBinding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                dialogBinding = null;
            }
            dialogBinding.cancelButton.setVisibility(View.GONE);
        }
        ShareBuilder shareInfo = this.shareInfo;
        // The save button is hidden only when shareInfo exists and turns it off; in bitmap and
        // view modes shareInfo is null, so saving stays available.
        if (shareInfo != null ? !shareInfo.showSaveImage : false) {
            DialogBinding dialogBinding2 = this.viewBinding;
            if (dialogBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                dialogBinding2 = null;
            }
            dialogBinding2.saveImgButton.setVisibility(View.GONE);
            buttonCount--;
        }
        // With more than four buttons each cell gets a narrower share of the screen width
        int buttonWidth = buttonCount > 4 ? (int) (DensityUtils.getScreenWidth() / 4.5d) : DensityUtils.getScreenWidth() / 4;
        DialogBinding dialogBinding3 = this.viewBinding;
        if (dialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            dialogBinding3 = null;
        }
        // The same width goes to all six buttons, hidden ones too; a GONE view takes no space, so
        // only visible buttons affect the row.
        dialogBinding3.wxButton.getLayoutParams().width = buttonWidth;
        DialogBinding dialogBinding4 = this.viewBinding;
        if (dialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            dialogBinding4 = null;
        }
        dialogBinding4.wxZoneButton.getLayoutParams().width = buttonWidth;
        DialogBinding dialogBinding5 = this.viewBinding;
        if (dialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            dialogBinding5 = null;
        }
        dialogBinding5.qqButton.getLayoutParams().width = buttonWidth;
        DialogBinding dialogBinding6 = this.viewBinding;
        if (dialogBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            dialogBinding6 = null;
        }
        dialogBinding6.qqZoneButton.getLayoutParams().width = buttonWidth;
        DialogBinding dialogBinding7 = this.viewBinding;
        if (dialogBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            dialogBinding7 = null;
        }
        dialogBinding7.saveImgButton.getLayoutParams().width = buttonWidth;
        DialogBinding dialogBinding8 = this.viewBinding;
        if (dialogBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            dialogBinding8 = null;
        }
        dialogBinding8.cancelButton.getLayoutParams().width = buttonWidth;
        DialogBinding dialogBinding9 = this.viewBinding;
        if (dialogBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            dialogBinding9 = null;
        }
        // Each listener forwards to its static handler with this dialog as the first argument.
        dialogBinding9.wxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScreenshotShareDialog.onWxClicked(ScreenshotShareDialog.this, view);
            }
        });
        DialogBinding dialogBinding10 = this.viewBinding;
        if (dialogBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            dialogBinding10 = null;
        }
        dialogBinding10.wxZoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScreenshotShareDialog.onWxZoneClicked(ScreenshotShareDialog.this, view);
            }
        });
        DialogBinding dialogBinding11 = this.viewBinding;
        if (dialogBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            dialogBinding11 = null;
        }
        dialogBinding11.qqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScreenshotShareDialog.onQqClicked(ScreenshotShareDialog.this, view);
            }
        });
        DialogBinding dialogBinding12 = this.viewBinding;
        if (dialogBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            dialogBinding12 = null;
        }
        dialogBinding12.qqZoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScreenshotShareDialog.onQqZoneClicked(ScreenshotShareDialog.this, view);
            }
        });
        DialogBinding dialogBinding13 = this.viewBinding;
        if (dialogBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            dialogBinding13 = null;
        }
        dialogBinding13.saveImgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScreenshotShareDialog.onSaveImgClicked(ScreenshotShareDialog.this, view);
            }
        });
        DialogBinding dialogBinding14 = this.viewBinding;
        if (dialogBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            dialogBinding14 = null;
        }
        dialogBinding14.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScreenshotShareDialog.onCancelClicked(ScreenshotShareDialog.this, view);
            }
        });
        DialogBinding dialogBinding15 = this.viewBinding;
        if (dialogBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            dialogBinding15 = null;
        }
        // The cancel button is visible, and so flashes, only in compact mode.
        if (dialogBinding15.cancelButton.getVisibility() == View.VISIBLE) {
            DialogBinding dialogBinding16 = this.viewBinding;
            if (dialogBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                dialogBinding16 = null;
            }
            ViewUtils.flash(dialogBinding16.cancelButton);
        }
    }

    /**
     * Returns silently, without sharing or dismissing anything extra, when the dialog has no
     * activity or PermissionDialogs returns no dialog description.
     */
    public final void requestShare(ShareType shareType) {
        if (getActivity() == null) {
            return;
        }
        DialogBean permissionDialog = PermissionDialogs.buildGalleryDialog(getActivity());
        if (permissionDialog == null) {
            return;
        }
        // SAVE_IMG always gets its own fixed title; other types use shareTitle only when it is
        // non-empty and otherwise keep the title built by PermissionDialogs.
        if (shareType == ShareType.SAVE_IMG) {
            permissionDialog.title = "保存图片";
        } else if (!TextUtils.isEmpty(shareTitle)) {
            permissionDialog.title = shareTitle;
        }
        // Inside this anonymous callback, this is the DialogCallback itself, which is what each
        // DialogCallbackDispatch call receives.
        DialogUtils.showDialog(getActivity(), permissionDialog, new DialogCallback() {
            @Override
            public void onPolicyClick() {
                DialogCallbackDispatch.onPolicyClick(this);
            }

            @Override
            public void onProtocalClick() {
                DialogCallbackDispatch.onProtocalClick(this);
            }

            @Override
            public void onOkClick(View view) {
            }

            @Override
            public void onPermissionSuccess() {
                DialogCallbackDispatch.onPermissionSuccess(this);
                // The permission answer can arrive after a button click has already dismissed the
                // dialog, so sharing runs while its host activity is still usable.
                if (!SafeChecker.isSafe(hostActivity)) {
                    return;
                }
                // With no shareInfo the dialog's own bitmap or view is saved and shared; otherwise
                // the prebuilt ShareBuilder goes straight to ShareHelper.
                if (ScreenshotShareDialog.getShareInfo(ScreenshotShareDialog.this) == null) {
                    ScreenshotShareDialog.shareScreenshotOf(ScreenshotShareDialog.this, shareType);
                } else {
                    ShareHelper.share(ScreenshotShareDialog.getShareInfo(ScreenshotShareDialog.this), shareType);
                }
            }

            @Override
            public void onPermissionFailure(List<String> list) {
                DialogCallbackDispatch.onPermissionFailure(this, list);
                // The flag is false for a plain denial and true in the never-ask-again case, so
                // PermissionChecker can tell the two apart.
                PermissionChecker.reportFailure(false, list);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> list) {
                DialogCallbackDispatch.onPermissionFailureWithAskNeverAgain(this, list);
                PermissionChecker.reportFailure(true, list);
            }

            @Override
            public void onSuspendWindowStatus(boolean z) {
                DialogCallbackDispatch.onSuspendWindowStatus(this, z);
            }

            @Override
            public void onNeverClick(View view) {
                DialogCallbackDispatch.onNeverClick(this, view);
            }

            @Override
            public void onPermissionStatus(List list) {
                DialogCallbackDispatch.onPermissionStatus(this, list);
            }
        });
    }

    public final void shareScreenshot(ShareType shareType) {
        String cacheDir;
        // Uses the supplied bitmap first, otherwise captures contentView as RGB_565; with neither
        // it returns and nothing is written or shared.
        Bitmap bitmap = this.screenshot;
        if (bitmap == null) {
            View view = this.contentView;
            if (view == null) {
                return;
            }
            bitmap = BitmapUtils.captureView(view, 0, Bitmap.Config.RGB_565, false);
        }
        // Saved images go to the gallery directory so they persist; other share types use the
        // cache directory, and the file there only carries the image to ShareHelper.
        if (shareType == ShareType.SAVE_IMG) {
            cacheDir = StorageUtils.getGalleryDir();
        } else {
            cacheDir = StorageUtils.getCacheDir();
        }
        // An empty directory path stops the share silently, with no toast.
        if (TextUtils.isEmpty(cacheDir)) {
            return;
        }
        // The name is the directory, a slash, the current millisecond count and ".jpeg", so two
        // saves in the same millisecond would target the same file.
        String path = cacheDir + '/' + System.currentTimeMillis() + ".jpeg";
        // Writes the bitmap as JPEG at quality 40 on a 0–100 scale; the result is not checked
        // here, and for SAVE_IMG onScreenshotSaved judges success by whether the file exists.
        BitmapUtils.saveJpeg(bitmap, path, 40);
        onScreenshotSaved(shareType, path);
    }

    /**
     * Does nothing unless the path is non-empty and hostActivity is set; for share types other
     * than SAVE_IMG it builds a ShareBuilder with empty text fields, ShareConfig.appId and the
     * image path, then returns.
     */
    public final void onScreenshotSaved(ShareType shareType, String str) {
        if (!TextUtils.isEmpty(str) && hostActivity != null) {
            if (shareType != ShareType.SAVE_IMG) {
                ShareHelper.share(new ShareBuilder(hostActivity, "", "", "", "", ShareConfig.appId, true, str, false, true), shareType);
                return;
            }
            // The save result comes only from whether the file now exists; str is reused as the
            // toast text, holding the success message or the failure message.
            File file = new File(str);
            if (file.exists()) {
                if (hostActivity == null) {
                    return;
                }
                // Let the media scanner pick up the saved image
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                Activity activity = hostActivity;
                if (activity != null) {
                    activity.sendBroadcast(intent);
                }
                str = "保存成功";
            } else {
                str = "保存失败，试试屏幕截图吧";
            }
            ToastUtil.show(str);
        }
    }

    /**
     * Every show method requires a non-null activity and fragment manager and returns the dialog
     * it has already shown.
     */
    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Shares a prebuilt ShareBuilder; the save button's visibility follows that builder's
         * showSaveImage flag.
         */
        public final ScreenshotShareDialog show(Activity activity, ShareBuilder shareInfo, FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(activity, "context");
            ScreenshotShareDialog screenshotShareDialog = new ScreenshotShareDialog();
            ScreenshotShareDialog.setHostActivity(screenshotShareDialog, activity);
            ScreenshotShareDialog.setShareInfo(screenshotShareDialog, shareInfo);
            // Throws if fragmentManager is null, after the dialog object has been created but
            // before it is shown.
            Intrinsics.checkNotNull(fragmentManager);
            screenshotShareDialog.show(fragmentManager, null);
            return screenshotShareDialog;
        }

        /**
         * Shares a supplied bitmap; shareInfo stays null, so a granted permission goes through
         * shareScreenshot and the save button is always shown.
         */
        public final ScreenshotShareDialog showBitmap(Activity activity, Bitmap bitmap, FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(activity, "context");
            ScreenshotShareDialog screenshotShareDialog = new ScreenshotShareDialog();
            ScreenshotShareDialog.setHostActivity(screenshotShareDialog, activity);
            ScreenshotShareDialog.setScreenshot(screenshotShareDialog, bitmap);
            Intrinsics.checkNotNull(fragmentManager);
            screenshotShareDialog.show(fragmentManager, null);
            return screenshotShareDialog;
        }

        /**
         * The only Factory method that sets compactMode, allowDismiss and the cancel listener; the
         * view is captured only when a share is granted.
         */
        public final ScreenshotShareDialog showWithView(Activity activity, View view, boolean compactMode, boolean allowDismiss, ShareCancelListener shareCancelListener, FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(activity, "context");
            ScreenshotShareDialog screenshotShareDialog = new ScreenshotShareDialog();
            ScreenshotShareDialog.setHostActivity(screenshotShareDialog, activity);
            ScreenshotShareDialog.setContentView(screenshotShareDialog, view);
            ScreenshotShareDialog.setCompactMode(screenshotShareDialog, compactMode);
            ScreenshotShareDialog.setAllowDismiss(screenshotShareDialog, allowDismiss);
            ScreenshotShareDialog.setCancelListener(screenshotShareDialog, shareCancelListener);
            Intrinsics.checkNotNull(fragmentManager);
            screenshotShareDialog.show(fragmentManager, null);
            return screenshotShareDialog;
        }

        /**
         * Same as showWithView with compactMode and allowDismiss false and no listener, so the
         * cancel button stays hidden.
         */
        public final ScreenshotShareDialog showForView(Activity activity, View view, FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(activity, "context");
            ScreenshotShareDialog screenshotShareDialog = new ScreenshotShareDialog();
            ScreenshotShareDialog.setHostActivity(screenshotShareDialog, activity);
            ScreenshotShareDialog.setContentView(screenshotShareDialog, view);
            Intrinsics.checkNotNull(fragmentManager);
            screenshotShareDialog.show(fragmentManager, null);
            return screenshotShareDialog;
        }
    }
}
