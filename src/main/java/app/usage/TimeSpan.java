/*
 * Holds an optional start and end Date, stamped with the current time by markStart and markEnd;
 * getDuration returns their millisecond gap, or 0 until both are set.
 */
package app.usage;

import java.util.Date;

import dates.DateUtils;

public class TimeSpan {

    public Date start = null;
    public Date end = null;

    public long getDuration() {
        if (start != null && end != null) {
            return DateUtils.millisBetween(start, end);
        }
        return 0;
    }

    public Date getStart() {
        return this.start;
    }

    public void markStart() {
        this.start = new Date();
    }

    public void markEnd() {
        this.end = new Date();
    }
}
