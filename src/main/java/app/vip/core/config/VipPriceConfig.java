package app.vip.core.config;

import pricing.PlanPrices;

/** The three VIP plans of the VIP screen. */
public final class VipPriceConfig {

    public static final String[] planInfo = PlanPrices.instance.getPlanNames();

    private VipPriceConfig() {
    }

    public static float getPrice(boolean current, int plan) {
        return PlanPrices.instance.getPrice(current, plan);
    }
}
