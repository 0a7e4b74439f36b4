/*
 * Main screen: a tab widget sits above a ViewPager, and both are built from one list of PageInfo
 * items from TabConfigProvider. Selecting a page moves the widget to that tab, and reselecting a
 * tab moves the pager to that index, so the two stay on the same index. TabNavigator requests
 * carry a tab tag and reach selectTab through forwardToTab. initData loads the configs and reposts
 * each config update as a ConfigUpdateEvent on the EventBus. A report entry opens ReportActivity
 * and is hidden on the first resume.
 */
package com.ixvolia.mojinclx.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.base.framework.ui.tab.FragmentTabWidget;
import app.config.ConfigViewModel;
import common.event.ConfigUpdateEvent;
import org.greenrobot.eventbus.EventBus;
import com.ixvolia.userlib.ui.activity.ReportActivity;

import java.util.List;

import base.BaseActivity;
import databinding.ActivityMainBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import navigation.TabNavigator;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import ui.tabconfig.TabConfigProvider;
import app.tabs.PageInfo;
import app.tabs.TabPagerAdapter;
import thirdparty.ThirdPartyApi;
import viewmodel.MainViewModel;
import viewutils.ViewClickUtils;

public final class MainActivity extends BaseActivity implements FragmentTabWidget.OnTabReselectedListener {

    /**
     * Set in initContentView. Every method here checks it and throws an uninitialized-property
     * exception if it is null, so these methods must run after initContentView.
     */
    public ActivityMainBinding binding;

    /**
     * Assigned in initData from a ViewModelProvider scoped to this activity.
     */
    public MainViewModel viewModel;

    /**
     * 判断是否第一次进入 onResume
     */
    public int resumeCount;

    /**
     * Static bridge that the TabNavigator observer in initTabs calls. It checks that both
     * arguments are non-null, then passes the tab tag to selectTab.
     */
    public static final void forwardToTab(MainActivity this$0, String it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.selectTab(it);
    }

    @Override
    public void initContentView() {
        ActivityMainBinding inflate = ActivityMainBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        binding = inflate;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        // The root of the inflated binding becomes the content view. This is what gives the other
        // methods their views.
        setContentView(inflate.getRoot());
    }

    @Override
    public void bindListeners() {
        // Builds the tabs here because the tab setup needs the binding that initContentView
        // created.
        initTabs();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MainViewModel viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this)[MainViewModel::class.java]");
        this.viewModel = viewModel;
        ConfigViewModel configViewModel = new ViewModelProvider(this).get(ConfigViewModel.class);
        // Each emission of the configs posts a ConfigUpdateEvent with no data. The observer is
        // registered before loadConfig is called.
        configViewModel.getConfigs().observe(this, it -> EventBus.getDefault().post(new ConfigUpdateEvent()));
        configViewModel.loadConfig();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result to the third-party API after super, whatever the request
        // code.
        ThirdPartyApi.instance.handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityMainBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        View view = binding.layReport;
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.layReport");
        // The report entry stays hidden on the first resume only
        view.setVisibility(resumeCount > 0 ? View.VISIBLE : View.GONE);
        // The counter is incremented after the check. The first resume sees 0 and hides the entry;
        // the second sees 1 and shows it. The counter is never reset, so the entry stays visible
        // from then on.
        resumeCount++;
    }

    public final void initTabs() {
        TabConfigProvider tabConfig = TabConfigProvider.instance;
        // The same list feeds the widget and the adapter titles, so tab i and page i refer to the
        // same item.
        List<PageInfo> tabItems = tabConfig.createTabItems();
        ActivityMainBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.tabWidget.setTabItems(tabItems);

        ActivityMainBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding3 = null;
        }
        LinearLayout layReport = binding3.layReport;
        Intrinsics.checkNotNullExpressionValue(layReport, "mBinding.layReport");
        // Adapts the Kotlin Function1 click callback for ViewClickUtils. A click on the report
        // entry opens ReportActivity from this activity.
        final class ReportClickAction extends Lambda implements Function1 {
            public ReportClickAction() {
                super(1);
            }

            public final void onReportClicked(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ReportActivity.start(MainActivity.this);
            }

            @Override
            public Object invoke(Object p1) {
                this.onReportClicked((View) p1);
                return Unit.INSTANCE;
            }
        }
        ViewClickUtils.click(layReport, 0L, new ReportClickAction(), 1, null);

        // With this behavior only the current fragment reaches RESUMED, and the other pages stay
        // at STARTED.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        tabConfig.bindTabTitles(adapter, tabItems);
        ActivityMainBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding4 = null;
        }
        binding4.viewPager.setAdapter(adapter);
        ActivityMainBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding5 = null;
        }
        // Keeps the widget in step when the user swipes between pages.
        binding5.viewPager.addOnPageChangeListener(pageChangeListener);
        ActivityMainBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding6 = null;
        }
        // The limit equals the page count, so all pages stay attached once created. For example,
        // with 4 tabs the limit is 4.
        binding6.viewPager.setOffscreenPageLimit(adapter.getCount());
        ActivityMainBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding7 = null;
        }
        binding7.tabWidget.setOnTabReselectedListener(this);
        ActivityMainBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding8 = null;
        }
        // Starts the widget on the first tab, which matches the pager's default item 0.
        binding8.tabWidget.setCurrentTab(0);
        // Tab requests arrive as tags and are routed to selectTab through forwardToTab.
        TabNavigator.instance.observeTabRequests(this, it -> forwardToTab(this, it));
    }

    /**
     * Moves the pager to the index the widget reports. Together with pageChangeListener, this
     * keeps both views on the same index.
     */
    @Override
    public void onTabReselected(int index) {
        ActivityMainBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.viewPager.setCurrentItem(index);
    }

    public final void selectTab(String tabTag) {
        ActivityMainBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        // Converts the tag to a position in the widget, which is also the page index because both
        // come from the same tab list.
        int tabIndex = binding.tabWidget.indexOfTab(tabTag);
        // A negative index means the tag was not found, so the current page stays unchanged.
        if (tabIndex < 0) {
            return;
        }
        ActivityMainBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
        }
        // An index at or beyond the tab count is also ignored, so the pager is never sent to a
        // page that has no tab.
        if (tabIndex >= binding2.tabWidget.getTabCount()) {
            return;
        }
        ActivityMainBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding3 = null;
        }
        binding3.viewPager.setCurrentItem(tabIndex);
    }

    /**
     * Created with the activity and attached in initTabs. Only onPageSelected does anything.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {


        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            ActivityMainBinding binding = MainActivity.this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }
            binding.tabWidget.setCurrentTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }


    };

}
