package app.framework.core.manager;

/** Settings of the VIP offer: the recharge panel shows the mine part's VIP page for the tip text. */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public ConfigManager getVipConfig() {
        return this;
    }

    public String buildRechargeInfo(String tip) {
        return tip;
    }
}
