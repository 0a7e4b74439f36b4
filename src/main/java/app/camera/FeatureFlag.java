package app.camera;

import core.QuirkSet;

import quirk.FeatureQuirk;

/**
 * Tracks an optional boolean feature flag.
 * <p>
 * When the marker class is present in the container, the flag is enabled.
 * When absent, the flag is disabled.
 *
 * @see FeatureQuirk
 */
public class FeatureFlag {
    public final boolean enabled;

    /**
     * @param container   the container to check for the marker type
     */
    public FeatureFlag(QuirkSet container) {
        // Presence of the quirk alone decides the flag, and the value is fixed at construction.
        this.enabled = container.contains(
                FeatureQuirk.class);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
