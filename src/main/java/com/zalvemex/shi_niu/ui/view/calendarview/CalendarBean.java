/*
 * One picked day as the order screens read it back from the picker's JSON: year, month (0-based,
 * as in SimpleMonthAdapter.CalendarDay) and day of month.
 */
package com.zalvemex.shi_niu.ui.view.calendarview;

public class CalendarBean {
    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
