package util;

import android.content.res.Resources;

public final class DensityUtils {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
