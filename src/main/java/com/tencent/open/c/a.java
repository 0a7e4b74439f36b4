package com.tencent.open.c;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * On every measure, this layout infers from the height gap whether the soft keyboard is shown and
 * reports it to keyboardListener.
 */
public class a extends RelativeLayout {
    public static final String TAG = a.class.getName();

    public Rect visibleFrame = new Rect();
    public KeyboardListener keyboardListener;

    protected a(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int availableHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        Activity activity = (Activity) getContext();

        // visibleFrame must be non-null before the first measure, because the frame is written into it.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        int statusBarHeight = visibleFrame.top;

        int realHeight = activity.getWindowManager().getDefaultDisplay().getHeight();

        // With a display of 1920, top 60 and available 1100, the gap is 760, which reads as
        // keyboard shown.
        int keyboardHeight = realHeight - statusBarHeight - availableHeight;

        int visibleHeight = 0;

        KeyboardListener listener = this.keyboardListener;
        // A zero height or a missing listener skips notification. super.onMeasure still always
        // runs.
        if(null != listener && availableHeight != 0) {

            // more than 100px missing from the display height means the soft keyboard is shown
            if (keyboardHeight > 100) {
                // With a frame height of 1100 and paddings of 20 and 0, this reports 1080.
                visibleHeight = Math.abs(visibleFrame.height()) - getPaddingBottom() - getPaddingTop();
                listener.onKeyboardShown(visibleHeight);
            } else {
                // This fires on every measure below the threshold, not only when the state
                // changes.
                listener.onKeyboardHidden();
            }

        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface KeyboardListener {
        void onKeyboardShown(int visibleHeight);
        void onKeyboardHidden();
    }
}
