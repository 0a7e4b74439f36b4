/*
 * Draws a tooltip: the superclass paints a shape with an arrow, and the text is then drawn at the
 * centre of the bounds. attachToView stores the anchor's screen x and visible window frame.
 * computeHorizontalOffset uses them to shift the body back inside that frame, and
 * createShapeAppearance moves the arrow by the opposite amount, clamped to the shape width.
 * setRevealFraction drives the scale and text alpha that draw uses. delegate, windowFrame and
 * fontMetrics must be set before these methods run.
 */
package app.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import tstwss.ttrstrst_2;

import twswrt.sssrrsrt_2;
import twswrt.sttvwv_2;
import twswrt.vrtsttrtr_2;
import twswrt.wwrrrtr;

import app.resources.material.tssvs_2;

public class TooltipDrawable extends sssrrsrt_2 implements ttrstrst_2.wtttstz_2 {

    public ttrstrst_2 delegate;

    public CharSequence text;
    public Context context;

    public static final int arrowSizeRes = tssvs_2.stsvrrv;
    public static final int paddingRes = vrsvrrrsr.wtttstz_2.rrv;

    /**
     * Minimum gap kept between the tooltip and either side of windowFrame.
     */
    public int horizontalPadding;
    public int arrowSize;
    public int minWidth;
    public int minHeight;
    public int padding;

    public Rect windowFrame;
    public Paint.FontMetrics fontMetrics;

    public float revealFraction;
    public float pivotYFraction;
    public float scaleX;
    public float scaleY;
    public int anchorLeft;

    public View.OnLayoutChangeListener layoutChangeListener;




    /**
     * Null views are ignored. The location is read before the listener is added, so offsets are
     * ready before any layout callback arrives.
     */
    public void attachToView(View view) {
        if (view == null) {
            return;
        }
        updateWindowLocation(view);
        view.addOnLayoutChangeListener(layoutChangeListener);
    }

    /**
     * The field must still hold the same listener instance that attachToView registered.
     */
    public void detachFromView(View view) {
        if (view == null) return;
        view.removeOnLayoutChangeListener(layoutChangeListener);
    }

    public final void updateWindowLocation(View owner) {
        int[] currentLocation = new int[2];
        owner.getLocationOnScreen(currentLocation);
        anchorLeft = currentLocation[0];
        owner.getWindowVisibleDisplayFrame(windowFrame);
    }

    public void setText(CharSequence text) {
        // TextUtils.equals treats two nulls as equal, so unchanged text triggers neither the
        // delegate call nor a redraw.
        if (TextUtils.equals(this.text, text)) {
            return;
        }
        this.text = text;
        delegate.ttrstrst(true);
        invalidateSelf();
    }


    @Override
    public int getIntrinsicWidth() {
        // For example, 120 of text plus 2·8 padding gives 136, which is raised to minWidth if
        // smaller.
        int intrinsicWidth = (int) measureText() + (padding * 2);
        return Math.max(intrinsicWidth, minWidth);
    }

    @Override
    public int getIntrinsicHeight() {
        int intrinsicHeight = (int) delegate.tsvtvtw().getTextSize();
        return Math.max(intrinsicHeight, minHeight);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The shape depends on getBounds() through createShapeAppearance, so it is rebuilt on
        // every bounds change.
        setShapeAppearanceModel(
                vvrtvswtv()
                        .strv()
                        .wrwrv(createShapeAppearance())
                        .twvvrr());
    }

    @Override
    public boolean onStateChange(int[] state) {
        return super.onStateChange(state);


    }
    public final float computeHorizontalOffset() {
        //Space between the tooltip's right edge and the right edge of the visible window frame.
        int distAnchorRightToWindowLeft = (windowFrame.right - getBounds().right - anchorLeft);
        // Example: frame right 1080, bounds right 500 and anchorLeft 700 give -120; with padding
        // 16 the result is -136, a shift to the left. This right side is checked first.
        if (distAnchorRightToWindowLeft - horizontalPadding < 0) {
            return distAnchorRightToWindowLeft - horizontalPadding;
        }
        //Space between the tooltip's left edge and the left edge of the visible window frame.
        int distAnchorLeftToWindowRight = (windowFrame.left - getBounds().left - anchorLeft);
        // Example: frame left 0, bounds left -100 and anchorLeft 40 give 60; adding 16 returns 76,
        // a shift to the right.
        if (distAnchorLeftToWindowRight + horizontalPadding > 0) {
            return distAnchorLeftToWindowRight + horizontalPadding;
        }
        return 0;
    }

    public final float getTextY(Rect bounds) {
        //Half of the font's ascent plus descent
        float fontHalfHeight = getTextBaselineOffset();
        //The Y-position of the middle of the bounds
        float boundsCenter = bounds.centerY();
        // Ascent is negative: ascent -30, descent 8 and centre 50 give a half-height of -11, so
        // the baseline lands at 61.
        return boundsCenter - fontHalfHeight;
    }

    public final float measureText() {
        return this.text == null ? 0 : delegate.sttvwv(this.text.toString());
    }

    public final float getTextBaselineOffset() {
        delegate.tsvtvtw().getFontMetrics(fontMetrics);
        return (fontMetrics.ascent + fontMetrics.descent) / 2f;
    }

    public final sttvwv_2 createShapeAppearance() {
        float horizontalOffset = -computeHorizontalOffset();
        // This is half the width left after removing arrowSize·√2; width 200 with arrowSize 10
        // gives about 92.9.
        float maxArrowPos = (float) (getBounds().width() - arrowSize * Math.sqrt(2)) / 2f;
        // A negated body offset of 136 is clamped to 92.9.
        float finalArrowPos = Math.min(Math.max(horizontalOffset, -maxArrowPos), maxArrowPos);
        return new wwrrrtr(new vrtsttrtr_2(arrowSize), finalArrowPos);
    }

    @Override
    public void draw(Canvas canvas) {
        // The save/restore pair undoes the scale and translate, so later drawing on the canvas is
        // unaffected.
        canvas.save();

        float dx = computeHorizontalOffset();
        // Moves the drawing up by arrowSize·(√2 − 1), about 4.14 when arrowSize is 10.
        float dy = (float) -(arrowSize * Math.sqrt(2) - arrowSize);

        // The pivot sits at the horizontal centre, pivotYFraction of the height down;
        // setRevealFraction's 1.2 places it below the bottom edge.
        canvas.scale(
                scaleX, scaleY, getBounds().left + getBounds().width() * 0.5f, getBounds().top + getBounds().height() * pivotYFraction);
        canvas.translate(dx, dy);

        //Draws the background shape
        super.draw(canvas);

        drawText(canvas);
        canvas.restore();
    }

    public final void drawText(Canvas canvas) {

        if (text == null) {
            return;
        }

        Rect bounds = getBounds();

        int y = (int) getTextY(bounds);

        // The state, the wwrrrtr(context) call and the alpha 255·revealFraction (0.5 gives 127)
        // are applied only when rsswrtwz() is non-null.
        if (delegate.rsswrtwz() != null) {
            delegate.tsvtvtw().drawableState = getState();
            delegate.wwrrrtr(context);
            delegate.tsvtvtw().setAlpha((int) (255 * revealFraction));
        }

        canvas.drawText(text, 0, text.length(), bounds.centerX(), y, delegate.tsvtvtw());

    }

    /**
     * Callback of the implemented ttrstrst_2.wtttstz_2 interface; it only schedules a redraw.
     */
    @Override
    public void wtvvvrvz() {
        invalidateSelf();
    }

    public void setRevealFraction(float fraction) {
        // The scale follows fraction directly, while the text alpha uses revealFraction, which is
        // mapped from fraction by swvsrv.wtvvvrvz_2.wtttstz.
        pivotYFraction = 1.2f;
        scaleX = fraction;
        scaleY = fraction;
        revealFraction = swvsrv.wtvvvrvz_2.wtttstz(0, 1, 0.19f, 1f, fraction);
        invalidateSelf();
    }
}
