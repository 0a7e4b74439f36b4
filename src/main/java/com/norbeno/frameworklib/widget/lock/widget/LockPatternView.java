/*
 * Turns touches into an ordered list of distinct cells. A down event clears the pad and reports
 * the start, each down or move point near a dot adds that cell once, and an up event hands a copy
 * of the list to the listener. The grid is drawn in the top-left square sized by the shorter side,
 * and clears can be posted with a delay and cancelled.
 */
package com.norbeno.frameworklib.widget.lock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A 3 x 3 gesture pad: a finger drawn across the dots makes a pattern of cells. */
public class LockPatternView extends View {

    public static final class Cell {
        public final int row;
        public final int column;

        Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getIndex() {
            // Cells are numbered row by row from 0 to 8, so row 1, column 2 is 5.
            return row * 3 + column;
        }
    }

    public enum PatternState {
        DEFAULT, ERROR
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternComplete(List<Cell> cells);
    }

    private final List<Cell> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One shared runnable, so removeCallbacks in cancelClearPattern finds the one that
     * clearPattern posted.
     */
    private final Runnable clearRunnable = this::clearNow;
    private OnPatternListener listener;
    private PatternState state = PatternState.DEFAULT;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /**
     * Only the drawing colour depends on the state, and clearNow puts it back to DEFAULT.
     */
    public void setPattern(PatternState state) {
        this.state = state;
        invalidate();
    }

    public void clearPattern(long delayMillis) {
        postDelayed(clearRunnable, delayMillis);
    }

    public void cancelClearPattern() {
        removeCallbacks(clearRunnable);
    }

    private void clearNow() {
        pattern.clear();
        state = PatternState.DEFAULT;
        invalidate();
    }

    private float cellSize() {
        // Cells are squares a third of the shorter side, so a 900 x 1200 view has 300 px cells.
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private void hit(float x, float y) {
        float size = cellSize();
        int column = (int) (x / size);
        int row = (int) (y / size);
        // A point counts only within 0.35 of a cell size from that cell's centre. With 300 px
        // cells, (420, 130) falls in column 1, row 0, whose centre is (450, 150); it is 36 px
        // away, under the 105 limit, so it hits. Points in the gaps between dots are ignored.
        if (size <= 0 || row < 0 || row > 2 || column < 0 || column > 2
                || Math.hypot(x - (column + 0.5f) * size, y - (row + 0.5f) * size) > size * 0.35f) {
            return;
        }
        // A cell already in the pattern is not added again.
        for (Cell c : pattern) {
            if (c.row == row && c.column == column) {
                return;
            }
        }
        pattern.add(new Cell(row, column));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch discards the previous drawing and the error colour at once.
                clearNow();
                if (listener != null) {
                    listener.onPatternStart();
                }
                hit(event.getX(), event.getY());
                // Returning true on down keeps the move and up events coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                hit(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null && !pattern.isEmpty()) {
                    // The copy lets the listener keep the list after the next touch clears the
                    // pattern. An empty drawing reports nothing.
                    listener.onPatternComplete(new ArrayList<>(pattern));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = cellSize();
        int color = state == PatternState.ERROR ? Color.parseColor("#f4333c") : Color.parseColor("#FF5A8C");
        // The stroke width scales with the cell and is used for the connecting lines; the paint's
        // default fill style fills the circles.
        paint.setStrokeWidth(size / 20);
        for (int i = 0; i < 9; i++) {
            paint.setColor(Color.parseColor("#a5a5a5"));
            // Draws nine grey base dots with a radius of 0.12 cell.
            canvas.drawCircle((i % 3 + 0.5f) * size, (i / 3 + 0.5f) * size, size * 0.12f, paint);
        }
        paint.setColor(color);
        for (int i = 0; i < pattern.size(); i++) {
            Cell c = pattern.get(i);
            // Selected dots are drawn larger, in the state colour, each joined by a line to the
            // one drawn before it.
            canvas.drawCircle((c.column + 0.5f) * size, (c.row + 0.5f) * size, size * 0.18f, paint);
            if (i > 0) {
                Cell p = pattern.get(i - 1);
                canvas.drawLine((p.column + 0.5f) * size, (p.row + 0.5f) * size, (c.column + 0.5f) * size, (c.row + 0.5f) * size, paint);
            }
        }
    }
}
