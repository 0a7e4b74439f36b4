/*
 * Obtains and caches an OAuth access token for the Baidu AI endpoints. getAuth() with no arguments
 * fetches a token on an IO thread using the client-credentials grant. Back on the main thread it
 * stores the token both in a static field and in preferences under KEY_ACCESS_TOKEN.
 * getAccessToken() returns the in-memory value, refilling it from preferences while it is empty.
 * Callers such as the face-merge request read the token only through getAccessToken(), so they see
 * whatever the last successful refresh saved.
 */
package com.torrilia.hairlib.baidu;

import android.text.TextUtils;

import ai.baidu.BaiduTokenManager;
import app.framework.core.util.prefs.PrefsUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BaiduAuthService {
    private static final String KEY_ID = "YOUR_API_KEY";
    private static final String KEY_SECRET = "YOUR_SECRET_KEY";
    private static final String KEY_ACCESS_TOKEN = "key_baidu_access_token";

    /**
     * Process-wide token cache; while it is null or empty, getAccessToken() falls back to the
     * saved preference.
     */
    private static String mAccessToken;

    /**
     * Lazy read: any call made while the cache is empty copies the stored preference into the
     * field, with an empty string as the default when nothing was saved.
     */
    public static String getAccessToken() {
        if (TextUtils.isEmpty(mAccessToken)) {
            mAccessToken = PrefsUtils.getString(KEY_ACCESS_TOKEN, "");
        }
        return mAccessToken;
    }
    /**
     * Blocking network call, so getAuth() below moves it onto Schedulers.io(). It builds a GET URL
     * with grant_type, client_id and client_secret, reads the whole body and returns its
     * "access_token" field. Any exception (I/O, a non-JSON body, a missing field) is printed and
     * yields null.
     */
    public static String getAuth(String ak, String sk) {
        // 获取token地址
        String authHost = BaiduTokenManager.baseUrl + "/oauth/2.0/token?";
        String getAccessTokenUrl = authHost
                // 1. grant_type为固定参数
                + "grant_type=client_credentials"
                // 2. 官网获取的 API Key
                + "&client_id=" + ak
                // 3. 官网获取的 Secret Key
                + "&client_secret=" + sk;
        try {
            URL realUrl = new URL(getAccessTokenUrl);
            // 打开和URL之间的连接
            HttpURLConnection connection = (HttpURLConnection) realUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();
            // The response headers are only logged to stderr; nothing else reads them.
            Map<String, List<String>> map = connection.getHeaderFields();
            // 遍历所有的响应头字段
            for (String key : map.keySet()) {
                System.err.println(key + "--->" + map.get(key));
            }
            // 定义 BufferedReader输入流来读取URL的响应
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            // Lines are joined without separators, which JSON parsing does not need.
            String result = "";
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            JSONObject jsonObject = new JSONObject(result);
            String access_token = jsonObject.getString("access_token");
            return access_token;
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
        return null;
    }

    /**
     * Returns at once, and the token arrives later on the main thread, so a getAccessToken() call
     * made right after may still see the old or empty value. When the blocking call returns null,
     * RxJava 2 rejects the null item and routes it to the empty onError, leaving the cache
     * unchanged.
     */
    public static void getAuth() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String accessToken = getAuth(KEY_ID, KEY_SECRET);
                emitter.onNext(accessToken);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                // Only a non-empty token replaces the cache and is persisted, so a later process
                // start can find it through getAccessToken().
                if (!TextUtils.isEmpty(value)) {
                    mAccessToken = value;
                    PrefsUtils.putString(KEY_ACCESS_TOKEN, mAccessToken);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
