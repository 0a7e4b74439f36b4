package app.hair.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import isay.bmoblib.appmm.hair.Information;
import com.module.hair.ui.activity.InformationActivity;

import app.ui.binding.FragmentHairDetailBinding;
import app.hair.ui.InformationAdapter;
import app.hair.ui.InformationClickListener;
import base.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import viewmodel.HairViewModel;

/**
 * 发型详情列表页。
 *
 * 页面结构：
 * - 刷新布局（加载更多/下拉刷新）
 * - 状态视图（空状态）+ RecyclerView（列表）
 */
public final class HairDetailFragment extends BaseFragment {

    public HairViewModel mViewModel;                // 页面 UI 数据源
    public FragmentHairDetailBinding mBinding;      // ViewBinding
    public InformationAdapter mAdapter;             // 列表适配器（由观察结果回填数据）
    public String mType;                            // 列表类型，来自 Arguments 的 key_type

    /** Fragment 静态工厂：统一构造入口。 */
    public static final Factory factory = new Factory();

    /**
     * 初始化页面级数据与参数。
     *
     * 这里完成两件事：
     * 1. 初始化 ViewModel
     * 2. 从 Arguments 获取 type 参数
     */
    @Override
    public void initData() {
        super.initData();
        // ViewModelProvider 会为当前 Fragment 保存/复用 ViewModel 实例
        mViewModel = new ViewModelProvider(this).get(HairViewModel.class);
        // 从 Arguments 拿到 type（工厂方法会写入 key_type）
        Bundle arguments = getArguments();
        // Falls back to "" when there are no arguments, and getString with a default also gives ""
        // for a missing key. So mType is not null after this line.
        mType = arguments == null ? "" : arguments.getString("key_type", "");
    }

    /**
     * 初始化列表相关 UI：
     * - 刷新/加载更多回调
     * - RecyclerView 适配器
     * - 观察 ViewModel 的数据变化并更新 UI
     * - 触发首次加载
     */
    @Override
    public void initView(View view) {
        // 刷新：重置并拉取第一页数据
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // 加载更多：继续拉取下一页（page 由当前 adapter 的 count 推导）
        mBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 列表点击：跳转到信息详情页
        mAdapter = new InformationAdapter(new InformationClickListener() {
            @Override
            public void onClick(Information item) {
                InformationActivity.Companion.start(getActivity(), item);
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);

        // 观察列表数据变化，回调中更新 RecyclerView
        mViewModel.getInformationList().observe(getViewLifecycleOwner(), data -> {
            // A null result leaves the list as it is, but the empty state and both refresh
            // indicators are still updated below.
            if (data != null) {
                // Whether to replace or append comes from the view model's page state, not from
                // which callback started the request.
                if (mViewModel.isFirstPage()) {
                    // 第一页刷新：覆盖数据
                    mAdapter.setList(data);
                } else {
                    // 第二页及以后：追加数据
                    mAdapter.addData(data);
                }
            }
            // 根据列表是否为空决定展示空状态或正文
            updateEmptyState();
        });
        // 页面创建即从第一页加载
        requestData(true);
    }

    /**
     * 创建 ViewBinding，并返回根 View。
     */
    @Override
    public View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView reads mBinding, so the binding has to exist before it runs.
        mBinding = FragmentHairDetailBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    /** 刷新回调：从第一页重新拉取数据。 */
    private void onRefresh(RefreshLayout refreshLayout) {
        requestData(true);
    }

    /** 加载更多回调：拉取下一页数据（page 基于当前 adapter item 数量推导）。 */
    private void onLoadMore(RefreshLayout refreshLayout) {
        requestData(false);
    }

    /** 空状态重试：当列表为空时允许用户手动重新加载。 */
    private void onEmptyRetry(View v) {
        requestData(true);
    }

    /**
     * 刷新 UI 状态。
     *
     * 空列表时开启空状态；有数据时隐藏空状态；无论哪种情况都会结束刷新/加载更多状态。
     */
    public final void updateEmptyState() {
        // Emptiness is judged on the whole adapter, so an empty later page keeps the existing
        // content on screen.
        if (mAdapter.getItemCount() == 0) {
            // 空列表：显示空状态，点击可重试
            mBinding.stateView.showEmpty(this::onEmptyRetry);
        } else {
            // 有数据：显示列表
            mBinding.stateView.showContent();
        }
        // 结束刷新与加载更多
        mBinding.refreshLayout.finishRefresh();
        // Both are finished on every result, whether refresh or load more started the request.
        mBinding.refreshLayout.finishLoadMore();
    }

    /**
     * 请求数据（统一入口）。
     *
     * @param isReset true：从第 0 页重新加载；
     *                false：根据当前已有条数推导下一页 page。
     */
    public final void requestData(boolean isReset) {
        if (isReset) {
            // 重置：page 传 0
            mViewModel.loadInformation(mType, 0);
        } else {
            // 根据已有条数推导下一页（每页 15 条，不满一页时向上取整）
            // 例如已加载 30 条，则下一页为 2。
            int nextPage = mAdapter.getItemCount() % 15 == 0 ? (mAdapter.getItemCount() / 15) : (mAdapter.getItemCount() / 15) + 1;
            // With an empty adapter this requests page 0, the same as a reset; 16 loaded items
            // give page 2, and 30 give page 2 as well.
            mViewModel.loadInformation(mType, nextPage);
        }
    }

    /**
     * 详情页 Fragment 工厂。
     *
     * 该工厂方法收敛了“如何携带 type 参数”的实现细节：
     * - 调用方通过 factory.newInstance(type) 创建
     * - 实际内部保存到 Bundle.key_type，再由 Fragment 读取使用
     */
    public static final class Factory {

        /**
         * 创建对应类型的详情页。
         *
         * @param type 列表类型
         */
        public final HairDetailFragment newInstance(final String type) {
            final HairDetailFragment fragment = new HairDetailFragment();
            final Bundle bundle = new Bundle();
            // This key must match the one initData reads. Arguments are restored with the fragment
            // when it is recreated, so the type survives.
            bundle.putString("key_type", type);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
