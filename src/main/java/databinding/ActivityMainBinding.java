/*
 * View binding for activity_main. It inflates the layout unattached and resolves the report entry,
 * tab bar and pager by id in the constructor. Callers show getRoot().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.base.framework.ui.tab.FragmentTabWidget;
import com.ixvolia.meifaxj.R;

/** View binding of activity_main: the report entry, the tab bar and the pager. */
public final class ActivityMainBinding {

    private final View root;
    /**
     * Typed LinearLayout, so the lay_report view must be a LinearLayout or a subclass; otherwise
     * this assignment throws ClassCastException.
     */
    public final LinearLayout layReport;
    public final FragmentTabWidget tabWidget;
    public final ViewPager viewPager;

    private ActivityMainBinding(View root) {
        this.root = root;
        layReport = root.findViewById(R.id.lay_report);
        tabWidget = root.findViewById(R.id.tab_widget);
        viewPager = root.findViewById(R.id.view_pager);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    public View getRoot() {
        return root;
    }
}
