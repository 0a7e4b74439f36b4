/*
 * Wraps an inflated banner-list layout and holds typed references to its RelativeLayout root and
 * six child views, so callers read fields instead of repeating lookups. The inflate overloads
 * inflate LayoutIds.bannerList, attach it to a parent if asked, and hand the view to bind. bind
 * looks up each child by id in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first id that came back null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import app.ui.binding.ViewFinder;

import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.youth.banner.Banner;

import app.ui.binding.LayoutIds;
import app.ui.binding.ViewIds;

public final class BannerListBinding implements ViewBinding {

    public final RelativeLayout root;
    public final LinearLayout topLayout;
    public final Banner banner;
    public final LinearLayout middleLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayout footerLayout;
    public final NormalHeadView headView;

    /**
     * Every field is final and set only here, so a binding never changes which views it points at;
     * bind only ever passes non-null views.
     */
    public BannerListBinding(RelativeLayout root, LinearLayout topLayout, Banner banner, LinearLayout middleLayout, LinearLayout bottomLayout, LinearLayout footerLayout, NormalHeadView headView) {
        this.root = root;
        this.topLayout = topLayout;
        this.banner = banner;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.headView = headView;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static BannerListBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to take layout parameters from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static BannerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean addToParent) {
        // With attachToRoot false the inflater returns the layout root itself rather than the
        // parent, and parent still supplies layout parameters. When addToParent is true, parent
        // must be non-null or addView throws.
        View view = inflater.inflate(LayoutIds.bannerList, parent, false);
        if (addToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BannerListBinding bind(View view) {
        // id is overwritten before each lookup, so after a failed lookup it still holds that
        // view's id. For example, if topLayout and banner resolve but middleLayout is null, the
        // message names ViewIds.bannerMiddleLayout. Footer is checked before bottom, so when both
        // are missing the footer id is the one reported.
        int id = ViewIds.bannerTopLayout;
        LinearLayout topLayout = (LinearLayout) ViewFinder.find(view, id);
        if (topLayout != null) {
            id = ViewIds.banner;
            Banner banner = (Banner) ViewFinder.find(view, id);
            if (banner != null) {
                id = ViewIds.bannerMiddleLayout;
                LinearLayout middleLayout = (LinearLayout) ViewFinder.find(view, id);
                if (middleLayout != null) {
                    id = ViewIds.bannerFooterLayout;
                    LinearLayout footerLayout = (LinearLayout) ViewFinder.find(view, id);
                    if (footerLayout != null) {
                        id = ViewIds.bannerBottomLayout;
                        LinearLayout bottomLayout = (LinearLayout) ViewFinder.find(view, id);
                        if (bottomLayout != null) {
                            id = ViewIds.bannerHead;
                            NormalHeadView headView = (NormalHeadView) ViewFinder.find(view, id);
                            if (headView != null) {
                                // The root cast throws ClassCastException if the view passed in is
                                // not a RelativeLayout. Each child cast does the same if its id
                                // points at a different view type.
                                return new BannerListBinding((RelativeLayout) view, topLayout, banner, middleLayout, bottomLayout, footerLayout, headView);
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when some lookup returned null. getResourceName turns the
        // numeric id into its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
