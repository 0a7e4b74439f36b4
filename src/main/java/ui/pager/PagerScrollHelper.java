/*
 * Turns ViewPager scroll callbacks into per-page enter and leave progress plus selected and
 * deselected events for a ScrollListener. While the pager moves, onPageScrolled splits the
 * combined position into a leaving page and an entering page; once it is idle, it settles every
 * page, with the current one fully entered and selected and the rest fully left and deselected.
 * scrollProgress and deselectedFlags record what has been reported for each page so that repeated
 * reports can be skipped. setPageCount must come before any scroll events because every loop runs
 * over the indices below pageCount.
 */
package ui.pager;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.viewpager.widget.ViewPager;

/**
 * 根据 ViewPager 的滚动状态和偏移，向监听器分发各页的移入、滚出、选中和取消选中事件
 */
public class PagerScrollHelper {
    public ScrollListener listener;
    public int currentPosition;
    public int lastPosition;
    /**
     * True after markDeselected and false after markSelected, so a page gets onDeselected once
     * until it is selected again or the flags are cleared.
     */
    public SparseBooleanArray deselectedFlags = new SparseBooleanArray();
    /**
     * Per-page progress where 1 means fully left; an enter of 0.3 stores 0.7, and a page with no
     * entry reads as 0.
     */
    public SparseArray<Float> scrollProgress = new SparseArray<>();
    /**
     * Position plus offset from the previous onPageScrolled call, used to find the direction and
     * to drop repeated calls.
     */
    public float lastScrollPosition;
    public int pageCount;
    public boolean smoothScroll;
    public int scrollState;


    /**
     * 分发移入事件
     */
    public final void dispatchEnter(int index, float enterPercent, boolean leftToRight, boolean forceDispatch) {
        // Reports only while smooth scrolling or dragging, for the current page, or when forced.
        // The stored progress is what remains: 1 - enterPercent.
        if (smoothScroll || index == currentPosition || scrollState == ViewPager.SCROLL_STATE_DRAGGING || forceDispatch) {
            if (listener != null) {
                listener.onEnter(index, pageCount, enterPercent, leftToRight);
            }
            scrollProgress.put(index, 1 - enterPercent);
        }
    }

    /**
     * 分发滚出事件
     */
    public final void dispatchLeave(int index, float leavePercent, boolean leftToRight, boolean forceDispatch) {
        // Like dispatchEnter, but keyed on lastPosition; the neighbours of the current page also
        // keep reporting until their stored progress reaches 1.
        if (smoothScroll || index == lastPosition
                || scrollState == ViewPager.SCROLL_STATE_DRAGGING
                || (index == currentPosition - 1 || index == currentPosition + 1) && scrollProgress.get(index, 0f) != 1f
                || forceDispatch) {
            if (listener != null) {
                listener.onLeave(index, pageCount, leavePercent, leftToRight);
            }
            scrollProgress.put(index, leavePercent);
        }
    }


    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Moving from 1.0 to 1.4 gives true; moving from 1.4 back to 1.1 gives false.
        boolean leftToRight = lastScrollPosition <= position + positionOffset;
        if (this.scrollState != ViewPager.SCROLL_STATE_IDLE) {
            //滚动中
            if (position + positionOffset == this.lastScrollPosition) {
                return;
            }
            int curPosition;
            int nextPosition;
            boolean normalDispatch;
            // An offset of 0 while moving forward treats the page before as the one leaving.
            if (positionOffset == 0f && leftToRight) {
                curPosition = position;
                nextPosition = position - 1;
                normalDispatch = false;
            } else {
                curPosition = position;
                nextPosition = position + 1;
                normalDispatch = true;
            }


            // Pages outside the leaving and entering pair are forced to fully left, so pages
            // passed over by a long scroll keep no partial progress.
            for (int i = 0; i < pageCount; i++) {
                if (i != curPosition && i != nextPosition) {
                    if (scrollProgress.get(i, 0f) != 1f) {
                        dispatchLeave(i, 1, leftToRight, true);
                    }
                }
            }

            // Forward at position 2 with offset 0.3, page 2 leaves at 0.3 and page 3 enters at
            // 0.3; backward with offset 0.7, page 3 leaves at 0.3 and page 2 enters at 0.3.
            if (normalDispatch) {
                if (leftToRight) {
                    dispatchLeave(curPosition, positionOffset, leftToRight, false);
                    dispatchEnter(nextPosition, positionOffset, leftToRight, false);
                } else {
                    dispatchLeave(nextPosition, 1 - positionOffset, leftToRight, false);
                    dispatchEnter(curPosition, 1 - positionOffset, leftToRight, false);
                }
            } else {
                //偏移为 0 时，前一页滚出、当前页移入
                dispatchLeave(nextPosition, 1 - positionOffset, leftToRight, false);
                dispatchEnter(curPosition, 1 - positionOffset, leftToRight, false);
            }
        } else {
            // When idle, each other page goes through markDeselected if its flag is not set and is
            // settled at progress 1. The current page always gets a forced enter of 1 and
            // markSelected.
            for (int i = 0; i < pageCount; i++) {
                //非当前页
                if (i != currentPosition) {
                    if (!deselectedFlags.get(i)) {
                        markDeselected(i);
                    }
                    if (scrollProgress.get(i, 0f) != 1f) {
                        dispatchLeave(i, 1, false, true);
                    }
                }
            }
            dispatchEnter(currentPosition, 1, false, true);
            markSelected(currentPosition);
        }

        // Saved last so that the next call compares against this one.
        lastScrollPosition = position + positionOffset;
    }

    public void selectPosition(int position) {
        // lastPosition lets dispatchLeave keep reporting the page that was just left.
        lastPosition = currentPosition;
        currentPosition = position;
        // The chosen page goes through markSelected and the others through markDeselected, the
        // same as the idle branch of onPageScrolled.
        markSelected(position);
        for (int i = 0; i < pageCount; i++) {
            if (i != currentPosition) {
                if (!deselectedFlags.get(i)) {
                    markDeselected(i);
                }
            }
        }
    }

    /**
     * Any state other than SCROLL_STATE_IDLE makes onPageScrolled report partial progress, while
     * idle makes it settle all pages.
     */
    public void setScrollState(int state) {
        this.scrollState = state;
    }

    public int getScrollState() {
        return this.scrollState;
    }

    public void setListener(ScrollListener listener) {
        this.listener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Clearing the flag lets the page receive onDeselected again later.
     */
    public final void markSelected(int position) {
        if (listener != null) {
            listener.onSelected(position, pageCount);
        }
        deselectedFlags.put(position, false);
    }

    public final void markDeselected(int position) {
        if (listener != null) {
            listener.onDeselected(position, pageCount);
        }
        deselectedFlags.put(position, true);
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        //清除之前的状态
        deselectedFlags.clear();;
        scrollProgress.clear();
    }

    /**
     * When true, dispatchEnter and dispatchLeave report any page they are given, not only the
     * current, last or neighbouring ones.
     */
    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    /**
     * The percent values passed here range from 0 to 1, and total is the current pageCount.
     */
    public interface ScrollListener {
        void onEnter(int position, int total, float enterPercent, boolean leftToRight);

        void onLeave(int position, int total, float leavePercent, boolean leftToRight);

        void onSelected(int position, int total);

        void onDeselected(int position, int total);
    }
}
