// Stand-in (MagicIndicator is not served): gives a CommonNavigator its tab count, title cells and line.
package ui.tab;

import android.content.Context;

public abstract class TabPagerAdapter {
    public abstract int getCount();

    public abstract TabScrollListener createPageTransition(Context context, int index);

    public abstract PageChangeListener createPageListener(Context context);
}
