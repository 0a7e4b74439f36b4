/*
 * Tests the web screen. startPolicyPage builds an intent that makes WebViewActivity load the given
 * URL, title the page 隐私政策 and add a JavaScript interface named android. The web client keeps
 * links on the same site in the view and hands other sites to an ACTION_VIEW intent. A second test
 * builds the head view with head_margin_top false. It also checks that the web chrome client does
 * not handle JS confirm itself.
 */
package com.ixvolia.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvolia.web.ui.activity.WebViewActivity;
import com.ixvolia.web.ui.widget.TbsWebView;
import com.norbeno.frameworklib.widget.head.NormalHeadView;

import app.framework.core.Ids;
import app.web.core.WebIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void policyPageLoadsItsUrlWithItsTitle() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric's WebView only records the URL it is asked to load, so the loopback address
        // is never contacted.
        WebViewActivity.startPolicyPage(from, "http://127.0.0.1:1/privacy.html", true);
        // The intent captured from the starting activity is reused to build the web screen.
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        TbsWebView web = a.findViewById(WebIds.web_view);
        assertEquals("http://127.0.0.1:1/privacy.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("隐私政策", ((TextView) a.findViewById(Ids.tv_title)).getText().toString());
        assertNotNull(shadowOf(web).getJavascriptInterface("android"));
        // a link of the same site stays in the page; another site opens in the system browser
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1:1/terms.html");
        assertEquals("http://127.0.0.1:1/terms.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://example.org/");
        // A different host leaves the last loaded URL at terms.html and starts a view intent
        // instead.
        assertEquals("http://127.0.0.1:1/terms.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void headWithoutTopMarginBuildsAndJsConfirmIsLeftToTheWebView() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // head_margin_top false must leave the first child's top margin at 0.
        NormalHeadView head = new NormalHeadView(a, Robolectric.buildAttributeSet()
                .addAttribute(com.ixvolia.meifaxj.R.attr.head_margin_top, "false").build());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) head.getChildAt(0).getLayoutParams()).topMargin);
        TbsWebView web = new TbsWebView(a);
        // Returning false from onJsConfirm leaves the confirm to the WebView's own handling.
        assertFalse(shadowOf(web).getWebChromeClient().onJsConfirm(web, "u", "ok?", null));
    }
}
