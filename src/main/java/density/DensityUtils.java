package density;

import android.content.res.Resources;

public final class DensityUtils {
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPxInt(int dp) {
        return dpToPx(dp);
    }
}
