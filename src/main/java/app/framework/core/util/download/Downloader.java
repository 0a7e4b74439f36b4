/*
 * Singleton that streams a URL into dir/fileName on a new thread for each call. It reports
 * progress in percent, then either the finished file or the exception.
 */
package app.framework.core.util.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/** Downloads a URL into a folder on a background thread and tells the listener (on that thread). */
public final class Downloader {
    private static final Downloader INSTANCE = new Downloader();

    public interface DownloadListener {
        void onProgress(int percent);

        void onSuccess(File file);

        void onFailure(Exception e);
    }

    public static Downloader getInstance() {
        return INSTANCE;
    }

    public void download(String url, String dir, String fileName, DownloadListener listener) {
        new Thread(() -> {
            File file = new File(dir, fileName);
            try {
                URLConnection conn = new URL(url).openConnection();
                // getContentLengthLong gives -1 when the server sends no length, and in that case
                // no progress is reported.
                long total = conn.getContentLengthLong(), done = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; done += n) {
                        out.write(buf, 0, n);
                        // Uses done + n because done grows only after the loop body: with a total
                        // of 20000, a first read of 8192 bytes gives 40.
                        if (total > 0) listener.onProgress((int) ((done + n) * 100 / total));
                    }
                }
                // Runs after both streams have closed, so all bytes have been written to the file.
                listener.onSuccess(file);
            } catch (Exception e) {
                // Deletes whatever was written before the failure, then reports the exception.
                file.delete();
                listener.onFailure(e);
            }
        }).start();
    }
}
