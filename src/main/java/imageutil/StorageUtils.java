package imageutil;

import android.os.Environment;

import java.io.File;

import appcontext.AppContextHolder;

public final class StorageUtils {
    /** The public pictures folder, where saved images show in the gallery; null when it cannot be made. */
    public static String getGalleryDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return dir.isDirectory() || dir.mkdirs() ? dir.getPath() : null;
    }

    public static String getCacheDir() {
        return AppContextHolder.getContext().getCacheDir().getPath();
    }
}
