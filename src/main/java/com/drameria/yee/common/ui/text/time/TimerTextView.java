/*
 * Holds a start and end time set by callers and reports their difference, in whatever unit they
 * were stored.
 */
package com.drameria.yee.common.ui.text.time;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 用于计时的字段
 */
public class TimerTextView extends AppCompatTextView {
    public long endTime;
    public long startTime;

    public long getTimeLong() {
        return endTime - startTime;
    }

    public TimerTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
