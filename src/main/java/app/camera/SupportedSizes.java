package app.camera;

import android.util.Size;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import quirk.SupportedSizesQuirk;

/**
 * The sizes reported by the given {@link SupportedSizesQuirk}.
 * <p>
 * When no quirk is given, {@link #supportedSizes} is empty.
 */
public class SupportedSizes {
    public final SupportedSizesQuirk cameraConfig;
    public final Set<Size> supportedSizes;

    public SupportedSizes(SupportedSizesQuirk cameraConfig) {
        this.cameraConfig = cameraConfig;
        // Copies the quirk's sizes into a new set, so duplicates collapse; with no quirk the set
        // is the immutable empty set.
        this.supportedSizes = cameraConfig != null
                ? new HashSet<>(cameraConfig.getSupportedSizes())
                : Collections.emptySet();
    }

}
