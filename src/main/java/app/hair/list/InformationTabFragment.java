/*
 * Shows one tab per information type loaded by the view model, each page holding a detail fragment
 * in a view pager. initView creates the view model, observes its list and then asks it to load,
 * and each delivered list goes through onDataChanged to bindTabs. A null or empty list installs a
 * retry listener that reloads, while a non-empty one clears the refresh view, builds the pager
 * adapter and ties the indicator to the pager.
 */
package app.hair.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import viewmodel.HairViewModel;
import app.tabs.TabPagerAdapter;
import app.ui.binding.InformationBinding;
import ui.pager.IndicatorPagerBinder;

import isay.bmoblib.appmm.hair.InformationType;
import com.drameria.yee.common.ui.tabadaper.IndicatorCommonNavigator;

import java.util.List;

public final class InformationTabFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    public InformationBinding mBinding;

    public HairViewModel mViewModel;

    @Override
    public void initView(View view) {
        // The view model is scoped to this fragment, so it must exist before the observer is
        // attached or loading starts.
        mViewModel = new ViewModelProvider(this).get(HairViewModel.class);
        // Uses the fragment's view as lifecycle owner. Every new list rebuilds the tabs through
        // bindTabs, and a null or empty list takes the retry path.
        mViewModel.getInformationTypes().observe(getViewLifecycleOwner(), list -> onDataChanged(this, list));
        refreshData();
    }

    @Override
    public View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = InformationBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    public final void refreshData() {
        mViewModel.loadInformationTypes();
    }

    public final void bindTabs(List<? extends InformationType> list) {
        if (null == list || list.isEmpty()) {
            // Nothing to show: let the user retry loading
            mBinding.refreshView.setOnRetryListener(view -> onRefreshClick(this, view));
            return;
        }
        mBinding.refreshView.clear();
        FragmentManager manager = getChildFragmentManager();
        // Pages are nested in this fragment, hence the child fragment manager; the behavior flag
        // keeps only the visible page resumed.
        TabPagerAdapter adapter = new TabPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        for (InformationType item : list) {
            // The type string goes both to the detail fragment and to the adapter.
            adapter.addFragment(HairDetailFragment.factory.newInstance(item.getType()), item.getType());
        }
        mBinding.viewPager.setAdapter(adapter);

        // Labels follow list order like the pages, so list [A, B] gives tabs ["A", "B"] and label
        // i matches page i.
        String[] tabs = new String[list.size()];
        for (int i = 0, size = list.size(); i < size; ++i) {
            tabs[i] = list.get(i).getType();
        }
        new IndicatorCommonNavigator(getContext(), tabs, mBinding.viewPager, mBinding.indicator);
        IndicatorPagerBinder.bind(mBinding.indicator, mBinding.viewPager);
    }

    /**
     * Static bridge for the retry lambda; the clicked view is ignored.
     */
    public static final void onRefreshClick(InformationTabFragment who, View anchor) {
        who.refreshData();
    }

    public static final void onDataChanged(InformationTabFragment who, List list) {
        who.bindTabs(list);
    }

    public static final class Companion {
        public Companion() {}

        public final InformationTabFragment newInstance() {
            return new InformationTabFragment();
        }
    }
}
