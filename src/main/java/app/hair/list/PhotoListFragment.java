/*
 * Shows a paged list of Photos for one page type, which newInstance stores in the arguments under
 * "key_type" and initData reads back. Pull-to-refresh, the empty view's retry action and the first
 * load after the view is built all request page 0, while load-more works out the next page from
 * the adapter's item count. The view model's LiveData feeds onPhotosLoaded, which replaces or
 * appends rows and then calls updateEmptyState to toggle the empty view and stop both refresh
 * indicators. initView reads binding and pageType, so it relies on initViewBinding and initData
 * having run before it.
 */
package app.hair.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import app.hair.ui.PhotoAdapter;
import app.hair.ui.PhotoClickListener;
import app.ui.binding.EmptyRefreshBinding;

import isay.bmoblib.appmm.hair.Photos;
import com.module.hair.ui.activity.PhotoDetailActivity;

import java.util.List;

import viewmodel.PhotoViewModel;

import adapter.HairListAdapter;

import base.BaseFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class PhotoListFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    public PhotoAdapter adapter;
    public EmptyRefreshBinding binding;
    public int pageType;
    public PhotoViewModel viewModel;

    /**
     * Goes through loadPhotos$default with mask 1, so isRefresh becomes true and page 0 is
     * requested.
     */
    public static final void refreshPhotos(PhotoListFragment this$0, RefreshLayout it) {
        loadPhotos$default(this$0, false, 1, null);
    }

    /**
     * A null list changes no rows but still reaches updateEmptyState, so the refresh and load-more
     * indicators are stopped either way.
     */
    public static final void onPhotosLoaded(PhotoListFragment this$0, List list) {
        if (list != null) {
            // When the view model reports the first page, the rows are replaced; any later page is
            // appended after the existing rows.
            if (this$0.viewModel.isFirstPage()) {
                HairListAdapter hairListAdapter = this$0.adapter;
                hairListAdapter.replaceData(list);
            } else {
                HairListAdapter hairListAdapter = this$0.adapter;
                hairListAdapter.appendData(list);
            }
        }
        this$0.updateEmptyState();
    }

    public static final void loadMorePhotos(PhotoListFragment this$0, RefreshLayout it) {
        this$0.loadPhotos(false);
    }

    /**
     * Same path as refreshPhotos, so a retry reloads from page 0.
     */
    public static final void retryLoad(PhotoListFragment this$0, View view) {
        loadPhotos$default(this$0, false, 1, null);
    }

    @Override
    public void initData() {
        super.initData();
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment exists.
        this.viewModel = new ViewModelProvider(this).get(PhotoViewModel.class);
        Bundle args = getArguments();
        // Missing arguments fall back to type 0.
        this.pageType = args != null ? args.getInt("key_type") : 0;
    }

    @Override
    public void initView(View view) {
        EmptyRefreshBinding emptyRefreshBinding = this.binding;
        emptyRefreshBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshPhotos(this, refreshLayout));
        emptyRefreshBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMorePhotos(this, refreshLayout));
        this.adapter = new PhotoAdapter(this.pageType, new PhotoClickListener() {
            @Override
            public void onClick(Photos item) {
                PhotoDetailActivity.Companion.start(PhotoListFragment.this.getActivity(), item);
            }
        });
        emptyRefreshBinding.recyclerView.setAdapter(this.adapter);
        PhotoViewModel photoViewModel = this.viewModel;
        // Observing with the view's lifecycle owner stops delivery once the fragment's view is
        // destroyed.
        photoViewModel.getPhotos().observe(getViewLifecycleOwner(), list -> onPhotosLoaded(this, list));
    }

    @Override
    public View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EmptyRefreshBinding inflate = EmptyRefreshBinding.inflate(inflater);
        this.binding = inflate;
        RelativeLayout root = inflate.getRoot();
        return root;
    }

    @Override
    public void loadDataAfterView() {
        super.loadDataAfterView();
        loadPhotos(true);
    }

    public final void updateEmptyState() {
        HairListAdapter hairListAdapter = this.adapter;
        if (hairListAdapter.getItemCount() == 0) {
            EmptyRefreshBinding emptyRefreshBinding = this.binding;
            emptyRefreshBinding.emptyView.show(view -> retryLoad(this, view));
        } else {
            EmptyRefreshBinding emptyRefreshBinding = this.binding;
            emptyRefreshBinding.emptyView.hide();
        }
        // Both indicators are finished whichever of them was running.
        EmptyRefreshBinding emptyRefreshBinding = this.binding;
        emptyRefreshBinding.refreshLayout.finishLoadMore();
        emptyRefreshBinding = this.binding;
        emptyRefreshBinding.refreshLayout.finishRefresh();
    }

    public final void loadPhotos(boolean isRefresh) {
        int pageIndex;
        // A refresh always asks for page 0, whatever the adapter currently holds.
        if (isRefresh) {
            PhotoViewModel photoViewModel = this.viewModel;
            photoViewModel.loadPage(this.pageType, 0);
            return;
        }
        HairListAdapter hairListAdapter = this.adapter;
        // 15 items per page; a partly filled last page is requested again
        if (hairListAdapter.getItemCount() % 15 == 0) {
            pageIndex = this.adapter.getItemCount() / 15;
        } else {
            pageIndex = (this.adapter.getItemCount() / 15) + 1;
        }
        PhotoViewModel photoViewModel = this.viewModel;
        photoViewModel.loadPage(this.pageType, pageIndex);
    }

    public static final class Companion {
        public Companion() {
        }

        public final PhotoListFragment newInstance(int type) {
            PhotoListFragment photoListFragment = new PhotoListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("key_type", type);
            photoListFragment.setArguments(bundle);
            return photoListFragment;
        }
    }

    /**
     * Bit 0 of the mask selects the default value true for z; both callers here pass 1, so this
     * always refreshes.
     */
    public static void loadPhotos$default(PhotoListFragment photoListFragment, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        photoListFragment.loadPhotos(z);
    }
}
