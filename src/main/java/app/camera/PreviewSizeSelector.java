package app.camera;

import android.util.Size;

import core.SurfaceFormat;

import quirk.GlobalQuirks;
import quirk.PreviewSizeQuirk;

/**
 * Resolves the preview target size from an optional {@link PreviewSizeQuirk}.
 *
 * @see PreviewSizeQuirk
 */
public class PreviewSizeSelector {
    public final PreviewSizeQuirk config;

    public PreviewSizeSelector() {
        // If this yields null, choosePreviewSize always returns the requested size unchanged.
        this(GlobalQuirks.get(
                PreviewSizeQuirk.class));
    }

    public PreviewSizeSelector(PreviewSizeQuirk config) {
        this.config = config;
    }

    /**
     * Resolves the preview target size, falling back to `requested` when no
     * override is available or the override is not larger.
     *
     * @param requested the size computed by the use case
     * @return the larger override, or the original request as a fall back
     */
    public Size choosePreviewSize(Size requested) {
        // The override is looked up for the PRIV format only.
        SurfaceFormat.Type previewFormat =
                SurfaceFormat.Type.PRIV;
        if (config == null) {
            return requested;
        }

        Size override = config.getSize(previewFormat);
        if (override == null) {
            return requested;
        }

        // Compares pixel area, not each side: 1920x1080 (2,073,600) beats 1600x1200 (1,920,000)
        // despite its smaller height. Equal areas keep the request.
        boolean overrideIsBigger = override.getWidth() * override.getHeight()
                > requested.getWidth() * requested.getHeight();
        return overrideIsBigger ? override : requested;
    }
}
