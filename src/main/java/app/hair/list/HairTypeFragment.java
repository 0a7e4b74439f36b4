package app.hair.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;

import com.drameria.yee.common.ui.tabadaper.IndicatorCommonNavigator;

import app.ui.binding.FragmentHairTypeBinding;
import app.tabs.TabPagerAdapter;
import base.BaseFragment;
import ui.pager.IndicatorPagerBinder;

/**
 * 发型列表根页面。
 *
 * 功能概述：这是“发型”模块的 Tab 容器页面。
 * - 用 ViewPager 将不同的发型列表拆分成三个子页面：
 *   - 女士发型（对应 PhotoListFragment.Companion.newInstance(0)）
 *   - 男士发型（newInstance(1)）
 *   - 儿童发型（newInstance(2)）
 * - 通过 IndicatorCommonNavigator + IndicatorPagerBinder 将 ViewPager 与 MagicIndicator 绑定，实现顶部 Tab 与页面联动。
 */
public final class HairTypeFragment extends BaseFragment {

    public FragmentHairTypeBinding mBinding; // ViewBinding：布局中包含 MagicIndicator 与 ViewPager

    public static final HairTypeFactory factory = new HairTypeFactory();

    // Tab 标题：与 addFragment 的顺序一一对应
    public static final String[] titles = new String[]{"女士发型", "男士发型", "儿童发型"};

    /**
     * 初始化 Tab 与分页内容。
     *
     * 过程：
     * 1) 创建 TabPagerAdapter（ViewPager + Fragment 适配器）
     * 2) 逐个添加三个子页面 Fragment（按 titles 对齐）
     * 3) 将 adapter 设置到 ViewPager
     * 4) 将 MagicIndicator 与 ViewPager 绑定
     */
    @Override
    public void initView(View view) {
        // Pages belong to the child fragment manager. With this behavior only the visible page is
        // resumed, and the others stay started.
        TabPagerAdapter mTabAdapter = new TabPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // 三个子页面：按女/男/儿童区分
        mTabAdapter.addFragment(PhotoListFragment.Companion.newInstance(0), titles[0]);
        mTabAdapter.addFragment(PhotoListFragment.Companion.newInstance(1), titles[1]);
        mTabAdapter.addFragment(PhotoListFragment.Companion.newInstance(2), titles[2]);
        mBinding.viewPager.setAdapter(mTabAdapter);
        new IndicatorCommonNavigator(getContext(), titles, mBinding.viewPager, mBinding.magicIndicator);
        IndicatorPagerBinder.bind(mBinding.magicIndicator, mBinding.viewPager);
    }

    /** 创建 ViewBinding，并返回根 View 以供 Fragment 展示。 */
    @Override
    public View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentHairTypeBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    /**
     * 发型 Tab 页面工厂。
     *
     * 说明：用于创建 HairTypeFragment，并对外暴露 titles。
     */
    public static final class HairTypeFactory {

        // 下标与子页面 type 对齐：
        // - 0：女士
        // - 1：男士
        // - 2：儿童
        public final String[] getTitles() {
            // Returns the shared static array, not a copy, so writing into it changes the tab
            // titles that initView uses.
            return titles;
        }

        /** 创建发型 Tab 根页面实例。 */
        public final HairTypeFragment newInstance() {
            return new HairTypeFragment();
        }
    }
}
