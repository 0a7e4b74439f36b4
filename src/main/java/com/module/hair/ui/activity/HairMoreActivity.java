/*
 * Shows a refreshable list of hairstyles for one type and gender. `initData` reads both values
 * from the intent and gets the view model. `initView` wires the list and its listeners, observes
 * the view model's hair list and starts the first load. Pull-to-refresh and load-more both call
 * the same load, and every update goes through `setHairs`, which stops both spinners and replaces
 * the adapter data.
 */
package com.module.hair.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import isay.bmoblib.appmm.hair.TryHair;

import java.util.List;

import base.BaseActivity;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.hair.ui.TryHairAdapter;
import app.hair.ui.TryHairClickListener;

import app.ui.binding.RefreshListBinding;

import viewmodel.TryHairViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class HairMoreActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    public RefreshListBinding binding;
    public TryHairViewModel viewModel;
    public TryHairAdapter adapter;
    /**
     * Used as the title, as the load key and as an argument when opening a hairstyle, so it is
     * made non-null in `initData`.
     */
    public String type;
    public int gender;

    @Override
    public void bindLayout() {
        binding = RefreshListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.headView.setTitle(type);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        adapter = new TryHairAdapter(new TryHairClickListener() {
            @Override
            public void onClick(TryHair item) {
                // Opens the detail screen with this list's type and the tapped item.
                HairActivity.Companion.start(HairMoreActivity.this, type, item);
            }
        });
        binding.recyclerView.setAdapter(adapter);

        // The observer is registered before the first load starts, so the first result is not
        // missed.
        viewModel.getHairList().observe(this, this::onTryHairsChanged);
        viewModel.loadHairList(type, gender);
    }

    private void onTryHairsChanged(List<TryHair> tryHairs) {
        setHairs(tryHairs);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(TryHairViewModel.class);
        type = getIntent().getStringExtra("key_type");
        // A missing extra becomes an empty string, so `setTitle` and `loadHairList` never get
        // null.
        if (type == null) {
            type = "";
        }
        gender = getIntent().getIntExtra("key_gender", 0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadHairList(type, gender);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more sends the same arguments as refresh, with no page or offset.
        viewModel.loadHairList(type, gender);
    }

    public static final Companion companion = new Companion();

    /**
     * Finishing both spinners on each update means neither refresh nor load-more stays stuck,
     * whichever one started the request.
     */
    public final void setHairs(List<? extends TryHair> tryHairs) {
        stopRefreshAndLoad();
        // Each update replaces the whole adapter data with the list the view model sent.
        adapter.setData(tryHairs);
    }

    public final void stopRefreshAndLoad() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }


    public static final class Companion {
    }
}
