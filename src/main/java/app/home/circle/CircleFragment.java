/*
 * Hosts three moment tabs (newest, score, mine) in a ViewPager with a MagicIndicator.
 * initViewBinding inflates the layout, stores the binding and marks the circle screen visible.
 * initView then reads the pager and indicator from that binding and hands them to setupTabs, which
 * makes one MomentListFragment per tab. The static visible flag is shared by every instance and
 * read through Companion.isVisible or isCircleVisible, and onDestroyView clears it.
 */
package app.home.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.drameria.yee.common.ui.tabadaper.IndicatorCommonNavigator;
import com.drameria.yee.home.ui.face.circle.bean.CircleConstants;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import databinding.FragmentCircleBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.tabs.TabPagerAdapter;

import ui.pager.IndicatorPagerBinder;

import base.BaseFragment;

public final class CircleFragment extends BaseFragment {
    public FragmentCircleBinding binding;

    public CircleTabViewModel viewModel;

    public static final Companion Companion = new Companion(null);

    /**
     * Because the flag is static, one value covers all instances: destroying any instance's view
     * sets it false even if another instance still shows its view.
     */
    public static boolean visible;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isVisible() {
            return CircleFragment.isCircleVisible();
        }

    }

    @Override
    public void initData() {
        // The view model is scoped to this fragment, so it survives configuration changes together
        // with the fragment.
        CircleTabViewModel model = new ViewModelProvider(this).get(CircleTabViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this)[…TabViewModel::class.java]");
        this.viewModel = model;
    }

    @Override
    public View initViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentCircleBinding inflate = FragmentCircleBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        this.binding = inflate;
        // Set on every view inflation and cleared in onDestroyView, so it tracks whether a view
        // currently exists rather than whether it is actually on screen.
        visible = true;
        if (inflate != null) {
            LinearLayoutCompat root = inflate.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ArrayList<CircleConstants> list = new ArrayList();
        list.add(CircleConstants.TYPE_NEWEST_LIST);
        list.add(CircleConstants.TYPE_SCORE_LIST);
        list.add(CircleConstants.TYPE_MINE_LIST);
        FragmentCircleBinding pagerBinding = this.binding;
        FragmentCircleBinding indicatorBinding = null;
        // initView depends on initViewBinding having run first; with no binding it throws an
        // uninitialized-property exception naming mBinding.
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            pagerBinding = null;
        }
        ViewPager viewPager = pagerBinding.circleViewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "mBinding.circleViewPager");
        FragmentCircleBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            indicatorBinding = currentBinding;
        }
        MagicIndicator magicIndicator = indicatorBinding.circleIndicator;
        Intrinsics.checkNotNullExpressionValue(magicIndicator, "mBinding.circleIndicator");
        setupTabs(viewPager, magicIndicator, list);
    }

    public final void setupTabs(ViewPager pager, MagicIndicator indicator, ArrayList<CircleConstants> tabs) {
        // With this behavior only the page being shown is moved to resumed; the other pages are
        // capped at started.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        List fragments = new ArrayList();
        ArrayList<String> titles = new ArrayList<>();
        for (CircleConstants tab : tabs) {
            String title = tab.getTitle();
            titles.add(title);
            MomentListFragment fragment = MomentListFragment.Companion.newInstance(tab.getType());
            fragments.add(fragment);
            adapter.addFragment(fragment, title);
        }
        // The offscreen limit equals the tab count, so 3 tabs give a limit of 3. Every tab page
        // stays alive once created, and switching tabs does not rebuild it.
        pager.setOffscreenPageLimit(fragments.size());
        pager.setAdapter(adapter);
        // The titles are in the same order as the fragments added to the adapter, so tab labels
        // and pages line up by index.
        new IndicatorCommonNavigator(getContext(), titles, pager, indicator, false);
        IndicatorPagerBinder.bind(indicator, pager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        visible = false;
    }

    public static final boolean isCircleVisible() {
        return visible;
    }
}
