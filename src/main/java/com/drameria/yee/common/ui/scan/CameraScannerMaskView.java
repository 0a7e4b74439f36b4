/*
 * Runs an endless 0-to-1 animation and redraws the view on each frame, drawing a horizontal line
 * at that fraction of the height. Subclasses read the shared fraction and paint and draw their own
 * frame instead.
 */
package com.drameria.yee.common.ui.scan;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Scan overlay: a line that sweeps down the view while scanning. */
public class CameraScannerMaskView extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    /**
     * Latest animated value in 0..1, read by subclasses in onDraw.
     */
    protected float fraction;

    public CameraScannerMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF4291F1);
        paint.setStrokeWidth(6f);
        animator.setDuration(1500);
        // Each sweep takes 1500 ms, and the sweep repeats until stopScan.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void startScan() {
        animator.start();
    }

    public void stopScan() {
        animator.cancel();
        // Reset after cancelling so a subclass draws its rest state.
        fraction = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn once the animator has stopped.
        if (animator.isRunning()) {
            // At fraction 0.25 on an 800 px tall view, the line is at y 200.
            float y = fraction * getHeight();
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }
}
