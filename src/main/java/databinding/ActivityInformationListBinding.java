/*
 * View binding for hair_activity_information_list. It inflates the layout without a parent and
 * finds the pager and its indicator by id once. The binding does not connect them; the caller
 * links the indicator to the pager.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.ixvolia.meifaxj.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** View binding of layout hair_activity_information_list. */
public final class ActivityInformationListBinding {
    private final View root;
    public final ViewPager viewPager;
    public final MagicIndicator magicIndicator;

    private ActivityInformationListBinding(View v) {
        root = (View) v;
        viewPager = v.findViewById(R.id.viewPager);
        magicIndicator = v.findViewById(R.id.magicIndicator);
    }

    public static ActivityInformationListBinding inflate(LayoutInflater inflater) {
        return new ActivityInformationListBinding(inflater.inflate(R.layout.hair_activity_information_list, null, false));
    }

    public View getRoot() {
        return root;
    }
}
