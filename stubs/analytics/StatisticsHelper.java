/* Stand-in for the page-statistics SDK wrapper (analytics, not served): it sends nothing. */
package lib.support.stats.page.tracker;

public final class StatisticsHelper {
    public static void trackResume() {
    }
}
