/*
 * Finds a child view by id under the given root view.
 */
package app.ui.binding;

import android.view.View;

public final class ViewFinder {
    public static View find(View root, int id) {
        return root.findViewById(id);
    }
}
