/*
 * Draws outlined text by keeping a second TextView built from the same XML attributes, whose paint
 * strokes the glyphs in the stroke colour and width. Measure, layout and layout-params changes are
 * mirrored onto that copy so both lay out the same text in the same box. onDraw paints the copy
 * first so the normal filled text lands over its outline.
 */
package com.drameria.yee.common.ui.text.stroke;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import res.Colors;
import res.StrokeAttrs;

public class StrokeTextView extends AppCompatTextView {
    // draws the outline behind this view's own text
    public TextView textView = null;
    public int strokeColor = 0xffff7447;
    public int strokeWidth = 10;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context, attrs);
        initAttrs(attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The outline copy is drawn before super so the filled text is painted on top of it.
        textView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        textView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = textView.getText();
        // Copies this view's text into the outline copy whenever they differ, so text set after
        // construction is still outlined; the invalidate schedules a redraw with the new outline.
        if (text == null || !text.equals(this.getText())) {
            textView.setText(getText());
            this.postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        textView.setLayoutParams(params);
    }

    public void initAttrs(AttributeSet attrs) {
        // The resource colour replaces the field's initial colour; attribute values, when present,
        // override both it and the default width of 10.
        strokeColor = getResources().getColor(Colors.defaultStroke);
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs,
                    StrokeAttrs.viewAttrs);
            strokeColor = attributes.getColor(StrokeAttrs.strokeColor, strokeColor);
            strokeWidth = attributes.getInt(StrokeAttrs.strokeWidth, strokeWidth);
            attributes.recycle();
        }

        TextPaint tp = textView.getPaint();
        tp.setStrokeWidth(strokeWidth);
        tp.setStyle(Paint.Style.STROKE);
        textView.setTextColor(strokeColor);
        // Copying the gravity keeps the outline aligned with the filled text inside the same box.
        textView.setGravity(getGravity());
    }
}
