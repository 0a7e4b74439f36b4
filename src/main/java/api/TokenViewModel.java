/*
 * Fetches an upload token for a key on a new background thread and delivers it through LiveData.
 * It sends a GET to the uploader's base URL plus token?key= and the URL-encoded key, and Gson
 * parses the JSON reply into a ResponseResult of String.
 */
package api;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.framework.http.bean.ResponseResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

import upload.ImageUploader;

/** Asks the image store for an upload token for a key. */
public final class TokenViewModel {
    public LiveData<ResponseResult<String>> getUploadToken(String key) {
        MutableLiveData<ResponseResult<String>> data = new MutableLiveData<>();
        new Thread(() -> {
            try (InputStream in = new URL(ImageUploader.INSTANCE.baseUrl + "token?key=" + URLEncoder.encode(key, "UTF-8")).openStream()) {
                data.postValue(new Gson().fromJson(new String(in.readAllBytes(), "UTF-8"),
                        new TypeToken<ResponseResult<String>>() {}.getType()));
            } catch (Exception e) {
                // A network or parse failure posts an error result with code -1 and the exception
                // text.
                data.postValue(ResponseResult.error(-1, String.valueOf(e)));
            }
        }).start();
        // Returned at once, and it holds no value until the thread posts; postValue is used
        // because the thread is not the main one.
        return data;
    }
}
