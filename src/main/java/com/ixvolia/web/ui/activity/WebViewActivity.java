/*
 * Opens a web page full screen under a title bar. start and startPolicyPage put the address and
 * title into the launching Intent under "key_url" and "key_title", and init reads them back, shows
 * the title in the head view and loads the address.
 */
package com.ixvolia.web.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.ixvolia.web.ui.widget.TbsWebView;
import com.norbeno.frameworklib.widget.head.NormalHeadView;

import app.framework.core.base.BaseActivity;
import app.framework.core.base.HeadConfig;
import app.web.core.WebIds;
import app.web.core.WebLayouts;

public class WebViewActivity extends BaseActivity {
    private NormalHeadView headView;
    private String url;
    private String title;
    private TbsWebView webView;

    /**
     * Does nothing when context is null, and the extra keys used here must match those read back
     * in init.
     */
    public static void start(Context context, String url, String title) {
        if (context != null) {
            Intent intent = new Intent();
            intent.setClass(context, WebViewActivity.class);
            intent.putExtra("key_url", url);
            intent.putExtra("key_title", title);
            context.startActivity(intent);
        }
    }

    public static void startPolicyPage(Context context, String url, boolean isPrivacy) {
        // The flag only picks the title text, privacy policy or service agreement, and the address
        // is passed on unchanged.
        start(context, url, isPrivacy ? "隐私政策" : "服务协议");
    }

    @Override
    protected int getLayoutId() {
        return WebLayouts.activity_web_view;
    }

    @Override
    public HeadConfig getHeadConfig() {
        return null;
    }

    @Override
    protected void init() {
        if (getIntent() != null) {
            url = getIntent().getStringExtra("key_url");
            title = getIntent().getStringExtra("key_title");
        }
        headView = findViewById(WebIds.tv_web_title);
        webView = findViewById(WebIds.web_view);
        // A missing title leaves the head view's own text in place, and a missing url leaves the
        // web view blank.
        if (title != null) {
            headView.showTitle(this, title);
        }
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
