package com.norbeno.frameworklib.widget.xrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a list: finds its views by id. */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public <V extends View> V getView(int id) {
        return itemView.findViewById(id);
    }
}
