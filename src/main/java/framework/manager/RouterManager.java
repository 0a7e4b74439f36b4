/*
 * Hands out one shared RouterManager whose web router opens pages through
 * WebViewActivity.startPolicyPage, so framework screens depend only on the WebRouter interface.
 */
package framework.manager;

import android.app.Activity;

import com.ixvolia.web.ui.activity.WebViewActivity;

/** Routes of the framework screens to other modules. */
public final class RouterManager {

    private static final RouterManager INSTANCE = new RouterManager();

    public static RouterManager getInstance() {
        return INSTANCE;
    }

    public WebRouter getWebRouter() {
        // The method reference passes openWeb's activity, url and isPrivacy straight to
        // startPolicyPage.
        return WebViewActivity::startPolicyPage;
    }

    public interface WebRouter {
        void openWeb(Activity activity, String url, boolean isPrivacy);
    }
}
