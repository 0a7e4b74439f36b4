/*
 * Keeps an expiry time for each string key in a concurrent map. put creates an entry when the key
 * is absent and then always resets its expiry to now plus the given seconds. isValid checks that
 * an entry exists and that its expiry has not yet passed.
 */
package app.cache;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

import tools.DateUtils;

public class CacheStore {

    public static final CacheStore sharedStore = new CacheStore();
    public ConcurrentHashMap<String, Entry> entries = new ConcurrentHashMap<>();

    public static class Entry {
        public Date expiresAt;
        public final String key;

        public Entry(String key) {
            this.key = key;
        }

        public static void setTtl(Entry $this$setTtl, int ttl) {
            $this$setTtl.applyTtl(ttl);
        }

        public static boolean isValidAt(Entry $this$isValidAt, Date date) {
            return $this$isValidAt.isAfter(date);
        }

        public final synchronized boolean isAfter(Date date) {
            if (this.expiresAt == null) {
                return false;
            }
            // The comparison is inclusive, so an entry expiring exactly at the checked instant
            // still counts as valid; an entry never given a TTL is invalid.
            return this.expiresAt.getTime() >= date.getTime();
        }

        public final synchronized void applyTtl(int seconds) {
            // Widening to long before multiplying keeps large TTLs from overflowing int; for
            // example, 3,000,000 seconds gives 3,000,000,000 ms, which is above the int maximum.
            this.expiresAt = new Date(DateUtils.now() + (((long) seconds) * 1000));
        }
    }

    public void put(String key, int ttlSeconds) {
        if (key == null || key.length() == 0) {
            return;
        }
        Entry entry = this.entries.get(key);
        if (entry == null) {
            entry = new Entry(key);
            this.entries.put(key, entry);
        }
        Entry.setTtl(entry, ttlSeconds);
    }

    public void remove(String key) {
        if (key == null || key.length() == 0) {
            return;
        }
        this.entries.remove(key);
    }

    public boolean isValid(String key) {
        // An empty key always counts as valid.
        if (key == null || key.length() == 0) {
            return true;
        }
        Entry entry = this.entries.get(key);
        return entry != null && Entry.isValidAt(entry, new Date());
    }
}
