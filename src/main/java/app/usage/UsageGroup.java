/*
 * Collects one Target's UsageRecords in a copy-on-write list, so readers iterate a snapshot.
 * mergeFrom folds in another group when both targets have named info with equal keys, widening the
 * time span.
 */
package app.usage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import feed.Target;

public class UsageGroup extends TimeSpan {

    final public Target target;
    public List<UsageRecord> records = new CopyOnWriteArrayList<>();

    public UsageGroup(Target target) {
        this.target = target;
    }

    public UsageRecord getLatestRecord() {
        int size = records.size();
        if (size < 1) return null;
        return records.get(size-1);
    }

    public void addRecords(List<UsageRecord> source) {
        if (source == null || source.size() == 0) return;
        for (UsageRecord each: source) {
            if (each == null) continue;
            records.add(each);
        }
    }

    public void mergeFrom(UsageGroup source) {
        if (source == null) return;
        if (source.target == null) return;
        if (source.target.getInfo() == null) return;
        if (source.target.getInfo().name == null) return;
        if (target == null) return;
        if (target.getInfo() == null) return;
        if (target.getInfo().name == null) return;

        if (source.records == null || source.records.size() == 0) return;
        // Equality is decided by getKey(), even though the checks above test names; an empty
        // source changes nothing.
        if (!target.getInfo().getKey().equals(source.target.getInfo().getKey())) return;

        // The span only widens: an own start of 5000 and a source start of 3000 give 3000, and a
        // null start on either side leaves start unchanged.
        if (start != null && source.start != null && start.getTime() > source.start.getTime()) {
            start = source.start;
        }

        if (end != null && source.end != null && end.getTime() < source.end.getTime()) {
            end = source.end;
        }

        // Records are added by reference, so both groups then share the same objects.
        addRecords(source.records);

    }

    public Integer getRecordCount() {
        return records.size();
    }

    public Long getTotalBytes() {
        if (records.size() == 0) return 0L;
        long result = 0L;
        for (UsageRecord each: records) {
            if (each == null) continue;
            result = result + each.getBytesTotal();
        }
        return result;
    }
}
