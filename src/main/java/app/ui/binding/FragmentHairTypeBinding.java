/*
 * Inflates layout hair_activity_photo with no parent and keeps the root, its ViewPager and its
 * MagicIndicator. The views are looked up once by id and exposed as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.ixvolia.meifaxj.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** View binding of layout hair_activity_photo. */
public final class FragmentHairTypeBinding {
    private final View root;
    public final ViewPager viewPager;
    public final MagicIndicator magicIndicator;

    private FragmentHairTypeBinding(View v) {
        root = v;
        viewPager = v.findViewById(R.id.viewPager);
        magicIndicator = v.findViewById(R.id.magicIndicator);
    }

    public static FragmentHairTypeBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout parameters apply only after the caller attaches it.
        return new FragmentHairTypeBinding(inflater.inflate(R.layout.hair_activity_photo, null, false));
    }

    public View getRoot() {
        return root;
    }
}
