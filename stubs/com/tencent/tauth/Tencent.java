// Stand-in for the QQ open SDK (not served; no QQ app here): a plain sign-in that answers at once with
// one fixed QQ account, {"openid","access_token","expires_in"}, and its profile {"nickname","figureurl_qq_2","gender"}.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        try {
            listener.onComplete(new JSONObject().put("openid", "qq_" + appId).put("access_token", "qq_token")
                    .put("expires_in", "7776000"));
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
        return 0;
    }

    public void getUserInfo(String openId, IUiListener listener) {
        try {
            listener.onComplete(new JSONObject().put("nickname", "QQ用户").put("figureurl_qq_2", "").put("gender", "男"));
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** Share to a QQ friend: with no QQ app here the share is taken at once and answered complete. */
    public void shareToQQ(Activity activity, android.os.Bundle params, IUiListener listener) {
        listener.onComplete(new JSONObject());
    }

    public void shareToQzone(Activity activity, android.os.Bundle params, IUiListener listener) {
        listener.onComplete(new JSONObject());
    }
}
