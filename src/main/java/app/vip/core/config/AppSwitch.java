package app.vip.core.config;

/** The face screen's paid parts (report share, VIP lock) are on in this build. */
public final class AppSwitch {
    public static boolean enabled = true;
}
