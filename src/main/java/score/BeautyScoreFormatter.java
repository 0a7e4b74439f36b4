package score;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Score texts: at most two decimals, no trailing zeros (80.19999 gives "80.2"). */
public final class BeautyScoreFormatter {
    public static String format(double value) {
        DecimalFormat f = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        f.setRoundingMode(RoundingMode.HALF_UP);
        return f.format(value);
    }

    /** 0 for text that is not a number. */
    public static double parseScore(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** A ratio of 0-1 as percent text: 0.8632 gives "86.32". */
    public static String formatPercent(double ratio) {
        return format(ratio * 100);
    }
}
