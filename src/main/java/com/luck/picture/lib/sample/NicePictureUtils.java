package com.luck.picture.lib.sample;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class NicePictureUtils {

    /**
     * Returns the first item's path, trying the compressed path, then the cropped path, then the
     * original. Returns null when resultCode is not RESULT_OK or nothing was selected. requestCode
     * is never checked.
     */
    public static String getSelectImage(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                String imgPath = selectList.get(0).getCompressPath();
                if (TextUtils.isEmpty(imgPath))
                    imgPath = selectList.get(0).getCutPath();
                if (TextUtils.isEmpty(imgPath))
                    imgPath = selectList.get(0).getOriginalPath();
                // Called only to set NiceSampleUtils' sample flag and score from the file name.
                // Its return value is ignored.
                NiceSampleUtils.isSampleDrawable(selectList.get(0).getFileName());
                return imgPath;
            }
        }
        return null;
    }


    public static void launchCartoon(Activity activity) {
        // The caller's onActivityResult receives 188 as the request code.
        launchCartoon(activity, 188);
    }

    private static void launchCartoon(Activity activity, int requestCode) {
        if (activity == null)
            return;
        // Opens the gallery for one image, with the camera button, free-style cropping and
        // portrait lock. Compression is off here, so getSelectImage usually falls through to the
        // cropped path.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)//最大图片选择数量 int
                .minSelectNum(0) // 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isPreviewVideo(false) //是否可预览视频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".jpeg")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .setOutputCameraPath("/images")// 自定义拍照保存路径
                .isEnableCrop(true)// 是否裁剪 true or false
                .isCompress(false)// 是否压缩 true or false
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(true)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)//是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .isOpenClickSound(false)// 拍照是否开启声音
                .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验 false or true
                .cutOutQuality(50)// 裁剪输出质量
                .minimumCompressSize(2000)// 不压缩的图片大小阈值
                .synOrAsy(true)//同步true或异步false 压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .isDragFrame(false)// 设置是否可拖动裁剪框(固定)
                .imageEngine(GlideEngine.createGlideEngine()) //加载框架
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .forResult(requestCode);
    }
}
