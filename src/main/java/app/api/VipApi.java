/*
 * Reports VIP state to the callback: a non-null begin time counts as VIP, and the end time is
 * passed through.
 */
package app.api;

import app.vip.core.pay.VipInfoHelper;
import common.callback.VipInfoCallback;

public final class VipApi {

    private VipApi() {
    }

    public static void queryVipInfo(VipInfoCallback callback) {
        VipInfoHelper.queryVipInfo((isVip, beginTime, endTime) -> callback.onResult(beginTime != null, null, endTime));
    }
}
