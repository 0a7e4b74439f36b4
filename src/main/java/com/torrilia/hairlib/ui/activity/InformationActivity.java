/*
 * Detail screen for one Information item, made of an image carousel, a title and indented body
 * text. start() stores the item in a static field before launching, and init() reads it from
 * there. Nothing is filled in unless an item was passed through start().
 */
package com.torrilia.hairlib.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.norbeno.frameworklib.utils.glide.GlideImageLoader;
import com.youth.banner.Banner;

import app.framework.core.base.BaseActivity;
import app.framework.core.base.BasePresenter;
import app.modules.hair.R;

import isay.bmoblib.appmm.hair.Information;

import java.util.List;

public class InformationActivity extends BaseActivity {

    /**
     * Static handoff from start(); it holds the last item passed in.
     */
    private static Information information;

    private Banner banner;
    private TextView titleView;
    private TextView detailView;

    public static void start(Activity activity, Information info) {
        Intent intent = new Intent(activity, InformationActivity.class);
        information = info;
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_information;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        banner = findViewById(R.id.information_banner);
        titleView = findViewById(R.id.information_title);
        detailView = findViewById(R.id.information_detail);
        if (information != null) {
            List<String> list = information.getImageList();
            banner.setAdapter(new GlideImageLoader(0));
            banner.setDatas(list);
            banner.start();

            titleView.setText(information.getTitle());
            String content = information.getContent();
            if (content != null) {
                // Indents every paragraph by eight spaces: the first line gets the prefix, and
                // each later line gets the spaces inserted after its "\n". For example, "A\nB"
                // becomes "        A\n        B".
                content = "        " + content;
                content = content.replaceAll("\n", "\n" + "        ");
            }
            detailView.setText(content);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Autoplay stops while the screen is hidden and restarts in onResume().
        banner.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        banner.start();
    }
}
