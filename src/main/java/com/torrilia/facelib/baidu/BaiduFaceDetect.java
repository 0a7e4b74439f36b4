/*
 * Sends one photo to the Baidu face detection service and turns the answer into success or failure
 * callbacks. faceDetect builds a JSON body with the token and a Base64 image and posts it,
 * returning the raw response text, or null if anything throws. upload runs compression, file
 * reading, encoding and that request on the RxJava io scheduler. It parses the reply into
 * BaiduInfo and, on the main thread, passes error code 0 to onSuccess and every other result to
 * onFail with code -1 and a user-facing message.
 */
package com.torrilia.facelib.baidu;

import android.content.Context;

import ai.baidu.BaiduTokenManager;
import com.torrilia.hairlib.baidu.FileUtil;
import compress.ImageCompressor;
import support.Base64Utils;
import support.HttpUtils;
import utils.JsonUtils;

import com.drameria.yee.home.ui.face.score.baidu.bean.BaiduInfo;
import com.zhpan.idea.net.common.ResponseObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class BaiduFaceDetect {

    /**
     * Blocks until the response arrives, so it must run off the main thread, as upload does.
     */
    public static String faceDetect(String token, String image) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("access_token", token);
            map.put("image", image);
            map.put("image_type", "BASE64");
            // Asks for at most one face and for the attributes named in face_field.
            map.put("max_face_num", 1);
            map.put("face_type", "LIVE");
            map.put("liveness_control", "NONE");
            map.put("face_field",
                    "age,beauty,expression,face_shape,gender,glasses,race,quality,eye_status,emotion,face_type");
            // The token is sent both in the JSON body and as an argument to HttpUtils.post.
            return HttpUtils.post(BaiduTokenManager.baseUrl + "/rest/2.0/face/v3/detect", token, "application/json", JsonUtils.toJson(map));
        } catch (Exception e) {
            // Every exception is swallowed here, and the caller sees only the null return.
            e.printStackTrace();
        }
        return null;
    }

    public static void upload(Context context, String token, String path, ResponseObserver listener) {
        Observable.create((ObservableOnSubscribe<BaiduInfo>) subscriber -> {
            // The photo is compressed before encoding, which keeps the Base64 body smaller than
            // the original file would give.
            File file = ImageCompressor.compress(new File(path));
            String base64 = Base64Utils.encode(FileUtil.readFileByBytes(file.getAbsolutePath()));
            // An exception thrown anywhere in this block, such as a failed compression or read,
            // reaches onError instead of onNext.
            subscriber.onNext(JsonUtils.fromJson(faceDetect(token, base64), BaiduInfo.class));
            subscriber.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaiduInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaiduInfo baiduInfo) {
                        // With no listener, the parsed result is simply dropped.
                        if (listener == null) {
                            return;
                        }
                        if (baiduInfo == null) {
                            listener.onFail(-1, "分析异常");
                            return;
                        }
                        // Each known service error code maps to a specific retry message, for
                        // example 222202 gives "no face detected". Every failure reports code -1,
                        // so callers can tell them apart only by the message.
                        switch (baiduInfo.getError_code()) {
                            case 0:
                                listener.onSuccess(baiduInfo);
                                break;
                            case 222202:
                                listener.onFail(-1, "未检测到人脸，请检查后重新尝试");
                                break;
                            case 222203:
                                listener.onFail(-1, "无法解析人脸，请检查后重新尝试");
                                break;
                            case 222304:
                                listener.onFail(-1, "图片尺寸太大，请检查后重新尝试");
                                break;
                            case 223113:
                                listener.onFail(-1, "人脸有被遮挡，请检查后重新尝试");
                                break;
                            case 223114:
                                listener.onFail(-1, "人脸模糊，请检查后重新尝试");
                                break;
                            case 223115:
                                listener.onFail(-1, "人脸光照不好，请检查后重新尝试");
                                break;
                            case 223116:
                                listener.onFail(-1, "人脸不完整，请检查后重新尝试");
                                break;
                            // Any code not listed gets the generic analysis-failed message.
                            default:
                                listener.onFail(-1, "人脸分析异常，请检查后重新尝试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors get the same generic message as an unknown error code.
                        if (listener != null) {
                            listener.onFail(-1, "人脸分析异常，请检查后重新尝试");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
