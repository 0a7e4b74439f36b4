// Stand-in (MagicIndicator is not served): the line under the tabs, following the pager.
package ui.tab;

import android.view.View;

import java.util.List;

public interface PageChangeListener {
    void onPositionDataProvide(List<View> titles);

    void onPageScrolled(int position, float offset, int offsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
