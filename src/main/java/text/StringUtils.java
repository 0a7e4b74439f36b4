package text;

import kotlin.text.StringsKt;

/** Kotlin's String.startsWith with its default-argument bridge (mask bit 1: ignoreCase = false). */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean startsWith(String value, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(value, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
