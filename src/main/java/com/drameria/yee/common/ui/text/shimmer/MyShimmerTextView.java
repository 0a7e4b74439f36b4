/*
 * Sweeps a black-white-black gradient across the text as a moving shine. onMeasure builds the
 * gradient to span the measured width and installs it on the view's own paint. onDraw then shifts
 * that gradient a step per frame and posts the next frame. setVisible starts or stops this
 * self-repeating loop through the animating flag.
 */
package com.drameria.yee.common.ui.text.shimmer;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 闪烁文字控件
 */
public class MyShimmerTextView extends AppCompatTextView {
    public int translateX;
    public Matrix shaderMatrix;
    public Paint paint;
    /**
     * 渐变
     */
    public LinearGradient gradient;
    public boolean animating;
    public int width;
    public int frameDelay;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!animating) return;
        if (shaderMatrix == null) return;

        // Each frame moves the gradient a tenth of the width; with width 200 the step is 20, so
        // the offset runs from -200 up to 420 and then wraps back to -200, passing fully off both
        // edges.
        translateX += width / 10;
        if (translateX > width * 2) {
            translateX = -width;
        }

        shaderMatrix.setTranslate(translateX, 0);
        gradient.setLocalMatrix(shaderMatrix);

        //发送帧
        postInvalidateDelayed(frameDelay);
    }


    @Override
    @SuppressLint("DrawAllocation")
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // view 控件的宽度
        width = getMeasuredWidth();
        // 渐变
        gradient = new LinearGradient(
                0,//startX
                0,//startY
                width,//endX
                0,//endY
                new int[]{
                        Color.BLACK,
                        Color.WHITE,
                        Color.BLACK
                },
                null,
                Shader.TileMode.CLAMP
        );

        // This paint is the one the text is drawn with, so the gradient takes the place of the
        // text colour; CLAMP keeps it black beyond both ends.
        paint.setShader(gradient);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setVisible(boolean visible) {
        // Clearing the flag stops the loop at the next onDraw, since that frame posts no further
        // redraw.
        animating = visible;
        if (visible) {
            postInvalidateDelayed(frameDelay);
        }
    }

    public MyShimmerTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        paint = getPaint();
        shaderMatrix = new Matrix();
        frameDelay = 50;
    }
}
