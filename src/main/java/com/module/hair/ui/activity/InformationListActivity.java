/*
 * Shows a tabbed pager of hair information categories whose tabs are built from a list loaded
 * through HairViewModel. initData gets the view model, observes its information-type list and then
 * asks it to load. Each non-null list goes through onInformationsChanged to populateTabs, which
 * makes one HairDetailFragment per type, puts them on the pager and links the MagicIndicator tab
 * titles to that pager. inflateLayout must have set binding before any list arrives; otherwise the
 * Kotlin runtime throws an uninitialized-property exception naming mBinding. Other screens open
 * this one with Companion.start.
 */
package com.module.hair.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.tabs.TabPagerAdapter;
import databinding.ActivityInformationListBinding;
import app.hair.list.HairDetailFragment;
import ui.pager.IndicatorPagerBinder;

import isay.bmoblib.appmm.hair.InformationType;
import com.drameria.yee.common.ui.tabadaper.IndicatorCommonNavigator;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import viewmodel.HairViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import base.BaseActivity;

public final class InformationListActivity extends BaseActivity {

    /**
     * Static holder, so callers open the screen with Companion.start(context) and never build the
     * Intent themselves.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Assigned in initData and read there again to start the load.
     */
    public HairViewModel viewModel;
    /**
     * Assigned in inflateLayout; populateTabs reads it on every list it receives.
     */
    public ActivityInformationListBinding binding;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void start(Context context) {
            // A null context is ignored, so start does nothing instead of throwing.
            if (context != null) {
                context.startActivity(new Intent(context, InformationListActivity.class));
            }
        }
    }


    /**
     * Observer target for the information-type LiveData; a null list is skipped, so any tabs
     * already built stay as they are.
     */
    public static final void onInformationsChanged(InformationListActivity this$0, List informationTypes) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (informationTypes != null) {
            this$0.populateTabs(informationTypes);
        }
    }

    public final void populateTabs(List<? extends InformationType> list) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With this behaviour only the page on screen reaches the resumed state, and the other
        // pages stay started.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        //遍历创建HairDetailFragment的实例并添加到TabPagerAdapter中
        for (InformationType item : list) {
            HairDetailFragment.Factory factory = HairDetailFragment.factory;
            String type = item.getType();
            // Each type string is both the fragment's argument and its tab title, so a null type
            // stops populateTabs with an exception before the adapter is installed.
            Intrinsics.checkNotNullExpressionValue(type, "item.type");
            tabPagerAdapter.addFragment(factory.newInstance(type), item.getType());
        }
        ActivityInformationListBinding activityInformationListBinding = this.binding;
        if (activityInformationListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            activityInformationListBinding = null;
        }
        // A new adapter is set for every list that arrives, so a second list rebuilds all pages
        // rather than adding to them.
        activityInformationListBinding.viewPager.setAdapter(tabPagerAdapter);
        //创建字符串数组titles来保存tab的标题
        String[] titles = new String[list.size()];
        // Titles follow the same order as the adapter pages, so tab i names page i; for a list [A,
        // B] titles is {"A", "B"} and pages 0 and 1 show A and B.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            titles[i] = list.get(i).getType();
        }
        //viewPager和magicIndicator通过Navigaor绑定在一起
        ActivityInformationListBinding activityInformationListBinding2 = this.binding;
        if (activityInformationListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            activityInformationListBinding2 = null;
        }
        ViewPager viewPager = activityInformationListBinding2.viewPager;
        ActivityInformationListBinding activityInformationListBinding3 = this.binding;
        if (activityInformationListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            activityInformationListBinding3 = null;
        }
        MagicIndicator magicIndicator = activityInformationListBinding3.magicIndicator;
        // The navigator is not kept; it is created only for what its constructor does with the
        // titles, pager and indicator.
        new IndicatorCommonNavigator(this, titles, viewPager, magicIndicator);
        //使用IndicatorPagerBinder工具类将magicIndicator和viewPager进行绑定，以确保它们之间的同步。
        ActivityInformationListBinding activityInformationListBinding4 = this.binding;
        if (activityInformationListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            activityInformationListBinding4 = null;
        }
        MagicIndicator magicIndicator2 = activityInformationListBinding4.magicIndicator;
        ActivityInformationListBinding activityInformationListBinding5 = this.binding;
        if (activityInformationListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            activityInformationListBinding5 = null;
        }
        IndicatorPagerBinder.bind(magicIndicator2, activityInformationListBinding5.viewPager);
    }

    /**
     * Left empty because the tabs depend on loaded data and are built in populateTabs.
     */
    @Override
    public void setupViews() {
    }

    //加载获取ViewModel，设置观察者监听
    @Override
    public void initData(Bundle bundle) {
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        ViewModel model = viewModelProvider.get(HairViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this)[…ionViewModel::class.java]");
        HairViewModel hairViewModel = (HairViewModel) model;
        this.viewModel = hairViewModel;
        HairViewModel viewModel2 = null;
        if (hairViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            hairViewModel = null;
        }
        InformationListActivity activity = this;
        //当LiveData中的数据发生变化时，回调onInformationsChanged刷新tab
        hairViewModel.getInformationTypes().observe(this, list -> onInformationsChanged(activity, list));

        HairViewModel viewModel3 = this.viewModel;
        if (viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        } else {
            viewModel2 = viewModel3;
        }
        // Starts the load; the result comes back only through the observer above, not as a return
        // value.
        viewModel2.loadInformationTypes();
    }

    //将布局文件与对应的ViewBinding类关联，以便在后续的代码中可以通过viewBinding实例来访问布局中的各个控件。
    @Override
    public void inflateLayout() {
        ActivityInformationListBinding inflatedBinding = ActivityInformationListBinding.inflate(getLayoutInflater());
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
