/*
 * Collects layout resource ids from the res.R class into named constants, so screen code reads
 * them from one class.
 */
package app.ui.binding;

import res.R;

public final class LayoutIds {
    public static final int bannerList = R.layout.ui_banner_list;
    public static final int emptyRefresh = R.layout.ui_empty_refresh;
    public static final int refreshList = R.layout.ui_refresh_list;
    public static final int tabPager = R.layout.ui_tab_pager;
    public static final int tripleText = R.layout.ui_triple_text;
}
