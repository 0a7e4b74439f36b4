/*
 * Keeps its own item list and inflates the one layout for each row, binding each row by calling
 * convert with that position's item. setData and addData change the list and then refresh the
 * whole list at once.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter over one row layout; convert() fills a row from its item. */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private final Context context;
    private final int layoutId;
    private final List<T> data = new ArrayList<>();

    public CommonAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public abstract void convert(BaseViewHolder holder, T item, int position);

    public List<T> getData() {
        // Returns the live list, so direct changes show only after a notify call.
        return data;
    }

    public void setData(List<T> items) {
        data.clear();
        // Clearing first turns this into a replace, and addData does the single refresh.
        addData(items);
    }

    public void addData(List<T> items) {
        // A null list adds nothing but still refreshes.
        if (items != null) data.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, because RecyclerView attaches the row itself.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
