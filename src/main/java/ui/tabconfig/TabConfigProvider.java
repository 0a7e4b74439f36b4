package ui.tabconfig;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.tabs.PageInfo;
import app.tabs.TabPagerAdapter;

/** The home screen's tabs: each page in the build is registered at start with its tag, title and icon. */
public final class TabConfigProvider {

    public static final TabConfigProvider instance = new TabConfigProvider();

    private final Map<String, PageInfo> pages = new LinkedHashMap<>();

    private TabConfigProvider() {
    }

    /** Registers the pages of the home screen, in tab order. */
    public void registerTransformers() {
        pages.clear();
        register("hair", "发型", com.ixvolia.meifaxj.R.drawable.hair_tab_icon, () -> app.hair.list.HairFragment.factory.create());
        register("circle", "圈子", com.ixvolia.meifaxj.R.drawable.tab_circle_icon, () -> new app.home.circle.CircleFragment());
        register("mine", "我的", com.ixvolia.meifaxj.R.drawable.tab_mine_icon, () -> new com.ixvolia.userlib.ui.fragment.MineFragment());
    }

    public void register(String tag, String title, int icon, Callable<Fragment> creator) {
        pages.put(tag, new PageInfo(tag, title, icon, creator));
    }

    public List<PageInfo> createTabItems() {
        return new ArrayList<>(pages.values());
    }

    /** Adds one page and its title to the adapter for each tab. */
    public void bindTabTitles(TabPagerAdapter adapter, List<PageInfo> items) {
        for (PageInfo item : items) {
            adapter.addFragment(item.createFragment(), item.title);
        }
    }
}
