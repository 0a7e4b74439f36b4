package app.vip.core.manager;

import app.vip.core.pay.VipInfoHelper;
import config.ConfigStore;
import payment.PaySession;
import user.UserSession;

/** The membership of the signed-in user: paid and logged in; the backend query refreshes it. */
public final class VipManager {

    public interface Callback {
        void onResult(boolean isVip, String beginTime, String endTime);
    }

    public static boolean isVip() {
        return UserSession.instance.isLoggedIn() && PaySession.instance.isPaid();
    }

    /** Whether paying is on: the program's charge switch. */
    public static boolean isPayEnabled() {
        return ConfigStore.INSTANCE.isEnabled();
    }

    public static void refreshVipState(Callback callback) {
        queryVipStatus(callback);
    }

    public static void queryVipStatus(Callback callback) {
        VipInfoHelper.queryVipInfo((isVip, begin, end) -> {
            PaySession.instance.setPaid(isVip);
            callback.onResult(isVip, begin, end);
        });
    }
}
