/*
 * Singleton giving access to services shared across modules. getWebPageService returns a
 * WebPageService whose openWebPage passes its activity, URL and privacy flag to
 * WebViewActivity.startPolicyPage.
 */
package app.framework.core.service;

import android.app.Activity;

import com.ixvolia.web.ui.activity.WebViewActivity;

/** Services one module offers the others. */
public final class ServiceManager {

    private static final ServiceManager INSTANCE = new ServiceManager();

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public WebPageService getWebPageService() {
        return WebViewActivity::startPolicyPage;
    }

    public interface WebPageService {
        void openWebPage(Activity activity, String url, boolean isPrivacy);
    }
}
