package app.camera;

import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import core.QuirkSet;

import quirk.FpsRangeQuirk;

import request.RequestOptions;

/**
 * Holds the optional FPS range for {@code CONTROL_AE_TARGET_FPS_RANGE}.
 * <p>
 * When a {@link FpsRangeQuirk} is present in the container,
 * {@link #applyTo} sets its FPS range on the request builder.
 *
 * @see FpsRangeQuirk
 */
public class FpsRangeOption {
    public final Range<Integer> fpsRange;

    /**
     * The range is read once here, so later changes to the container do not affect this option.
     */
    public FpsRangeOption(QuirkSet container) {
        FpsRangeQuirk quirk = container.get(
                FpsRangeQuirk.class);
        // Stays null when the container has no FpsRangeQuirk; applyTo treats null as leaving the
        // key unset.
        this.fpsRange = quirk != null ? quirk.getFpsRange() : null;
    }

    /**
     * Sets {@code CONTROL_AE_TARGET_FPS_RANGE} on the builder when an FPS range
     * is configured. No-op when no range is set.
     *
     * @param builder the request builder to configure
     */
    public void applyTo(RequestOptions.Builder builder) {
        if (fpsRange != null) {
            builder.setOption(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);
        }
    }
}
