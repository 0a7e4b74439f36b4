package modules.common.base.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class NumberUtils {

    private NumberUtils() {
    }

    /** Rounds half up to two decimals. */
    public static BigDecimal round(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP);
    }

    /** The number without trailing zeros, e.g. 12.50 -> "12.5", 10.00 -> "10". */
    public static String format(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }
}
