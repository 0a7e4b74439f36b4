/*
 * A pager tab title whose selected and unselected states differ in color, text size, boldness,
 * bottom padding and, when a margin is set, outer margins. Color switches in onEnter and onLeave,
 * while size, weight, padding and margin change in onSelected and onDeselected.
 */
package com.drameria.yee.common.ui.tabadaper;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import density.DensityUtils;

public class IndicatorView extends SimplePagerTitleView {

    public int normalTextSize = 16;
    public int selectedTextSize = 24;
    public int bottomPadding = 0;
    public int horizontalMargin = 0;

    public IndicatorView(Context context) {
        super(context);
        // These are defaults until setColors runs.
        this.mSelectedColor = 0xFF212121;
        this.mNormalColor = 0x63212121;

        setTextColor(0x63212121);
        setGravity(Gravity.BOTTOM);
    }

    public void setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
    }

    @Override
    public void onEnter(int index, int count, float percent, boolean leftToRight) {
        // The color switches fully here and in onLeave, whatever the percent, so there is no blend
        // during a swipe.
        setTextColor(this.mSelectedColor);
    }

    public IndicatorView setColors(int selectedColor, int normalColor) {
        this.mSelectedColor = selectedColor;
        this.mNormalColor = normalColor;
        return this;
    }

    public IndicatorView setBottomPadding(float bottomPadding) {
        // Converts dp to pixels once, so later padding math works in pixels.
        this.bottomPadding = DensityUtils.dpToPx(bottomPadding);
        return this;
    }

    public IndicatorView setTextSizes(int normalTextSize, int selectedTextSize) {
        this.normalTextSize = normalTextSize;
        this.selectedTextSize = selectedTextSize;
        return this;
    }

    /**
     * Only applies when a margin was set and the parent lays out with LinearLayout params. The
     * first tab gets a double left margin, the last tab gets a margin on both sides, and the
     * others get a left margin only. With a single tab, position 0 takes the first branch.
     */
    public final void applyMargin(int position, int count) {
        //设置margin
        if (horizontalMargin != 0 && getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
            if (position == 0) {
                params.setMargins(horizontalMargin * 2, 0, 0, 0);
            } else if (position == count - 1) {
                params.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            } else {
                params.setMargins(horizontalMargin, 0, 0, 0);
            }
        }
    }

    @Override
    public void onSelected(int position, int count) {
        setPadding(getPaddingLeft(), 0, getPaddingRight(), bottomPadding);
        getPaint().setFakeBoldText(true);
        setTextSize(selectedTextSize);
        applyMargin(position, count);
    }

    @Override
    public void onLeave(int index, int count, float percent, boolean leftToRight) {
        setTextColor(this.mNormalColor);
    }

    @Override
    public void onDeselected(int position, int count) {
        // Unselected tabs get extra bottom padding from the size gap with integer division. For
        // example, 24 and 16 give 8 / 5 = 1 dp, while 18 and 14 give 4 / 5 = 0, so no shift.
        int changeValue = DensityUtils.dpToPxInt((selectedTextSize - normalTextSize) / 5);
        setPadding(getPaddingLeft(), 0, getPaddingRight(), bottomPadding + changeValue);
        getPaint().setFakeBoldText(false);
        setTextSize(normalTextSize);
        applyMargin(position, count);

    }
}
