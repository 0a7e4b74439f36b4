package com.tencent.open.c;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * On every measure, this layout infers from the height gap whether the soft keyboard is shown and
 * reports it to sttvwv.
 */
public class a extends RelativeLayout {
    public static final String vrtsttrtr = a.class.getName();

    public Rect tsvtvtw = new Rect();
    public wtvvvrvz_2 sttvwv;

    protected a(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int availableHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        Activity activity = (Activity) getContext();

        // tsvtvtw must be non-null before the first measure, because the frame is written into it.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(tsvtvtw);
        int statusBarHeight = tsvtvtw.top;

        int realHeight = activity.getWindowManager().getDefaultDisplay().getHeight();

        // With a display of 1920, top 60 and available 1100, the gap is 760, which reads as
        // keyboard shown.
        int keyboardHeight = realHeight - statusBarHeight - availableHeight;

        int visibleHeight = 0;

        wtvvvrvz_2 listener = this.sttvwv;
        // A zero height or a missing listener skips notification. super.onMeasure still always
        // runs.
        if(null != listener && availableHeight != 0) {

            // more than 100px missing from the display height means the soft keyboard is shown
            if (keyboardHeight > 100) {
                // With a frame height of 1100 and paddings of 20 and 0, this reports 1080.
                visibleHeight = Math.abs(tsvtvtw.height()) - getPaddingBottom() - getPaddingTop();
                listener.wtvvvrvz(visibleHeight);
            } else {
                // This fires on every measure below the threshold, not only when the state
                // changes.
                listener.a();
            }

        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface wtvvvrvz_2 {
        void wtvvvrvz(int visibleHeight);
        void a();
    }
}
