/*
 * Vertical list of month grids for picking a day or a range of days. setParameter gives it the
 * months to show, the limits and unselectable days (DataModel) and the listener; taps are handled
 * by SimpleMonthAdapter.
 */
package com.zalvemex.shi_niu.ui.view.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.List;

public class DayPickerView extends RecyclerView {

    private SimpleMonthAdapter adapter;

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayPickerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Shows monthCount months from yearStart/monthStart with the model's preselection, and
     * scrolls to the month where that selection starts, or else to the last month.
     */
    public void setParameter(DataModel dataModel, DatePickerController controller) {
        adapter = new SimpleMonthAdapter(getContext(), dataModel, controller);
        setAdapter(adapter);
        scrollToPosition(adapter.getInitialPosition());
    }

    /**
     * What the picker shows and allows. monthStart is 0-based and may run past 11 (12 is January
     * of the next year). leastDaysNum and mostDaysNum bound the length of a range (0 = no bound);
     * invalidDays cannot be picked nor lie inside a range; startSlect/finishSelect preselect a
     * range; defTag, when not empty, is written under every selectable day.
     */
    public static class DataModel implements Serializable {
        public int yearStart;
        public int monthStart;
        public int monthCount;
        public int leastDaysNum;
        public int mostDaysNum;
        public List<SimpleMonthAdapter.CalendarDay> invalidDays;
        public SimpleMonthAdapter.CalendarDay startSlect;
        public SimpleMonthAdapter.CalendarDay finishSelect;
        public String defTag;
    }
}
