package tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Clock and day stamps for cache keys. */
public final class DateUtils {

    public static long now() {
        return System.currentTimeMillis();
    }

    /** The value itself, or today's date (yyyyMMdd) when it is empty, so such keys turn over daily. */
    public static String toKeyPart(String value, String prefix) {
        if (value != null && !value.isEmpty()) {
            return value;
        }
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(now()));
    }
}
