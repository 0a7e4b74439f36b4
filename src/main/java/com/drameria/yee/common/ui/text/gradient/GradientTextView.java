/*
 * A TextView whose text is painted with a horizontal gradient and can also draw a rounded outline.
 * onSizeChanged rebuilds the gradient shader and the outline rectangle from the current size, and
 * onDraw strokes that rectangle with the same paint, so the outline carries the gradient too.
 */
package com.drameria.yee.common.ui.text.gradient;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.widget.TextView;

public class GradientTextView extends TextView {


    public LinearGradient gradient;
    public int viewWidth, viewHeight;


    public static final int[] gradientColors = {
            0xFFE64433,
            0xFFFDB628,
    };

    public int[] colors = gradientColors;
    public float strokeWidth = 0f;
    public float cornerRadius = 0f;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // viewWidth is only set by updateShader, which also creates rect, so this check keeps rect
        // from being null. A zero cornerRadius skips the outline.
        if (viewWidth > 0 && cornerRadius > 0) {
            TextPaint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dpToPx(strokeWidth));
            paint.setAntiAlias(true);
            float radius = dpToPx(cornerRadius);
            canvas.drawRoundRect(rect, radius, radius, paint);
            // The shared text paint is put back to FILL so the next text draw is not stroked.
            paint.setStyle(Paint.Style.FILL);
        }
    }

    public RectF rect;

    public final float dpToPx(float dp) {
        // Scales by screen density and adds 0.5, but returns a float.
        return dp * getResources().getDisplayMetrics().density + 0.5f;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0) {
            updateShader();
        }
    }

    public final void updateShader() {
        viewWidth = getWidth();
        viewHeight = getHeight();
        float inset = strokeWidth;
        // The outline rectangle is inset by strokeWidth on each side.
        rect = new RectF(inset, inset, viewWidth - inset, viewHeight - inset);
        // The gradient spans the full view width from left to right. Changing colors takes effect
        // only after this method runs again.
        gradient = new LinearGradient(0, 0, viewWidth, 0, colors, null, Shader.TileMode.MIRROR);
        this.getPaint().setShader(gradient);
    }

    public GradientTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
