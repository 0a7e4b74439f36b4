/*
 * Copies view ids from the res.R class into named constants, so code that finds views by id, for
 * example through ViewFinder.find, reads them from one class. The constants are grouped by name
 * prefix.
 */
package app.ui.binding;

import res.R;

public final class ViewIds {
    /**
     * The banner ids: the banner, its head, and its top, middle, bottom and footer layouts.
     */
    public static final int banner = R.id.banner;
    public static final int bannerBottomLayout = R.id.bannerBottomLayout;
    public static final int bannerFooterLayout = R.id.bannerFooterLayout;
    public static final int bannerHead = R.id.bannerHead;
    public static final int bannerMiddleLayout = R.id.bannerMiddleLayout;
    public static final int bannerTopLayout = R.id.bannerTopLayout;
    /**
     * Ids of the empty-refresh views.
     */
    public static final int emptyRecycler = R.id.emptyRecycler;
    public static final int emptyRefreshLayout = R.id.emptyRefreshLayout;
    public static final int emptyView = R.id.emptyView;
    /**
     * The One to Four suffixes pair up across the icon, item and title ids, so slot n uses iconN,
     * itemN and titleN; labels stop at Three.
     */
    public static final int iconFour = R.id.iconFour;
    public static final int iconOne = R.id.iconOne;
    public static final int iconThree = R.id.iconThree;
    public static final int iconTwo = R.id.iconTwo;
    public static final int itemFour = R.id.itemFour;
    public static final int itemOne = R.id.itemOne;
    public static final int itemThree = R.id.itemThree;
    public static final int itemTwo = R.id.itemTwo;
    public static final int labelOne = R.id.labelOne;
    public static final int labelThree = R.id.labelThree;
    public static final int labelTwo = R.id.labelTwo;
    /**
     * Ids of the refresh-list views.
     */
    public static final int refreshListHead = R.id.refreshListHead;
    public static final int refreshListLayout = R.id.refreshListLayout;
    public static final int refreshListRecycler = R.id.refreshListRecycler;
    /**
     * Ids of the tab views; the Second ids form a second indicator and pager pair.
     */
    public static final int tabHead = R.id.tabHead;
    public static final int tabIndicator = R.id.tabIndicator;
    public static final int tabPager = R.id.tabPager;
    public static final int tabSecondIndicator = R.id.tabSecondIndicator;
    public static final int tabSecondPager = R.id.tabSecondPager;
    public static final int titleFour = R.id.titleFour;
    public static final int titleOne = R.id.titleOne;
    public static final int titleThree = R.id.titleThree;
    public static final int titleTwo = R.id.titleTwo;
}
