/*
 * Lays out one equal-width TextView per PageInfo in a horizontal row. setTabItems rebuilds the row
 * and clears the selection, and setCurrentTab highlights by index. A tap selects its tab, then
 * reports the index to the listener. items holds the pages in the same order as the children, so
 * an index from indexOfTab addresses the matching tab view.
 */
package com.base.framework.ui.tab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.tabs.PageInfo;

/** Bottom tab bar: one titled tab per page; a tap reports its index and highlights it. */
public class FragmentTabWidget extends LinearLayout {

    public interface OnTabReselectedListener {
        void onTabReselected(int index);
    }

    private final List<PageInfo> items = new ArrayList<>();
    private OnTabReselectedListener listener;
    /**
     * -1 means no tab is selected; each rebuild resets it to -1.
     */
    private int currentTab = -1;

    public FragmentTabWidget(Context context) {
        this(context, null);
    }

    public FragmentTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabItems(List<PageInfo> tabItems) {
        removeAllViews();
        items.clear();
        // The pages are copied into items, so later changes to the caller's list do not change the
        // tabs.
        items.addAll(tabItems);
        for (int i = 0; i < tabItems.size(); i++) {
            PageInfo item = tabItems.get(i);
            TextView tab = new TextView(getContext());
            tab.setText(item.title);
            tab.setTag(item.tag);
            tab.setGravity(Gravity.CENTER);
            // Raw pixels: 24 above and 24 below the text.
            tab.setPadding(0, 24, 0, 24);
            // An icon id of 0 means no icon; otherwise it is drawn above the text.
            if (item.icon != 0) {
                tab.setCompoundDrawablesWithIntrinsicBounds(0, item.icon, 0, 0);
            }
            final int index = i;
            // The listener is read at tap time, so one set after setTabItems still gets taps; it
            // fires even when the tapped tab is already current.
            tab.setOnClickListener(v -> {
                setCurrentTab(index);
                if (listener != null) {
                    listener.onTabReselected(index);
                }
            });
            // Width 0 with weight 1 splits the row equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        currentTab = -1;
    }

    public void setOnTabReselectedListener(OnTabReselectedListener listener) {
        this.listener = listener;
    }

    /**
     * There is no range check: an index outside 0 to count-1 clears every highlight but is still
     * stored as current.
     */
    public void setCurrentTab(int index) {
        currentTab = index;
        for (int i = 0; i < getChildCount(); i++) {
            // Expects every child to be a TextView, which holds while only setTabItems adds
            // children.
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == index);
            tab.setTextColor(i == index ? Color.parseColor("#FF5A8C") : Color.parseColor("#666666"));
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int indexOfTab(String tag) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).tag.equals(tag)) {
                return i;
            }
        }
        return -1;
    }

    public int getTabCount() {
        return items.size();
    }
}
