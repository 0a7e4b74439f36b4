/*
 * Exposes the two moment item backgrounds, one for even and one for odd positions.
 */
package resource;

public final class DrawableIds {
    public static final int bg_moment_even = R.drawable.bg_moment_even;
    public static final int bg_moment_odd = R.drawable.bg_moment_odd;
}
