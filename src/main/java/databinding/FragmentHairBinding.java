/*
 * View binding for hair_fragment. inflate() creates the layout unattached and the constructor
 * casts the top view to CoordinatorLayout, so the layout's root must be one. Both banner areas are
 * grouped into the nested holders BannerIn and Banner. The other widgets are direct fields, each
 * found by id once and null when absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.ixvolia.meifaxj.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** View binding of layout hair_fragment. */
public final class FragmentHairBinding {
    private final CoordinatorLayout root;
    /**
     * Within this file, Banner means the nested holder below, not a banner widget.
     */
    public final BannerIn hairBannerIn;
    public final Banner hairBanner;
    public final TextView tvTryRecommendMore;
    public final TextView tvUpdateTime;
    public final RecyclerView rvTryHair;
    public final ViewPager viewPager;
    public final MagicIndicator indicator;

    private FragmentHairBinding(View v) {
        root = (CoordinatorLayout) v;
        hairBannerIn = new BannerIn(v);
        hairBanner = new Banner(v);
        tvTryRecommendMore = v.findViewById(R.id.tvTryRecommendMore);
        tvUpdateTime = v.findViewById(R.id.tvUpdateTime);
        rvTryHair = v.findViewById(R.id.rvTryHair);
        viewPager = v.findViewById(R.id.viewPager);
        indicator = v.findViewById(R.id.indicator);
    }

    public static FragmentHairBinding inflate(LayoutInflater inflater) {
        return new FragmentHairBinding(inflater.inflate(R.layout.hair_fragment, null, false));
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * The four entry rows of the banner. They are searched for across the whole root passed in,
     * not inside a sub-view.
     */
    public static final class BannerIn {
        public final LinearLayout layInOne, layInTwo, layInThree, layInFour;

        BannerIn(View v) {
            layInOne = v.findViewById(R.id.layInOne);
            layInTwo = v.findViewById(R.id.layInTwo);
            layInThree = v.findViewById(R.id.layInThree);
            layInFour = v.findViewById(R.id.layInFour);
        }
    }

    /**
     * The banner container and its animated background, found the same way across the whole root.
     */
    public static final class Banner {
        public final ConstraintLayout viewHomeBanner;
        public final View ivAnimBg;

        Banner(View v) {
            viewHomeBanner = v.findViewById(R.id.viewHomeBanner);
            ivAnimBg = v.findViewById(R.id.ivAnimBg);
        }
    }
}
