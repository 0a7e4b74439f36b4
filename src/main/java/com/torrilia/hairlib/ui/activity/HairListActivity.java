/*
 * Shows hairstyle categories as tabs, with one pager and indicator pair for female styles and
 * another for male styles. init() reads the saved gender and wires the header button to a gender
 * dialog. loadData() and every gender change ask the presenter for category names, using 0 for
 * female and 1 for male. showHairList() shows the pair for the current gender and builds its tabs
 * once, the first time names arrive for that gender. The public static isFemale decides which pair
 * a showHairList() call fills.
 */
package com.torrilia.hairlib.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norbeno.frameworklib.widget.head.NormalHeadView;

import app.framework.core.base.BaseActivity;
import app.framework.core.util.ClickUtils;
import app.framework.core.util.prefs.PrefsUtils;
import app.framework.core.widget.pager.MagicIndicatorBinder;
import app.modules.hair.R;
import app.modules.hair.ui.dialog.InformationSelectSexDialog;
import app.modules.hair.ui.fragment.HairFragment;
import app.modules.hair.ui.presenter.HairListPresenter;
import app.modules.hair.ui.presenter.HairListView;
import app.tabs.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import ui.pager.IndicatorPagerBinder;

public class HairListActivity extends BaseActivity<HairListPresenter> implements HairListView {
    /**
     * Public and static, so it is shared by all instances and outlives the activity; init()
     * reloads it from the key_gender preference each time the screen is created.
     */
    public static boolean isFemale = true;

    private MagicIndicator girlIndicator, boyIndicator;
    private ViewPager girlPager, boyPager;
    private NormalHeadView headView;
    /**
     * Each flag becomes true once that gender's pager is bound, so switching back and forth only
     * toggles visibility and does not rebuild the fragments.
     */
    private boolean girlLoaded = false, boyLoaded = false;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HairListActivity.class));
    }

    /**
     * Creates one HairFragment per non-empty type name. Empty entries are skipped for both titles
     * and pages, so tab i always matches page i; for example, ["Short", "", "Long"] gives two
     * tabs.
     */
    private void bindPager(ViewPager pager, MagicIndicator magicIndicator, List<String> hairList) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        List<String> titles = new ArrayList<>();
        List<HairFragment> fragments = new ArrayList<>();
        for (String type : hairList) {
            if (!TextUtils.isEmpty(type)) {
                titles.add(type);
                HairFragment fragment = HairFragment.newInstance(type);
                fragments.add(fragment);
                adapter.addFragment(fragment, type);
            }
        }
        // The offscreen limit equals the page count, so every tab's fragment stays alive once it
        // has been created.
        pager.setOffscreenPageLimit(fragments.size());
        pager.setAdapter(adapter);
        MagicIndicatorBinder bindMagicIndicator = new MagicIndicatorBinder(this, titles, pager,
                magicIndicator, false);
        bindMagicIndicator.setTextSize(16, 20);
        bindMagicIndicator.setPadding(15, 15);
        bindMagicIndicator.build();
        IndicatorPagerBinder.bind(magicIndicator, pager);
    }

    @Override
    public void showHairList(List<String> typeNames) {
        // Null or empty names leave the view unchanged, and the loaded flag stays false, so a
        // later non-empty result can still bind.
        if (typeNames == null || typeNames.size() == 0) {
            return;
        }
        if (isFemale) {
            girlPager.setVisibility(View.VISIBLE);
            girlIndicator.setVisibility(View.VISIBLE);
            boyPager.setVisibility(View.GONE);
            boyIndicator.setVisibility(View.GONE);
            // Visibility is switched before this early return, so a repeated call for an already
            // bound gender still shows the right pair.
            if (girlLoaded) {
                return;
            }
            girlLoaded = true;
            bindPager(girlPager, girlIndicator, typeNames);
        } else {
            girlPager.setVisibility(View.GONE);
            girlIndicator.setVisibility(View.GONE);
            boyPager.setVisibility(View.VISIBLE);
            boyIndicator.setVisibility(View.VISIBLE);
            if (boyLoaded) {
                return;
            }
            boyLoaded = true;
            bindPager(boyPager, boyIndicator, typeNames);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_hair_list_acriviry;
    }

    @Override
    public HairListPresenter createPresenter() {
        return new HairListPresenter(this);
    }

    @Override
    protected void init() {
        isFemale = PrefsUtils.getBoolean("key_gender", true);
        String sex = getString(isFemale ? R.string.str_girl : R.string.str_boy);
        headView = findViewById(R.id.head_view);
        headView.setRightButtonDefault(R.drawable.picture_icon_arrow_down, sex, v -> {
            // Taps that come within 500 ms of the previous one are ignored.
            if (ClickUtils.isFastClick(500L)) return;
            InformationSelectSexDialog
                    .show(getSupportFragmentManager())
                    .setOnSelectListener(female -> {
                        // Picking the current gender does nothing. Otherwise the header label
                        // changes and the list for the new gender is requested, and the presenter
                        // answers through showHairList().
                        if (isFemale != female) {
                            isFemale = female;
                            headView.setRightText(getString(female ? R.string.str_girl : R.string.str_boy));
                            presenter.loadHairList(!female ? 1 : 0);
                        }
                    });
        });
        // These views are only used from showHairList(), so they must be assigned before the
        // presenter first answers.
        girlIndicator = findViewById(R.id.sex_magic_indicator);
        girlPager = findViewById(R.id.view_pager_sex);
        boyIndicator = findViewById(R.id.boy_magic_indicator);
        boyPager = findViewById(R.id.boy_view_pager_sex);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Request code 1 is male and 0 is female, the same mapping the dialog listener uses.
        presenter.loadHairList(!isFemale ? 1 : 0);
    }
}
