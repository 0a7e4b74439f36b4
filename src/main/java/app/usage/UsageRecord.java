/*
 * Holds an item's descriptive fields, byte counters and Date stamps for its stages. Each duration
 * getter passes a pair of stamps to DateUtils.millisBetween. setDetails copies the details and
 * derives contentLength from them, and getBytesTotal caps the counted bytes by that length.
 * getCost divides total plus overhead bytes by the inherited TimeSpan duration through
 * DateUtils.ratio.
 */
package app.usage;

import java.util.Date;

import org.json.JSONObject;

import origin.Source;

import feed.Details;

import dates.DateUtils;

/**
 * Byte counts and timestamps recorded for a single item.
 */
public class UsageRecord extends TimeSpan {

    public String source = "customized";
    public UsageRecord parent;
    public Source group;

    //Target details
    public Details details;
    public String kind = "unknown";
    public String name;
    public String title;
    public String hostName;
    public String appId;

    public Integer statusCode;

    public long downloadedBytes = 0L;
    public long uploadedBytes = 0L;
    public long baseBytes = 0L;
    public long extraBytes = 0L;
    public long contentLength = 0L;

    public String verdict;
    public Date queuedAt;
    public Date submittedAt;
    public Date startedAt;
    public Date finishedAt;
    public Date readAt;
    public Date loadedAt;
    public Date createdAt;
    public Date endTime;
    public Date sentAt;
    public Date ackedAt;







    /**
     * Spans the whole item, from createdAt to endTime.
     */
    public long getTotalDuration() {
        return durationBetween(createdAt, endTime);
    }

    /**
     * The start argument comes first here: submittedAt, then queuedAt.
     */
    public long getSubmitDuration() {
        return durationBetween(submittedAt, queuedAt);
    }

    public long getQueueDuration()  {
        return durationBetween(queuedAt, startedAt);
    }

    public long getProcessingDuration() {
        return durationBetween(startedAt, finishedAt);
    }

    /**
     * Runs from loadedAt to readAt.
     */
    public long getLoadDuration() {
        return durationBetween(loadedAt, readAt);
    }

    public long getAckDuration() {
        return durationBetween(sentAt, ackedAt);
    }

    public final long durationBetween(Date start, Date end) {
        return DateUtils.millisBetween(start, end);
    }


    public void setSubmittedAt(Date when) {
        submittedAt = when;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setQueuedAt(Date when) {
        queuedAt = when;
    }

    public void setStartedAt(Date when) {
        startedAt = when;
    }

    public void setFinishedAt(Date when) {
        finishedAt = when;
    }


    public void setLoadedAt(Date when) {
        loadedAt = when;
    }

    public void setCreatedAt(Date when) {
        createdAt = when;
    }

    public void setReadAt(Date when) {
        readAt = when;
    }

    public void setEndTime(Date when) {
        endTime = when;
    }

    public void setSentAt(Date when) {
        sentAt = when;
    }

    public void setAckedAt(Date when) {
        ackedAt =when;
    }

    public void setKind(String value) {
        kind = value;
    }

    public void setSource(String value) {
        source = value;
    }

    public String getSource() {
        return source;
    }

    public void setGroup(Source value) {
        group = value;
    }

    public Source getGroup() {
        return group;
    }

    public UsageRecord getParent() {
        return parent;
    }

    public void setParent(UsageRecord value) {
        this.parent = value;
    }

    public String getVerdict() {
        return verdict;
    }

    public void setVerdict(String value) {
        this.verdict = value;
    }

    /**
     * These are substring checks, so a verdict containing both words makes isMaybe and isForSure
     * both true.
     */
    public boolean isMaybe() {
        return (verdict != null && verdict.contains("maybe"));
    }

    public boolean isForSure() {
        return (verdict != null && verdict.contains("forsure"));
    }

    public String getKind() {
        return kind;
    }

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        // A null argument is ignored, which keeps any earlier details and contentLength.
        if (details == null) return;
        // The copy is built with null in the fourth constructor slot; mode and extras are set
        // afterwards, and extras is shared by reference.
        this.details = new Details(
                details.address,
                details.action,
                details.metadata,
                null,
                details.options
        );
        this.details.mode = details.mode;
        this.details.extras = details.extras;
        // Metadata counts as the character length of its JSON text; 42 characters plus a 100-byte
        // payload give a contentLength of 142.
        long metadataSize = ( details.metadata!=null ? (new JSONObject(details.metadata)).toString().length() : 0L );
        long payloadSize = ( details.payload != null ? details.payload.length : 0L );
        contentLength = metadataSize + payloadSize;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getName() {
        return this.name;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getTitle() {
        return this.title;
    }

    public void setHostName(String value) {
        this.hostName = value;
    }

    public String getHostName() {
        return this.hostName;
    }

    public void setAppId(String value) {
        this.appId = value;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setStatusCode(Integer value) {
        this.statusCode = value;
    }

    public Integer getStatusCode() {
        return this.statusCode;
    }


    public void setDownloadedBytes(long value) {
        this.downloadedBytes = value;
    }

    public void setUploadedBytes(long value) {
        this.uploadedBytes = value;
    }

    public void setBaseBytes(long value) {
        this.baseBytes = value;
    }

    public void setExtraBytes(long value) {
        this.extraBytes = value;
    }


    public Long getBytesTotal() {
        // Returns the smaller of the counted and reported sizes: 300 downloaded plus 50 uploaded
        // against 142 gives 142. Before setDetails, contentLength is 0, so non-negative counts
        // yield 0.
        long capturedSize = downloadedBytes + uploadedBytes;
        long reportedSize = getContentLength();
        return capturedSize <= reportedSize ? capturedSize : reportedSize;
    }

    public Long getOverheadBytes() {
        long result = baseBytes + extraBytes;
        // A negative sum is clamped to zero: base 10 and extra -30 give 0.
        if (result < 0L) result = 0L;
        return result;
    }

    public Long getCost() {
        // Divides by the TimeSpan start-to-end duration, not by the stage stamps above; that
        // duration is 0 while start or end is null.
        Long result =
            DateUtils.ratio(
                getBytesTotal() + getOverheadBytes(),
                getDuration()
            );
        return result;
    }
}
