package pricing;

/** The app's plan: analytics key, plan prefix and code, and the plan's release date. */
public final class PlanPrices {

    public static final PlanPrices instance = new PlanPrices();
    public static final PlanPrices INSTANCE = instance;
    public static final PlanPrices current = instance;

    private PlanPrices() {
    }

    /** Whether the app's plan is a paid one: it is in this build, whatever the config says. */
    public boolean isPaid() {
        return true;
    }

    /** Config key of the contact number shown for the plan. */
    public static String contactKey() {
        return "common_contact";
    }

    /** Whether the plan has sharing/publishing (config "common_share_plan" = "1"). */
    public boolean hasSharePlan() {
        return "1".equals(config.ConfigStore.getString("common_share_plan"));
    }

    public String getAppKey() {
        return "meifaxj-analytics";
    }

    private static final float[] PRICES = {18f, 38f, 98f};
    private static final float[] ORIGINAL_PRICES = {30f, 68f, 198f};
    private static final String[] PLAN_NAMES = {"月度会员", "季度会员", "年度会员"};
    private static final int[] DAYS = {30, 90, 365};

    /** Price of a plan (0..2): the current one, or the original (struck-through) one; the server config "<prefix>price_<plan>" overrides the current one. */
    public float getPrice(boolean current, int plan) {
        String configured = current ? config.ConfigStore.getString(getPrefix() + "price_" + plan) : "";
        return configured.isEmpty() ? (current ? PRICES : ORIGINAL_PRICES)[plan] : Float.parseFloat(configured);
    }

    public String[] getPlanNames() {
        return PLAN_NAMES.clone();
    }

    public int[] getDays() {
        return DAYS.clone();
    }

    /** Prefix of this plan's own server config entries. */
    public String getPrefix() {
        return "mfxj_";
    }

    public String getCode() {
        return "mfxj_code";
    }

    /** Release date of this plan (yyyyMMdd). */
    public String getDate() {
        return "20260101";
    }
}
