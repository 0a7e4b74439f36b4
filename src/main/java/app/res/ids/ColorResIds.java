/*
 * Holds one color resource ID, named after its value 0x7F050022 written in hexadecimal.
 */
package app.res.ids;

public final class ColorResIds {
    public static final int COLOR_7F050022 = 2131034146;
}
