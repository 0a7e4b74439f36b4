/*
 * Captures a view as a bitmap, uploads it, then publishes a moment from the upload result. Control
 * runs from captureAndUpload through uploadBitmap and uploadImage to saveMoment, which reads the
 * fields set by setFaceResult, so that call should come first. The guide counter lives in shared
 * preferences under one key.
 */
package viewmodel;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.common.bmob.moment.MomentBmobHelper;
import com.drameria.yee.home.ui.face.score.baidu.bean.BaiduInfo;
import app.face.score.MomentSaveCallback;

import upload.ImageUploader;
import upload.UploadCallback;

import api.TokenViewModel;

import imageutil.BitmapUtils;

import utils.JsonUtils;
import app.framework.core.util.ToastUtils;

import prefs.SpHelper;

import base.BaseViewModel;

import user.UserSession;

/**
 * 颜值分数截图上传与动态发布
 */
public final class FaceViewModel extends BaseViewModel {

public final TokenViewModel tokenViewModel = new TokenViewModel();
public BaiduInfo baiduInfo;
public String scoreText;

public void incrementGuideShown() {
    // Read-then-write increment; a missing key counts as 0.
    SpHelper.putInt("sp_key_face_guide", SpHelper.getInt("sp_key_face_guide", 0) + 1);
}

public boolean shouldShowGuide() {
    // After two increments this returns false.
    return SpHelper.getInt("sp_key_face_guide", 0) < 2;
}

public void setFaceResult(BaiduInfo baiduInfo, String scoreText) {
    this.baiduInfo = baiduInfo;
    this.scoreText = scoreText;
}

public void saveMoment(String content) {
    MomentBmobHelper momentBmobHelper = MomentBmobHelper.INSTANCE;
    UserSession userSession = UserSession.INSTANCE;
    String userId = userSession.getUserId();
    String avatar = userSession.getAvatar();
    String nickname = userSession.getNickname();
    if (nickname == null) {
        nickname = "未知";
    }
    String json = JsonUtils.toJson(this.baiduInfo);
    // A null score is sent as 0.0; non-numeric text makes Double.parseDouble throw a
    // NumberFormatException.
    String score = this.scoreText;
    momentBmobHelper.save(userId, avatar, nickname, content, json,
            score != null ? Double.parseDouble(score) : 0.0d, new MomentSaveCallback());
}

public void captureAndUpload(View view) {
    Bitmap bitmap = BitmapUtils.captureView(view, 0, Bitmap.Config.RGB_565, false);
    uploadBitmap(bitmap);
}

public void uploadBitmap(Bitmap bitmap) {
    if (TextUtils.isEmpty(ImageUploader.INSTANCE.getToken())) {
        // 无上传凭证时先获取，失败或为空时使用默认凭证
        this.tokenViewModel.getUploadToken("wxhellow").observeForever(response -> {
            // Whether the token request succeeds or fails, a token is set before uploading, so the
            // upload always runs with some token.
            if (response.isSuccessful()) {
                String token = response.getBean();
                if (token.length() > 0) {
                    ImageUploader.INSTANCE.setToken(token);
                } else {
                    ImageUploader.INSTANCE.setToken("YOUR_UPLOAD_TOKEN");
                }
            } else {
                ImageUploader.INSTANCE.setToken("YOUR_UPLOAD_TOKEN");
            }
            // The upload waits for the token response because it runs inside this observer.
            uploadImage(bitmap);
        });
    } else {
        uploadImage(bitmap);
    }
}

public void uploadImage(Bitmap bitmap) {
    ImageUploader qiniuUtils = ImageUploader.INSTANCE;
    String token = qiniuUtils.getToken();
    // A null token is passed on as an empty string.
    if (token == null) {
        token = "";
    }
    qiniuUtils.upload(token, bitmap, new UploadCallback() {
        @Override
        public void onResult(String content) {
            // The interface's default handling runs before the result is checked.
            UploadCallback.DefaultImpls.onResult(this, content);
            // An empty result shows a failure toast; any other value becomes the moment's content.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("发布失败");
            } else {
                saveMoment(content);
            }
        }
    });
}
}
