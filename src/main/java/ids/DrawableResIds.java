package ids;

/** Drawable ids of the login panel. */
public final class DrawableResIds {

    public static final int checkedIcon = R.drawable.login_icon_check;
    public static final int uncheckedIcon = R.drawable.login_icon_check_un;

    private DrawableResIds() {
    }
}
