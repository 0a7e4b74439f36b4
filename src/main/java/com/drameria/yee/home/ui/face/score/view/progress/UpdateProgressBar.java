/*
 * Draws a bar whose background spans the full width, with one coloured TextView, added when the
 * view is built, whose width shows a percent. initAttributes reads text size, colours and
 * backgrounds from XML before addLabel builds the label with them. onMeasure records the bar width
 * that setProgress later uses to size the label, so progress set before the first measure cannot
 * widen it.
 */
package com.drameria.yee.home.ui.face.score.view.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import resources.Styleable;

public class UpdateProgressBar extends FrameLayout {

    /**
     * Fallback colours, used when the XML gives no label background, bar background or text
     * colour.
     */
    public final int defaultLabelColor = Color.rgb(66, 145, 241);
    public final int defaultBarColor = Color.rgb(204, 204, 204);
    public final int defaultTextColor = Color.rgb(66, 145, 241);
    /**
     * Pixel width taken in onMeasure; 0 until the first measure.
     */
    public int barWidth;
    public TextView label;
    public ViewGroup.LayoutParams labelLayoutParams;
    public int labelBackgroundRes;
    public int barBackgroundRes;
    public float textSize;
    public int textColor;
    public int defaultPaddingDp;
    public float defaultTextSize;

    public UpdateProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpdateProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int desiredHeight = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        // The width is the exact size given, at most 100 px when bounded, or 100 px when
        // unspecified, and barWidth follows it.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = desiredWidth;
            barWidth = desiredWidth;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(100, desiredWidth);
            barWidth = Math.min(100, desiredWidth);
        } else {
            width = 100;
            barWidth = 100;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = desiredHeight;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(100, desiredHeight);
        } else {
            height = 100;
        }

        // Children are measured against this view's own specs, with no margin or padding taken
        // off.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            int margin = 0;
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, margin, params.width);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, margin, params.height);
            child.measure(childWidthSpec, childHeightSpec);
        }

        // The label was already measured above with its previous params; these take effect when it
        // is next measured.
        labelLayoutParams = label.getLayoutParams();
        labelLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        labelLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        label.setLayoutParams(labelLayoutParams);

        // The bar is as tall as its label
        height = label.getMeasuredHeight();
        setMeasuredDimension(width, height);
    }

    public final void addLabel() {
        // A zero resource id means the attribute was absent, so the default colour is used; the
        // label below follows the same rule.
        if (barBackgroundRes != 0) setBackgroundResource(barBackgroundRes); else setBackgroundColor(defaultBarColor);
        label = new TextView(getContext());
        // textSize is already in pixels, since getDimension returns pixels.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        label.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        label.setTextColor(textColor);
        label.setLines(1);
        if (labelBackgroundRes != 0) label.setBackgroundResource(labelBackgroundRes); else label.setBackgroundColor(defaultLabelColor);
        int padding = dpToPx(4);
        // The wider right padding keeps the right-aligned text off the label's right edge.
        label.setPadding(padding, 0, dpToPx(8), 0);
        label.setText("0 %");
        addView(label);
    }

    public int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds halves up: 5 dp at density 1.5 is 7.5, which becomes
        // 8.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public int pxToDp(float px) {
        // Same rounding the other way: 3 px at density 2 is 1.5, which becomes 2.
        return (int) (px / getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setProgress(int progress) {
        label.setText(progress + "%");
        // Example: a 300 px bar at 45 gives 135 px. The label only widens here, never narrows, and
        // when the text needs more than this, the text width wins.
        int labelWidth = (barWidth * progress / 100);
        if (label.getMeasuredWidth() < labelWidth) {
            label.setWidth(labelWidth);
        }
    }

    public final void initAttributes(AttributeSet attrs, int defStyle) {

        // getDimension reads this fallback as pixels, so it is 8 px, not 8 sp.
        defaultTextSize = 8;
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, Styleable.updateProgressBar, defStyle, 0);
        textSize = a.getDimension(Styleable.textSize, defaultTextSize);
        labelBackgroundRes = a.getResourceId(Styleable.labelBackground, 0);
        barBackgroundRes = a.getResourceId(Styleable.barBackground, 0);
        textColor = a.getColor(Styleable.textColor, defaultTextColor);

        // Must come after the reads above, since the label uses textSize, textColor and both
        // background ids.
        addLabel();
        defaultPaddingDp = pxToDp(3);

        a.recycle();
    }
}
