/*
 * Receives WeChat SDK callbacks for payments. It creates an IWXAPI with the configured WeChat app
 * id and passes it both the launch intent and any later intent, and the SDK then calls onReq or
 * onResp. A successful pay response marks PaySession as paid, posts true on the COMMAND_PAY_BY_WX
 * LiveEventBus channel, notifies UserEvents, and posts an EventMessage on EventBus. Any other
 * response posts only false. The activity finishes after every response.
 */
package com.ixvolia.mojinclx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drameria.yee.common.bean.Resource;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norbeno.frameworklib.event.EventMessage;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import app.config2.AppConfig;
import payment.PaySession;
import payment.UserEvents;
import kotlin.jvm.internal.Intrinsics;

public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, AppConfig.instance.getWechatAppId());
        this.wxApi = api;
        if (api != null) {
            // handleIntent reads the SDK data in the intent and calls back onReq or onResp on this
            // handler.
            api.handleIntent(getIntent(), (IWXAPIEventHandler) this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the newest one.
        setIntent(intent);
        IWXAPI iwxapi = this.wxApi;
        if (iwxapi != null) {
            iwxapi.handleIntent(intent, (IWXAPIEventHandler) this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests are accepted but get no handling.
        Intrinsics.checkNotNullParameter(req, "req");
    }

    @Override
    public void onResp(BaseResp resp) {
        Intrinsics.checkNotNullParameter(resp, "resp");
        // Type 5 is a pay response; errCode 0 means it succeeded
        if (resp.errCode == 0 && resp.getType() == 5) {
            PaySession.instance.setPaid(true);
            // On success the false case is never posted; the Boolean inside Resource.success
            // carries the outcome.
            LiveEventBus.get("COMMAND_PAY_BY_WX").post(Resource.success(Boolean.valueOf(true)));
            UserEvents.instance.notifyPaid(true);
            // Only the success branch posts to EventBus, as EventMessage code 5.
            EventBus.getDefault().post(new EventMessage<>(5));
        } else {
            // Failures, cancellations and non-pay responses all end up here. They still post
            // Resource.success, with false as the payload.
            LiveEventBus.get("COMMAND_PAY_BY_WX").post(Resource.success(Boolean.valueOf(false)));
        }
        // Runs in both branches, so the activity closes once the SDK delivers a response.
        finish();
    }
}
