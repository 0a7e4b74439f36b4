package com.ixvolia.web.ui.widget;

/** The object a page reaches as window.android. */
public class JavascriptBridge {

    private final TbsWebView webView;

    public JavascriptBridge(TbsWebView webView) {
        this.webView = webView;
    }
}
