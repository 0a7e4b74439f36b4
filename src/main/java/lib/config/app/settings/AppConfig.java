package lib.config.app.settings;

/** Switches of the other version's main screen. */
public final class AppConfig {
    public static boolean isReportEnabled = true;
}
