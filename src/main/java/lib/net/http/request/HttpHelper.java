/*
 * Each call starts a new thread that runs one blocking OkHttp GET with a shared client, then hands
 * the outcome to the caller's Handler, so it arrives on that handler's thread.
 */
package lib.net.http.request;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** GETs a url off the main thread and sends the handler a Message(what) with the body in "result". */
public final class HttpHelper {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private HttpHelper() {
    }

    public static void get(Handler handler, String url, int what) {
        new Thread(() -> {
            String body = null;
            // Try-with-resources closes the response. An HTTP error status still has its body
            // read, so "result" can hold an error page rather than null.
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                body = response.body() != null ? response.body().string() : null;
            } catch (IOException e) {
                // A network failure is still reported under the same what, with a null "result",
                // so the receiver must handle null.
                body = null;
            }
            Message msg = handler.obtainMessage(what);
            Bundle b = new Bundle();
            b.putString("result", body);
            msg.setData(b);
            handler.sendMessage(msg);
        }).start();
    }
}
