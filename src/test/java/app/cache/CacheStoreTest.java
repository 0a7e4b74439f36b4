/*
 * Unit tests of CacheStore's TTL entries and of CacheManager's helpers for checking several stores
 * and building keys.
 */
package app.cache;

import static org.junit.Assert.*;

import org.junit.Test;

public class CacheStoreTest {

    @Test
    public void ttlExpiresAndPutAgainResetsIt() {
        CacheStore store = new CacheStore();
        // A TTL of -1 makes the entry stale at once.
        store.put("k", -1);
        CacheStore.Entry entry = store.entries.get("k");
        assertFalse(store.isValid("k"));
        store.put("k", 60);
        // Putting an existing key again updates the same Entry object instead of replacing it.
        assertSame(entry, store.entries.get("k"));
        assertTrue(store.isValid("k"));
        store.remove("k");
        assertFalse(store.isValid("k"));
    }

    @Test
    public void emptyKeyIsIgnoredButCountsAsValid() {
        CacheStore store = new CacheStore();
        store.put("", 60);
        // An empty key stores nothing, yet isValid reports true. A null key passes anyValid, while
        // an empty store array gives false.
        assertTrue(store.entries.isEmpty());
        assertTrue(store.isValid(""));
        assertTrue(CacheManager.anyValid(null, null));
        assertFalse(CacheManager.anyValid("k", new CacheStore[0]));
    }

    @Test
    public void anyValidFindsTheStoreHoldingTheKey() {
        CacheStore held = new CacheStore();
        held.put("k", 60);
        assertTrue(CacheManager.anyValid("k", new CacheStore[]{new CacheStore(), held}));
        assertFalse(CacheManager.anyValid("x", new CacheStore[]{held}));
    }

    @Test
    public void buildKeyJoinsPrefixAndValueOrDay() {
        assertEquals("cfg-v1", CacheManager.buildKey("cfg", "v1"));
        // With no value, the suffix is eight digits taken from the day.
        assertTrue(CacheManager.buildKey("cfg", null).matches("cfg-\\d{8}"));
    }
}
