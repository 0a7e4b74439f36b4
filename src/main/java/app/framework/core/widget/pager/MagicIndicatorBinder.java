/*
 * Wraps the program's IndicatorCommonNavigator in a step-by-step setup: construct it with the
 * titles, pager and indicator, optionally set text sizes and padding, then call build.
 */
package app.framework.core.widget.pager;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.drameria.yee.common.ui.tabadaper.IndicatorCommonNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.List;

/** Puts the tab titles of a pager on its indicator (the program's indicator navigator). */
public class MagicIndicatorBinder extends IndicatorCommonNavigator {

    public MagicIndicatorBinder(Activity activity, List<String> titles, ViewPager pager, MagicIndicator indicator, boolean adjustMode) {
        super(activity, titles, pager, indicator);
    }

    public MagicIndicatorBinder(Activity activity, String[] titles, ViewPager pager, MagicIndicator indicator) {
        super(activity, titles, pager, indicator);
    }

    /**
     * Stores both sizes in fields inherited from IndicatorCommonNavigator.
     */
    public void setTextSize(int normal, int selected) {
        normalTextSize = normal;
        selectedTextSize = selected;
    }

    /**
     * Stores the left and right padding in fields inherited from the navigator.
     */
    public void setPadding(int left, int right) {
        leftPadding = left;
        rightPadding = right;
    }

    /**
     * Sets up the navigator by running the inherited initNavigator.
     */
    public void build() {
        initNavigator();
    }
}
