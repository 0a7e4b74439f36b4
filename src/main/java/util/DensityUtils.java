package util;

/** dp to px and the screen width for the hair lists and share sheet; the same as utils.DensityUtils. */
public final class DensityUtils {
    public static int dp(int dp) {
        return utils.DensityUtils.dp2px(dp);
    }

    public static int getScreenWidth() {
        return utils.DensityUtils.getScreenWidth();
    }
}
