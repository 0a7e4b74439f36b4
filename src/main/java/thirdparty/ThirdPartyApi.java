package thirdparty;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import analytics.AnalyticsSdk;

/** The app's entry to the analytics and share SDK. */
public final class ThirdPartyApi {

    public static final ThirdPartyApi instance = new ThirdPartyApi();

    private ThirdPartyApi() {
    }

    /** Before consent: the SDK only learns its key and channel. */
    public void init(Application app, String channelId, String appKey) {
        AnalyticsSdk.preInit(app, appKey, channelId);
    }

    /** After consent: the SDK starts for real. */
    public void initSafe(Application app, String channelId, String appKey) {
        AnalyticsSdk.init(app, appKey, channelId);
    }

    /** Share and login answers come back through the activity result. */
    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        AnalyticsSdk.onActivityResult(activity, requestCode, resultCode, data);
    }
}
