/*
 * Exposes the StrokeTextView styleable array and the indexes of its stroke colour and stroke width
 * inside it.
 */
package res;

public final class StrokeAttrs {
    public static final int[] viewAttrs = R.styleable.StrokeTextView;
    public static final int strokeColor = R.styleable.StrokeTextView_strokeColor;
    public static final int strokeWidth = R.styleable.StrokeTextView_strokeWidth;
}
