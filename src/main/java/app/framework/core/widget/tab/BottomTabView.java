/*
 * A horizontal LinearLayout of equal-width text tabs built from TabItems. setTabs rebuilds the
 * children and selects tab 0. A tap on a tab selects it and then calls the listener with its
 * position, on every tap, the current tab included. setCurrentTab restyles every tab: its selected
 * state, text color and top icon.
 */
package app.framework.core.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** A bottom bar of tabs; a tap selects the tab and tells the listener. */
public class BottomTabView extends LinearLayout {

    public interface OnTabReselectedListener {
        void onTabReselected(int position);
    }

    private List<TabItem> tabs;
    private OnTabReselectedListener listener;

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabs(List<TabItem> items) {
        tabs = items;
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(items.get(i).title);
            tab.setGravity(Gravity.CENTER);
            final int position = i;
            tab.setOnClickListener(v -> {
                setCurrentTab(position);
                if (listener != null) listener.onTabReselected(position);
            });
            // Width 0 with weight 1 gives every tab an equal share of the bar.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Selecting here does not call the listener, so the first selection is silent.
        setCurrentTab(0);
    }

    public void setOnTabReselectedListener(OnTabReselectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            // Children and tabs match by index because setTabs creates them together, so setTabs
            // must run before any call that finds children.
            TabItem item = tabs.get(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? Color.rgb(255, 87, 34) : Color.DKGRAY);
            // Puts the item's selected or normal drawable above the text, at its intrinsic size.
            tab.setCompoundDrawablesWithIntrinsicBounds(null, i == position ? item.selected : item.normal, null, null);
        }
    }
}
