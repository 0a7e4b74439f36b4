package wechat;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config2.AppConfig;

/** Asks the WeChat app for a login code; its answer comes back to the WeChat entry screen. */
public class WechatLoginHelper {

    public boolean start(Activity activity) {
        if (activity == null) {
            return false;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConfig.INSTANCE.getWechatAppId(), true);
        api.registerApp(AppConfig.INSTANCE.getWechatAppId());
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        return api.sendReq(req);
    }
}
