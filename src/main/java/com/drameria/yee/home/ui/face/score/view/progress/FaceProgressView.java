/*
 * Shows a title above a bar with a percent label; the layout is inflated into this view when it is
 * built, and the title may come from the labelText XML attribute. setProgressWithLabel turns a
 * fraction into a whole percent, places the percent label, and animates toward that percent,
 * handing each frame to applyAnimatedValue, which updates the label and the UpdateProgressBar only
 * when the whole percent changes.
 */
package com.drameria.yee.home.ui.face.score.view.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import resources.Id;
import resources.Layout;
import resources.Styleable;

/*
 * 进度条
 */
public class FaceProgressView extends LinearLayout {

    public UpdateProgressBar progressBar;
    public TextView titleText;
    public TextView percentLabel;
    public float labelOffset = 0;
    /**
     * Last percent pushed to the views by the animation, used to skip frames that repeat it; it is
     * not reset between calls.
     */
    public int currentProgress = 0;

    public FaceProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(attributeSet);
    }

    public void setProgressWithLabel(String label, double progress) {
        titleText.setText(label);
        // Truncates, so 0.857 gives 85.
        int percent = (int) (progress * 100);
        String percentLabelString = percent + "%";

        int parentWidth = progressBar.getWidth();
        // Above 80% the label is shifted left by its text width so it stays inside the bar
        labelOffset = percent > 80 ? percentLabel.getPaint().measureText(percentLabelString) : 0;
        // Example: percent 50 on a 400 px bar gives a left margin of 200; percent 90 with a 30 px
        // wide "90%" gives 360 - 30 = 330. The bar width is 0 until it has been laid out.
        float labelAnimationEndPosition = ((float) percent / 100) * parentWidth - labelOffset;
        RelativeLayout.LayoutParams percentLabelParams = (RelativeLayout.LayoutParams) percentLabel.getLayoutParams();
        percentLabelParams.leftMargin = (int) labelAnimationEndPosition;

        // Zero or negative percents are shown at once, without animating.
        if(percent<=0) {
            percentLabel.setText(percentLabelString);
            progressBar.setProgress(percent);
            return;
        }

        // Animates integer values up to percent over two seconds at a constant rate.
        ValueAnimator va = ValueAnimator.ofInt(percent);
        va.setDuration(2000);
        va.setInterpolator(new LinearInterpolator());
        va.addUpdateListener(animation -> applyAnimatedValue(animation));
        va.start();
    }

    private void applyAnimatedValue(ValueAnimator animation) {
        Integer value = (Integer) animation.getAnimatedValue();

        // Several frames often share one integer, so the text and the bar are touched only when it
        // changes.
        if(value != currentProgress) {
            percentLabel.setText(value + "%");
            progressBar.setProgress(value);
            currentProgress = value;
        }
    }

    public final void initView(AttributeSet attributeSet) {

        String label = null;

        // Without attributes, the title is set to null.
        if(attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, Styleable.faceProgressView);
            label = typedArray.getString(Styleable.labelText);
            typedArray.recycle();
        }

        View view = View.inflate(getContext(), Layout.faceProgressView, this);
        titleText = view.findViewById(Id.titleText);
        titleText.setText(label);
        progressBar = view.findViewById(Id.progressBar);
        percentLabel = view.findViewById(Id.percentLabel);
    }
}
