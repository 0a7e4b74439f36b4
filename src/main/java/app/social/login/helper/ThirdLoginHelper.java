/*
 * Keeps one process-wide holder of the QQ SDK object used by the login screen. init makes the
 * Tencent instance from an app id, and onActivityResult forwards an activity's result to the SDK.
 */
package app.social.login.helper;

import android.app.Activity;
import android.content.Intent;

import com.tencent.tauth.Tencent;

/** Holds the QQ SDK instance of the login screen. */
public final class ThirdLoginHelper {

    private static final ThirdLoginHelper INSTANCE = new ThirdLoginHelper();

    private Tencent tencent;

    public static ThirdLoginHelper getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String appId) {
        // The application context is used, so the instance does not keep the activity alive. Each
        // call replaces the earlier instance.
        tencent = Tencent.createInstance(appId, activity.getApplicationContext());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, null);
    }
}
