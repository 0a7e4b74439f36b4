/*
 * Blends a user photo into a template face through the Baidu face-merge REST endpoint. upload()
 * compresses the image file and Base64-encodes it on an IO thread. It then runs faceMerge() twice,
 * feeding the first merged result back in as the template, and decodes the final Base64 into a
 * Bitmap that is delivered to the callback on the main thread. faceMerge() posts a JSON body
 * carrying the token from BaiduAuthService, so a token must already be cached before either method
 * is called.
 */
package com.torrilia.hairlib.baidu;

import android.content.Context;
import android.graphics.Bitmap;

import com.zhpan.idea.net.common.ResponseObserver;

import ai.baidu.BaiduTokenManager;
import compress.ImageCompressor;
import support.Base64Utils;
import support.HttpUtils;
import utils.JsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class BaiduRongheDetect {
    /**
     * Both images are Base64 strings: templateImage is the template and targetImage the target.
     * Blocking call. It returns the merged image as Base64, or null on any failure, including a
     * response without a result.
     */
    public static String faceMerge(String templateImage, String targetImage, String degree) {
        try {
            // 请求url
            String url = BaiduTokenManager.baseUrl + "/rest/2.0/face/v1/merge";
            // The request body has the shape
            // {"image_template":{...},"image_target":{...},"merge_degree":degree}. Both image
            // objects carry image_type BASE64 and quality_control NONE.
            Map<String, Object> map = new HashMap<>();
            Map<String, String> image_template = new HashMap<>();
            image_template.put("image", templateImage);
            image_template.put("image_type", "BASE64");
            image_template.put("quality_control", "NONE");
            map.put("image_template", image_template);
            Map<String, String> image_target = new HashMap<>();
            image_target.put("image", targetImage);
            image_target.put("image_type", "BASE64");
            image_target.put("quality_control", "NONE");
            map.put("image_target", image_target);
            map.put("merge_degree", degree);
            String param = JsonUtils.toJson(map);
            // Uses whatever token is cached at this moment; no refresh is attempted here.
            String accessToken = BaiduAuthService.getAccessToken();
            String result = HttpUtils.post(url, accessToken, "application/json", param);
            System.out.println("result=" + result);
            return JsonUtils.fromJson(result, BaiduRongheInfo.class).getResult().getMerge_image();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * cartoonImage must already be a Base64 string, because it goes straight into faceMerge() as
     * the template.
     */
    public static void upload(Context context, String cartoonImage, String originImagePath, ResponseObserver cb) {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // The file is compressed before it is read, so the payload sent in both requests
                // is the smaller image.
                File file = ImageCompressor.compress(new File(originImagePath));
                byte[] imgData = FileUtil.readFileByBytes(file.getAbsolutePath());
                String imgStr = Base64Utils.encode(imgData);
                String mergedImage = faceMerge(cartoonImage, imgStr, "HIGH");
                // The second pass uses the first result as the template and the same user image as
                // the target. A null result from either pass, or bytes that do not decode to an
                // image, ends in an exception or a null Bitmap. RxJava 2 turns both into onError,
                // so the callback gets onFail instead of onSuccess.
                mergedImage = faceMerge(mergedImage, imgStr, "HIGH");
                Bitmap bitmap = FileUtil.getBitmapByBase64(mergedImage);
                emitter.onNext(bitmap);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Bitmap bitmap) {
                // With no callback, the result is dropped.
                if (cb != null) {
                    cb.onSuccess(bitmap);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (cb != null) {
                    // Every error maps to code -1 with one fixed message.
                    cb.onFail(-1, "发生异常，请检查后重新尝试");
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
