/*
 * Wraps System.currentTimeMillis behind a non-final static instance that can be reassigned.
 */
package clock;

public class TimeProvider {
    public static TimeProvider instance = new TimeProvider();

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
