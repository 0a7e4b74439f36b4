/*
 * Obtains and caches an access token for the face API. getAccessToken checks the in-memory field
 * first. If that is empty, it uses a token persisted in shared preferences when that token is
 * younger than twelve hours. Only then does it call requestToken, which fetches a fresh token over
 * HTTP and stores it through saveAccessToken, in memory and in preferences together with a
 * timestamp.
 */
package ai.baidu;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import clock.TimeProvider;

import prefs.SpHelper;

import utils.LogUtils;

public class BaiduTokenManager {
    /**
     * Process-wide cache. Once it is non-empty, getAccessToken returns it without checking its
     * age.
     */
    public static String accessToken;
    /** Base address of the face API (setting "baidu.api.base"). */
    public static String baseUrl = System.getProperty("baidu.api.base", "https://aip.baidubce.com");

    /**
     * Null or empty tokens are ignored, so a failed fetch never overwrites a stored token. The
     * saved timestamp drives the twelve-hour check in getAccessToken.
     */
    public static void saveAccessToken(String accessToken_) {
        if (!TextUtils.isEmpty(accessToken_)) {
            accessToken = accessToken_;
            SpHelper.putString("key_baidu_access_token", accessToken_);
            SpHelper.putLong("key_baidu_access_token_ms", TimeProvider.instance.currentTimeMillis());
        }
    }

    public static String requestToken(String apiKey, String apiSecret) {
        String url = baseUrl + "/oauth/2.0/token?grant_type=client_credentials" +
                "&client_id=" + apiKey + "&client_secret=" + apiSecret;

        try {
            URL realUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) realUrl.openConnection();
            conn.setRequestMethod("GET");
            conn.connect();

            Map<String, List<String>> map = conn.getHeaderFields();
            // 遍历所有的响应头字段
            for (String key : map.keySet()) {
                System.err.println(key + "--->" + map.get(key));
            }
            BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            String result = "";
            while ((line = in.readLine()) != null) {
                result += line;
            }
            // getString throws if the reply lacks access_token; that lands in the catch block and
            // the method returns null.
            String token = new JSONObject(result).getString("access_token");
            saveAccessToken(token);
            return token;
        } catch (Exception e) {
            LogUtils.log("获取token失败！");
            e.printStackTrace(System.err);
        }
        return null;
    }

    public static String getAccessToken() {
        if (TextUtils.isEmpty(accessToken)) {
            //读取SP
            String value = SpHelper.getString("key_baidu_access_token", "");
            if (!TextUtils.isEmpty(value)) {
                //校验时间
                long lastSaveTime = SpHelper.getLong("key_baidu_access_token_ms", 0L);
                long curTime = TimeProvider.instance.currentTimeMillis();
                // 12 * 60 * 60 * 1000 = 43,200,000 ms. A token saved 11 hours ago is reused, while
                // one saved 13 hours ago is ignored and a new one is requested. A missing
                // timestamp reads as 0, which makes the age huge and forces a request.
                if (curTime - lastSaveTime < 12 * 60 * 60 * 1000L) {
                    accessToken = value;
                }
            }
        }

        if (TextUtils.isEmpty(accessToken)) {
            // When the request fails it returns null, which leaves the field empty so the next
            // call tries again.
            accessToken = requestToken("YOUR_API_KEY", "YOUR_SECRET_KEY");
        }
        return accessToken;
    }
}
