/*
 * An ImageView that drags, pinch-scales and twists itself by setting its own translation, scale
 * and rotation properties from touch events. One finger adds raw screen deltas to a running
 * offset. A second finger switches to pinch mode, where each move multiplies the scale by the
 * ratio of the current to the previous finger distance and adds the change in finger angle to the
 * rotation. touchMode carries the gesture state between events, and lifting any finger stops it
 * until a finger touches down again.
 */
package com.torrilia.commonlib.ui.widget.zoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ZoomView extends ImageView {
    /**
     * Running scale factor, starting at 1; each pinch move multiplies it rather than replacing it.
     */
    private float scale = 1.0f;
    /**
     * Rotation in degrees, wrapped back by 360 whenever it passes either 360 or -360.
     */
    private float rotation = 0.0f;

    /**
     * Accumulated offset in pixels; each drag adds to it, then it is applied as the view
     * translation.
     */
    private float initTranslationX;
    private float initTranslationY;

    /**
     * Raw screen coordinates of the previous one-finger event; raw values are used because getX is
     * relative to this view, which itself moves as it is translated.
     */
    private float lastRawX;
    private float lastRawY;

    /**
     * Finger distance and angle at the previous pinch event, so each move applies only the change
     * since then.
     */
    private float initDistance;
    private float initAngle;

    /**
     * 0 is idle, 1 is a one-finger drag and 2 is a pinch.
     */
    private int touchMode;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Being clickable makes super.onTouchEvent return true for ACTION_DOWN, so this view keeps
        // receiving the move and up events of the gesture.
        setClickable(true);
    }

    /**
     * Calculate the rotation angle between two touch points
     */
    private float angleBetween(MotionEvent event) {
        // Needs at least two pointers; atan2 gives -180 to 180 degrees, so a delta of (0, 50)
        // gives 90.
        double deltaX = event.getX(0) - event.getX(1);
        double deltaY = event.getY(0) - event.getY(1);
        double radians = Math.atan2(deltaY, deltaX);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Calculate the distance between two points
     */
    private float distanceBetween(MotionEvent event) {
        float deltaX = event.getX(0) - event.getX(1);
        float deltaY = event.getY(0) - event.getY(1);
        // Plain Euclidean distance: deltas of 3 and 4 give 5.
        return (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking strips the pointer index bits, so ACTION_POINTER_DOWN matches whichever finger
        // index went down.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // 表明是单点触摸
                touchMode = 1;

                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // 表明已经是多点触摸
                touchMode = 2;

                // Record the initial distance and rotation angle; each move then measures from the last one
                initDistance = distanceBetween(event);
                initAngle = angleBetween(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // single touch
                if (touchMode == 1) {
                    // Example: an offset of 10, a last raw X of 200 and a new raw X of 230 give an
                    // offset of 40.
                    initTranslationX = initTranslationX + event.getRawX() - lastRawX;
                    initTranslationY = initTranslationY + event.getRawY() - lastRawY;

                    setTranslationX(initTranslationX);
                    setTranslationY(initTranslationY);

                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                } else if (touchMode == 2) {
                    // Gestures zooming
                    if (initDistance != 0) {
                        // Example: scale 1 with distances 100 then 150 gives 1.5, and a later move
                        // to 120 gives 1.5 × 120 / 150 = 1.2; the zero check avoids dividing when
                        // both fingers share a point.
                        scale = scale * distanceBetween(event) / initDistance;
                    }
                    initDistance = distanceBetween(event);
                    setScaleX(scale);
                    setScaleY(scale);
                    // Gestures rotate
                    rotation = rotation + angleBetween(event) - initAngle;
                    initAngle = angleBetween(event);
                    // Example: a rotation of 350 plus a 15-degree turn reaches 365 and wraps to 5.
                    if (rotation > 360f) {
                        rotation = rotation - 360f;
                    }
                    if (rotation < -360f) {
                        rotation = rotation + 360f;
                    }
                    setRotation(rotation);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the pinch, and the remaining finger does not drag,
                // because touchMode is 0.
                touchMode = 0;
                break;
            case MotionEvent.ACTION_UP:
                touchMode = 0;
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * These setters only store values: the offset is used at the next drag move and the scale at
     * the next pinch move.
     */
    public void setInitTranslationX(float initTranslationX) {
        this.initTranslationX = initTranslationX;
    }

    public void setInitTranslationY(float initTranslationY) {
        this.initTranslationY = initTranslationY;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
