/*
 * Exposes the defaultStroke colour resource id from this package's R.
 */
package res;

public final class Colors {
    public static final int defaultStroke = R.color.defaultStroke;
}
