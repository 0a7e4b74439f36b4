package modules.common.base.util;

import android.os.Environment;

import java.io.File;

/** Public folders of the device. */
public final class PathUtils {

    /** The shared Pictures folder, made if missing. */
    public static String getPictureDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
