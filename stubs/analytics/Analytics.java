// Stand-in for the analytics SDK's event log (not served): it keeps the events and sends nothing.
package analytics;

import java.util.ArrayList;
import java.util.List;

public final class Analytics {
    public static final Analytics instance = new Analytics();
    public final List<String> events = new ArrayList<>();

    public void logEvent(String event) { events.add(event); }
}
