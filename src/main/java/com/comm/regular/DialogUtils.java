/*
 * Decides how a DialogBean's permissions are asked for. If they are already granted, success is
 * reported at once. Otherwise the request goes straight to the system, or an AlertDialog comes
 * first, whose positive button runs the request or opens the app's settings page. For a
 * FragmentActivity the request goes through a headless PermissionFragment; it collects the denied
 * names, calls onPermissionSuccess or onPermissionFailure, and removes itself. For other
 * activities the request is made on the activity, so the answer reaches the activity's own
 * onRequestPermissionsResult. The showDialog overloads only forward to show.
 */
package com.comm.regular;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.comm.regular.bean.DialogBean;
import com.comm.regular.listener.DialogCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a permission dialog: with its tips first when asked, then asks the system for the permissions
 * (or opens the app's settings page when the bean says so) and reports the answer.
 */
public final class DialogUtils {

    /**
     * One request code serves both request paths.
     */
    private static final int REQUEST = 0x5250;

    private DialogUtils() {
    }

    public static void show(Activity activity, DialogBean bean, DialogCallback callback) {
        show(activity, bean, true, callback);
    }

    public static void show(Activity activity, DialogBean bean, boolean showTips, DialogCallback callback) {
        // A null or finishing activity gets no callback at all.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A null permission array counts as granted, so a bean without permissions reports success
        // with no dialog.
        if (granted(activity, bean.permissions)) {
            callback.onPermissionSuccess();
            return;
        }
        if (!showTips) {
            request(activity, bean, callback);
            return;
        }
        // The negative button has no listener, so cancelling only dismisses the dialog and the
        // callback hears nothing.
        new AlertDialog.Builder(activity)
                .setTitle(bean.title)
                .setMessage(bean.content)
                .setNegativeButton(bean.cancel, null)
                .setPositiveButton(bean.ok, (d, w) -> {
                    // The callback gets the positive button view before the request or the
                    // settings page starts.
                    callback.onOkClick(((AlertDialog) d).getButton(w));
                    // On the settings path no result comes back to the callback.
                    if (bean.isSetting) {
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)));
                    } else {
                        request(activity, bean, callback);
                    }
                })
                .show();
    }

    public static void showDialog(Activity activity, DialogBean bean, DialogCallback callback) {
        show(activity, bean, true, callback);
    }

    public static void showDialog(Activity activity, DialogBean bean, boolean showTips, DialogCallback callback) {
        show(activity, bean, showTips, callback);
    }

    /**
     * Returns false at the first permission not held, so every listed permission must be granted.
     */
    static boolean granted(Activity activity, String[] permissions) {
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void request(Activity activity, DialogBean bean, DialogCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            activity.requestPermissions(bean.permissions, REQUEST);
            return;
        }
        // The fragment receives the permissions and callback through its fields before it is
        // added. commitNow attaches it synchronously, so it is attached when requestPermissions
        // runs on it, and the state-loss variant allows the commit after the state has been saved.
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = bean.permissions;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "regular-permission").commitNowAllowingStateLoss();
        fragment.requestPermissions(bean.permissions, REQUEST);
    }

    /** Receives the system's answer to the permission request. */
    public static final class PermissionFragment extends Fragment {
        String[] permissions;
        DialogCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            // names and results are parallel arrays; if both come back empty, denied stays empty
            // and onPermissionSuccess is called.
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(names[i]);
                }
            }
            if (denied.isEmpty()) {
                callback.onPermissionSuccess();
            } else {
                callback.onPermissionFailure(denied);
            }
            // The fragment removes itself once it has answered.
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
