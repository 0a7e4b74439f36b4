package user;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import prefs.SpHelper;

/** Free uses a day per feature, counted in preferences under the feature and the date. */
public final class UsageLimiter {
    public enum UsageType { FACE }

    public static final int DAILY_LIMIT = 3;

    private static String key(UsageType type) {
        return "usage_" + type + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public static boolean isLimitReached(UsageType type) {
        return SpHelper.getInt(key(type), 0) >= DAILY_LIMIT;
    }

    public static void record(UsageType type) {
        SpHelper.putInt(key(type), SpHelper.getInt(key(type), 0) + 1);
    }
}
