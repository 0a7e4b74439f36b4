/*
 * Shows hairstyle tabs for one gender, with a header button that switches between girl and boy.
 * The layout holds two pager and indicator pairs, one per gender. `refreshPager` shows the pair
 * for the current gender and fills it the first time only, through `setupIndicator`, which makes
 * one `HairListFragment` per non-empty tab title. `initData` must run before `initView`, because
 * `initView` reads `viewModel` and `gender`, which `initData` sets. The `Companion` starts the
 * screen with a gender extra.
 */
package com.module.hair.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import isay.bmoblib.appmm.hair.TryHair;
import com.drameria.yee.common.ui.tabadaper.IndicatorCommonNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import hairlist.HairListFragment;

import viewmodel.TryHairViewModel;

import app.ui.binding.TabPagerBinding;

import utils.ClickUtils;

import genderdialog.GenderCallback;
import genderdialog.GenderHelper;


import ui.pager.IndicatorPagerBinder;

import app.tabs.TabPagerAdapter;

import resource.R;

import base.BaseActivity;

public final class HairListActivity extends BaseActivity {

    /**
     * Inflated in `bindLayout` and read by every other method, so `bindLayout` must run before
     * them.
     */
    public TabPagerBinding binding;

    public TryHairViewModel viewModel;
    /**
     * Gender code passed to `TryHair.isBoy`, `getTabs` and each fragment; `setGirl` writes 0 for
     * girl and 1 for boy.
     */
    public int gender;

    /**
     * Set once the girl pager has an adapter, so switching back to girl only toggles visibility
     * and keeps the existing fragments.
     */
    public boolean girlLoaded;
    /**
     * Same guard as `girlLoaded`, for `secondPager` and `secondIndicator`.
     */
    public boolean boyLoaded;

    public final boolean isGirl() {
        return !TryHair.isBoy(gender);
    }

    public static final Companion companion = new Companion();

    @Override
    public void bindLayout() {
        binding = TabPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public final void refreshPager() {
        List<String> titles = null;
        ViewPager viewPager = null;
        MagicIndicator magicIndicator = null;
        // The other gender's pair is hidden, not cleared, so its pages survive a switch back and
        // forth.
        if (isGirl()) {
            binding.pager.setVisibility(View.VISIBLE);
            binding.indicator.setVisibility(View.VISIBLE);

            binding.secondIndicator.setVisibility(View.GONE);
            binding.secondPager.setVisibility(View.GONE);
            //初始化
            if (girlLoaded) {
                return;
            }
            girlLoaded = true;

            // Tabs are fetched for the gender at the moment of the first switch; if `getTabs`
            // returned null, the for-each loop in `setupIndicator` would throw.
            titles = viewModel.getTabs(gender);

            viewPager = binding.pager;

            magicIndicator = binding.indicator;
        } else {

            binding.pager.setVisibility(View.GONE);
            binding.indicator.setVisibility(View.GONE);

            binding.secondPager.setVisibility(View.VISIBLE);
            binding.secondIndicator.setVisibility(View.VISIBLE);

            //初始化
            if (boyLoaded) {
                return;
            }
            boyLoaded = true;

            titles = viewModel.getTabs(gender);

            viewPager = binding.secondPager;

            magicIndicator = binding.secondIndicator;
        }

        setupIndicator(viewPager, magicIndicator, titles);
    }

    public final void setGirl(boolean girl) {
        // Any true value maps to 0 and false to 1, so this only yields codes 0 and 1.
        gender = girl ? 0 : 1;
    }

    public final String getGenderTitle() {
        if (isGirl()) {
            return getString(R.string.str_girl);
        } else {
            return getString(R.string.str_boy);
        }
    }

    @Override
    public void initView() {
        // The right header button shows the current gender name, and a tap opens the gender
        // dialog.
        binding.headView.setRightButtonDefault(-1, getGenderTitle(),v -> {
            // Taps within 500 ms of the last one are dropped, so the dialog is not shown twice.
            if (!ClickUtils.isFastClick(500L)) {
                GenderHelper.dialog.show(getSupportFragmentManager()).setCallback(new GenderCallback(){
                    @Override
                    public void onGenderChosen(boolean isGirl) {
                        // Picking the gender already shown does nothing, which avoids needless
                        // work.
                        if (isGirl() != isGirl) {
                            setGirl(isGirl);
                            binding.headView.setRightText(getGenderTitle());
                            refreshPager();
                        }
                    }
                });
            }
        });

        // Builds the pager for the starting gender, so a screen is never shown without one.
        refreshPager();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(TryHairViewModel.class);
        // A missing extra defaults to 0; callers pass -1 to ask for the dialog's default gender
        // instead.
        gender = getIntent().getIntExtra("key_gender", 0);
        if (gender == -1) {
            gender = GenderHelper.dialog.defaultGender();
        }
    }

    /**
     * 设置目录
     */
    public final void setupIndicator(ViewPager viewPager, MagicIndicator magicIndicator, List<String> titles) {
        // Only the visible fragment is moved to resumed; the others stay started.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        ArrayList<String> names = new ArrayList<>();
        List<HairListFragment> fragments = new ArrayList<>();

        // Empty titles are skipped for both `names` and `fragments`, so tab names and pages stay
        // in the same order and count; for example, titles ["A", "", "B"] give two tabs.
        for (String title : titles) {
            if (!TextUtils.isEmpty(title)) {
                names.add(title);

                HairListFragment fragment = HairListFragment.companion.newInstance(title, gender);
                fragments.add(fragment);
                adapter.addFragment(fragment, title);
            }
        }

        // The limit equals the page count, so with 3 tabs every page stays loaded when the user
        // swipes.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);

        // The navigator is built for its side effects on `magicIndicator`; the object itself is
        // not kept.
        new IndicatorCommonNavigator(this, names, viewPager, magicIndicator, false);

        IndicatorPagerBinder.bind(magicIndicator, viewPager);
    }

    public static final class Companion {
        public void start(Activity context, int gender) {
            // A null context starts nothing and throws nothing.
            if (context != null) {
                Intent intent = new Intent(context, HairListActivity.class);
                intent.putExtra("key_gender", gender);
                context.startActivity(intent);
            }
        }
    }
}
