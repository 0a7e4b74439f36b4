package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date helpers of the config window. */
public final class AppOps {

    public enum DateUnit {
        DD
    }

    private AppOps() {
    }

    public static String getDateFormatCurrentYYYYMMDDD() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    /** Milliseconds of a yyyyMMdd day (unit DD); 0 for a bad date. */
    public static long getSecondsFromNumbers(DateUnit unit, String date) {
        try {
            return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
