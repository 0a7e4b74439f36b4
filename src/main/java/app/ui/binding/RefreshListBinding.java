/*
 * Binds the refreshList layout, a LinearLayout root holding a NormalHeadView, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the view from LayoutIds.refreshList and optionally adds it
 * to a parent before delegating to bind. bind resolves head, recycler and refresh layout in that
 * order and throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.ui.binding.ViewFinder;

import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.binding.LayoutIds;
import app.ui.binding.ViewIds;

public final class RefreshListBinding implements ViewBinding {

    public final LinearLayout root;
    public final NormalHeadView headView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding(LinearLayout root, NormalHeadView headView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.headView = headView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static RefreshListBinding inflate(LayoutInflater inflater) {
        // There is no parent and no attaching, so the returned root is left detached.
        return inflate(inflater, null, false);
    }

    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean addToParent) {
        // attachToRoot is false, so bind receives the inflated root rather than parent. Attaching
        // is done separately and needs a non-null parent.
        View view = inflater.inflate(LayoutIds.refreshList, parent, false);
        if (addToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RefreshListBinding bind(View view) {
        // For example, if the head is present but the recycler is null, id holds
        // ViewIds.refreshListRecycler, refreshLayout is never looked up, and that id's name
        // appears in the exception.
        int id = ViewIds.refreshListHead;
        NormalHeadView headView = (NormalHeadView) ViewFinder.find(view, id);
        if (headView != null) {
            id = ViewIds.refreshListRecycler;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, id);
            if (recyclerView != null) {
                id = ViewIds.refreshListLayout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.find(view, id);
                if (refreshLayout != null) {
                    return new RefreshListBinding((LinearLayout) view, headView, recyclerView, refreshLayout);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
