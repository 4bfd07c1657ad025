/*
 * Plain state for one calendar cell: a day number and three flags that callers set and read; no
 * field here carries a Gson annotation.
 */
package com.zalvemex.shi_niu.bean.sign_in;

public class CalendarBean {
    private int days;

    private boolean isSelected;

    private boolean isExit;

    /**
     * Starts false like the other flags, and only setToday changes it.
     */
    private boolean isToday = false;

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isExit() {
        return isExit;
    }

    public void setExit(boolean exit) {
        isExit = exit;
    }


    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }
}
