/*
 * Checks how usage groups combine under a provider. The record and group helpers build fixed data,
 * and the tests trace counts, time span and byte totals through ProviderGroup.mergeGroup and
 * UsageGroup.mergeFrom.
 */
package app.usage;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import feed.Details;
import feed.Target;

@RunWith(RobolectricTestRunner.class)
public class UsageTest {
    /**
     * Each record carries a Details whose body is a zero-filled array of payload bytes, so tests
     * can vary the byte size alone.
     */
    private static UsageRecord record(long down, int payload) {
        UsageRecord r = new UsageRecord();
        r.setDownloadedBytes(down);
        r.setDetails(new Details("a", "get", Collections.singletonMap("k", "v"), new byte[payload], null));
        return r;
    }

    /**
     * Start and end are set directly as epoch milliseconds, which lets the duration checks use
     * small plain numbers.
     */
    private static UsageGroup group(String name, String key, long start, long end, UsageRecord... records) {
        UsageGroup g = new UsageGroup(new Target(name, key));
        g.start = new Date(start);
        g.end = new Date(end);
        g.addRecords(Arrays.asList(records));
        return g;
    }

    @Test
    public void providerMergesGroupsOfOneNameAndKey() {
        ProviderGroup provider = new ProviderGroup("p");
        provider.mergeGroup(group("cdn", "1", 100, 200, record(5, 100)));
        // The second cdn group shares the name and key of the first, so its record is expected to
        // join the existing child rather than create a new one.
        provider.mergeGroup(group("cdn", "1", 50, 300, record(500, 100)));
        provider.mergeGroup(group("unknown", "2", 0, 1, record(1, 1)));
        UsageGroup cdn = provider.children.get("cdn");
        assertEquals(2, cdn.getRecordCount().intValue());
        // The expected 250 equals 300 - 50, the earliest start through the latest end of the two
        // merged groups.
        assertEquals(250, cdn.getDuration());
        assertEquals(5 + 109, cdn.getTotalBytes().longValue());
        // The count covers every child: two cdn records plus one record under unknown.
        assertEquals(3, provider.totalCount().longValue());
        assertEquals(1, provider.countKnownSources().longValue());
        // The last child is the most recently merged name.
        assertEquals("unknown", provider.getLastChild().target.getInfo().name);
    }

    @Test
    public void groupsWithAnotherKeyAreNotMerged() {
        UsageGroup a = group("cdn", "1", 0, 10, record(1, 1));
        // The same name with key 2 instead of 1 is expected to be left out, so the record count
        // stays at 1.
        a.mergeFrom(group("cdn", "2", 0, 10, record(1, 1)));
        assertEquals(1, a.getRecordCount().intValue());
    }
}
