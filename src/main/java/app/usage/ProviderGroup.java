/*
 * Gathers UsageGroups keyed by their target info name and merges a group whose name is already
 * present into the stored one. keys lists names in the order they were first stored, so
 * getLastChild returns the newest name's group. Concurrent collections let mergeGroup run from
 * several threads.
 */
package app.usage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import feed.Target;

public class ProviderGroup extends TimeSpan {

    public String groupName;
    public List<String> keys = new CopyOnWriteArrayList<>();

    public Map<String, UsageGroup> children = new ConcurrentHashMap<>();

    public ArrayList<Target> sources;

    public ProviderGroup(String groupName) {
        this.groupName = groupName;

    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Sums each child's getTotalBytes: children with 100 and 250 give 350, and an empty map gives
     * 0.
     */
    public Long totalBytes() {
        long result = 0L;
        for (String key : children.keySet()) {
            UsageGroup child = children.get(key);
            if (child != null) {
                result = result + child.getTotalBytes();
            }
        }
        return result;
    }

    public Long totalCount() {
        long result = 0L;
        for (String key : children.keySet()) {
            UsageGroup child = children.get(key);
            if (child != null) {
                result = result + child.getRecordCount();
            }
        }
        return result;
    }

    public void mergeGroup(UsageGroup source) {
        if (source == null) return;
        if (source.target == null) return;
        if (source.target.getInfo() == null) return;
        if (source.target.getInfo().name == null) return;

        final String sourceName = source.target.getInfo().name;
        // putIfAbsent is atomic, so among concurrent calls with one name only one stores its group
        // and the others merge into it.
        UsageGroup existing = children.putIfAbsent(sourceName, source);

        if (existing != null) {
            existing.mergeFrom(source);
        }
        else {
            // Only the thread whose group was stored lists the name, once, after its child.
            keys.add(sourceName);
        }
    }

    public UsageGroup getLastChild() {
        // A name enters children before keys, so a group stored a moment ago may not yet be
        // returned here.
        int size = keys.size();
        if (size < 1) return null;
        String lastKey = keys.get(size-1);
        UsageGroup result = children.get(lastKey);
        return result;
    }

    public UsageGroup primary;

    public void setPrimary(UsageGroup v) {
        // If the name already exists, v's records are merged into the stored group, and primary
        // then holds a group that is not in children.
        primary = v;
        mergeGroup(primary);
    }

    public UsageGroup getPrimary() {
        return primary;
    }

    public Long countKnownSources() {
        long result = 0L;
        for (String key : children.keySet()) {
            UsageGroup child = children.get(key);
            if (child == null) continue;
            if (child.target == null) continue;
            if (child.target.getInfo() == null) continue;
            if (child.target.getInfo().name.equals("unknown")) continue;
            result = result + 1L;
        }
        return result;
    }
}
