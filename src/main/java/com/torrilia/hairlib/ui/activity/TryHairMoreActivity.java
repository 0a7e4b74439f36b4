/*
 * Lists hairstyles of one type and gender in a three-column grid with pull-to-refresh and
 * load-more paging. init reads the type and gender from the Intent and loads page 0. Refresh
 * reloads page 0, and load-more works out the next page from the number of items already held. The
 * presenter returns each page through showHairList and ends the spinners through hideRefresh.
 * Tapping an item opens the try-on screen for it.
 */
package com.torrilia.hairlib.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norbeno.frameworklib.utils.glide.GlideUtils;
import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.norbeno.frameworklib.widget.text.util.size.SizeUtils;
import com.norbeno.frameworklib.widget.xrecyclerview.BaseViewHolder;
import com.norbeno.frameworklib.widget.xrecyclerview.CommonAdapter;
import com.norbeno.frameworklib.widget.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.framework.core.base.BaseActivity;
import app.framework.core.widget.GridSpaceItemDecoration;
import app.framework.core.widget.footer.FooterView;
import app.module.hair.R;
import app.module.hair.router.HairRouter;
import app.module.hair.ui.contract.TryHairMorePresenter;
import app.module.hair.ui.contract.TryHairMoreView;

import isay.bmoblib.appmm.hair.TryHair;

import java.util.List;

import remote.common.query.PageConfig;

public class TryHairMoreActivity extends BaseActivity<TryHairMorePresenter> implements View.OnClickListener,
    OnRefreshListener, OnLoadMoreListener, XRecyclerView.OnItemClickListener, TryHairMoreView {

    private SmartRefreshLayout refreshLayout;
    private XRecyclerView recyclerView;
    private CommonAdapter<TryHair> hairAdapter;
    private FooterView footerView;

    private String hairType;
    private int gender;

    private NormalHeadView headView;

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_hair_more;
    }

    @Override
    public TryHairMorePresenter createPresenter() {
        return new TryHairMorePresenter(this);
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        hairType = intent.getStringExtra("key_type");
        // Gender defaults to 0 when the extra is absent.
        gender = intent.getIntExtra("key_gender", 0);

        headView = findViewById(R.id.hair_head_view);
        headView.setTitle(hairType);
        refreshLayout = findViewById(R.id.hair_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView = findViewById(R.id.hair_recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        hairAdapter = new CommonAdapter<TryHair>(this, R.layout.h_item_hair_style_image) {
            @Override
            public void convert(BaseViewHolder holder, TryHair data, int position) {
                GlideUtils.load(holder.getView(R.id.iv_item_hair_0), data.getImageFirst());
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        int spaceAll = SizeUtils.dp2px(12.0f);
        // Three columns with 12 dp spacing, converted to pixels for the decoration.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, spaceAll, spaceAll, spaceAll, 0));
        recyclerView.setAdapter(hairAdapter);
        recyclerView.setOnItemClickListener(this);
        footerView = new FooterView(this);
        recyclerView.setFooterView(footerView);
        // The footer starts in the has-more state until the first page reports its size.
        footerView.setNoMore(false);
        presenter.loadHair(gender, hairType, 0);
    }

    @Override
    public void hideRefresh() {
        // Ends both spinners, since either a refresh or a load-more may be running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public boolean onItemLongClick(View v, int position) {
        return false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        presenter.loadHair(gender, hairType, 0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        //加载更多的时候适用
        int page = hairAdapter.getData().size() / PageConfig.getPageSize();
        presenter.loadHair(gender, hairType, page);
    }

    @Override
    public void showHairList(List<TryHair> data, int page) {
        // Page 0 replaces the list, which is how a refresh drops old items; later pages append.
        if (page == 0) {
            hairAdapter.setData(data);
        } else {
            hairAdapter.addData(data);
        }
        //当数据大于指定条件才显示加载更多
        if (data != null && data.size() >= PageConfig.getPageSize()) {
            footerView.setNoMore(false);
            refreshLayout.setEnableLoadMore(true);
        } else {
            footerView.setNoMore(true);
            refreshLayout.setEnableLoadMore(false);
        }
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // Position indexes the adapter data directly; this screen's type and the tapped item go to
        // HairRouter.openTryHair.
        TryHair hair = hairAdapter.getData().get(position);
        HairRouter.openTryHair(this, hairType, hair);
    }
}
