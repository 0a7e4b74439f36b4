/*
 * Static helpers that forward to Android Context methods. Top-level methods delegate to nested
 * holder classes grouped by API level or topic, and those classes call the Context. Only
 * getMainExecutor checks the SDK version before choosing a path. Colors come through ContextApi23,
 * drawables through ContextDirsApi21, and color state lists through ResourcesCompat with the
 * context theme. Permission checks use the calling process's own pid and uid.
 */
package app.context.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import java.io.File;
import java.util.concurrent.Executor;


import androidx.core.content.res.ResourcesCompat;

import java.util.Objects;

@SuppressLint("PrivateConstructorForUtilityClass")
public class ContextCompat {
    public static final Object ioLock = new Object();
    public static final Object mainLock = new Object();

    /**
     * Resolves through ContextDirsApi21, that is Context.getDrawable, so themed attributes follow
     * the context's theme.
     */
    public static Drawable getDrawable(Context context, int resId) {
            return ContextDirsApi21.getDrawable(context, resId);
    }

    /**
     * Returns true once the intents are handed to the context; an exception thrown by
     * startActivities propagates instead of turning into false.
     */
    public static boolean startActivities(Context context, Intent[] intents, Bundle bundle) {
        ActivityStarter.startActivities(context, intents, bundle);
        return true;
    }

    public static class ActivityStarter {
        public static void startActivity(Context dest, Intent intent, Bundle bundle) {
            dest.startActivity(intent, bundle);
        }

        public static void startActivities(Context dest, Intent[] intentArr, Bundle bundle) {
            dest.startActivities(intentArr, bundle);
        }
    }

    public static class ContextApi23 {
        public static String getSystemServiceName(Context dest, Class<?> cls) {
            return dest.getSystemServiceName(cls);
        }

        public static <T> T getSystemService(Context dest, Class<T> cls) {
            return dest.getSystemService(cls);
        }

        public static int getColor(Context dest, int resId) {
            return dest.getColor(resId);
        }
    }

    public static class ContextDirsApi21 {
        public static File getNoBackupFilesDir(Context dest) {
            return dest.getNoBackupFilesDir();
        }

        public static File getCodeCacheDir(Context dest) {
            return dest.getCodeCacheDir();
        }

        public static Drawable getDrawable(Context dest, int resId) {
            return dest.getDrawable(resId);
        }
    }

    public static class ExternalDirs {
        public static File[] getObbDirs(Context dest) {
            return dest.getObbDirs();
        }
        public static File[] getExternalFilesDirs(Context dest, String type) {
            return dest.getExternalFilesDirs(type);
        }
        public static File[] getExternalCacheDirs(Context dest) {
            return dest.getExternalCacheDirs();
        }
    }

    public static File[] getExternalFilesDirs(Context context, String type) {
        return ExternalDirs.getExternalFilesDirs(context, type);
    }

    public static File[] getExternalCacheDirs(Context context) {
        return ExternalDirs.getExternalCacheDirs(context);
    }

    public static void startActivity(Context context, Intent intent, Bundle bundle) {
        ActivityStarter.startActivity(context, intent, bundle);
    }

    /**
     * On API 28 and later this uses the platform main executor; below that it falls back to the
     * androidx ContextCompat method of the same name, written fully qualified because this class
     * shares its simple name.
     */
    public static Executor getMainExecutor(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return ExecutorApi28.getMainExecutor(context);
        }
        return androidx.core.content.ContextCompat.getMainExecutor(context);
    }

    public static class ExecutorApi28 {
        public static Executor getMainExecutor(Context context) {
            return context.getMainExecutor();
        }
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        // The context's theme is passed along, so theme attributes inside the color state list
        // resolve against that theme.
        return ResourcesCompat.getColorStateList(context.getResources(), resId, context.getTheme());
    }

    public static int getColor(Context context, int resId) {
        return ContextApi23.getColor(context, resId);
    }

    /**
     * The check is made for this process's own pid and uid; a null permission fails with a
     * NullPointerException carrying the given message before the platform call.
     */
    public static int checkPermission(Context context, String permission) {
        Objects.requireNonNull(permission, "permission must be non-null");
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
