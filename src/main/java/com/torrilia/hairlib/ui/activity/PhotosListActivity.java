/*
 * Three-tab gallery of hairstyle photos. setupPages() adds one PhotosFragment for each index from
 * 0 to 2, then binds the tab strip to the pager using the fixed titles array. No presenter is
 * used.
 */
package com.torrilia.hairlib.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.framework.core.base.BaseActivity;
import app.framework.core.base.BasePresenter;
import app.framework.core.widget.pager.MagicIndicatorBinder;
import app.modules.hair.R;
import app.tabs.TabPagerAdapter;
import app.modules.hair.ui.fragment.PhotosFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import ui.pager.IndicatorPagerBinder;

public class PhotosListActivity extends BaseActivity {
    /**
     * Order matters: entry i labels the tab whose fragment was created with index i.
     */
    private static final String[] titles = new String[]{
            "女士发型", "男士发型", "儿童发型"
    };

    private MagicIndicator indicator;
    private ViewPager pager;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PhotosListActivity.class));
    }

    private void setupPages() {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragment(PhotosFragment.newInstance(0), titles[0]);
        adapter.addFragment(PhotosFragment.newInstance(1), titles[1]);
        adapter.addFragment(PhotosFragment.newInstance(2), titles[2]);
        pager.setAdapter(adapter);
        new MagicIndicatorBinder(this, titles, pager,
                indicator);
        IndicatorPagerBinder.bind(indicator, pager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_photos_list_activity;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        indicator = findViewById(R.id.indicator_photos);
        pager = findViewById(R.id.view_pager_photos);
        // Both views must be found first, because setupPages() binds the adapter and indicator to
        // them.
        setupPages();
    }
}
