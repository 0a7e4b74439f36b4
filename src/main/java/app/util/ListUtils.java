/*
 * Copies the varargs strings into a new mutable ArrayList, keeping nulls and giving an empty list
 * for a null array.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    public static List<String> listOf(String... values) {
        List<String> result = new ArrayList<>();
        if (values != null) {
            for (String s : values) {
                result.add(s);
            }
        }
        return result;
    }
}
