/*
 * Shows the user's bills in a paged list with pull-to-refresh and load-more. Both gestures call
 * the presenter's loadPage, and the presenter answers through showBills or showError. The
 * isRefreshing flag, set before each request, decides whether the next result replaces or extends
 * the adapter's rows. After each result an empty view appears when there are no rows, offering
 * login or membership.
 */
package com.ixvolia.userlib.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvolia.userlib.ui.widget.BillEmptyLoginView;
import com.norbeno.frameworklib.user.UserManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.drameria.yee.common.bean.MineBillInfo;

import app.framework.core.base.BaseActivity;
import app.framework.core.util.ToastUtils;
import app.module.user.R;
import app.module.user.ui.adapter.MineBillAdapter;
import app.module.user.ui.presenter.MineBillPresenter;
import app.module.user.ui.presenter.MineBillView;

import java.util.List;

public class MineBillActivity extends BaseActivity<MineBillPresenter> implements OnRefreshLoadMoreListener, MineBillView {

    private SmartRefreshLayout refreshLayout;
    private MineBillAdapter billAdapter;
    private BillEmptyLoginView emptyView;

    /**
     * Starts true so the first load from loadData clears the adapter before adding rows.
     */
    private boolean isRefreshing = true;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MineBillActivity.class);
        context.startActivity(intent);
    }

    /**
     * Stops both the refresh and the load-more animations, because the failed request could have
     * been either kind.
     */
    @Override
    public void showError(int code, String message) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        ToastUtils.show(message);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefreshing = true;
        presenter.loadPage(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefreshing = false;
        // Derives the next page from the rows already shown. With a page size of 10 and 20 rows,
        // 20 / 10 + 1 requests page 3, which assumes every earlier page came back full.
        int page = billAdapter.getItemCount() / presenter.getPageSize() + 1;
        presenter.loadPage(page);
    }

    @Override
    public void showBills(List<MineBillInfo> listData) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // A null page or one shorter than the page size means no more data, so load-more is
        // switched off; for example, 7 rows with a page size of 10.
        if (listData == null || listData.size() < presenter.getPageSize()) {
            refreshLayout.setEnableLoadMore(false);
        }
        if (listData != null) {
            // A refresh replaces the list, while a load-more appends to it.
            if (isRefreshing) {
                billAdapter.clearData();
            }

            billAdapter.addData(listData);
            billAdapter.notifyDataSetChanged();
        }

        refreshEmptyView();
    }

    /**
     * Shown only while the adapter is empty. Logged-out users see the login prompt, and logged-in
     * users see a prompt whose click opens VipActivity.
     */
    @Override
    public void refreshEmptyView() {
        if (billAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);

            if (!UserManager.getInstance().isLoggedIn()) {
                emptyView.showLoginEmpty();
            } else {
                // 当前已登陆，但是没有账单；则引导购买会员
                emptyView.showBillEmpty(v -> {
                    VipActivity.start(this);
                });
            }
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_bill;
    }

    @Override
    public MineBillPresenter createPresenter() {
        return new MineBillPresenter(this);
    }

    @Override
    protected void init() {
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        billAdapter = new MineBillAdapter();
        recyclerView.setAdapter(billAdapter);

        emptyView = findViewById(R.id.view_empty_bill);
    }

    @Override
    protected void loadData() {
        // The first load takes the same path as pull-to-refresh and requests page 1.
        onRefresh(refreshLayout);
    }
}
