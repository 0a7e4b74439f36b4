/*
 * Rounds dp times density to the nearest pixel, so 10 dp at density 2.75 gives 28.
 */
package dimens;

import android.content.Context;

public final class DpUtils {
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
