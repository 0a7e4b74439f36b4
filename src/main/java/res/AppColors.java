package res;

/** Colour resource ids of the face texts. */
public final class AppColors {
    public static final int title_color = R.color.title_color;
    public static final int subtitle_color = R.color.subtitle_color;
}
