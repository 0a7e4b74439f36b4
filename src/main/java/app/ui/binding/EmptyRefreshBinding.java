/*
 * Binds the emptyRefresh layout: a RelativeLayout root holding an EmptyErrorView, a
 * SmartRefreshLayout and a RecyclerView. inflate creates the view, optionally attaches it, then
 * calls bind. bind resolves the three children in that order and either returns the binding or
 * throws a NullPointerException naming the first id that resolved to null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.ui.binding.ViewFinder;

import com.drameria.yee.common.ui.empty.EmptyErrorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.binding.LayoutIds;
import app.ui.binding.ViewIds;

public final class EmptyRefreshBinding implements ViewBinding {

    public final RelativeLayout root;
    public final EmptyErrorView emptyView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public EmptyRefreshBinding(RelativeLayout root, EmptyErrorView emptyView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.root = root;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static EmptyRefreshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean addToParent) {
        // attachToRoot is false, so the returned view is the layout root and any adding to parent
        // is done by hand below. addToParent true with a null parent throws from addView.
        View view = inflater.inflate(LayoutIds.emptyRefresh, parent, false);
        if (addToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static EmptyRefreshBinding bind(View view) {
        // id tracks the current lookup. For example, a missing recycler leaves id at
        // ViewIds.emptyRecycler, and that id's resource name goes into the error message.
        int id = ViewIds.emptyView;
        EmptyErrorView emptyView = (EmptyErrorView) ViewFinder.find(view, id);
        if (emptyView != null) {
            id = ViewIds.emptyRefreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.find(view, id);
            if (refreshLayout != null) {
                id = ViewIds.emptyRecycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, id);
                if (recyclerView != null) {
                    // Casting the root throws ClassCastException if the view given to bind is not
                    // a RelativeLayout.
                    return new EmptyRefreshBinding((RelativeLayout) view, emptyView, refreshLayout, recyclerView);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
