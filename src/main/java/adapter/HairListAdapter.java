package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;
import java.util.List;

/** The app's list adapter over BaseQuickAdapter, with the names the screens call. */
public abstract class HairListAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /** Kotlin's default-argument constructor: the data argument is left out. */
    public HairListAdapter(int layoutResId, List<T> data, int mask, Object marker) {
        super(layoutResId, (mask & 2) != 0 ? null : data);
    }

    public void setData(List<? extends T> list) { setList(list); }

    public void setItems(List<? extends T> list) { setList(list); }

    public void replaceData(Collection<? extends T> list) { setList(list); }

    public void appendData(Collection<? extends T> list) { addData(list); }
}
