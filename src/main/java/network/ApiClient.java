/*
 * Builds Retrofit services whose base address comes from system properties, with a Gson converter
 * and a call adapter for interface methods that return LiveData. That adapter enqueues each call
 * at once and posts exactly one ResponseResult per call, built from the body, the HTTP status or
 * the thrown error.
 */
package network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.base.framework.http.bean.ResponseResult;

/**
 * Retrofit holder of the app's backend. Its address is the setting "api.base" (system property),
 * by default the backend stand-in on loopback. Calls answer as LiveData of ResponseResult.
 */
public final class ApiClient {

    public static final ApiClient instance = new ApiClient();

    public static String baseUrl() {
        // The property is read on every create, so setting it before a service is made changes
        // that service's address. Retrofit requires the value to end in '/'.
        return System.getProperty("api.base", "http://127.0.0.1:8091/");
    }

    /** WeChat's API (setting "wx.api.base"). */
    public static String wechatBaseUrl() {
        return System.getProperty("wx.api.base", "https://api.weixin.qq.com/");
    }

    public <T> T create(Class<T> service) {
        // A new Retrofit is built on each call, so services made at different times can point at
        // different addresses.
        return new Retrofit.Builder().baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataAdapterFactory())
                .build().create(service);
    }

    private static final class LiveDataAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit try other adapter factories for return types that are
            // not LiveData.
            if (getRawType(returnType) != LiveData.class) {
                return null;
            }
            // The LiveData's type argument, e.g. ResponseResult<User> for
            // LiveData<ResponseResult<User>>, is the type the converter parses the body as, so the
            // return type must be parameterized.
            Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<ResponseResult<Object>, LiveData<ResponseResult<Object>>>() {
                @Override
                public Type responseType() {
                    return body;
                }

                @Override
                public LiveData<ResponseResult<Object>> adapt(Call<ResponseResult<Object>> call) {
                    // A fresh LiveData per call. The request starts on enqueue, not when someone
                    // observes.
                    MutableLiveData<ResponseResult<Object>> data = new MutableLiveData<>();
                    call.enqueue(new Callback<ResponseResult<Object>>() {
                        @Override
                        public void onResponse(Call<ResponseResult<Object>> c, Response<ResponseResult<Object>> r) {
                            // Retrofit leaves body() null for non-2xx answers, so those become an
                            // error result with the HTTP code and message, and observers still get
                            // a value.
                            data.postValue(r.body() != null ? r.body() : ResponseResult.error(r.code(), r.message()));
                        }

                        @Override
                        public void onFailure(Call<ResponseResult<Object>> c, Throwable t) {
                            // Transport failures map to code -1. String.valueOf turns a null
                            // message into the text "null".
                            data.postValue(ResponseResult.error(-1, String.valueOf(t.getMessage())));
                        }
                    });
                    // Returned before the answer arrives. postValue later delivers the result on
                    // the main thread.
                    return data;
                }
            };
        }
    }
}
