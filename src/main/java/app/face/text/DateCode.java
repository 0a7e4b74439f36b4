/*
 * Builds a single integer from the current date and time in the default time zone and locale.
 */
package app.face.text;

import java.util.Calendar;

public class DateCode {
    public static int currentDateCode() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        // Calendar.MONTH is zero-based, and hour * 60 + minute is minutes since midnight, from 0
        // to 1439.
        return year * 1010 + month * 110 + day + (hour * 60 + minute);
    }
}
