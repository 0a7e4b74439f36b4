package app.camera;

import core.QuirkSet;

import quirk.CameraLevelQuirk;
import quirk.DeviceLevelQuirk;
import quirk.GlobalQuirks;

/**
 * Resolves device-specific camera capability flags.
 *
 * @see CameraLevelQuirk
 * @see DeviceLevelQuirk
 */
public class DeviceCapabilities {
    public final boolean isLimitedDevice;
    public final boolean isFallbackDevice;

    public DeviceCapabilities(QuirkSet container) {
        // The limited flag comes from the given container but the fallback flag from the global
        // quirks; either one alone enables the downgrade.
        isLimitedDevice = container.contains(CameraLevelQuirk.class);
        DeviceLevelQuirk quirk = GlobalQuirks.get(
                DeviceLevelQuirk.class);
        isFallbackDevice = quirk != null;
    }

    /**
     * Reports level 2 as level 1 when either flag is set; every other value
     * is returned unchanged.
     *
     * @param hardwareLevel the raw hardware level
     * @return the corrected hardware level
     */
    public int mapHardwareLevel(int hardwareLevel) {
        if (isLimitedDevice || isFallbackDevice) {
            // Only level 2 is remapped, so 3 stays 3 even on a flagged device.
            if (hardwareLevel == 2) {
                return 1;
            }
        }
        return hardwareLevel;
    }
}
