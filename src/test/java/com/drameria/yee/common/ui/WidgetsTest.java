/*
 * Checks the custom widgets one by one with real touches, draws and layout under Robolectric.
 * show() puts a view into a fixed 1000 by 1000 layout so it has a size at once. touch() and two()
 * build one-finger and two-finger MotionEvents for the scroll and zoom checks.
 */
package com.drameria.yee.common.ui;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drameria.yee.common.ui.scrollview.MNestedScrollVIew;
import com.drameria.yee.common.ui.snapRecyclerView.SnapRecyclerView;
import com.drameria.yee.common.ui.text.gradient.GradientTextView;
import com.drameria.yee.common.ui.text.jump.TextJump;
import com.drameria.yee.common.ui.text.jump.TextJumpView;
import com.drameria.yee.common.ui.text.shimmer.MyShimmerTextView;
import com.drameria.yee.common.ui.text.stroke.StrokeTextView;
import com.drameria.yee.common.ui.zoom.ZoomView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The root is measured and laid out by hand, so the child gets the requested w by h at once
     * without waiting for a frame.
     */
    private <V extends View> V show(V view, int w, int h) {
        FrameLayout root = new FrameLayout(activity);
        root.addView(view, w, h);
        activity.setContentView(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 1000);
        return view;
    }

    private static MotionEvent touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same, and meta state is 0.
        return MotionEvent.obtain(t, t, action, x, y, 0);
    }

    @Test
    public void lockedScrollViewNeitherScrollsNorSteals() {
        MNestedScrollVIew scroll = new MNestedScrollVIew(activity, null);
        // A 5000-pixel child inside a 500-pixel view gives the scroll view room to scroll, so a
        // true answer below means it really took the touch.
        scroll.addView(new View(activity), new FrameLayout.LayoutParams(-1, 5000));
        show(scroll, 500, 500);
        scroll.setIntercept(true);
        // With intercept set to true, the view must neither take a gesture from its children nor
        // handle one itself.
        assertFalse(scroll.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 400)));
        assertFalse(scroll.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 400)));
        scroll.setIntercept(false);
        assertTrue(scroll.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 400)));
    }

    @Test
    public void snapRecyclerReportsTheSnapTarget() {
        SnapRecyclerView rv = new SnapRecyclerView(activity, null);
        rv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup p, int t) {
                View v = new View(activity);
                // Each item is exactly as wide as the RecyclerView, 500 pixels, so only one item
                // fills the width.
                v.setLayoutParams(new RecyclerView.LayoutParams(500, 100));
                return new RecyclerView.ViewHolder(v) {};
            }
            public void onBindViewHolder(RecyclerView.ViewHolder h, int p) {}
            public int getItemCount() { return 5; }
        });
        show(rv, 500, 100);
        // After a 100-pixel scroll, item 0 is mostly in view and item 1 partly in view.
        rv.scrollBy(100, 0);
        int[] got = {-1};
        // The listener is a Kotlin function type, so the lambda has to return
        // kotlin.Unit.INSTANCE. It is set after the scroll, so only the snap lookup below can fill
        // got.
        rv.snapListener = p -> { got[0] = p; return kotlin.Unit.INSTANCE; };
        // A fling of 5000 to the right from the scrolled position is expected to target item 1 and
        // report that same position to snapListener.
        int target = ((SnapRecyclerView.SnapPositionHelper) rv.getOnFlingListener()).findTargetSnapPosition(rv.getLayoutManager(), 5000, 0);
        assertEquals(1, target);
        assertEquals(1, got[0]);
    }

    @Test
    public void gradientTextKeepsFillAfterDrawingItsBorder() {
        GradientTextView text = new GradientTextView(activity, null);
        text.cornerRadius = 4;
        text.strokeWidth = 1;
        show(text, 200, 50);
        // The fill gradient is already in place after layout, before any draw.
        assertTrue(text.getPaint().getShader() instanceof LinearGradient);
        text.draw(new Canvas(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888)));
        // Drawing the border changes the paint, and it must be back to FILL afterwards or the text
        // would be drawn as outlines.
        assertEquals(Paint.Style.FILL, text.getPaint().getStyle());
    }

    @Test
    public void jumpTextSpansEveryCharacter() {
        TextJumpView text = new TextJumpView(activity, null);
        text.setText("abc");
        text.startJump();
        Spanned spanned = (Spanned) text.getText();
        // The three letters of "abc" must each carry their own JumpSpan, so exactly three spans
        // are found.
        assertEquals(3, spanned.getSpans(0, 3, TextJump.JumpSpan.class).length);
    }

    @Test
    public void shimmerMovesItsGradient() {
        MyShimmerTextView text = show(new MyShimmerTextView(activity, null), 200, 50);
        text.setText("shine");
        text.setVisible(true);
        text.draw(new Canvas(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888)));
        Matrix m = new Matrix();
        text.gradient.getLocalMatrix(m);
        float[] v = new float[9];
        m.getValues(v);
        // After one draw the gradient's local matrix is expected to have moved 20 pixels along x.
        assertEquals(20f, v[Matrix.MTRANS_X], 0f);
        // The paint must still use that same gradient object, not a copy, so moving its matrix
        // shows in the text.
        assertSame(text.gradient, text.getPaint().getShader());
    }

    @Test
    public void strokeTextReadsItsAttributes() {
        StrokeTextView text = new StrokeTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(res.R.attr.strokeColor, "#FF00FF00").addAttribute(res.R.attr.strokeWidth, "4").build());
        // The stroke styling is applied to the inner textView, not to the outer StrokeTextView.
        assertEquals(0xFF00FF00, text.textView.getCurrentTextColor());
        assertEquals(Paint.Style.STROKE, text.textView.getPaint().getStyle());
        assertEquals(4f, text.textView.getPaint().getStrokeWidth(), 0f);
    }

    @Test
    public void zoomViewDragsAndPinches() {
        ZoomView zoom = show(new ZoomView(activity, null), 300, 300);
        zoom.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        zoom.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 140));
        // A one-finger drag from (100,100) to (130,140) moves the view by the delta, 30 by 40.
        assertEquals(30f, zoom.getTranslationX(), 0f);
        assertEquals(40f, zoom.getTranslationY(), 0f);
        // Pointer index 1 is packed into the action, which marks the second finger going down.
        zoom.onTouchEvent(two(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 0));
        // Pointer 0 stays at the origin, so the finger spread grows from 50 to 100, a scale of 2.
        zoom.onTouchEvent(two(MotionEvent.ACTION_MOVE, 100, 0));
        assertEquals(2f, zoom.getScaleX(), 0.001f);
        // fingers held still after a twist: scale and angle follow them, not the number of events
        zoom.onTouchEvent(two(MotionEvent.ACTION_MOVE, 0, 100));
        // At (0,100) the spread is still 100, so the scale stays 2 however many times the same
        // event arrives.
        zoom.onTouchEvent(two(MotionEvent.ACTION_MOVE, 0, 100));
        assertEquals(2f, zoom.getScaleX(), 0.001f);
        assertEquals(-270f, zoom.getRotation(), 0.001f);
    }

    /**
     * Builds a two-pointer event: pointer 0 keeps default coordinates at (0,0) and pointer 1, with
     * id 1, sits at (x,y).
     */
    public static MotionEvent two(int action, float x, float y) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[1].x = x;
        coords[1].y = y;
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
