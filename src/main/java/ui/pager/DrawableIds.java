/*
 * Holds three int constants that are assigned once in a static initializer and never change.
 */
package ui.pager;

public final class DrawableIds {
    public static final int drawableLarge;
    public static final int drawableMedium;
    public static final int drawableSmall;

    static {
        drawableLarge = 2131231492;
        drawableMedium = 2131231381;
        drawableSmall = 2131231036;
    }
}
