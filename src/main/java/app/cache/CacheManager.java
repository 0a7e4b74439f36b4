/*
 * Holds two process-wide cache stores and offers helpers over them: a check that succeeds when any
 * store in an array still holds an unexpired entry for a key, and a builder for prefixed keys.
 */
package app.cache;

import tools.DateUtils;

public class CacheManager {

    public static final CacheStore primaryCache = new CacheStore();
    public static final CacheStore secondaryCache = new CacheStore();

    public static boolean anyValid(String key, CacheStore[] cacheStores) {
        if (key == null || key.length() == 0) {
            return true;
        }
        if (cacheStores == null || cacheStores.length == 0) {
            return false;
        }
        boolean valid = false;
        for (CacheStore cacheStore : cacheStores) {
            valid = cacheStore.isValid(key);
            if (valid) {
                break;
            }
        }
        return valid;
    }

    public static CacheStore getPrimaryCache() {
        return primaryCache;
    }

    public static CacheStore getSecondaryCache() {
        return secondaryCache;
    }

    public static String buildKey(String prefix, String value) {
        // The parts are joined with a hyphen, so prefix "user" gives "user-" followed by whatever
        // DateUtils.toKeyPart returns for the value.
        return String.format("%s-%s", prefix, DateUtils.toKeyPart(value, prefix));
    }
}
