/*
 * Builds a fixed five-tab bottom bar. Three parallel arrays hold each tab's title, selected icon
 * and normal icon. The constructor turns them into TabItem objects and hands them to the base
 * BottomTabView.
 */
package com.ixvolia.splash.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import app.framework.core.widget.tab.BottomTabView;
import app.framework.core.widget.tab.TabItem;
import app.module.splash.R;

import java.util.ArrayList;
import java.util.List;

public class MainBottomLabView extends BottomTabView {

    /**
     * Index i here lines up with index i in both icon arrays, and this array's length sets how
     * many tabs are built.
     */
    public static final String[] tabTitles = {"试发型", "图库", "测脸型", "资讯", "我的"};

    private static final int[] tabIconsSelected = {
            R.drawable.ic_tab_home, R.drawable.ic_tab_image,
            R.drawable.ic_tab_face, R.drawable.ic_tab_zixun, R.drawable.ic_tab_mine};

    private static final int[] tabIconsNormal = {
            R.drawable.ic_tab_home_nor, R.drawable.ic_tab_image_nor,
            R.drawable.ic_tab_face_nor, R.drawable.ic_tab_zixun_nor, R.drawable.ic_tab_mine_nor};

    public MainBottomLabView(Context context) {
        this(context, null);
    }

    public MainBottomLabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        populateTabs();
    }

    /**
     * Loops over the title count, so each icon array must have at least as many entries or the
     * icon lookup throws ArrayIndexOutOfBoundsException.
     */
    private void populateTabs() {
        List<TabItem> tabs = new ArrayList<>();
        int cnt = tabTitles.length;
        for (int i = 0; i < cnt; i++) {
            Drawable selected = ContextCompat.getDrawable(getContext(), tabIconsSelected[i]);
            Drawable normal = ContextCompat.getDrawable(getContext(), tabIconsNormal[i]);
            tabs.add(new TabItem(tabTitles[i], selected, normal));
        }
        setTabs(tabs);
    }
}
