package analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the analytics and share SDK that ThirdPartyApi wraps (the SDK is not served here).
 * It keeps what it was given and sends nothing anywhere.
 */
public final class AnalyticsSdk {

    public static String appKey;
    public static String channel;
    public static boolean preInitialized;
    public static boolean initialized;
    public static int lastRequestCode = -1;

    private AnalyticsSdk() {
    }

    public static void preInit(Context context, String key, String channelId) {
        appKey = key;
        channel = channelId;
        preInitialized = true;
    }

    public static void init(Context context, String key, String channelId) {
        preInit(context, key, channelId);
        initialized = true;
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        lastRequestCode = requestCode;
    }
}
