/*
 * Binding for fragment_circle. inflate() casts the unattached top view to LinearLayoutCompat, so
 * that layout's root must be one or the cast throws. The indicator and pager are then found inside
 * it by id.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import res.R;

public final class FragmentCircleBinding {
    private final LinearLayoutCompat root;
    public final MagicIndicator circleIndicator;
    public final ViewPager circleViewPager;

    private FragmentCircleBinding(LinearLayoutCompat root) {
        this.root = root;
        circleIndicator = root.findViewById(R.id.circle_indicator);
        circleViewPager = root.findViewById(R.id.circle_view_pager);
    }

    public static FragmentCircleBinding inflate(LayoutInflater inflater) {
        return new FragmentCircleBinding((LinearLayoutCompat) inflater.inflate(R.layout.fragment_circle, null, false));
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }
}
