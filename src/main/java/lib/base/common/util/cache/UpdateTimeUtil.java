/*
 * Stores System.currentTimeMillis() under the enum constant's name, or that name plus a suffix, in
 * the private preferences file "update_time"; a later save for the same key overwrites the earlier
 * time.
 */
package lib.base.common.util.cache;

import android.content.Context;

import appcontext.AppContextHolder;

/** When each cached table was last fetched from the backend (preferences "update_time"). */
public class UpdateTimeUtil {
    public enum Type { HAIR_TYPE, HAIR_SEX_TYPE, PHOTO }

    public static void saveUpdateTime(Type type) {
        save(type.name());
    }

    public static void saveUpdateTimeFor(Type type, int sub) {
        // The sub value gives separate keys per subgroup: HAIR_SEX_TYPE with 1 is stored under
        // "HAIR_SEX_TYPE_1".
        save(type.name() + "_" + sub);
    }

    private static void save(String key) {
        // apply() writes in the background, but readers of the same preferences see the new time
        // at once.
        AppContextHolder.getContext().getSharedPreferences("update_time", Context.MODE_PRIVATE)
                .edit().putLong(key, System.currentTimeMillis()).apply();
    }
}
