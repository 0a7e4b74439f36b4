/*
 * Starts a looping jump animation over all of the view's current text by handing the whole
 * character range to TextJump.
 */
package com.drameria.yee.common.ui.text.jump;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextJumpView extends AppCompatTextView {
    public TextJumpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing when the text is null or empty, so the range passed on is never empty; the
     * range is fixed to the text length at call time.
     */
    public void startJump() {
        CharSequence text = getText();
        if (text == null) return;
        int textLength = text.length();
        if (textLength <= 0) return;

        // animate every character of the current text
        TextJump.with(this)
                .setRange(0, textLength)
                .setLoop(true)
                .setAutoReverse(false)
                .setDuration(1000)
                .start();
    }
}
