/*
 * Compresses a bitmap to JPEG at quality 80 on the calling thread. It then POSTs the bytes on a
 * new background thread to baseUrl plus "upload", with the URL-encoded token. It reads the "key"
 * field of the JSON reply and hands it to the callback on the main thread. The shared INSTANCE
 * also holds the upload token, which callers store and read back.
 */
package upload;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import app.config2.AppConfig;

/** Uploads a picture as JPEG to the image store (base address: the CDN of AppConfig) and hands back its name. */
public final class ImageUploader {
    public static final ImageUploader INSTANCE = new ImageUploader();
    /**
     * Read once, when INSTANCE is created; "upload" is appended directly, so the value needs its
     * trailing separator.
     */
    public String baseUrl = AppConfig.INSTANCE.getCdnBaseUrl();
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void upload(String token, Bitmap bitmap, UploadCallback callback) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Compressing before the thread starts means the bitmap is only read on the caller's
        // thread.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        new Thread(() -> {
            // Stays "" on any exception, including a reply without "key", so the callback then
            // receives the empty string.
            String name = "";
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "upload?token="
                        + URLEncoder.encode(token, "UTF-8")).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "image/jpeg");
                try (OutputStream os = c.getOutputStream()) {
                    os.write(jpeg.toByteArray());
                }
                try (InputStream in = c.getInputStream()) {
                    name = JsonParser.parseString(new String(in.readAllBytes(), "UTF-8")).getAsJsonObject().get("key").getAsString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String result = name;
            // The callback runs on the main looper after a success or after a caught failure.
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
        }).start();
    }
}
