/*
 * EventBus event carrying the date range picked in an order screen's calendar dialog, as
 * "yyyy-MM-dd" strings, to the order list fragments.
 */
package com.zalvemex.shi_niu.ui.view.calendarview;

public class StartEndTime {
    private String startTime;
    private String endTime;

    public StartEndTime(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
