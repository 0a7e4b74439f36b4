/*
 * Base of the hair and article grids. A subclass supplies the column count, the image and title of
 * an item, what a tap does, and how loading starts. onCreateView builds the RecyclerView with an
 * adapter over items and calls load. The subclass passes this fragment as the query listener, so
 * results land in onSuccess, which replaces items and refreshes the grid. Errors show as a toast.
 */
package app.modules.hair.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.framework.core.util.ToastUtils;
import remote.common.query.QueryListener;

/** A grid of items (picture and title) loaded from the backend; a tap opens the item. */
abstract class ItemGridFragment<T> extends Fragment implements QueryListener<T> {
    /**
     * The list the adapter reads; onSuccess fills it.
     */
    final List<T> items = new ArrayList<>();
    /**
     * Null until onCreateView runs.
     */
    private RecyclerView list;

    abstract int spanCount();

    abstract Object image(T item);

    abstract String title(T item);

    abstract void open(T item);

    /**
     * Called once per view creation, after the adapter is set, and must report through this
     * fragment's onSuccess or onError.
     */
    abstract void load();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle state) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), spanCount()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
                LinearLayout cell = new LinearLayout(parent.getContext());
                cell.setOrientation(LinearLayout.VERTICAL);
                cell.setGravity(Gravity.CENTER_HORIZONTAL);
                cell.setPadding(8, 8, 8, 8);
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Child 0 is the picture, 320 px high, cropped to fill the cell width.
                cell.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 320));
                // Child 1 is the title; onBindViewHolder finds both children by these indexes, so
                // this order must stay.
                cell.addView(new TextView(parent.getContext()));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                T item = items.get(position);
                ViewGroup cell = (ViewGroup) holder.itemView;
                // Glide loads whatever image() returns into child 0.
                Glide.with(cell).load(image(item)).into((ImageView) cell.getChildAt(0));
                ((TextView) cell.getChildAt(1)).setText(title(item));
                // The click listener is set again on each bind, so a reused cell opens the item it
                // now shows.
                cell.setOnClickListener(v -> open(item));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        // Runs after the adapter is set, so a quick answer can still refresh the grid.
        load();
        return list;
    }

    @Override
    public void onSuccess(List<T> result) {
        // Each answer replaces the list, and a null result leaves it empty.
        items.clear();
        if (result != null) items.addAll(result);
        // Skipped before onCreateView; the items are shown once the adapter is bound.
        if (list != null) list.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }
}
