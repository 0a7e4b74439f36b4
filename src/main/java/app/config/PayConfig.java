package app.config;

import config.ConfigStore;

/** Whether paying is open; the server config "common_pay_open" = "0" closes it. */
public final class PayConfig {

    private PayConfig() {
    }

    public static boolean isPayOpen() {
        return !"0".equals(ConfigStore.getString("common_pay_open"));
    }
}
