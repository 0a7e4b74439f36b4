package framework.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    /** Milliseconds of a "yyyy-MM-dd" (optionally " HH:mm:ss") date; 0 for an empty or bad one. */
    public static long toMillis(String date) {
        if (date == null) {
            return 0;
        }
        String pattern = date.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
