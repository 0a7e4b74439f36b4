/*
 * A RecyclerView that snaps one page at a time through a PagerSnapHelper subclass and reports each
 * snap target position to an optional Kotlin callback. The helper is created and attached in the
 * constructor, so snapping works as soon as the view is inflated.
 */
package com.drameria.yee.common.ui.snapRecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapRecyclerView extends RecyclerView {

    public Function1<? super Integer, Unit> snapListener;
    public Lazy snapHelper;

    private final SnapPositionHelper getSnapHelper() {
        return (SnapPositionHelper) this.snapHelper.getValue();
    }

    public SnapRecyclerView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        // lazyOf wraps an already built instance, so getSnapHelper always returns this same
        // helper.
        snapHelper = kotlin.LazyKt.lazyOf(new SnapPositionHelper());
        getSnapHelper().attachToRecyclerView(this);
    }


    /**
     * Inner, not static, so it reads the enclosing view's snapListener at each fling; if the
     * listener is changed later, the next fling uses the new one.
     */
    public final class SnapPositionHelper extends androidx.recyclerview.widget.PagerSnapHelper {
        public SnapRecyclerView recyclerView;

        @Override
        public int findTargetSnapPosition( LayoutManager layoutManager, int velocityX, int velocityY) {
            int targetPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            // The listener is notified before the position is returned, and is skipped while null.
            Function1 listener = snapListener;
            if (listener != null) {
                listener.invoke(targetPos);
            }
            return targetPos;
        }
    }
}
