/*
 * Callbacks of DayPickerView: every tapped day, every completed selection (all days from the first
 * to the last, in order) and a selection that breaks the picker's rules.
 */
package com.zalvemex.shi_niu.ui.view.calendarview;

import java.util.List;

public interface DatePickerController {

    void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay calendarDay);

    void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays);

    void alertSelectedFail(FailEven even);

    /**
     * Why a range was refused: it runs over an unselectable day, is shorter than
     * DataModel.leastDaysNum or longer than DataModel.mostDaysNum.
     */
    enum FailEven {
        CONTAIN_INVALID, TOO_FEW_DAYS, TOO_MANY_DAYS
    }
}
