/*
 * Lets the user pick one of three template images and then a photo, and shows the image returned
 * by uploading that photo with the chosen template. Tapping a template dims the others, stores its
 * index in selectedTemplate and opens the picture picker. The picker result arrives in
 * onActivityResult, which passes the path to detectHair. detectHair needs an access token from the
 * auth service; init requests that token, and if it is missing, detectHair asks again and stops.
 */
package com.torrilia.hairlib.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.norbeno.frameworklib.utils.glide.GlideUtils;
import com.luck.picture.lib.sample.NicePictureUtils;
import com.torrilia.hairlib.baidu.BaiduAuthService;
import com.torrilia.hairlib.baidu.BaiduRongheDetect;
import com.torrilia.hairlib.baidu.FileUtil;

import app.framework.core.base.BaseActivity;
import app.framework.core.base.BasePresenter;
import app.framework.core.util.ClickUtils;
import app.framework.core.util.ToastUtils;
import app.module.hair.R;

public class RongheHairActivity extends BaseActivity implements View.OnClickListener {

    private ImageView template0View;
    private ImageView template1View;
    private ImageView template2View;
    private ImageView sourceView;
    private ImageView resultView;

    /**
     * Index 0, 1 or 2 of the tapped template, 0 until a template is tapped; detectHair reads it to
     * pick the drawable to upload.
     */
    private int selectedTemplate = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_ronghe_hair;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        template0View = findViewById(R.id.iv_template0);
        template0View.setImageResource(R.drawable.ic_i0_hair);
        template0View.setOnClickListener(this);
        template1View = findViewById(R.id.iv_template1);
        template1View.setOnClickListener(this);
        template1View.setImageResource(R.drawable.ic_i1_hair);
        template2View = findViewById(R.id.iv_template2);
        template2View.setOnClickListener(this);
        template2View.setImageResource(R.drawable.ic_f_man3);

        resultView = findViewById(R.id.iv_result);
        sourceView = findViewById(R.id.iv_source);

        // Requests the token early so it is normally present by the time detectHair checks it.
        BaiduAuthService.getAuth();
    }

    /**
     * Dims all three templates to 0.54 alpha and restores the tapped one, so only the selected one
     * stands out. The index must be stored before the picker opens, because detectHair reads it
     * after the result returns.
     */
    private void selectTemplate(View view, int index) {
        template0View.setAlpha(0.54f);
        template1View.setAlpha(0.54f);
        template2View.setAlpha(0.54f);
        view.setAlpha(1.0f);
        selectedTemplate = index;
        NicePictureUtils.launchCartoon(this);
    }

    @Override
    public void onClick(View view) {
        // Ignores rapid repeat taps so the picker is not launched twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_template0) {
            selectTemplate(view, 0);
        } else if (id == R.id.iv_template1) {
            selectTemplate(view, 1);
        } else if (id == R.id.iv_template2) {
            selectTemplate(view, 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String result = NicePictureUtils.getSelectImage(requestCode, resultCode, data);
        // Only request code 188 with a non-empty path starts the upload; other results are
        // ignored.
        if (requestCode == 188 && !TextUtils.isEmpty(result)) detectHair(result);
    }

    private void detectHair(final String imagePath) {

        // Without a token the upload is skipped and a new token request is made, so the user must
        // pick a photo again once the token arrives.
        if (TextUtils.isEmpty(BaiduAuthService.getAccessToken())) {
            BaiduAuthService.getAuth();
            ToastUtils.show("再点击一次");
            return;
        }

        // For indexes 0 and 1 the uploaded template drawable differs from the thumbnail shown. Any
        // index other than 0 or 1 falls through to the third drawable.
        int imageID = selectedTemplate == 0 ? R.drawable.ic_i0_people : selectedTemplate == 1 ? R.drawable.ic_i1_people : R.drawable.ic_f_man3;

        String templateImageBase64 = FileUtil.drawableToBase64(this, imageID);

        ToastUtils.show("请稍等,加载中...");
        BaiduRongheDetect.upload(this, templateImageBase64, imagePath, new com.zhpan.idea.net.common.ResponseObserver<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                // A null or recycled bitmap counts as failure; on success the result and the
                // source photo are shown side by side.
                if (bitmap != null && !bitmap.isRecycled()) {
                    resultView.setImageBitmap(bitmap);
                   GlideUtils.load(RongheHairActivity.this, sourceView,imagePath);
                } else {
                    ToastUtils.show("发生异常，请稍后再试");
                }
            }
        });
    }
}
