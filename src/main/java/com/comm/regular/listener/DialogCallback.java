/*
 * Every member has an empty default, so an implementation overrides only the answers it needs;
 * DialogUtils calls onOkClick, onPermissionSuccess and onPermissionFailure.
 */
package com.comm.regular.listener;

import android.view.View;

import java.util.List;

/** Answers of a permission or privacy dialog. */
public interface DialogCallback {

    default void onOkClick(View view) {
    }

    default void onPermissionSuccess() {
    }

    default void onPermissionFailure(List<String> permissions) {
    }

    default void onPolicyClick() {
    }

    default void onProtocalClick() {
    }

    default void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
    }

    default void onSuspendWindowStatus(boolean granted) {
    }

    default void onNeverClick(View view) {
    }

    default void onPermissionStatus(List permissions) {
    }
}
