/*
 * Sends one POST with a UTF-8 body and returns the whole reply as UTF-8 text, blocking the calling
 * thread until the reply is read or the call fails.
 */
package support;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** POSTs a body to url?access_token=token and returns the reply body. */
public final class HttpUtils {
    public static String post(String url, String accessToken, String contentType, String body) throws Exception {
        // The token is URL-encoded; a null token is sent as the text "null" because of
        // String.valueOf.
        HttpURLConnection conn = (HttpURLConnection) new URL(url + "?access_token="
                + URLEncoder.encode(String.valueOf(accessToken), "UTF-8")).openConnection();
        conn.setRequestMethod("POST");
        // Connecting may take up to 10 s, and each read up to 20 s, before a timeout exception is
        // thrown.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(20000);
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", contentType);
        try (OutputStream os = conn.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a failed request ends as an exception, not
        // as a returned body; disconnect runs after reading succeeds or fails.
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
