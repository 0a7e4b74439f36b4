/*
 * Shows three photo list pages in a tabbed pager with fixed titles and no loaded data. setupViews
 * makes PhotoListFragment pages for indexes 0, 1 and 2, labels them with the first three entries
 * of HairTypeFragment.factory.getTitles(), sets them on the pager and links the MagicIndicator to
 * it. binding must be set by inflateLayout before setupViews runs, or the Kotlin runtime throws an
 * uninitialized-property exception naming mBinding. Other screens open it through Companion.start.
 */
package com.module.hair.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.tabs.TabPagerAdapter;
import databinding.ActivityPhotoBinding;
import app.hair.list.HairTypeFragment;
import app.hair.list.PhotoListFragment;
import ui.pager.IndicatorPagerBinder;

import com.drameria.yee.common.ui.tabadaper.IndicatorCommonNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import base.BaseActivity;

public final class PhotoActivity extends BaseActivity {

    /**
     * Static holder, so callers open the screen with Companion.start(context).
     */
    public static final Companion Companion = new Companion(null);
    public ActivityPhotoBinding binding;


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context) {
            // A null context is ignored, so start does nothing instead of throwing.
            if (context != null) {
                context.startActivity(new Intent(context, PhotoActivity.class));
            }
        }
    }



    /**
     * Empty because the pages are fixed and nothing is loaded for this screen.
     */
    @Override
    public void initData(Bundle bundle) {
    }


    @Override
    public void setupViews() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only the page on screen reaches the resumed state, and the other two stay started.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        PhotoListFragment.Companion companion = PhotoListFragment.Companion;
        // The index given to newInstance matches both the page position and the title index; page
        // 1 is newInstance(1), titled getTitles()[1]. getTitles must hold at least three entries,
        // or the array access throws.
        PhotoListFragment firstPage = companion.newInstance(0);
        HairTypeFragment.HairTypeFactory factory = HairTypeFragment.factory;
        tabPagerAdapter.addFragment(firstPage, factory.getTitles()[0]);
        tabPagerAdapter.addFragment(companion.newInstance(1), factory.getTitles()[1]);
        tabPagerAdapter.addFragment(companion.newInstance(2), factory.getTitles()[2]);
        ActivityPhotoBinding binding = this.binding;
        ActivityPhotoBinding activityPhotoBinding = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.viewPager.setAdapter(tabPagerAdapter);
        // The indicator reads its labels from the same array as the pages above, so indexes 0 to 2
        // show the same text in both.
        String[] titles = factory.getTitles();
        ActivityPhotoBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
        }
        ViewPager viewPager = binding2.viewPager;
        ActivityPhotoBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding3 = null;
        }
        MagicIndicator magicIndicator = binding3.magicIndicator;
        // The navigator is not kept; it is created only for what its constructor does with the
        // titles, pager and indicator.
        new IndicatorCommonNavigator(this, titles, viewPager, magicIndicator);
        ActivityPhotoBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding4 = null;
        }
        MagicIndicator magicIndicator2 = binding4.magicIndicator;
        ActivityPhotoBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            activityPhotoBinding = binding5;
        }
        // Ties the indicator to the pager so that a swipe or a tab tap moves both to the same
        // page.
        IndicatorPagerBinder.bind(magicIndicator2, activityPhotoBinding.viewPager);
    }

    @Override
    public void inflateLayout() {
        ActivityPhotoBinding inflatedBinding = ActivityPhotoBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater)");
        this.binding = inflatedBinding;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflatedBinding = null;
        }
        // The inflated root becomes the whole content view, which is where viewPager and
        // magicIndicator come from.
        setContentView(inflatedBinding.getRoot());
    }

}
