// Stand-in for MagicIndicator's LinePagerIndicator (not served): a rounded line under the current title that
// slides between titles as the pager scrolls. Mode 2 (exactly) draws lineWidth; other modes span the title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<View> titles;
    private int mode;
    private float lineHeight, lineWidth, roundRadius, offset;
    private int position;

    public LinePagerIndicator(Context context) {
        super(context);
        // The colour is fixed here, while the library sets it through setColors.
        paint.setColor(0xFFD4B37B);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    @Override
    public void onPositionDataProvide(List<View> titles) {
        this.titles = titles;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        this.position = position;
        this.offset = offset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles == null || position >= titles.size()) return;
        View a = titles.get(position), b = titles.get(Math.min(position + 1, titles.size() - 1));
        // Centre and width move linearly with offset, while the library runs the start and end
        // edges through separate interpolators.
        float centre = (a.getLeft() + a.getRight()) / 2f * (1 - offset) + (b.getLeft() + b.getRight()) / 2f * offset;
        // Any mode but MODE_EXACTLY spans the whole title cell, while the library's wrap-content
        // mode follows only the title's content.
        float half = (mode == MODE_EXACTLY ? lineWidth : a.getWidth() * (1 - offset) + b.getWidth() * offset) / 2f;
        line.set(centre - half, getHeight() - lineHeight, centre + half, getHeight());
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
