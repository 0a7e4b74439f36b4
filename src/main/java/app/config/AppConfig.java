package app.config;

/** Feature switches of the mine page. */
public final class AppConfig {

    /** The VIP feature (membership, orders, pay) is on in this build. */
    public static boolean vipEnabled = true;

    private AppConfig() {
    }
}
