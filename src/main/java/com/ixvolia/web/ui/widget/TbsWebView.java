/*
 * A WebView set up for in-app pages: construction applies one set of settings, installs its own
 * page and script clients and exposes a bridge object to page scripts. Page start, finish and
 * error callbacks are passed to optional listener fields, and each field is checked for null
 * before use. Links are routed by host, so links to the current site open in this view and other
 * links go to an external app.
 */
package com.ixvolia.web.ui.widget;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class TbsWebView extends WebView {
    private boolean verticalScrollEnabled = false;
    private PageFinishedListener pageFinishedListener = null;
    private PageStartedListener pageStartedListener = null;
    private PageLoadListener pageLoadListener = null;
    private ErrorListener errorListener = null;

    /**
     * Field initializers run after the superclass constructor and before the constructor body, so
     * this client already exists when initSettings installs it.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        @SuppressLint("NewApi")
        public void onPageFinished(WebView view, String url) {
            // Both listener kinds fire, the single-purpose one first, and the default handling
            // runs after them.
            if (pageFinishedListener != null) pageFinishedListener.onPageFinished(view);
            if (pageLoadListener != null) pageLoadListener.onLoadFinished(view, url);

            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Cleared at every page start so the view behind shows through until the page paints
            // its own background.
            view.setBackgroundColor(Color.TRANSPARENT);
            if (pageStartedListener != null) pageStartedListener.onPageStarted(view);
            if (pageLoadListener != null) pageLoadListener.onLoadStarted(view, url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {

            if (errorListener != null) {
                errorListener.onError(view, errorCode, description);
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 同一站点的链接在当前 WebView 内打开，其他站点交给系统浏览器
            Uri target = Uri.parse(url);
            // For example, while a page from one host is showing, a link to the same host loads
            // here. A link to another host goes to an ACTION_VIEW intent, and so does any link
            // when the view has no current address yet.
            if (view.getUrl() != null && TextUtils.equals(Uri.parse(view.getUrl()).getHost(), target.getHost())) {
                loadUrl(url);
            } else {
                try {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // Returning true means the WebView never navigates on its own, so every link goes
            // through the branches above.
            return true;
        }
    };

    private JavascriptBridge javascriptBridge;


    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(final WebView view, final String url, final String message,
                                 final JsResult result) {
            // Returning false leaves alert and confirm dialogs to the default WebView handling.
            return false;
        }

        @Override
        public boolean onJsConfirm(final WebView view, final String url, final String message,
                                   final JsResult result) {
            return false;
        }

        @Override
        public boolean onJsPrompt(final WebView view, final String url, final String message,
                                  final String defaultValue, final JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onReceivedTitle(final WebView view, final String title) {
            super.onReceivedTitle(view, title);
        }
    };

    public TbsWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public TbsWebView(final Context context) {
        super(context);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        // When getSettings returns null, no client, bridge or scroll setting below is applied
        // either.
        if (settings == null) {
            return;
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        // With a wide viewport and overview mode, pages laid out for a wider screen start zoomed
        // out to fit the view width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        setLongClickable(false);
        // verticalScrollEnabled is still false at this point, so the vertical scroll bar is
        // hidden.
        setVerticalScrollBarEnabled(verticalScrollEnabled);
        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        setWebViewClient(webViewClient);
        setWebChromeClient(chromeClient);
        javascriptBridge = new JavascriptBridge(this);
        // Page scripts reach the bridge's exposed methods through a global object named android.
        addJavascriptInterface(javascriptBridge, "android");
    }

    public interface PageStartedListener {
        void onPageStarted(WebView view);
    }

    public interface PageFinishedListener {
        void onPageFinished(WebView view);
    }

    public interface PageLoadListener {
        void onLoadStarted(WebView view, String url);

        void onLoadFinished(WebView view, String url);
    }

    public interface ErrorListener {
        void onError(WebView view, int errorCode, String description);

    }

}
