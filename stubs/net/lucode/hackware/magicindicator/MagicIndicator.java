// Stand-in for MagicIndicator (not served): a frame that shows one CommonNavigator and hands it the pager's events.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {
    private CommonNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes only a CommonNavigator, where the library takes any IPagerNavigator, and never
     * detaches the previous navigator.
     */
    public void setNavigator(CommonNavigator navigator) {
        removeAllViews();
        this.navigator = navigator;
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        navigator.build();
    }

    public CommonNavigator getNavigator() {
        return navigator;
    }

    public void onPageScrolled(int position, float offset, int offsetPixels) {
        if (navigator != null) navigator.onPageScrolled(position, offset, offsetPixels);
    }

    public void onPageSelected(int position) {
        if (navigator != null) navigator.onPageSelected(position);
    }

    public void onPageScrollStateChanged(int state) {
        if (navigator != null) navigator.onPageScrollStateChanged(state);
    }
}
