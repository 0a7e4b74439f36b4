/*
 * Copies an image from a web URL or a file path into the app's own external Pictures folder on a
 * worker thread. Back on the UI thread, it asks the media scanner to index the file and can show a
 * toast.
 */
package saver;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import lib.base.common.util.ToastUtil;

/** Saves an image (URL or local path) into the pictures folder and tells the media scanner. */
public final class ImageSaver {
    public static void save(Activity activity, String url, boolean toast) {
        if (url == null || url.isEmpty()) return;
        // The query string is cut only to choose the extension, and the full url is still fetched.
        // For example, "a.jpg?w=100" is saved as .jpg, and anything not ending in .gif or .jpg is
        // saved as .png.
        String clean = url.split("\\?")[0];
        String ext = clean.endsWith(".gif") ? ".gif" : clean.endsWith(".jpg") ? ".jpg" : ".png";
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File out = new File(dir, System.currentTimeMillis() + ext);
        // The copy runs off the UI thread, and the broadcast and toast are switched back to it
        // through runOnUiThread.
        new Thread(() -> {
            boolean ok = copy(url, out);
            activity.runOnUiThread(() -> {
                // The file is scanned only when the copy succeeded.
                if (ok) activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(out)));
                if (toast) ToastUtil.show(ok ? "下载成功，已保存到手机相册" : "下载失败");
            });
        }).start();
    }

    static boolean copy(String url, File out) {
        out.getParentFile().mkdirs();
        // A "://" in the string selects URL.openStream for http(s) and other schemes. Anything
        // else is opened as a local file path.
        try (InputStream in = url.contains("://") ? new URL(url).openStream() : new java.io.FileInputStream(url);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            return true;
        } catch (Exception e) {
            // Any exception, from the network or from a file, yields false, which the caller turns
            // into the failure toast with no scan.
            return false;
        }
    }
}
