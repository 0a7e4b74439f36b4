/*
 * Builder: with() binds a TextView, the setters record range, loop, reverse and duration, and
 * start() puts one span on each character in the range. A single animator, whose value counts
 * through the characters, then drives all the spans.
 */
package com.drameria.yee.common.ui.text.jump;

import android.animation.ValueAnimator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.widget.TextView;

/**
 * Makes the characters in a range jump one after another: each lifts and falls during its share of
 * the duration.
 */
public final class TextJump {
    private final TextView view;
    private int start, end, duration;
    private boolean loop, autoReverse;

    private TextJump(TextView view) {
        this.view = view;
    }

    public static TextJump with(TextView view) {
        return new TextJump(view);
    }

    public TextJump setRange(int start, int end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TextJump setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public TextJump setAutoReverse(boolean autoReverse) {
        this.autoReverse = autoReverse;
        return this;
    }

    public TextJump setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public ValueAnimator start() {
        SpannableString text = new SpannableString(view.getText());
        // Precondition: 0 <= start <= end <= text length. An end below start gives a negative
        // array size, and a range past the text makes setSpan throw.
        JumpSpan[] spans = new JumpSpan[end - start];
        for (int i = 0; i < spans.length; i++) {
            spans[i] = new JumpSpan();
            text.setSpan(spans[i], start + i, start + i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The spans must be on the view's text before the animator runs, because the listener only
        // changes their shift.
        view.setText(text);
        // Jump height is a third of the text size, so 36 px text lifts 12 px.
        float height = view.getTextSize() / 3;
        // The value runs from 0 to n over the duration, so each character gets duration / n.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, spans.length);
        animator.setDuration(duration);
        animator.setRepeatCount(loop ? ValueAnimator.INFINITE : 0);
        // With reverse, every other repeat runs from n down to 0, so the characters jump back in
        // reverse order.
        animator.setRepeatMode(autoReverse ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
        animator.addUpdateListener(a -> {
            float at = (float) a.getAnimatedValue();
            for (int i = 0; i < spans.length; i++) {
                float phase = at - i;
                // Character i moves only while the value lies between i and i+1, following half a
                // sine. At 2.5, character 2 is at phase 0.5 and lifts the full height (shift -12
                // for 36 px text), while the others stay at 0. A negative baseline shift raises
                // the glyph.
                spans[i].shift = phase > 0 && phase < 1 ? (int) (-Math.sin(Math.PI * phase) * height) : 0;
            }
            view.invalidate();
        });
        animator.start();
        return animator;
    }

    public static final class JumpSpan extends MetricAffectingSpan {
        public int shift;

        @Override
        public void updateMeasureState(TextPaint paint) {
            // The shift is applied to both measuring and drawing, so the raised glyph is placed
            // the same way in both.
            paint.baselineShift += shift;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.baselineShift += shift;
        }
    }
}
