package app.vip.core.config;

/** Build switches of the settings screen. */
public final class AppSwitches {

    /** Shows the log in/out button on the settings screen. */
    public static boolean isMySelfUseHelpTakeVipPrice = true;

    private AppSwitches() {
    }
}
