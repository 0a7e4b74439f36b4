/*
 * Lets the user move an image view with one finger, and scale and rotate it with two, by changing
 * the view's own translation, scale and rotation. onTouchEvent switches between drag and pinch
 * modes as pointers go down and up. Each move applies the change since the previous event to
 * accumulated fields, which the setters can seed before a gesture.
 */
package com.drameria.yee.common.ui.zoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可以拖动、放大、缩小、旋转ImageView
 */
public class ZoomView extends AppCompatImageView {

    public int mode;//0:不处理;1:拖动;2:缩放和旋转
    public float lastX, lastY;
    public float initTranslationX, initTranslationY;
    public float scaleFactor = 1f;
    public float startSpan;
    public float rotationAngle = 0f;
    public float startAngle;

    public ZoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Being clickable makes the default touch handling return true for the down event, so the
        // view keeps receiving the move and up events of the gesture.
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mode = 1;
                // Raw screen coordinates are used because they do not shift as the view itself is
                // translated under the finger.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    initTranslationX = initTranslationX + event.getRawX() - lastX;
                    initTranslationY = initTranslationY + event.getRawY() - lastY;
                    setTranslationX(initTranslationX);
                    setTranslationY(initTranslationY);

                    lastX = event.getRawX();
                    lastY = event.getRawY();
                } else if (mode == 2) {
                    // The current scale is multiplied by the current span divided by the span of
                    // the previous event (the second finger's down at first).
                    scaleFactor = scaleFactor * getSpan(event) / startSpan;
                    startSpan = getSpan(event);
                    setScaleX(scaleFactor);
                    setScaleY(scaleFactor);

                    // Adds the change in the angle of the line between the two fingers since the
                    // last event; with startAngle 10 and a new angle 25, a rotation of 30 becomes
                    // 45.
                    rotationAngle = rotationAngle + getAngle(event) - startAngle;
                    startAngle = getAngle(event);
                    if (rotationAngle > 360) {
                        rotationAngle -= 360;
                    }
                    if (rotationAngle < -360) {
                        rotationAngle += 360;
                    }
                    setRotation(rotationAngle);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers ends the transform; moves of the remaining finger are
                // ignored until another finger goes down.
                mode = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mode = 2;
                // Records the baseline span and angle that the first move is compared against.
                startSpan = getSpan(event);
                startAngle = getAngle(event);
                break;
            case MotionEvent.ACTION_UP:
                mode = 0;
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Distance between the first two pointers; it is reached only in pinch mode, which a second
     * finger going down enters.
     */
    public final float getSpan(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    public final float getAngle(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    public void setInitTranslationX(float initTranslationX) {
        // Sets the base that the next drag adds finger movement to; the view itself does not move
        // until then.
        this.initTranslationX = initTranslationX;
    }

    public void setInitTranslationY(float initTranslationY) {
        this.initTranslationY = initTranslationY;
    }

    public void setScale(float scale) {
        // Only stores the factor; the view's scale changes at the next pinch move, which
        // multiplies from this value.
        this.scaleFactor = scale;
    }
}
