package ai.baidu;

import com.drameria.yee.home.ui.face.score.baidu.bean.BaiduInfo;

import compress.ImageCompressor;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import rts.wtvvvrvz_2;

import support.Base64Utils;
import support.FileUtils;
import support.HttpUtils;

import utils.JsonUtils;
import utils.LogUtils;

import vvvss.sssrrsrt_2;

/**
 * Sends a compressed, Base64-encoded photo to the face detect endpoint and parses the reply into
 * BaiduInfo.
 */
public class BaiduFaceDetector {

    /**
     * The callback gets the parsed info from onNext, or null from onError; subscribe and complete
     * do nothing.
     */
    public static void detectFace(String srcPic, BaiduInfoCallback callback) {

        vvvss.vtvwssrz_2
                .<BaiduInfo>tvs(emitter -> runDetection(srcPic, emitter))
                .wswrtvr(vwwv.wtvvvrvz_2.wtvvvrvz())
                .rtvrsr(wtvvvrvz_2.wtvvvrvz())
                .wtvvvrvz(new sssrrsrt_2<BaiduInfo>() {
                    @Override
                    public void onSubscribe(rsvrt.vtvwssrz_2 d) {
                    }

                    @Override
                    public void onNext(BaiduInfo info) {
                        callback.onResult(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onResult(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Does blocking work in order: token, compression, file read, encoding, HTTP call. Then it
     * emits one item and completes.
     */
    public static void runDetection(String srcPic, vvvss.rsswrtwz_2 emitter) throws IOException {
        String accessToken = BaiduTokenManager.getAccessToken();
        File tmpFile = ImageCompressor.compress(new File(srcPic));
        byte[] fileBuf = FileUtils.readBytes(tmpFile.getAbsolutePath());
        String base64Image = Base64Utils.encode(fileBuf);
        String resultStr = callFaceApi(accessToken, base64Image);
        BaiduInfo info = JsonUtils.fromJson(resultStr, BaiduInfo.class);
        emitter.onNext(info);
        emitter.onComplete();
    }

    /**
     * Returns the raw response body, or null if building or posting the request throws.
     */
    public static String callFaceApi(String accessToken, String base64Image) {
        try {
            Map map = new HashMap();
            map.put("image", base64Image);
            map.put("image_type", "BASE64");
            // Comma-separated attributes requested for each detected face. Removing one drops that
            // field from the response and so from BaiduInfo.
            map.put("face_field", "age,beauty,expression,face_shape,gender,glasses,landmark,landmark150," +
                    "quality,eye_status,emotion,face_type,mask,spoofing");
            String param = JsonUtils.toJson(map);
            String result = HttpUtils.post("https://aip.baidubce.com/rest/2.0/face/v3/detect",
                    accessToken, "application/json", param);
            LogUtils.log(result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
