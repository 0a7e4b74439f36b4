/*
 * Reports whether the package com.tencent.mm is installed. A lookup that throws
 * NameNotFoundException means it isn't.
 */
package common.utils.app;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInstallUtils {

    private AppInstallUtils() {
    }

    public static boolean isWxInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
