/*
 * Inflates layout hair_fragment_detail with no parent and keeps the root with its refresh layout,
 * list and state view. Each view is looked up once by id, so callers reach them through fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ixvolia.meifaxj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import widget.StateView;

/** View binding of layout hair_fragment_detail. */
public final class FragmentHairDetailBinding {
    private final View root;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final StateView stateView;

    private FragmentHairDetailBinding(View v) {
        root = v;
        // findViewById gives null if the layout lacks this id, and that null stays in the field.
        refreshLayout = v.findViewById(R.id.refreshLayout);
        recyclerView = v.findViewById(R.id.recyclerView);
        stateView = v.findViewById(R.id.stateView);
    }

    public static FragmentHairDetailBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ parameters take effect only once the caller
        // adds it to a container.
        return new FragmentHairDetailBinding(inflater.inflate(R.layout.hair_fragment_detail, null, false));
    }

    public View getRoot() {
        return root;
    }
}
