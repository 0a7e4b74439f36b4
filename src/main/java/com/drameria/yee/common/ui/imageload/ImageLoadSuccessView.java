/*
 * Reports to one optional listener each time a non-null drawable is set; the drawable is already
 * applied when the listener runs.
 */
package com.drameria.yee.common.ui.imageload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view that tells its listener when an image has been set on it. */
public class ImageLoadSuccessView extends AppCompatImageView {
    public interface Listener {
        void onLoadSuccess();
    }

    private Listener listener;

    public ImageLoadSuccessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) { this.listener = listener; }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Null drawables, which clear the view, never fire. Every non-null one fires, so the
        // listener may be called more than once.
        if (drawable != null && listener != null) listener.onLoadSuccess();
    }
}
