package app.vip.core.config;

import config.ConfigStore;

/** Whether charging is on: the program's charge switch. */
public final class ChargeConfig {
    public static boolean isChargeOpen() {
        return ConfigStore.INSTANCE.isEnabled();
    }
}
