package pricing;

/** The app's plan: analytics key, plan prefix and code, and the plan's release date. */
public final class PlanPrices {

    public static final PlanPrices instance = new PlanPrices();
    public static final PlanPrices INSTANCE = instance;
    public static final PlanPrices current = instance;

    private PlanPrices() {
    }

    /** Whether the plan has sharing/publishing (config "common_share_plan" = "1"). */
    public boolean hasSharePlan() {
        return "1".equals(config.ConfigStore.getString("common_share_plan"));
    }

    public String getAppKey() {
        return "meifaxj-analytics";
    }
}
