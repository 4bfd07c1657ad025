/*
 * Date helpers for the calendar picker.
 */
package com.zalvemex.shi_niu.ui.view.calendarview;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarUtils {

    /**
     * The date distanceDay days from today as "yyyy-MM-dd" (month 1-based); a negative value gives
     * a day in the past, e.g. -90 is ninety days ago.
     */
    public static String getOldDate(int distanceDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, distanceDay);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
