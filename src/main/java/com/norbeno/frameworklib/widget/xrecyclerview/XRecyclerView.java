/*
 * Wraps the adapter passed to setAdapter in an inner adapter. The inner adapter adds one footer
 * row after the items when a footer view is set, and it sets click and long-click callbacks on
 * item rows. In a grid, the footer takes the full row width.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A list with a footer row after the items and item click callbacks. */
public class XRecyclerView extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        boolean onItemLongClick(View view, int position);
    }

    /**
     * View type of the footer row, so the wrapped adapter must not use -1 itself.
     */
    private static final int FOOTER = -1;
    private OnItemClickListener listener;
    private View footer;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setFooterView(View footer) {
        this.footer = footer;
        // Refreshing the list adds or removes the footer row.
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        // The span lookup is installed only on a grid layout manager that is already set when
        // setAdapter runs.
        if (getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With 5 items in a 3-span grid, positions 0 to 4 take one span each and the
                    // footer at 5 takes all 3.
                    return position < adapter.getItemCount() ? 1 : grid.getSpanCount();
                }
            });
        }
        super.setAdapter(new Adapter<ViewHolder>() {
            {
                // Full refreshes of the wrapped adapter are passed on to the wrapper.
                adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemViewType(int position) {
                return position < adapter.getItemCount() ? adapter.getItemViewType(position) : FOOTER;
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
                // The footer holder wraps the one footer view, so there is at most one footer row.
                return type == FOOTER ? new ViewHolder(footer) {
                } : adapter.onCreateViewHolder(parent, type);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                // The footer row gets no binding and no click handlers.
                if (position >= adapter.getItemCount()) return;
                adapter.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(v -> {
                    // The position is read at click time, so it stays correct after items move.
                    if (listener != null) listener.onItemClick(v, holder.getAdapterPosition());
                });
                // Returns false when there is no listener, so the long press is not consumed.
                holder.itemView.setOnLongClickListener(v -> listener != null && listener.onItemLongClick(v, holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                // The count is the items plus one when a footer is set.
                return adapter.getItemCount() + (footer == null ? 0 : 1);
            }
        });
    }
}
