/*
 * Draws a lens outline that pulses with the parent's animation, using the inherited paint, stroke
 * width and fraction. It does not draw the parent's sweep line, since onDraw does not call super.
 */
package com.drameria.yee.common.ui.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/** Lens frame (shape 1 = circle, else square, or a bitmap) that pulses while scanning. */
public class CameraLensView extends CameraScannerMaskView {
    private Bitmap lensBitmap;
    private int lensShape;

    public CameraLensView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke style makes the circle and square outlines rather than filled shapes.
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setCameraLensBitmap(Bitmap bitmap) {
        lensBitmap = bitmap;
        invalidate();
    }

    public void setCameraLensShape(int shape) {
        lensShape = shape;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset grows from 12 px at fraction 0 to 24 px at 1; at 0.5 it is 18 px.
        float inset = 12 + 12 * fraction, w = getWidth(), h = getHeight();
        // A set bitmap wins over the shape; shape 1 draws a circle and any other value a square.
        if (lensBitmap != null) {
            canvas.drawBitmap(lensBitmap, null, new android.graphics.RectF(inset, inset, w - inset, h - inset), paint);
        } else if (lensShape == 1) {
            canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2 - inset, paint);
        } else {
            canvas.drawRect(inset, inset, w - inset, h - inset, paint);
        }
    }
}
