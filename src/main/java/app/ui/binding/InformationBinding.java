/*
 * Inflates the information-tab layout and caches its root and three child views found by id; the
 * private constructor leaves inflate as the only way to build one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.ixvolia.meifaxj.R;
import net.lucode.hackware.magicindicator.MagicIndicator;
import widget.StateView;

/** View binding of layout hair_fragment_information_tab. */
public final class InformationBinding {
    private final View root;
    public final StateView refreshView;
    public final ViewPager viewPager;
    public final MagicIndicator indicator;

    private InformationBinding(View v) {
        root = v;
        refreshView = v.findViewById(R.id.refreshView);
        viewPager = v.findViewById(R.id.viewPager);
        indicator = v.findViewById(R.id.indicator);
    }

    public static InformationBinding inflate(LayoutInflater inflater) {
        // With a null parent the root comes back unattached, and LayoutInflater ignores the
        // layout_ attributes on its top element.
        return new InformationBinding(inflater.inflate(R.layout.hair_fragment_information_tab, null, false));
    }

    public View getRoot() {
        return root;
    }
}
