/*
 * A process-wide singleton that creates one Tencent SDK client on first use and reuses it. The
 * client is built from the application context, so no activity is kept. The same client sends the
 * login request with scope "all" and the profile request.
 */
package component.qqlogin;

import android.app.Activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/** QQ sign-in: the login request, then the profile of the signed-in account. */
public final class QqLoginHelper {

    private static final QqLoginHelper INSTANCE = new QqLoginHelper();

    /**
     * Null until the first login or getUserInfo call. After that it is reused, whatever activity
     * later calls pass in.
     */
    private Tencent tencent;

    public static QqLoginHelper getInstance() {
        return INSTANCE;
    }

    private Tencent tencent(Activity activity) {
        if (tencent == null) {
            tencent = Tencent.createInstance("YOUR_LOGIN_APP_ID", activity.getApplicationContext());
        }
        return tencent;
    }

    public void login(Activity activity, IUiListener listener) {
        tencent(activity).login(activity, "all", listener);
    }

    public void getUserInfo(Activity activity, String openId, String accessToken, String expiresIn, IUiListener listener) {
        tencent(activity).getUserInfo(openId, listener);
    }
}
