/*
 * Receives WeChat payment results and passes them on to the app. The API object built in
 * `onCreate` hands each incoming intent to this handler, and `onResp` turns the result into a paid
 * flag, an event-bus post and a user notification. The activity closes once a result is handled.
 */
package com.norbeno.ydhairpaint.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drameria.yee.common.bean.Resource;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config2.AppConfig;

import payment.PaySession;
import payment.UserEvents;

public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id from `AppConfig` is the one the WeChat API is created for; `handleIntent` is
        // called only when creation returned non-null.
        api = WXAPIFactory.createWXAPI(this, AppConfig.INSTANCE.getWechatAppId());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later `getIntent` calls see the newest result, not the
        // one that first launched the activity.
        setIntent(intent);
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are not handled here.
    }

    @Override
    public void onResp(BaseResp resp) {
        // Success needs error code 0 and the pay command type; any other response, including
        // cancels or non-pay types, posts false.
        if (resp.errCode == 0 && resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PaySession.INSTANCE.setPaid(true);
            // Listeners on the "COMMAND_PAY_BY_WX" channel get a success resource in both
            // branches; only its boolean tells whether payment went through.
            LiveEventBus.get("COMMAND_PAY_BY_WX").post(Resource.success(true));
            UserEvents.INSTANCE.notifyPaid(true);
        }else{
            LiveEventBus.get("COMMAND_PAY_BY_WX").post(Resource.success(false));
        }
        // Closes after every response, so no screen stays behind over the caller.
        finish();
    }
}
