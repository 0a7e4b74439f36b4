/*
 * Binds the tripleText layout, a LinearLayout root with three TextViews. inflate inflates
 * LayoutIds.tripleText and adds it to parent only when asked. bind then resolves labelOne,
 * labelTwo and labelThree in order and returns the binding or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import app.ui.binding.ViewFinder;

import app.ui.binding.LayoutIds;
import app.ui.binding.ViewIds;

public final class TripleTextBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    public TripleTextBinding(LinearLayout root, TextView labelOne, TextView labelTwo, TextView labelThree) {
        this.root = root;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static TripleTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TripleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean addToParent) {
        // Passing false keeps the inflated root as the returned view. addToParent true with a null
        // parent throws from addView.
        View view = inflater.inflate(LayoutIds.tripleText, parent, false);
        if (addToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TripleTextBinding bind(View view) {
        // For example, if labelOne is found but labelTwo is null, id is ViewIds.labelTwo when the
        // chain ends, so labelThree is never checked and the message names labelTwo.
        int id = ViewIds.labelOne;
        TextView labelOne = (TextView) ViewFinder.find(view, id);
        if (labelOne != null) {
            id = ViewIds.labelTwo;
            TextView labelTwo = (TextView) ViewFinder.find(view, id);
            if (labelTwo != null) {
                id = ViewIds.labelThree;
                TextView labelThree = (TextView) ViewFinder.find(view, id);
                if (labelThree != null) {
                    // Throws ClassCastException if the root view is not a LinearLayout.
                    return new TripleTextBinding((LinearLayout) view, labelOne, labelTwo, labelThree);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
