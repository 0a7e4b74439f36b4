package app.framework.core.widget.lock.util.cache;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Keeps byte values by key in files of the app's private folder. */
public final class GestureCache {

    private final File dir;

    private GestureCache(File dir) {
        this.dir = dir;
    }

    public static GestureCache get(Context context) {
        File dir = new File(context.getFilesDir(), "gesture");
        dir.mkdirs();
        return new GestureCache(dir);
    }

    public byte[] getBytes(String key) {
        try {
            File f = new File(dir, key);
            return f.exists() ? Files.readAllBytes(f.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public void put(String key, byte[] value) {
        try {
            Files.write(new File(dir, key).toPath(), value);
        } catch (IOException ignored) {
            // an unwritable store leaves the gesture unset
        }
    }
}
