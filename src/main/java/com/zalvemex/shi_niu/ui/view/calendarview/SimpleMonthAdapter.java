/*
 * Adapter of DayPickerView: one row per month, each a title and a Sunday-first grid of day cells.
 * It keeps the selection (a first day and, once completed, a last day), checks each range against
 * the DataModel's unselectable days and length limits, and reports to the DatePickerController.
 */
package com.zalvemex.shi_niu.ui.view.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each month row is rebuilt from monthAt when bound, and bindDay colours every day cell from the
 * current first and last days and routes its tap to onDayClick. onDayClick changes first, last and
 * open, reports through the controller, and then redraws every month. The unselectable days are
 * copied into a hash set at construction, so lookups depend on CalendarDay's equals and hashCode.
 * A preselection from the DataModel is drawn but not left open, so the first tap always starts a
 * new selection.
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.MonthHolder> {

    private final Context mContext;
    private final DayPickerView.DataModel dataModel;
    private final DatePickerController controller;
    /**
     * A copy of DataModel.invalidDays. A null list in the model leaves it empty, so every day can
     * be picked.
     */
    private final Set<CalendarDay> invalidDays = new HashSet<>();
    /**
     * The selection shown. While open, the next tap on a later day closes the range at that day.
     */
    private CalendarDay first;
    /**
     * Null when there is no selection, and also while only a first day is chosen and leastDaysNum
     * is above 1.
     */
    private CalendarDay last;
    /**
     * False at the start, even with a preselection, and false after a range closes; onDayClick
     * tests it before it compares against first, which may be null while open is false.
     */
    private boolean open;

    public SimpleMonthAdapter(Context context, DayPickerView.DataModel dataModel, DatePickerController controller) {
        this.mContext = context;
        this.dataModel = dataModel;
        this.controller = controller;
        if (dataModel.invalidDays != null) {
            invalidDays.addAll(dataModel.invalidDays);
        }
        // A preselection needs both ends; with only one of them set, nothing is preselected.
        if (dataModel.startSlect != null && dataModel.finishSelect != null) {
            first = dataModel.startSlect;
            last = dataModel.finishSelect;
        }
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_calendar_month, parent, false);
        return new MonthHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        Calendar month = monthAt(position);
        int year = month.get(Calendar.YEAR);
        int monthOfYear = month.get(Calendar.MONTH);
        holder.tvTitle.setText(year + "年" + (monthOfYear + 1) + "月");
        // Holders are reused for other months, so the previous month's rows have to be removed
        // first.
        holder.llDays.removeAllViews();
        // Calendar.SUNDAY is 1, so a month that starts on a Wednesday (4) gets 3 empty leading
        // cells.
        int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        // Example: 3 blanks and 31 days make 34 cells, and rows start at cells 0, 7, 14, 21 and
        // 28, which gives five rows; the loop below then adds one spacer to reach 35. Cell 0
        // always starts a row, so week is set before it is used.
        for (int cell = 0; cell < blanks + days; cell++) {
            if (cell % 7 == 0) {
                week = new LinearLayout(mContext);
                week.setOrientation(LinearLayout.HORIZONTAL);
                holder.llDays.addView(week);
            }
            TextView tvDay = new TextView(mContext);
            tvDay.setGravity(Gravity.CENTER);
            // 8 dp converted to pixels: at a density of 2 this is 16.
            int pad = (int) (8 * mContext.getResources().getDisplayMetrics().density);
            tvDay.setPadding(0, pad, 0, pad);
            if (cell >= blanks) {
                bindDay(tvDay, new CalendarDay(year, monthOfYear, cell - blanks + 1));
            }
            // A width of 0 with weight 1 splits the row equally among its seven cells.
            week.addView(tvDay, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // pads the last week so its cells keep the width of a full week
        for (int cell = blanks + days; cell % 7 != 0; cell++) {
            week.addView(new View(mContext), new LinearLayout.LayoutParams(0, 0, 1));
        }
    }

    private void bindDay(TextView tvDay, final CalendarDay day) {
        boolean invalid = invalidDays.contains(day);
        String text = String.valueOf(day.getDay());
        // The tag is written only under days that can be picked.
        if (!invalid && dataModel.defTag != null && dataModel.defTag.length() > 0) {
            text += "\n" + dataModel.defTag;
        }
        tvDay.setText(text);
        tvDay.setTag(day);
        if (invalid) {
            tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.gray7));
            // The cell is disabled and gets no listener, so an unselectable day can never start or
            // end a selection by a tap.
            tvDay.setEnabled(false);
            return;
        }
        // equals returns false for a null first or last, so no cell is drawn as an end before a
        // selection exists.
        boolean isEnd = day.equals(first) || day.equals(last);
        // Both ends are excluded here because isEnd already draws them.
        boolean inRange = first != null && last != null && day.compareTo(first) > 0 && day.compareTo(last) < 0;
        if (isEnd) {
            tvDay.setBackgroundColor(ContextCompat.getColor(mContext, R.color.main_color));
            tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else if (inRange) {
            tvDay.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_calendar_range));
            tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        } else {
            tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }
        tvDay.setOnClickListener(v -> onDayClick(day));
    }

    /**
     * A tap starts a new selection unless one is open and the day is not before its first day;
     * then it closes the range there, unless the range breaks a rule. A new selection is already
     * a one-day range when leastDaysNum allows it.
     */
    private void onDayClick(CalendarDay day) {
        // Every tap is reported, including one that later fails the range checks.
        if (controller != null) {
            controller.onDayOfMonthSelected(day);
        }
        // The test stops at !open while the selection is closed, so compareTo never receives a
        // null first. Tapping the first day again while the selection is open falls to the else
        // branch and closes a one-day range.
        if (!open || day.compareTo(first) < 0) {
            first = day;
            last = null;
            open = true;
            // With leastDaysNum set to 0 or 1, the single day is reported as a range at once and
            // drawn as an end. open stays true, so a later tap can still stretch the range.
            if (dataModel.leastDaysNum <= 1) {
                last = day;
                report(daysBetween(day, day));
            }
        } else {
            // Both ends are included: a first day on the 3rd and a tap on the 5th give three days.
            List<CalendarDay> range = daysBetween(first, day);
            DatePickerController.FailEven fail = null;
            for (CalendarDay d : range) {
                if (invalidDays.contains(d)) {
                    fail = DatePickerController.FailEven.CONTAIN_INVALID;
                    break;
                }
            }
            // A mostDaysNum of 0 means there is no upper bound; with mostDaysNum set to 2, the
            // three-day range above fails here.
            if (fail == null && dataModel.mostDaysNum > 0 && range.size() > dataModel.mostDaysNum) {
                fail = DatePickerController.FailEven.TOO_MANY_DAYS;
            }
            // A leastDaysNum of 0 or 1 never fails here, because a range always has at least one
            // day.
            if (fail == null && range.size() < dataModel.leastDaysNum) {
                fail = DatePickerController.FailEven.TOO_FEW_DAYS;
            }
            // A refused range leaves first and open as they were, so the user can tap a different
            // end day.
            if (fail != null) {
                if (controller != null) {
                    controller.alertSelectedFail(fail);
                }
            } else {
                last = day;
                open = false;
                report(range);
            }
        }
        // Every month is redrawn because the old selection and the new one may lie in different
        // months.
        notifyDataSetChanged();
    }

    private void report(List<CalendarDay> range) {
        if (controller != null) {
            controller.onDateRangeSelected(range);
        }
    }

    /**
     * The loop steps one day at a time with Calendar.add, so the ends of months and years roll
     * over: the 30th of a 31-day month to the 2nd of the next month gives four days. If from is
     * after to, the list comes back empty.
     */
    private static List<CalendarDay> daysBetween(CalendarDay from, CalendarDay to) {
        List<CalendarDay> list = new ArrayList<>();
        Calendar calendar = from.toCalendar();
        Calendar end = to.toCalendar();
        while (!calendar.after(end)) {
            list.add(new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
            calendar.add(Calendar.DATE, 1);
        }
        return list;
    }

    private Calendar monthAt(int position) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes the time of day, so only year, month and day count.
        calendar.clear();
        // Calendar is lenient by default, so a month index past 11 rolls into the next year:
        // monthStart 10 at position 3 is month 13, which is February of the year after yearStart.
        calendar.set(dataModel.yearStart, dataModel.monthStart + position, 1);
        return calendar;
    }

    /**
     * The month holding the preselected first day, or the last month.
     */
    int getInitialPosition() {
        // When first is null, the search is skipped.
        for (int i = 0; first != null && i < getItemCount(); i++) {
            Calendar month = monthAt(i);
            if (month.get(Calendar.YEAR) == first.getYear() && month.get(Calendar.MONTH) == first.getMonth()) {
                return i;
            }
        }
        // Math.max keeps a model with zero months from giving -1.
        return Math.max(getItemCount() - 1, 0);
    }

    @Override
    public int getItemCount() {
        return dataModel.monthCount;
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        LinearLayout llDays;

        MonthHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_month_title);
            llDays = itemView.findViewById(R.id.ll_month_days);
        }
    }

    /**
     * One day; month is 0-based as in java.util.Calendar. toString writes it as a JSON object,
     * so a List of days prints as a JSON array that Gson reads back into CalendarBeans.
     */
    public static class CalendarDay implements Serializable, Comparable<CalendarDay> {
        private int year;
        private int month;
        private int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }

        Calendar toCalendar() {
            Calendar calendar = Calendar.getInstance();
            // Without clear, the current time of day would be carried in; clearing it lets
            // daysBetween's after test compare dates alone.
            calendar.clear();
            calendar.set(year, month, day);
            return calendar;
        }

        @Override
        public int compareTo(CalendarDay other) {
            if (year != other.year) {
                return year < other.year ? -1 : 1;
            }
            if (month != other.month) {
                return month < other.month ? -1 : 1;
            }
            return Integer.compare(day, other.day);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof CalendarDay)) {
                return false;
            }
            CalendarDay other = (CalendarDay) o;
            return year == other.year && month == other.month && day == other.day;
        }

        @Override
        public int hashCode() {
            // The value is distinct for every real day, because month is below 12 and day is below
            // 32: year 1, month 0, day 5 gives 12 * 32 + 5 = 389.
            return (year * 12 + month) * 32 + day;
        }

        @Override
        public String toString() {
            return "{\"year\":" + year + ",\"month\":" + month + ",\"day\":" + day + "}";
        }
    }
}
