/*
 * Checks the gesture lock end to end. A pattern drawn twice in CreateGestureActivity is stored.
 * GestureLoginActivity then rejects a different pattern with an error message and accepts the
 * stored one by starting MainActivity and finishing.
 */
package com.norbeno.frameworklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.ixvolia.mojinclx.main.MainActivity;
import com.norbeno.frameworklib.widget.lock.activity.CreateGestureActivity;
import com.norbeno.frameworklib.widget.lock.activity.GestureLoginActivity;
import com.norbeno.frameworklib.widget.lock.widget.LockPatternView;

import app.framework.core.Ids;
import app.framework.core.Strings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GestureLoginActivityTest {

    /**
     * Feeds the LockPatternView touches through cell centres on a 3 by 3 grid; cells must not be
     * empty, or the index below fails.
     */
    private static void draw(Activity a, int... cells) {
        LockPatternView v = a.findViewById(Ids.lockPatternView);
        // Each cell is a third of the view's shorter side; cell c sits at column c % 3 and row c /
        // 3, so with a size of 100, cell 5 is touched at (250, 150).
        float size = Math.min(v.getWidth(), v.getHeight()) / 3f;
        // Sends cells.length + 1 events: DOWN on the first cell, MOVE on each following cell, then
        // UP on the last cell again. For example, 0,1,2,5 gives DOWN 0, MOVE 1, MOVE 2, MOVE 5, UP
        // 5.
        for (int i = 0; i <= cells.length; i++) {
            int c = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (c % 3 + 0.5f) * size, (c / 3 + 0.5f) * size, 0));
        }
    }

    @Test
    public void unlocksOnlyWithTheStoredGesture() {
        CreateGestureActivity create = Robolectric.buildActivity(CreateGestureActivity.class).setup().get();
        // The same pattern twice, once to enter it and once to confirm it.
        draw(create, 0, 1, 2, 5);
        draw(create, 0, 1, 2, 5);
        assertEquals("手势密码设置成功", ShadowToast.getTextOfLatestToast());

        GestureLoginActivity a = Robolectric.buildActivity(GestureLoginActivity.class).setup().get();
        // The login screen consumes Back, so onKeyDown returns true.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        draw(a, 0, 1, 2, 4);
        // Ending on cell 4 instead of 5 shows the gesture_error string in messageTv.
        assertEquals(a.getString(Strings.gesture_error), ((TextView) a.findViewById(Ids.messageTv)).getText().toString());
        draw(a, 0, 1, 2, 5);
        assertEquals("解锁成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
