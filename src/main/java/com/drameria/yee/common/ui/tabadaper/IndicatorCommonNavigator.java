/*
 * Builds the tab bar for a MagicIndicator bound to a ViewPager. Each constructor copies the titles
 * and stores the pager and indicator, then calls initNavigator. initNavigator picks colors, text
 * sizes and padding from the static style, then builds a CommonNavigator. Its adapter makes one
 * IndicatorView per title and a short rounded line indicator, and the navigator is set on the
 * MagicIndicator. Because style is static and read during construction, setStyle must be called
 * before a navigator is created, and it affects every navigator built afterwards.
 */
package com.drameria.yee.common.ui.tabadaper;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import density.DensityUtils;

import dimens.DpUtils;

import res.R;

/**
 * 常用导航
 */
public class IndicatorCommonNavigator extends CommonNavigator{
    public static int styleNormal=0, styleCompact=2, styleWide=3;
    public ViewPager viewPager;
    /**
     * Static and shared by all instances; it starts at 0, the normal style.
     */
    public static int style ; // 0 正常  2 压缩  3 宽松

    /**
     * Copies the titles into the array; a null list leaves titles unassigned.
     */
    public IndicatorCommonNavigator(Context context, ArrayList<String> titles, ViewPager viewPager, MagicIndicator magicIndicator,boolean notUsed) {
        super(context);
        if (titles != null){
            this.titles = new String[titles.size()];
            for (int i = 0; i < titles.size(); i++) {
                this.titles[i] = titles.get(i);
            }
        }
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
        initNavigator();

    }


    public IndicatorCommonNavigator(Context context, String[] titles, ViewPager viewPager, MagicIndicator magicIndicator, boolean notUsed) {
        super(context);
        this.titles = titles;
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
        initNavigator();
    }


    public IndicatorCommonNavigator(Context context, List<String> list, ViewPager viewPager, MagicIndicator magicIndicator) {
        super(context);
        if (list != null){
            titles = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                titles[i] = list.get(i);
            }
        }
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
        initNavigator();
    }

    public IndicatorCommonNavigator(Context context, String[] titles, ViewPager viewPager, MagicIndicator magicIndicator) {
        // Passes true for the trailing boolean to reach the array constructor.
        this(context , titles , viewPager , magicIndicator ,true);
    }


    public String[] titles;
    public MagicIndicator magicIndicator;
    /**
     * Defaults in scaled text units and dp. They stay in effect only when style matches none of
     * the three constants, because initNavigator overwrites them otherwise.
     */
    public int normalTextSize = 16;
    public int selectedTextSize = 24;
    public int leftPadding = 15;
    public int rightPadding = 10;
    public int normalColor = 0xFF212121;
    public int selectedColor = 0xFF717171;

    public void initNavigator() {
        // These resource colors replace the field defaults for every style.
        selectedColor = getContext().getColor(R.color.D4B37B);
        normalColor = getContext().getColor(R.color.D1D1D1);

        // 0 正常  2 压缩  3 宽松
        if (style == styleNormal || style == styleWide) {
            normalTextSize = 14;
            selectedTextSize = 18;
            leftPadding = 15;
            rightPadding = 10;
        } else if (style == styleCompact) {
            normalTextSize = 14;
            selectedTextSize = 14;
            leftPadding = 12;
            rightPadding = 12;
        }

        // The adapter below reads titles, viewPager and the size fields of this instance when the
        // tabs are built.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            private void onItemClick(int position, View v) {
                // Tapping a tab moves the pager, and the pager's page changes then drive the
                // selected state of the titles.
                viewPager.setCurrentItem(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                IndicatorView indicatorView = new IndicatorView(context);
                // Compact tabs get a 10 dp horizontal margin, which IndicatorView applies on
                // selection changes. They also get a fixed 32 dp height, centred text and a square
                // background. Other styles only lift the text by 3 dp of bottom padding.
                if (getStyle() == styleCompact) {
                    indicatorView.setHorizontalMargin(DpUtils.dpToPx(context,10));
                    indicatorView.setHeight(DpUtils.dpToPx(context,32));
                    indicatorView.setGravity(Gravity.CENTER);
                    indicatorView.setBackgroundResource(R.drawable.bg_square);
                } else {
                    indicatorView.setBottomPadding(3f);
                }
                indicatorView.setPadding(DpUtils.dpToPx(context,leftPadding), 0, DpUtils.dpToPx(context,rightPadding), 0);
                indicatorView.setTextSizes(getNormalTextSize(IndicatorCommonNavigator.this), getSelectedTextSize(IndicatorCommonNavigator.this));
                // The argument order matches setColors(selected, normal).
                indicatorView.setColors(getSelectedColor(IndicatorCommonNavigator.this), getNormalColor(IndicatorCommonNavigator.this));
                indicatorView.setText(titles[index]);
                indicatorView.setOnClickListener(v -> onItemClick(index, v));
                return indicatorView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                // One value sets both line height and corner radius, and twice it sets the width.
                // MODE_EXACTLY keeps that width fixed instead of stretching it to the title width.
                int lineSize = DensityUtils.dpToPxInt(3);
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(lineSize);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(lineSize);
                indicator.setLineWidth(lineSize * 2);

                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }


    public static void setStyle(int newStyle) {
        style = newStyle;
    }

    public static int getStyle() {
        return style;
    }

    /**
     * Static accessors that take the instance explicitly, so they can be called from the anonymous
     * adapter.
     */
    public static int getNormalTextSize(IndicatorCommonNavigator indicatorCommonNavigator) {
        return indicatorCommonNavigator.normalTextSize;
    }

    public static int getSelectedTextSize(IndicatorCommonNavigator indicatorCommonNavigator) {
        return indicatorCommonNavigator.selectedTextSize;
    }

    public static int getLeftPadding(IndicatorCommonNavigator indicatorCommonNavigator) {
        return indicatorCommonNavigator.leftPadding;
    }

    public static int getRightPadding(IndicatorCommonNavigator indicatorCommonNavigator) {
        return indicatorCommonNavigator.rightPadding;
    }

    public static int getNormalColor(IndicatorCommonNavigator indicatorCommonNavigator) {
        return indicatorCommonNavigator.normalColor;
    }

    public static int getSelectedColor(IndicatorCommonNavigator indicatorCommonNavigator) {
        return indicatorCommonNavigator.selectedColor;
    }



}
