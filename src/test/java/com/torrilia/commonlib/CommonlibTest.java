/*
 * Three small widget checks. ZoomView moves with one finger and scales and rotates with two.
 * MineBalanceInfo reads a float back from a Parcel as two-decimal text. An anonymous subclass of
 * a, measured at the full display height, calls only onKeyboardHidden on its listener.
 */
package com.torrilia.commonlib;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.open.c.a;
import com.torrilia.commonlib.bean.MineBalanceInfo;
import com.torrilia.commonlib.ui.widget.zoom.ZoomView;
import com.drameria.yee.common.ui.WidgetsTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonlibTest {

    @Test
    public void oneFingerDragsTheZoomView() {
        ZoomView v = new ZoomView(Robolectric.buildActivity(Activity.class).setup().get());
        v.setInitTranslationX(20);
        // A one-finger drag adds the move to the start offset: 20 + (115 - 100) = 35.
        v.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        v.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 115, 100, 0));
        assertEquals(35f, v.getTranslationX(), 0f);
        // WidgetsTest.two builds two-pointer events: pointer index 1 goes down, then two identical
        // moves follow, after which a scale of 2 and a rotation of -270 degrees are expected.
        v.onTouchEvent(WidgetsTest.two(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 0));
        v.onTouchEvent(WidgetsTest.two(MotionEvent.ACTION_MOVE, 0, 100));
        v.onTouchEvent(WidgetsTest.two(MotionEvent.ACTION_MOVE, 0, 100));
        assertEquals(2f, v.getScaleX(), 0.001f);
        assertEquals(-270f, v.getRotation(), 0.001f);
    }

    @Test
    public void balanceSurvivesAParcelAndReadsRounded() {
        Parcel p = Parcel.obtain();
        // Only a float is written, and rewinding to 0 lets CREATOR read it back; getDiamond is
        // expected to give "12.35".
        p.writeFloat(12.345f);
        p.setDataPosition(0);
        MineBalanceInfo info = MineBalanceInfo.CREATOR.createFromParcel(p);
        assertEquals("12.35", info.getDiamond());
    }

    @Test
    public void keyboardDetectorReportsHiddenKeyboard() {
        List<String> seen = new ArrayList<>();
        // The listener records each callback by name.
        a layout = new a(Robolectric.buildActivity(Activity.class).setup().get()) { };
        layout.keyboardListener = new a.KeyboardListener() {
            @Override
            public void onKeyboardShown(int visibleHeight) {
                seen.add("shown");
            }

            @Override
            public void onKeyboardHidden() {
                seen.add("hidden");
            }
        };
        // Measuring at a width of 100 and exactly the display height yields one hidden callback
        // and no shown one.
        int full = layout.getResources().getDisplayMetrics().heightPixels;
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(full, View.MeasureSpec.EXACTLY));
        assertEquals(List.of("hidden"), seen);
    }
}
