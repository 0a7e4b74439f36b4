package files;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import appcontext.AppContextHolder;

/** Reads an app asset as UTF-8 text. */
public final class AssetFiles {

    /** The asset's text, or "" when it is missing or unreadable. */
    public static String getFile(String name) {
        try (InputStream in = AppContextHolder.getContext().getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
