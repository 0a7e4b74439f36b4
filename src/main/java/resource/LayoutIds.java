/*
 * Exposes the layout resource id of one moment list item.
 */
package resource;

public final class LayoutIds {
    public static final int item_moment = R.layout.item_moment;
}
