package density;

/** dp to px for the tab widgets; the same as utils.DensityUtils. */
public final class DensityUtils {
    public static int dpToPx(float dp) {
        return utils.DensityUtils.dp2px(dp);
    }

    public static int dpToPxInt(int dp) {
        return dpToPx(dp);
    }
}
