/*
 * Inflates layout hair_fragment_try_list with no parent and keeps the root and its RecyclerView,
 * found once by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ixvolia.meifaxj.R;

/** View binding of layout hair_fragment_try_list. */
public final class FragmentTryHairListBinding {
    private final View root;
    public final RecyclerView rvTryHairList;

    private FragmentTryHairListBinding(View v) {
        root = v;
        rvTryHairList = v.findViewById(R.id.rvTryHairList);
    }

    public static FragmentTryHairListBinding inflate(LayoutInflater inflater) {
        // The caller must attach the root, because it is inflated without a parent.
        return new FragmentTryHairListBinding(inflater.inflate(R.layout.hair_fragment_try_list, null, false));
    }

    public View getRoot() {
        return root;
    }
}
