package network;

import android.os.Handler;

import lib.net.http.request.HttpHelper;

/** GETs a url off the main thread; the handler gets Message(what) with the body in "result". */
public final class HttpUtil {

    private HttpUtil() {
    }

    public static void request(Handler handler, String url, int what) {
        HttpHelper.get(handler, url, what);
    }
}
