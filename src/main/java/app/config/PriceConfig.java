package app.config;

import pricing.PlanPrices;

public final class PriceConfig {

    private PriceConfig() {
    }

    /** isDelay marks a refresh after a config update; the stored config already holds the new prices then. */
    public static float getPrice(boolean current, int plan, boolean isDelay) {
        return PlanPrices.instance.getPrice(current, plan);
    }
}
