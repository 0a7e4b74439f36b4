/*
 * Runs face detection on an image file off the main thread and hands the parsed result to a
 * callback on the main thread. detectFace wraps runDetection in an Observable. runDetection
 * fetches a token from BaiduTokenManager, compresses the image, Base64-encodes its bytes, posts
 * them through callFaceApi and parses the JSON reply into BaiduInfo. An exception thrown during
 * that work reaches onError, which reports null to the callback instead.
 */
package ai.baidu;

import com.drameria.yee.home.ui.face.score.baidu.bean.BaiduInfo;

import compress.ImageCompressor;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import support.Base64Utils;
import support.FileUtils;
import support.HttpUtils;

import utils.JsonUtils;
import utils.LogUtils;

public class BaiduFaceDetector {

    public static void detectFace(String srcPic, BaiduInfoCallback callback) {

        // subscribeOn(Schedulers.io()) runs the compress, encode and network steps on a background
        // thread. observeOn(mainThread) moves onNext and onError back to the main thread, so the
        // callback can touch the UI.
        Observable
                .<BaiduInfo>create(emitter -> runDetection(srcPic, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaiduInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaiduInfo info) {
                        callback.onResult(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures arrive as a null result rather than through a separate error
                        // method, so callers must null-check the info they receive.
                        callback.onResult(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Must run off the main thread because it does blocking file and network I/O. It emits one
     * item and then completes, or it throws, which the create wrapper turns into onError.
     */
    public static void runDetection(String srcPic, ObservableEmitter emitter) throws IOException {
        String accessToken = BaiduTokenManager.getAccessToken();
        File tmpFile = ImageCompressor.compress(new File(srcPic));
        byte[] fileBuf = FileUtils.readBytes(tmpFile.getAbsolutePath());
        String base64Image = Base64Utils.encode(fileBuf);
        String resultStr = callFaceApi(accessToken, base64Image);
        BaiduInfo info = JsonUtils.fromJson(resultStr, BaiduInfo.class);
        emitter.onNext(info);
        emitter.onComplete();
    }

    public static String callFaceApi(String accessToken, String base64Image) {
        try {
            Map map = new HashMap();
            map.put("image", base64Image);
            map.put("image_type", "BASE64");
            // face_field names the attribute groups the service should return for each detected
            // face; adding or removing a name changes which attributes the reply carries.
            map.put("face_field", "age,beauty,expression,face_shape,gender,glasses,landmark,landmark150," +
                    "quality,eye_status,emotion,face_type,mask,spoofing");
            String param = JsonUtils.toJson(map);
            // The endpoint is built from the shared baseUrl, so overriding that property redirects
            // the token request and the detection call together.
            String result = HttpUtils.post(BaiduTokenManager.baseUrl + "/rest/2.0/face/v3/detect",
                    accessToken, "application/json", param);
            LogUtils.log(result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
