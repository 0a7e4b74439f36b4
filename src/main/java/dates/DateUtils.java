/*
 * Time helpers that return 0 on null dates or non-positive spans instead of failing.
 */
package dates;

import java.util.Date;

public final class DateUtils {
    public static long millisBetween(Date start, Date end) {
        return start == null || end == null ? 0 : end.getTime() - start.getTime();
    }

    /**
     * Uses integer division, so ratio(10, 4) is 2.
     */
    public static long ratio(long amount, long millis) {
        return millis <= 0 ? 0 : amount / millis;
    }
}
