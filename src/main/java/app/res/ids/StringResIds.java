/*
 * Gathers string resource IDs: two are read from the generated R table, and the rest are literals
 * named after their own hexadecimal values.
 */
package app.res.ids;

public final class StringResIds {
    public static final int loggingIn = com.ixvolia.meifaxj.R.string.str_logging_in;
    public static final int pleaseAgree = com.ixvolia.meifaxj.R.string.str_agreement_select_tips;
    /**
     * 0x7F100286 = 2131755654; unlike the R references above, these literals stay the same if the
     * resource table is regenerated.
     */
    public static final int STRING_7F100286 = 2131755654;
    public static final int STRING_7F10029F = 2131755679;

    public static final int STRING_7F100295 = 2131755669;

    public static final int STRING_7F100294 = 2131755668;

    public static final int STRING_7F1002A0 = 2131755680;

    public static final int STRING_7F100296 = 2131755670;

    public static final int STRING_7F100285 = 2131755653;

    public static final int STRING_7F100283 = 2131755651;

    public static final int STRING_7F10024E = 2131755598;

    public static final int STRING_7F1002A8 = 2131755688;

}
