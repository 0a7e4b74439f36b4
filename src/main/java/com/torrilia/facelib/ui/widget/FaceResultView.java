/*
 * Draws a result badge: a circle outline that sweeps from 0 to 360 degrees, a horizontal line that
 * grows out of it across the view, and up to two text lines centred in the circle, all in one
 * colour. showResult stores the colour, the side and the texts, then calls startAnimation. After a
 * one-second delay, a one-second linear counter writes the sweep angle to progress and redraws.
 * When the counter ends, the view waits three more seconds and fades out over half a second.
 * onDraw draws nothing until the first start, and the line length comes from the width recorded in
 * onSizeChanged.
 */
package com.torrilia.facelib.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.norbeno.frameworklib.widget.text.utils.screen.ScreenUtils;


public class FaceResultView extends View {

    /**
     * One Paint is shared by the arc, the line and the text; showResult sets its colour, and each
     * draw changes its alpha and then restores it.
     */
    private Paint paint = new Paint();
    private int width;
    /**
     * Circle diameter in pixels; initView replaces the default with 60 dp.
     */
    private int size = 10;
    /**
     * Stroke width of the arc and the line, also used to inset the circle centre so the stroke is
     * not cut off at the top or side edge.
     */
    private int strokeWidth = 1;
    private int progress = 0;
    private boolean mirror = false;
    private String topText = null;
    private String bottomText = null;
    /**
     * Set by startAnimation and never cleared, so onDraw stays blank only until the first start.
     */
    private boolean started = false;

    public FaceResultView(Context context) {
        this(context, null);
    }

    public FaceResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        strokeWidth = ScreenUtils.dp2px(1.5f);
        size = ScreenUtils.dp2px(60f);
        paint.setAntiAlias(true);//使用抗锯齿功能
        paint.setDither(true);//防抖动
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(ScreenUtils.dp2px(14f));
        paint.setStrokeWidth(strokeWidth);
    }

    private void drawResult(Canvas canvas, String topText, String bottomText, int progressAngle) {
        // With mirror off the circle sits at the left and the line grows right; with mirror on the
        // circle sits at the right, as far in from the edge, and the line grows left. For example,
        // radius 60 and width 400 give lineLength 280, and at 180 degrees the ratio is 0.5, so the
        // line is drawn 140 px long.
        int radius = size / 2;
        int lineLength = width - radius * 2;
        final float ratio = progressAngle / 360f;
        int originY = strokeWidth + radius;
        int originX = 0;
        if (mirror) {
            originX += lineLength;
            originX += radius;
            originX -= strokeWidth;
        } else {
            originX += strokeWidth;
            originX += radius;
        }
        // Alpha follows the sweep angle (0 to 360 gives 0 to 255) so the figure fades in while the
        // arc grows. The shared Paint is reset to 255 at the end of this method.
        paint.setAlpha(progressAngle * 255 / 360);
        //画弧
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            paint.setStyle(Paint.Style.STROKE);
            // This drawArc overload with float bounds exists only from API 21, so older devices
            // draw just the line and the text.
            canvas.drawArc(originX - radius, originY - radius, originX + radius, originY + radius, 0, progressAngle, false, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        //画线
        if (mirror) {
            canvas.drawLine(originX - radius, originY, originX - radius - lineLength * ratio, originY, paint);
        } else {
            canvas.drawLine(originX + radius, originY, originX + radius + lineLength * ratio, originY, paint);
        }
        //画字
        float textHeight = paint.measureText("占");
        if (topText != null) {
            float topTextWidth = paint.measureText(topText);
            // A single line gets its baseline half a text height below the centre so it looks
            // centred; with two lines the top baseline sits at the centre and the bottom one a
            // full text height lower.
            if (bottomText == null) {
                canvas.drawText(topText, originX - topTextWidth / 2f, originY + textHeight / 2f, paint);
            } else {
                canvas.drawText(topText, originX - topTextWidth / 2f, originY, paint);
            }
        }
        if (bottomText != null) {
            float bottomTextWidth = paint.measureText(bottomText);
            if (topText == null) {
                canvas.drawText(bottomText, originX - bottomTextWidth / 2f, originY + textHeight / 2f, paint);
            } else {
                canvas.drawText(bottomText, originX - bottomTextWidth / 2f, originY + textHeight, paint);
            }
        }
        paint.setAlpha(255);
    }

    public void startAnimation() {
        ValueAnimator lineAnim = ValueAnimator.ofInt(0, 360);
        lineAnim.setInterpolator(new LinearInterpolator());
        lineAnim.setDuration(1000);
        lineAnim.setStartDelay(1000);
        lineAnim.addUpdateListener(animation -> {
            int progress = (int) animation.getAnimatedValue();
            // The previous run's fade leaves the view at alpha 0, so the first frames of a new run
            // make it fully opaque again.
            if (progress < 5 && this.getAlpha() != 1f) {
                this.setAlpha(1f);
            }
            // Redraws only when the integer angle changes, which skips repeated frames.
            if (this.progress != progress) {
                this.progress = progress;
                //刷新界面
                invalidate();
            }
        });
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 1, 0f);
        alphaAnim.setStartDelay(3000);
        alphaAnim.setDuration(500);
        AnimatorSet animatorSet = new AnimatorSet();
        // The fade's three-second delay counts from the end of the counter, so the finished badge
        // stays fully visible for three seconds before it fades.
        animatorSet.play(lineAnim).before(alphaAnim);
        animatorSet.start();
        started = true;
    }

    public void showResult(int resultColor, boolean mirror, String topText, String bottomText) {
        paint.setColor(resultColor);
        this.mirror = mirror;
        this.topText = topText;
        this.bottomText = bottomText;
        startAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (started) {
            drawResult(canvas, topText, bottomText, progress);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Saved so drawResult can size the line; it stays 0 until the first size change.
        width = w;
    }
}
