/*
 * Binds a four-entry menu layout in which each entry has an ImageView icon, a LinearLayout item
 * and a TextView title, each held as its own final field. Only bind is offered, so the caller must
 * supply an already-inflated view whose root is a LinearLayout. bind resolves twelve children in a
 * fixed order: all icons, then all items, then all titles. It stops at the first null and throws
 * an exception naming that view's id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import app.ui.binding.ViewFinder;

import app.ui.binding.ViewIds;

public final class ProfileMenuBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final LinearLayout itemOne;
    public final LinearLayout itemTwo;
    public final LinearLayout itemThree;
    public final LinearLayout itemFour;
    public final TextView titleOne;
    public final TextView titleTwo;
    public final TextView titleThree;
    public final TextView titleFour;

    /**
     * Neighbouring parameters share types, so swapping two ImageView, LinearLayout or TextView
     * arguments still compiles but binds the wrong views. bind passes them in the declared order.
     */
    public ProfileMenuBinding(LinearLayout root, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, LinearLayout itemOne, LinearLayout itemTwo, LinearLayout itemThree, LinearLayout itemFour, TextView titleOne, TextView titleTwo, TextView titleThree, TextView titleFour) {
        this.root = root;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ProfileMenuBinding bind(View view) {
        // id is reassigned before each lookup, so after a failure it names the view that was
        // missing. For example, if all four icons and itemOne resolve but itemTwo is null, the
        // remaining ten lookups are skipped and the message ends with the resource name of
        // ViewIds.itemTwo.
        int id = ViewIds.iconOne;
        ImageView iconOne = (ImageView) ViewFinder.find(view, id);
        if (iconOne != null) {
            id = ViewIds.iconTwo;
            ImageView iconTwo = (ImageView) ViewFinder.find(view, id);
            if (iconTwo != null) {
                id = ViewIds.iconThree;
                ImageView iconThree = (ImageView) ViewFinder.find(view, id);
                if (iconThree != null) {
                    id = ViewIds.iconFour;
                    ImageView iconFour = (ImageView) ViewFinder.find(view, id);
                    if (iconFour != null) {
                        id = ViewIds.itemOne;
                        LinearLayout itemOne = (LinearLayout) ViewFinder.find(view, id);
                        if (itemOne != null) {
                            id = ViewIds.itemTwo;
                            LinearLayout itemTwo = (LinearLayout) ViewFinder.find(view, id);
                            if (itemTwo != null) {
                                id = ViewIds.itemThree;
                                LinearLayout itemThree = (LinearLayout) ViewFinder.find(view, id);
                                if (itemThree != null) {
                                    id = ViewIds.itemFour;
                                    LinearLayout itemFour = (LinearLayout) ViewFinder.find(view, id);
                                    if (itemFour != null) {
                                        id = ViewIds.titleOne;
                                        TextView titleOne = (TextView) ViewFinder.find(view, id);
                                        if (titleOne != null) {
                                            id = ViewIds.titleTwo;
                                            TextView titleTwo = (TextView) ViewFinder.find(view, id);
                                            if (titleTwo != null) {
                                                id = ViewIds.titleThree;
                                                TextView titleThree = (TextView) ViewFinder.find(view, id);
                                                if (titleThree != null) {
                                                    id = ViewIds.titleFour;
                                                    TextView titleFour = (TextView) ViewFinder.find(view, id);
                                                    if (titleFour != null) {
                                                        // This is reached only when all twelve lookups
                                                        // returned non-null. The root cast throws
                                                        // ClassCastException if view is not a LinearLayout,
                                                        // and each child cast throws the same way if its id
                                                        // points at a different view type.
                                                        return new ProfileMenuBinding((LinearLayout) view, iconOne, iconTwo, iconThree, iconFour, itemOne, itemTwo, itemThree, itemFour, titleOne, titleTwo, titleThree, titleFour);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps the numeric id to its resource name; if the id is not a known
        // resource, it throws Resources.NotFoundException instead.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
