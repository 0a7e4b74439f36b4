/*
 * A custom view for face scoring, with a square scanning area over the chosen photo and a result
 * panel built from a face-analysis response. loadPhoto stores the image path and shows the photo,
 * and resetScan starts the scan animations. handleResult stops them and passes the response to
 * displayResult, which fills the labels, progress bars and a written summary. The beauty score and
 * feature sentence are kept in fields so that setHighlightedText and refreshFeatureText can later
 * switch between showing the score and a placeholder. When the response holds no face,
 * analysisFailed is set and a tap on the photo lets the user pick another image.
 */
package com.drameria.yee.home.ui.face.score.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.framework.base.BaseView;
import com.drameria.yee.common.ui.scan.CameraLensView;
import com.drameria.yee.common.ui.scan.CameraScannerMaskView;
import com.drameria.yee.common.ui.scrollview.MNestedScrollVIew;
import com.drameria.yee.home.ui.face.score.baidu.bean.BaiduInfo;
import com.drameria.yee.home.ui.face.score.view.progress.FaceProgressView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.face.text.FaceAttributes;
import app.face.text.FaceScoreFormatter;
import image.picker.ImagePicker;
import image.picker.PickerResultListener;

import utils.ClickUtils;
import utils.DensityUtils;
import score.BeautyScoreFormatter;
import app.framework.core.util.ToastUtils;

import image.ImageLoader;

import res.R;

public class ScaningFaceView extends BaseView implements View.OnClickListener {
    public Activity activity;
    /**
     * Vertical shift of the scan area, set when the layout is first sized and reused, negated, as
     * the target when the area is animated upward.
     */
    public int imageOffset = 0;//图片偏移

    public TextView featureText;//特征文字
    public TextView hintText;
    public FaceProgressView emotionProgress, expressionProgress,
            leftEyeProgress, rightEyeProgress,
            glassesProgress, raceProgress;
    public TextView detailTitle, summaryText, faceTypeTitle, faceShapeText;
    public View scanLayout, resultContainer;
    public ImageView photoImage, faceImage;

    public CameraScannerMaskView scannerMask;
    public CameraLensView cameraLens;

    /**
     * Only while this is true does a tap on the photo open the image picker.
     */
    public boolean analysisFailed = false;//是否分析失败
    /**
     * beautyScore and faceFeatureText are set by displayResult and read by setHighlightedText and
     * refreshFeatureText to swap the score in and out of the feature text.
     */
    public String imagePath, beautyScore = "", faceFeatureText = "";

    public MNestedScrollVIew scrollView;

    public ScaningFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_scaning_face;
    }

    @Override
    public void initViews() {
        scanLayout = findViewById(R.id.scan_layout);
        resultContainer = findViewById(R.id.result_container);

        photoImage = findViewById(R.id.photo_image);
        photoImage.setOnClickListener(this);

        // This must run after scanLayout is found, because setLayoutImage reads its layout params.
        setLayoutImage(false);
        setDetecting(false);

        scannerMask = findViewById(R.id.scanner_mask);
        cameraLens = findViewById(R.id.camera_lens);
        cameraLens.setCameraLensBitmap(null);
        cameraLens.setCameraLensShape(1);

        faceImage = findViewById(R.id.face_image);

        featureText = findViewById(R.id.feature_text);//特征文字
        hintText = findViewById(R.id.hint_text);

        detailTitle = findViewById(R.id.detail_title);
        summaryText = findViewById(R.id.summary_text);
        emotionProgress = findViewById(R.id.emotion_progress);
        expressionProgress = findViewById(R.id.expression_progress);
        leftEyeProgress = findViewById(R.id.left_eye_progress);
        rightEyeProgress = findViewById(R.id.right_eye_progress);
        glassesProgress = findViewById(R.id.glasses_progress);
        raceProgress = findViewById(R.id.race_progress);
        faceTypeTitle = findViewById(R.id.face_type_title);
        faceShapeText = findViewById(R.id.face_shape_text);

        scrollView = findViewById(R.id.scroll_view);
    }

    /**
     * 调整布局图片
     */
    private void setLayoutImage(boolean exchangeLayout) {
        // The animated branch shrinks the scan area to 60% and moves it from its current offset to
        // -imageOffset over one second. The other branch sizes it and sets the starting offset.
        int screenWidth = DensityUtils.getScreenWidth();
        int screenHeight = DensityUtils.getScreenHeight();
        View view = scanLayout;
        if (exchangeLayout) {
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", view.getScaleX(), 0.6f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", view.getScaleY(), 0.6f);
            ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), -imageOffset);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(1000);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.play(scaleXAnimator).with(scaleYAnimator).with(scaleYAnimator).with(translationYAnimator);
            animatorSet.start();
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

            // Integer division: with a width of 1080 the side is 1080/10*9 = 972. A width of 1085
            // also gives 972.
            int viewWidth = screenWidth / 10 * 9;
            layoutParams.width = viewWidth;
            layoutParams.height = viewWidth;

            // With a screen height of 2340 and a side of 972, the offset is (2340 - 972) / 3 = 456
            // pixels down.
            imageOffset = (screenHeight - viewWidth) / 3;
            view.setTranslationY(imageOffset);
        }
    }

    /**
     * This returns the result image (face_image), not the tappable photo_image.
     */
    public View getPhotoView() {
        return findViewById(R.id.face_image);
    }

    public View getScanResultContent() {
        return findViewById(R.id.scan_result_content);
    }

    @Override
    public void onClick(View v) {
        // The picker opens only after a failed analysis, only on photo_image, and only when
        // ClickUtils does not report a fast repeat click.
        if (analysisFailed && !ClickUtils.isFastClick()
                && v.getId() == R.id.photo_image) {
            ImagePicker.instance.pickImage(activity, new PickerResultListener() {
                // activity must have been set through setActivity and must be a FaceActivity, or
                // the cast inside throws. The first picked path goes back to that activity's
                // setupImage.
                @Override
                public void onResult(ArrayList<LocalMedia> selectedList) {
                    ((com.drameria.yee.home.ui.face.score.FaceActivity) activity).setupImage(ImagePicker.instance.getFirstPath(selectedList));
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    public final void setDetecting(boolean enter) {
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the scan area again, hides the result panel and restarts both scan animations.
     * handleResult stops them.
     */
    public void resetScan() {
        scanLayout.setVisibility(View.VISIBLE);
        resultContainer.setVisibility(View.INVISIBLE);
        scannerMask.startScan();
        cameraLens.startScan();
    }

    /**
     * 设置选中文字
     */
    public final void setHighlightedText(String originText, boolean selected) {
        scrollView.setIntercept(!selected);
        //颜值分数未显示时的占位文字
        String matchText = " ? ";
        // Selected puts the score in place of the placeholder, and unselected puts the placeholder
        // back. Only the first occurrence is replaced.
        boolean textIsNull = TextUtils.isEmpty(originText);
        if (selected) {
            if (!textIsNull && originText.contains(matchText)) {
                // replaceFirst takes a regex, and "?" is a regex operator, so the target is
                // quoted. The replacement is quoted so that a "$" or "\" in the score is kept as
                // text. For example, "x ? y" with score 85 gives "x85y", because the spaces belong
                // to the placeholder.
                originText = originText.replaceFirst(Pattern.quote(matchText), Matcher.quoteReplacement(beautyScore));
            }
        } else {
            if (!textIsNull && originText.contains(beautyScore)) {
                originText = originText.replaceFirst(Pattern.quote(beautyScore), Matcher.quoteReplacement(matchText));
            }
        }
        // The placeholder is preferred over the score as the span to highlight.
        String finalTextToMatch = null;
        if (originText != null) {
            if (originText.contains(matchText)) {
                finalTextToMatch = matchText;
            } else if (originText.contains(beautyScore)) {
                finalTextToMatch = beautyScore;
            }
        }
        // With nothing to highlight the plain text is shown and the hint text is left unchanged.
        if (TextUtils.isEmpty(finalTextToMatch)) {
            featureText.setText(originText);
        } else {
            SpannableString spannableString = FaceScoreFormatter.highlightMatch(originText, finalTextToMatch);
            featureText.setText(spannableString);
            setHintText(beautyScore, selected);
        }
    }

    /**
     * 显示结果
     */
    public final void displayResult(BaiduInfo info) {
        BaiduInfo.ResultBean.FaceListBean faceBean = null;
        try {
            // Any exception from a missing result, a missing face list or an empty list leaves
            // faceBean null. This is treated as a failed analysis.
            faceBean = info.getResult().getFace_list().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure the result panel is not shown, and analysisFailed lets onClick offer a new
        // pick.
        if (faceBean == null) {
            analysisFailed = true;
            ToastUtils.show("分析失败");
            return;
        }
        analysisFailed = false;
        scanLayout.setVisibility(View.INVISIBLE);
        resultContainer.setVisibility(View.VISIBLE);

        //加载相册图片
        ImageLoader.load(getContext(), faceImage, imagePath);

        //年龄，颜值，脸型，性别
        int age = FaceAttributes.getAge(info);
        String beauty = FaceAttributes.getBeautyText(info);
        String faceShape = FaceAttributes.getFaceShapeType(info);
        String gender = FaceAttributes.getGender(info);
        // The stored score and text let later refreshFeatureText calls swap the score for the
        // placeholder without a new analysis.
        String finalText = FaceScoreFormatter.buildFaceInfoText(info, true);
        this.beautyScore = beauty;
        this.faceFeatureText = finalText;
        setHighlightedText(finalText, true);

        //设置可变描述
        StringBuilder description = new StringBuilder().append("根据分析结果，您为" + gender + "，").append(age + "岁，").append(faceShape + "脸。");
        detailTitle.setText("您的详细信息");
        description.append("\n面部详细信息为：");
        //眼镜
        Object[] objects = FaceAttributes.getGlasses(info);
        // Each attribute getter returns a pair: a label string first and a probability second. The
        // second element must be a Double or the cast throws. Probabilities go to the progress
        // bars as they are and are multiplied by 100 for the text, so 0.873 is passed to the
        // formatter as 87.3.
        String glassesStatus = objects[0].toString();
        double glassesProbability = (double) objects[1];
        glassesProgress.setProgressWithLabel(glassesStatus + "眼镜", glassesProbability);
        boolean wearGlass = FaceAttributes.isGlassesWorn(glassesStatus);
        // isGlassesWorn chooses which of the two phrases goes into the summary.
        description.append("您" + (wearGlass ? "带有眼镜" : "未带眼镜") + "，可能性为" + BeautyScoreFormatter.format(glassesProbability * 100) + "% ；");

        //眼睛
        //左眼
        objects = FaceAttributes.getLeftEyeStatus(info);
        String leftEyeStatus = objects[0].toString();
        double leftEyeStatusProbability = (double) objects[1];
        leftEyeProgress.setProgressWithLabel("左眼" + leftEyeStatus, leftEyeStatusProbability);
        description.append("左眼呈" + leftEyeStatus + "状态，可能性为" + BeautyScoreFormatter.format(leftEyeStatusProbability * 100) + "% ；");
        //右眼
        objects = FaceAttributes.getRightEyeStatus(info);
        String rightEyeStatus = objects[0].toString();
        double rightEyeStatusProbability = (double) objects[1];
        rightEyeProgress.setProgressWithLabel("右眼" + rightEyeStatus, rightEyeStatusProbability);
        description.append("右眼呈" + rightEyeStatus + "状态，可能性为" + BeautyScoreFormatter.format(rightEyeStatusProbability * 100) + "% ；");

        //情绪和表情
        objects = FaceAttributes.getEmotion(info);
        String emotion = objects[0].toString();
        double emotionProbability = (double) objects[1];
        emotionProgress.setProgressWithLabel("情绪" + emotion, emotionProbability);
        objects = FaceAttributes.getExpression(info);
        String expression = objects[0].toString();
        double expressionProbability = (double) objects[1];
        expressionProgress.setProgressWithLabel("表情" + expression, expressionProbability);
        double moodProbability = emotionProbability;
        String moodLabel = emotion;
        // When the emotion label is "正常" the summary uses the expression and its probability
        // instead. Otherwise it keeps the emotion. The progress bars show both in either case.
        if (TextUtils.equals(moodLabel, "正常")) {
            moodLabel = expression;
            moodProbability = expressionProbability;
        } else {
            moodProbability = emotionProbability;
        }
        description.append("您当前有点" + moodLabel + "情绪，可能性为" + BeautyScoreFormatter.format(moodProbability * 100) + "% ；");

        //人种
        objects = FaceAttributes.getRace(info);
        String race = objects[0].toString();
        double raceProbability = (double) objects[1];
        raceProgress.setProgressWithLabel("人种" + race, raceProbability);
        description.append(race + "人，可能性为" + BeautyScoreFormatter.format(raceProbability * 100) + "% 。");

        // Here the score appears as returned by FaceAttributes.getBeautyText, without the
        // placeholder swap used in the feature text.
        description.append("您的颜值评分为，" + beauty + "分。");
        summaryText.setText(description.toString());

        faceTypeTitle.setText("您的脸型特征");
        // The face-shape text shown here comes from getFaceShape, which is a separate call from
        // the getFaceShapeType used in the summary sentence.
        objects = FaceAttributes.getFaceShape(info);
        faceShape = objects[0].toString();
        double faceShapeProbability = (double) objects[1];
        faceShapeText.setText(faceShape);
    }

    /**
     * Both scan animations stop before the result is shown, including when the analysis fails.
     */
    public void handleResult(BaiduInfo baiduInfo) {
        scannerMask.stopScan();
        cameraLens.stopScan();

        displayResult(baiduInfo);
    }

    /**
     * 刷新文字
     */
    public void refreshFeatureText(boolean selected) {
        // Does nothing until displayResult has stored the feature text.
        if (!TextUtils.isEmpty(faceFeatureText)) {
            setHighlightedText(faceFeatureText, selected);
        }
    }


    /**
     * 设置提示文字
     */
    public final void setHintText(String beautyScore, boolean selected) {
        // The hint is rebuilt from the given score and the selected state only when
        // setHighlightedText finds text to highlight.
        SpannableString hintTextString = FaceScoreFormatter.buildPercentileText(beautyScore,
                selected);
        hintText.setText(hintTextString);
    }

    /**
     * 加载图片
     */
    public void loadPhoto(String imagePath) {
            // The path is kept so that displayResult can load the same image into the result
            // panel.
            this.imagePath = imagePath;
            ImageLoader.load(getContext(), photoImage, imagePath);
    }
}
