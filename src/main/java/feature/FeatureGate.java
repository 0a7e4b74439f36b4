package feature;

import java.util.Locale;

import config.ConfigStore;

/** Whether a module is switched on: on unless the config holds "0" under "feature_<name>". */
public final class FeatureGate {
    public enum Feature { HAIR }

    public static boolean isEnabled(Feature feature) {
        return !"0".equals(ConfigStore.getString("feature_" + feature.name().toLowerCase(Locale.ROOT)));
    }
}
