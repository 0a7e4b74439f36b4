package app.tabs;

import androidx.fragment.app.Fragment;

import java.util.concurrent.Callable;

/** One page of a tab host: its tag, title, icon and how its fragment is made. */
public final class PageInfo {

    public final String tag;
    public final String title;
    public final int icon;
    public final Callable<Fragment> creator;

    public PageInfo(String tag, String title, int icon, Callable<Fragment> creator) {
        this.tag = tag;
        this.title = title;
        this.icon = icon;
        this.creator = creator;
    }

    public Fragment createFragment() {
        try {
            return creator.call();
        } catch (Exception e) {
            throw new IllegalStateException("page " + tag, e);
        }
    }
}
