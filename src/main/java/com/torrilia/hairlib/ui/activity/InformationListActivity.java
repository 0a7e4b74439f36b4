/*
 * Tabbed list of information categories. init() finds the indicator and pager, then asks the
 * presenter for the types. showTypes() creates one InformationFragment per type and binds the type
 * strings as tab titles to the pager.
 */
package com.torrilia.hairlib.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.framework.core.base.BaseActivity;
import app.framework.core.widget.pager.MagicIndicatorBinder;
import app.modules.hair.R;
import app.tabs.TabPagerAdapter;
import app.modules.hair.ui.fragment.InformationFragment;
import app.modules.hair.ui.presenter.InformationListPresenter;
import app.modules.hair.ui.presenter.InformationListView;

import isay.bmoblib.appmm.hair.InformationType;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import ui.pager.IndicatorPagerBinder;

public class InformationListActivity extends BaseActivity<InformationListPresenter> implements InformationListView {
    private MagicIndicator indicator;
    private ViewPager pager;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InformationListActivity.class));
    }

    @Override
    public void showTypes(List<InformationType> typeList) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        for (InformationType type: typeList) {
            InformationFragment fragment = InformationFragment.newInstance(type.getType());
            adapter.addFragment(fragment, type.getType());
        }
        pager.setAdapter(adapter);
        String[] types = new String[typeList.size()];
        for (int i = 0; i < typeList.size(); i++) {
            types[i] = typeList.get(i).getType();
        }
        new MagicIndicatorBinder(this, types, pager,
                indicator);
        IndicatorPagerBinder.bind(indicator, pager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_informations_list_activity;
    }

    @Override
    public InformationListPresenter createPresenter() {
        return new InformationListPresenter(this);
    }

    @Override
    protected void init() {
        indicator = findViewById(R.id.sex_magic_indicator);
        pager = findViewById(R.id.view_pager_sex);
        // Both views must be assigned before this call, because the presenter answers by calling
        // showTypes(), which uses them.
        presenter.loadTypes();
    }
}
