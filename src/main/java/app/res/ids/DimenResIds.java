/*
 * Holds dimension resource IDs as int literals, each named after its own value written in
 * hexadecimal.
 */
package app.res.ids;

public final class DimenResIds {
    public static final int DIMEN_7F0704C7 = 2131166407;
    public static final int DIMEN_7F0704D7 = 2131166423;

    public static final int DIMEN_7F0704D2 = 2131166418;

    public static final int DIMEN_7F0704C8 = 2131166408;

    public static final int DIMEN_7F0704D9 = 2131166425;

    public static final int DIMEN_7F0704D3 = 2131166419;

    public static final int DIMEN_7F0704BE = 2131166398;

    public static final int DIMEN_7F070424 = 2131166244;

    /**
     * 0x7F070423 = 2131166243 is the lowest value here, and 0x7F0704D9 = 2131166425 is the
     * highest.
     */
    public static final int DIMEN_7F070423 = 2131166243;

}
