/*
 * Binds the tabPager layout, whose LinearLayout root holds a head view and two MagicIndicator and
 * ViewPager pairs. inflate inflates LayoutIds.tabPager, optionally attaches it and calls bind.
 * bind resolves the indicator, pager, head, second indicator and second pager in that order. The
 * first null lookup stops the chain and raises a NullPointerException naming that id; otherwise
 * all five views and the root go into a binding whose fields never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import app.ui.binding.ViewFinder;

import com.norbeno.frameworklib.widget.head.NormalHeadView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.ui.binding.LayoutIds;
import app.ui.binding.ViewIds;

public final class TabPagerBinding implements ViewBinding {

    public final LinearLayout root;
    public final MagicIndicator indicator;
    public final ViewPager pager;
    public final NormalHeadView headView;
    public final MagicIndicator secondIndicator;
    public final ViewPager secondPager;

    /**
     * There are two MagicIndicator and two ViewPager parameters, so swapped arguments still
     * compile. bind passes the first pair before the second.
     */
    public TabPagerBinding(LinearLayout root, MagicIndicator indicator, ViewPager pager, NormalHeadView headView, MagicIndicator secondIndicator, ViewPager secondPager) {
        this.root = root;
        this.indicator = indicator;
        this.pager = pager;
        this.headView = headView;
        this.secondIndicator = secondIndicator;
        this.secondPager = secondPager;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static TabPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean addToParent) {
        // parent only supplies layout parameters here. Attaching happens below when addToParent is
        // true, and it requires a non-null parent.
        View view = inflater.inflate(LayoutIds.tabPager, parent, false);
        if (addToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TabPagerBinding bind(View view) {
        // Each lookup first stores its id. For example, a missing secondIndicator leaves id at
        // ViewIds.tabSecondIndicator, and secondPager is never searched.
        int id = ViewIds.tabIndicator;
        MagicIndicator indicator = (MagicIndicator) ViewFinder.find(view, id);
        if (indicator != null) {
            id = ViewIds.tabPager;
            ViewPager pager = (ViewPager) ViewFinder.find(view, id);
            if (pager != null) {
                id = ViewIds.tabHead;
                NormalHeadView headView = (NormalHeadView) ViewFinder.find(view, id);
                if (headView != null) {
                    id = ViewIds.tabSecondIndicator;
                    MagicIndicator secondIndicator = (MagicIndicator) ViewFinder.find(view, id);
                    if (secondIndicator != null) {
                        id = ViewIds.tabSecondPager;
                        ViewPager secondPager = (ViewPager) ViewFinder.find(view, id);
                        if (secondPager != null) {
                            return new TabPagerBinding((LinearLayout) view, indicator, pager, headView, secondIndicator, secondPager);
                        }
                    }
                }
            }
        }
        // This is reached only after a null lookup; the resource name makes the message readable
        // instead of a bare number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
