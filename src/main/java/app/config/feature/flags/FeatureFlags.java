package app.config.feature.flags;

/** Switches of the other version's features. */
public final class FeatureFlags {
    public static boolean shareEnabled = true;
}
