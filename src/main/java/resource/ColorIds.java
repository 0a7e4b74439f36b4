/*
 * Exposes the score colour resource id from this package's R.
 */
package resource;

public final class ColorIds {
    public static final int score_color = R.color.score_color;
}
