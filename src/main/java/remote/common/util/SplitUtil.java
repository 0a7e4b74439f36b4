package remote.common.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SplitUtil {
    /** "a,b" -> [a, b]; blank parts are dropped, null or "" gives an empty list. */
    public static List<String> toList(String s) {
        List<String> out = new ArrayList<>();
        if (!TextUtils.isEmpty(s)) {
            for (String p : s.split(",")) {
                if (!p.trim().isEmpty()) out.add(p.trim());
            }
        }
        return out;
    }
}
