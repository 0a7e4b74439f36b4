/*
 * Maps layout resources to int constants: one is read from the generated R table, and the rest are
 * literals whose names spell their values in hexadecimal.
 */
package app.res.ids;

public final class LayoutResIds {
    /**
     * Reads the generated R field, so it follows the resource table; the literals below keep their
     * numbers even if that table is regenerated.
     */
    public static final int loginLayout = com.ixvolia.meifaxj.R.layout.login_panel;
    /**
     * 0x7F0B0090 = 2131427472; the literals cover entries 0x8D to 0x9D, and 0x99 is absent.
     */
    public static final int LAYOUT_7F0B0090 = 2131427472;
    public static final int LAYOUT_7F0B009B = 2131427483;

    public static final int LAYOUT_7F0B0094 = 2131427476;

    public static final int LAYOUT_7F0B0092 = 2131427474;

    public static final int LAYOUT_7F0B0097 = 2131427479;

    public static final int LAYOUT_7F0B0091 = 2131427473;

    public static final int LAYOUT_7F0B0095 = 2131427477;

    public static final int LAYOUT_7F0B009D = 2131427485;

    public static final int LAYOUT_7F0B0098 = 2131427480;

    public static final int LAYOUT_7F0B009C = 2131427484;

    public static final int LAYOUT_7F0B009A = 2131427482;

    public static final int LAYOUT_7F0B0093 = 2131427475;

    public static final int LAYOUT_7F0B008F = 2131427471;

    public static final int LAYOUT_7F0B008E = 2131427470;

    public static final int LAYOUT_7F0B008D = 2131427469;

    public static final int LAYOUT_7F0B0096 = 2131427478;

}
