/*
 * Shows moments of one type, with paging, in a RecyclerView inside a pull-to-refresh layout. The
 * type comes from the arguments set by Companion.newInstance; initData reads it and gets a
 * CircleViewModel scoped to this fragment. Refresh and load-more both call load, which records the
 * page and asks the view model. Results come back through the moments LiveData to showMoments,
 * which uses the recorded page to choose between replacing and appending.
 */
package app.home.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.bmob.moment.MomentInfo;
import com.drameria.yee.home.ui.face.circle.bean.CircleConstants;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import app.ui.binding.EmptyRefreshBinding;
import base.BaseFragment;

/**
 * One page of the circle: a refreshable list of moments of one type, loaded a page at a time. On
 * the "mine" page each row can be deleted.
 */
public final class MomentListFragment extends BaseFragment implements OnMomentClickListener {
    public static final Companion Companion = new Companion();

    public EmptyRefreshBinding binding;
    public CircleViewModel viewModel;
    public MomentAdapter adapter;
    public int type;
    public int page;

    public static final class Companion {
        public MomentListFragment newInstance(int type) {
            MomentListFragment fragment = new MomentListFragment();
            Bundle args = new Bundle();
            args.putInt("type", type);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EmptyRefreshBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // requireArguments throws if the fragment was made without arguments, which newInstance
        // always supplies.
        type = requireArguments().getInt("type");
        viewModel = new ViewModelProvider(this).get(CircleViewModel.class);
    }

    @Override
    public void initView(View view) {
        // Only the mine-list type passes this fragment as the row listener; every other type gets
        // null.
        adapter = new MomentAdapter(type == CircleConstants.TYPE_MINE_LIST.getType() ? this : null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(page + 1);
            }
        });
        // Observed with the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.getMoments().observe(getViewLifecycleOwner(), this::showMoments);
    }

    @Override
    public void loadDataAfterView() {
        load(0);
    }

    public void load(int page) {
        // Recorded before the request so that showMoments can tell a first page from a later one.
        this.page = page;
        viewModel.loadMoments(type, page);
    }

    /** A failed first page shows the retry view; a failed later page is asked again on the next pull. */
    public void showMoments(List<MomentInfo> list) {
        // Both are finished on every result, success or failure, because either gesture may have
        // started the load.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (list == null) {
            // Example: loading page 2 fails, so page drops to 1 and the next pull asks for 2
            // again. A failed page 0 leaves both page and the list unchanged.
            if (page > 0) page--;
        } else if (page == 0) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        // Checked after the update, so a failed first load on an empty list shows the retry view,
        // and tapping it reloads page 0.
        if (adapter.getData().isEmpty()) binding.emptyView.show(v -> load(0));
        else binding.emptyView.hide();
    }

    @Override
    public void onClick(MomentInfo item) {
        // The row is removed from the adapter as soon as the delete has been requested.
        viewModel.deleteMoment(item);
        adapter.removeItem(item);
    }
}
