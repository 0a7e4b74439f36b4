/*
 * Draws the banner's page counter as centred white text such as "3/5" in a box of fixed size. It
 * reads the current position and page count from the indicator config on every draw.
 */
package com.drameria.yee.common.ui.dapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.youth.banner.indicator.BaseIndicator;

/** Banner indicator drawn as "current/total". */
public class MNumIndicator extends BaseIndicator {
    public MNumIndicator(Context context) {
        super(context);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public String getText() {
        // Position is zero-based, so page index 2 of 5 reads "3/5".
        return (config.getCurrentPosition() + 1) + "/" + config.getIndicatorSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Ignores the parent's measure specs and always measures 48 x 24 dp, e.g. 144 x 72 px at
        // density 3.
        setMeasuredDimension((int) (48 * d), (int) (24 * d));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A single page draws nothing.
        if (config.getIndicatorSize() <= 1) return;
        // Moves the baseline so the middle of the text sits on the middle of the view: with height
        // 72, ascent -30 and descent 8, y = 36 + 11 = 47.
        canvas.drawText(getText(), getWidth() / 2f, getHeight() / 2f - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
    }
}
