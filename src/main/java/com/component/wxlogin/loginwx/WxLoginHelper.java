/*
 * Runs the WeChat OAuth login: regToWx stores the app id and secret and registers the SDK client,
 * wxLogin asks WeChat for authorization, and obtainWxUserInfo exchanges the returned code for a
 * token. The nested handler then chains a second HTTP request for the user profile and posts the
 * outcome on EventBus: code 10001 with a ThirdUserInfo on success, 10002 with an error string on
 * failure. Credentials, the open id and the handler live in static fields shared by every caller,
 * so regToWx must run before wxLogin or obtainWxUserInfo.
 */
package com.component.wxlogin.loginwx;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.norbeno.frameworklib.event.EventMessage;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import framework.utils.storage.SpUtils;
import lib.framework.base.R;
import lib.json.parser.JsonHelper;
import lib.net.http.request.HttpHelper;
import network.ApiClient;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePalApplication;

public class WxLoginHelper {
    public static String WX_APP_ID = "";
    public static String WX_APP_SECRET = "";
    private IWXAPI api;
    /**
     * Set from the token response and read when the profile arrives, which joins the two requests.
     */
    public static String openId="";
    private static OAuthHandler handler;
    private static WxLoginHelper instance;
    /**
     * Parses the response text under the bundle's "result" key; any parse exception is printed and
     * null is returned, which the handler treats as a failed login.
     */
    private static WxLoginBean analysisTokenInfo(Bundle b) {
        String result = b.getString("result");
        WxLoginBean wxLoginBean = null;
        try{
            wxLoginBean = new JsonHelper().fromJson(result,WxLoginBean.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return wxLoginBean;
    }
    private static WxLoginInfoBean analysisUserInfo(Bundle b) {
        String result = b.getString("result");
        WxLoginInfoBean wxLoginInfoBean =null;
        try{
            wxLoginInfoBean = new JsonHelper().fromJson(result,WxLoginInfoBean.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return wxLoginInfoBean;
    }
    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static WxLoginHelper getInstance() {
        if (instance == null) {
            instance = new WxLoginHelper();
        }
        return instance;
    }


    // Exchange the authorization code returned by WeChat for an access token
    public void obtainWxUserInfo(String code) {
        String url = String.format(ApiClient.wechatBaseUrl() + "sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code" , WX_APP_ID , WX_APP_SECRET , code);
        // A fresh handler replaces the static one on each call; it binds to the calling thread's
        // Looper, and case 2 reuses this field for the profile request.
        handler = new OAuthHandler();
        HttpHelper.get(handler , url , 2);
    }

    /**
     * Register WeChat to obtain auth authority
     */
    public void regToWx(Context context, String appId, String appSecret) {
        WX_APP_ID = appId;
        WX_APP_SECRET = appSecret;
        api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    /**
     * WeChat Authorized Login Get User's Personal Information
     */
    public void wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }
    private static class OAuthHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            Bundle b = msg.getData();
            // The what codes match those passed to HttpHelper.get: 2 for the token response, 4 for
            // the profile response.
            switch (msg.what) {
                case 2:
                    WxLoginBean wxLoginBean = analysisTokenInfo(b);
                    // A missing open id counts as failure, so no profile request is sent.
                    if (wxLoginBean != null && wxLoginBean.getOpenid() != null) {
                        openId = wxLoginBean.getOpenid();
                        String url = String.format(ApiClient.wechatBaseUrl() + "sns/userinfo?access_token=%s&openid=%s" , wxLoginBean.getAccess_token() , wxLoginBean.getOpenid());
                        HttpHelper.get(handler , url , 4);
                    }else{
                        String errorMsg = LitePalApplication.getContext().getString(R.string.str_error_login);
                        EventBus.getDefault().post(new EventMessage<>(10002 ,errorMsg));
                    }
                    break;
                case 4:
                    WxLoginInfoBean wxLoginInfoBean = analysisUserInfo(b);
                    if (wxLoginInfoBean != null) {
                        ThirdUserInfo userInfo = new ThirdUserInfo();
                        userInfo.setAvatarUrl(wxLoginInfoBean.getHeadimgurl());
                        userInfo.setNickName(wxLoginInfoBean.getNickname());
                        userInfo.setSex(wxLoginInfoBean.getSex());
                        userInfo.setOpenId(openId);
                        // Stores the same text as ThirdLoginEvent.CHANNEL_WX.
                        SpUtils.putString("sp_last_login_channel", "WX-APP");
                        EventBus.getDefault().post(new EventMessage<>(10001, userInfo));
                    }else{
                        String errorMsg = LitePalApplication.getContext().getString(R.string.str_error_login);
                        EventBus.getDefault().post(new EventMessage<>(10002 ,errorMsg));
                    }
                    break;
            }
        }
    }
}
