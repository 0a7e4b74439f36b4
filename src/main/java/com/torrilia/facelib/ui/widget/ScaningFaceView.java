/*
 * Drives a face-scan screen that first shows the photo under running scanner animations and then
 * swaps to a result panel. showScanning and loadPhoto prepare the scan state. onAnalysisResult
 * stops both scanners and, when the response holds a first face, fills the header, the score, the
 * progress bars and a descriptive paragraph, and copies the score, age, gender and face shape into
 * fields. updateScoreView, called from showResult and from outside, shows the score or masks it
 * with "?" and rebuilds the ranking sentence through showScoreDetail, which reads those fields, so
 * they must be set before it runs. When no face is found, a failure flag lets a tap on the photo
 * call NicePictureUtils.launchCartoon with the activity given to setActivity.
 */
package com.torrilia.facelib.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.utils.glide.GlideUtils;
import com.drameria.yee.common.ui.scan.CameraLensView;
import com.drameria.yee.common.ui.scan.CameraScannerMaskView;
import com.drameria.yee.common.ui.scrollview.MNestedScrollVIew;
import com.drameria.yee.home.ui.face.score.baidu.bean.BaiduInfo;
import com.drameria.yee.home.ui.face.score.view.progress.FaceProgressView;
import com.norbeno.frameworklib.widget.text.utils.screen.ScreenUtils;
import com.luck.picture.lib.sample.NicePictureUtils;

import app.face.text.FaceAttributes;
import app.framework.core.util.ClickUtils;
import app.framework.core.util.ToastUtils;
import app.vip.core.config.AppSwitch;
import app.vip.core.config.ChargeConfig;
import app.vip.core.manager.VipManager;
import clock.TimeProvider;
import lib.face.res.Layouts;
import lib.face.res.ViewIds;
import score.BeautyScoreFormatter;
import lib.framework.core.widget.BaseCustomView;

public class ScaningFaceView extends BaseCustomView implements View.OnClickListener {
    private View scanLayout;
    private View resultLayout;

    private CameraScannerMaskView scanMaskView;
    private CameraLensView lensView;

    private TextView nickNameText;

    private ImageView photoView;

    private ImageView resultPhotoView;
    private TextView scoreText, ageText, genderText, shapeText, percentText;

    private FaceProgressView moodProgress, expressionProgress, leftEyeProgress, rightEyeProgress, glassesProgress, ethnicityProgress;

    private TextView detailText, bottomDetailText;

    private MNestedScrollVIew scrollView;

    private String photoUrl;

    private Activity activity;

    /**
     * Computed by the non-animated branch of setLayoutImage and reused by the animated branch as
     * the distance to move up.
     */
    private int translationOffset = 0;

    /**
     * Set only when a result has no first face; onClick acts on photo taps only while it is true.
     */
    private boolean analysisFailed = false;
    /**
     * These four fields hold the last successful result and are read by showScoreDetail; until
     * then they keep these defaults.
     */
    private String score = "";
    private String faceShape = "";
    private String gender = "";
    private int age = 18;

    public ScaningFaceView(Context context) {
        super(context);
    }

    public ScaningFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return Layouts.h_view_scaning;
    }

    @Override
    protected void initView() {
        scanLayout = findViewById(ViewIds.face_scan_layout);
        resultLayout = findViewById(ViewIds.layout_result_view);

        photoView = findViewById(ViewIds.face_iv_photo);
        photoView.setOnClickListener(this);
        setLayoutImage(false);
        onResultVisibilityChanged(false);

        scanMaskView = findViewById(ViewIds.face_iv_photo_scan);
        lensView = findViewById(ViewIds.face_iv_photo_scan_circle);
        /*背景只用透明即可*/
        lensView.setCameraLensBitmap(null);
        lensView.setCameraLensShape(1);

        nickNameText = findViewById(ViewIds.iv_result_nick_name);
        resultPhotoView = findViewById(ViewIds.iv_result_top_photo);
        scoreText = findViewById(ViewIds.tv_result_score);
        ageText = findViewById(ViewIds.tv_result_age);
        genderText = findViewById(ViewIds.tv_result_gender);
        shapeText = findViewById(ViewIds.tv_result_shape);

        percentText = findViewById(ViewIds.tv_result_bottom_detail_percent);


        moodProgress = findViewById(ViewIds.progress_result_detail_qx);
        expressionProgress = findViewById(ViewIds.progress_result_detail_bq);
        leftEyeProgress = findViewById(ViewIds.progress_result_detail_eyes_left);
        rightEyeProgress = findViewById(ViewIds.progress_result_detail_eyes_right);
        glassesProgress = findViewById(ViewIds.progress_result_detail_yj);
        ethnicityProgress = findViewById(ViewIds.progress_result_detail_people);

        detailText = findViewById(ViewIds.tv_result_progress_detail);
        bottomDetailText = findViewById(ViewIds.tv_result_bottom_detail);

        scrollView = findViewById(ViewIds.scroll_view_scanning);
    }

    /**
     * Both scanners are stopped even when the analysis fails, so on failure the scan layout stays
     * visible but no longer animates.
     */
    public void onAnalysisResult(BaiduInfo baiduInfo) {
        scanMaskView.stopScan();
        lensView.stopScan();
        showResult(baiduInfo);
    }

    /**
     * The path is kept so showResult can load the same picture into the result header.
     */
    public void loadPhoto(String path) {
        photoUrl = path;
        GlideUtils.load(getContext(), photoView, path);
    }

    /**
     * show false masks the score and passes true to the scroll view's setIntercept; show true does
     * the opposite. For example, score "85" gives "颜值  85 分" with "85" enlarged 1.4×. If the span
     * indices are out of range, the plain text is shown instead.
     */
    public void updateScoreView(boolean show) {
        scrollView.setIntercept(!show);
        String showTag = show ? ("" + score) : ("?");
        String text = "颜值  " + showTag + " 分";
        SpannableString scoreString = new SpannableString(text);
        try {
            int start = text.indexOf(showTag);
            int end = start + showTag.length();
            scoreString.setSpan(new RelativeSizeSpan(1.4f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            scoreText.setText(scoreString);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            scoreText.setText(text);
        }
        // Rebuilds the ranking sentence with the same visibility, using the stored result fields.
        showScoreDetail(score, show);
    }

    public void showScanning() {
        // INVISIBLE rather than GONE keeps the hidden panel's space in the layout, so switching
        // views does not shift anything.
        scanLayout.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.INVISIBLE);
        scanMaskView.startScan();
        lensView.startScan();
    }

    private void showResult(BaiduInfo info) {
        BaiduInfo.ResultBean.FaceListBean faceListBean = null;
        // Any exception along the chain, such as a missing result or an empty face list, leaves
        // faceListBean null and is treated as a failed analysis.
        try {
            faceListBean = info.getResult().getFace_list().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (faceListBean == null) {
            analysisFailed = true;
            ToastUtils.show("分析失败");
            // On failure, the toast is the only feedback; both layouts and all earlier result
            // texts are left as they were.
            return;
        }
        analysisFailed = false;
        scanLayout.setVisibility(View.INVISIBLE);
        resultLayout.setVisibility(View.VISIBLE);

        nickNameText.setText(UserManager.getInstance().getNickName());
        GlideUtils.load(getContext(), resultPhotoView, photoUrl);
        String score = FaceAttributes.getBeautyText(info);
        int age = FaceAttributes.getAge(info);
        String faceShape = FaceAttributes.getFaceShapeType(info);
        String gender = FaceAttributes.getGender(info);

        /*数据赋值，全局记录下来一份*/
        this.age = age;
        this.faceShape = faceShape;
        this.gender = gender;
        this.score = score;
        // The score is hidden only when the app switch is on, charging is open and the user is not
        // a VIP; in every other case it is shown.
        boolean needIntercept = AppSwitch.enabled && ChargeConfig.isChargeOpen() && !VipManager.isVip();
        updateScoreView(!needIntercept);
        ageText.setText("年龄:" + age);
        genderText.setText("性别:" + gender);
        shapeText.setText("脸型:" + faceShape);
        StringBuilder detailBuilder = new StringBuilder();

        // Each attribute getter returns a pair: a label at index 0 and a probability at index 1,
        // which must be a Double for the cast to succeed.
        Object[] glasses = FaceAttributes.getGlasses(info);
        String glassesLabel = glasses[0].toString();
        double glassesValue = (double) glasses[1];
        glassesProgress.setProgressWithLabel(glassesLabel + "眼镜", glassesValue);
        boolean hasGlasses = FaceAttributes.isGlassesWorn(glassesLabel);
        // Every clause of the paragraph follows the same pattern, the label followed by its
        // probability formatted as a percent, and the clauses are separated by "；".
        detailBuilder.append(new StringBuilder("您").append(hasGlasses ? "带有眼镜" : "未带眼镜").append("，可能性为" + BeautyScoreFormatter.formatPercent(glassesValue) + "% ；").toString());

        Object[] left = FaceAttributes.getLeftEyeStatus(info);
        String leftLabel = left[0].toString();
        double leftValue = (double) left[1];
        leftEyeProgress.setProgressWithLabel("左眼" + leftLabel, leftValue);
        detailBuilder.append("左眼呈" + leftLabel + "状态，可能性为" + BeautyScoreFormatter.formatPercent(leftValue) + "% ；");

        Object[] right = FaceAttributes.getRightEyeStatus(info);
        String rightLabel = right[0].toString();
        double rightValue = (double) right[1];
        rightEyeProgress.setProgressWithLabel("右眼" + rightLabel, rightValue);
        detailBuilder.append("右眼呈" + rightLabel + "状态，可能性为" + BeautyScoreFormatter.formatPercent(rightValue) + "% ；");

        Object[] emotion = FaceAttributes.getEmotion(info);
        String emotionLabel = emotion[0].toString();
        double emotionValue = (double) emotion[1];
        moodProgress.setProgressWithLabel("情绪" + emotionLabel, emotionValue);
        Object[] expression = FaceAttributes.getExpression(info);
        String expressionLabel = expression[0].toString();
        double expressionValue = (double) expression[1];
        expressionProgress.setProgressWithLabel("表情" + expressionLabel, expressionValue);


        // 情绪为正常时改用表情的结果
        if (TextUtils.equals(emotionLabel, "正常")) {
            emotionLabel = expressionLabel;
            emotionValue = expressionValue;
        }
        detailBuilder.append("您当前有点" + emotionLabel + "情绪，可能性为" + BeautyScoreFormatter.formatPercent(emotionValue) + "% ；");

        Object[] race = FaceAttributes.getRace(info);
        String raceLabel = race[0].toString();
        double raceValue = (double) race[1];
        ethnicityProgress.setProgressWithLabel("人种" + raceLabel, raceValue);
        detailBuilder.append(raceLabel + "人，可能性为" + BeautyScoreFormatter.formatPercent(raceValue) + "% 。");

        detailBuilder.append("您的颜值评分为，" + score + "分。");
        detailText.setText(detailBuilder.toString());

        // The bottom detail shows only the first element of the array returned by getFaceShape, as
        // text.
        String faceShapeText = FaceAttributes.getFaceShape(info)[0].toString();
        bottomDetailText.setText(faceShapeText);
    }

    private void showScoreDetail(String score, boolean show) {
        // Minutes since the epoch modulo 100000, plus 100000, keep the base total between 100000
        // and 199999. For example, minute 29123456 gives 23456 + 100000 = 123456.
        long total = (TimeProvider.instance.currentTimeMillis() / 60000) % 100000L + 100000L;
        if (total < 100000) {
            total = 175506L;
        }
        // The static counter is added and then incremented, so each call in the process, across
        // all instances, reports a total one higher than the last within the same minute.
        total += userCounter;
        userCounter++;
        double ratio = BeautyScoreFormatter.parseScore(score);
        // The score is pushed 30% of the way toward 100. For example, 80 becomes 86 and then 0.86;
        // with total 150000 the rank is 150000 × 0.14 = 21000.
        ratio += ((100 - ratio) * 0.3);
        ratio /= 100;
        // Clamping keeps the rank at no less than 1% of the total; for example, a score of 100
        // maps to 1.0, is capped at 0.99, and gives rank total × 0.01.
        if (ratio >= 1) {
            ratio = 0.99d;
        } else if (ratio < 0) {
            ratio = 0d;
        }
        long rank = (long) (total * (1d - ratio));
        String percent = BeautyScoreFormatter.formatPercent(ratio);
        StringBuilder top = new StringBuilder("根据分析结果显示，");
        // The opening sentence uses the gender, age and face shape stored by showResult, not
        // values passed in.
        top.append("您为").append(gender).append(age).append("岁，");
        top.append(faceShape).append("脸。");
        top.append("截止当前一共有").append(total).append("位用户使用了测脸型功能，您的颜值分数在所有用户中排名第");
        // When hidden, both the rank and the percent become "?", and the highlight below targets
        // the last "?", which is the percent placeholder.
        top.append(show ? rank : "?").append("名，超过了");
        top.append(show ? percent : "?").append("%的用户。");
        top.append(" ");
        String text = top.toString();
        SpannableString scoreString = new SpannableString(text);
        try {
            int start = show ? text.indexOf(percent) : text.lastIndexOf("?");
            int end = start + (show ? percent.length() : 1);
            // The highlight starts three characters before the number (or the "?" that hides it),
            // covering "超过了", and ends one character after it, covering "%". An out-of-range
            // index leaves the text unstyled.
            applyHighlight(scoreString, start - 3, end + 1, false);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        percentText.setText(scoreString);
    }

    /**
     * Red bold is always applied to the range; needFontSize also enlarges it 1.4×. All spans
     * exclude text inserted at either boundary.
     */
    private void applyHighlight(SpannableString text, int start, int end, boolean needFontSize) {
        if (needFontSize) {
            text.setSpan(new RelativeSizeSpan(1.4f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * With animate false, the layout is sized to nine tenths of the screen width and pushed down.
     * For example, 1080 × 2340 gives 972 px and an offset of (2340 − 972) / 3 = 456. With animate
     * true, the view animates to 0.6 scale and moves up by the same offset, so the false branch
     * must have run first.
     */
    private void setLayoutImage(boolean animate) {
        // The division happens before the multiplication, so the width is first rounded down to a
        // whole tenth; 1080 gives 108 × 9 = 972.
        int scalingSize = ScreenUtils.getScreenWidth() / 10 * 9;
        int screenHeight = ScreenUtils.getScreenHeight();
        final View view = scanLayout;
        if (animate) {
            ObjectAnimator xScaling = ObjectAnimator.ofFloat(view, "scaleX", view.getScaleX(), 0.6f);
            ObjectAnimator yScaling = ObjectAnimator.ofFloat(view, "scaleY", view.getScaleY(), 0.6f);
            ObjectAnimator yTranslation = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), -translationOffset);
            AnimatorSet scalingSet = new AnimatorSet();
            //设置动画持续的时间。
            scalingSet.setDuration(1000);
            scalingSet.setInterpolator(new LinearInterpolator());
            //同时执行几个动画的顺序。
            scalingSet.play(xScaling).with(yScaling).with(yScaling).with(yTranslation);
            scalingSet.start();
        } else {
            // The layout params are changed in place without a requestLayout call here, so the new
            // size takes effect on the next layout pass.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = scalingSize;
            layoutParams.height = scalingSize;
            translationOffset = (screenHeight - scalingSize) / 3;
            view.setTranslationY(translationOffset);
        }
    }

    private void onResultVisibilityChanged(boolean visible) {
    }

    @Override
    public void onClick(View v) {

        // Taps are ignored unless the last analysis failed, and repeated fast taps are dropped
        // before the view id is checked.
        if (analysisFailed) {
            if (ClickUtils.isFastClick()) return;
            if (v.getId() == ViewIds.face_iv_photo) {
                NicePictureUtils.launchCartoon(activity);
            }
        }
    }

    /**
     * Looks the content view up by id on each call instead of caching it.
     */
    public View getScanResultContent() {
        return findViewById(ViewIds.lay_scan_content);
    }

    /**
     * Shared by every instance of this view, so the totals in the ranking sentence keep rising for
     * as long as the process lives.
     */
    private static int userCounter = 0;

    /**
     * The activity stored here is the one that onClick passes on after a failed analysis.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
