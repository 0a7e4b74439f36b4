/*
 * Hosts the app's five main tabs in a ViewPager kept in sync with a bottom tab bar: swiping a page
 * selects its tab, reselecting a tab moves the pager, and an EventBus message with code 102 jumps
 * to a given page. init runs initView before initTabs because the tabs need the views it finds.
 * Each resume records a statistics event and, when AuthKeUtils returns an empty key, shows a
 * download prompt dialog. Activity results are forwarded to the hosted fragments, and Back sends
 * the user to the home screen instead of closing this screen.
 */
package com.ixvolia.splash.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixvolia.splash.ui.widget.MainBottomLabView;
import com.norbeno.auth.AuthKeUtils;
import com.norbeno.frameworklib.event.EventMessage;

import lib.config.app.settings.AppConfig;
import app.framework.core.base.BaseActivity;
import app.framework.core.base.BasePresenter;
import app.framework.core.widget.tab.BottomTabView;
import app.tabs.TabPagerAdapter;
import lib.framework.base.service.ServiceLocator;
import lib.home.app.R;
import lib.support.stats.page.tracker.StatisticsHelper;

import isay.bmoblib.appmm.statictis.BmobStatictisAppHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements BottomTabView.OnTabReselectedListener, View.OnClickListener {
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    private BottomTabView tabLayout;
    private View reportLayout;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The report entry gets a click listener only when AppConfig.isReportEnabled is true;
     * otherwise it is removed from layout with GONE.
     */
    private void initView() {
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        reportLayout= findViewById(R.id.lay_report);
        if(AppConfig.isReportEnabled){
            reportLayout.setOnClickListener(this);
        }else{
            reportLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every resume, so the prompt can come back each time the screen returns while the key
     * stays empty.
     */
    private void showOfficialAppPrompt(){
        String shareLink = "https://sj.qq.com/myapp/detail.htm?apkName=com.ixvolia.meifaxj&info=FAAC4B2EDC2CEA76B4158073B167B732";
        String msg = "请下载正版APP应用";
        String key = AuthKeUtils.getAuthKey(getApplicationContext());
        if(TextUtils.isEmpty(key)){
            ServiceLocator.getInstance().getDialogHelper().show(this, shareLink, msg);
        }
    }

    /**
     * Titles are read by index 0 to 4, so tabTitles needs at least five entries or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    private void initTabs() {

        final String[] titles = MainBottomLabView.tabTitles;
        // With this behavior only the visible fragment reaches the resumed state; the others stop
        // at started.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        ServiceLocator locator = ServiceLocator.getInstance();
        pagerAdapter.addFragment(locator.getFragmentFactory().createFirstFragment(), titles[0]);
        pagerAdapter.addFragment(locator.getFragmentFactory().createSecondFragment(), titles[1]);
        pagerAdapter.addFragment(locator.getNavigationFactory().createThirdFragment(), titles[2]);
        pagerAdapter.addFragment(locator.getFragmentFactory().createFourthFragment(), titles[3]);
        pagerAdapter.addFragment(locator.getMineService().createFifthFragment(), titles[4]);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // A limit of 4 with five pages keeps every page alive: from page 0 the farthest page, 4,
        // is still within range.
        viewPager.setOffscreenPageLimit(4);

        tabLayout.setOnTabReselectedListener(this);
        tabLayout.setCurrentTab(0);
    }

    @Override
    public void onTabReselected(int position) {
        this.viewPager.setCurrentItem(position);
    }

    /**
     * Only page selection matters here; it moves the tab bar so a swipe and the selected tab
     * agree.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            tabLayout.setCurrentTab(position);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.splash_activity_main;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected boolean shouldUseToolbar() {
        return true;
    }

    @Override
    protected void init() {
        initView();
        initTabs();
    }

    @Override
    protected void loadData() {
        super.loadData();
        BmobStatictisAppHelper.report();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pagerAdapter != null) {
            for (Fragment fragment : pagerAdapter.getFragments()) {
                if (fragment != null && fragment.isAdded() && !fragment.isDetached()) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lay_report) {
            ServiceLocator.getInstance().getMineService().open(this, null, "app/ReportActivity");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        StatisticsHelper.trackResume();

        showOfficialAppPrompt();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTab(EventMessage msg) {
        if (msg != null) {
            int code = msg.getCode();
            if (code == 102) {
                Integer position = (Integer) msg.getData();
                if (position >= 0) {
                    viewPager.setCurrentItem(position);
                }
            }
        }
    }
}
