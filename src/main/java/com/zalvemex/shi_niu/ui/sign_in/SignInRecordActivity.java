/*
 * Shows a month calendar of sign-in days with running totals, and lets the user page through the
 * months the server returned. initView sets up the grid and draws a blank calendar for the current
 * month, then requests the sign list. On success the totals are written and the month at index 0
 * is redrawn with signed days marked. The arrow handlers move the shared calendar field one month
 * and the position index one step the other way, so index 0 is the starting month and higher
 * indexes are earlier months. A move with no matching list entry is rolled back.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.sign_in.CalendarBean;
import com.zalvemex.shi_niu.bean.sign_in.SignInRecordBean;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.xutils.http.RequestParams;

public class SignInRecordActivity extends BaseActivity {

    @BindView(R.id.tv_cumulative)
    TextView tvCumulative;
    @BindView(R.id.tv_already_sign)
    TextView tvAlreadySign;
    @BindView(R.id.rv_calendar)
    RecyclerView rvCalendar;
    @BindView(R.id.tv_calendar_year_month)
    TextView tvYearMonth;

    private ProgressDialog progressDialog;

    private DecimalFormat decimalFormat;
    private CalendarAdapter adapter;
    /**
     * Month being displayed; it starts at the current date, the arrow handlers shift it, and both
     * grid builders read its year and month.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * One inner list per month in server order; null until a successful response.
     */
    private List<List<SignInRecordBean.DataBean.SignListBean>> signList;
    /**
     * Index into signList for the displayed month; lastPosition keeps the value from before a
     * click so a rejected move can restore it.
     */
    private int position = 0;
    private int lastPosition = 0;


    @Override
    public int getLayoutID() {
        return R.layout.activity_sign_in_record;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // Order matters: initCalendar fills the adapter created in initBase, and initData starts
        // the progress dialog created there.
        initBase();
        initCalendar();
        initData();
    }

    private void initBase() {
        progressDialog = new ProgressDialog(mContext);
        // Pads the month to two digits, so 3 is shown as 03.
        decimalFormat = new DecimalFormat("00");
        // Seven columns, one per weekday, so the 42 cells built below form six rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 7);
        rvCalendar.setLayoutManager(gridLayoutManager);
        adapter = new CalendarAdapter(mContext);
        rvCalendar.setAdapter(adapter);


        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String format = decimalFormat.format(month);
        tvYearMonth.setText(year + "-" + format);
    }

    private void initCalendar() {
        // Grid starts on the first day of the week containing the 1st and holds six weeks
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.DATE, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; if the 1st is a Wednesday (4), day
        // is -3 and the grid starts on the Sunday three days earlier, so a 30-day month fills
        // cells 3 to 32 and the last nine come from the next month.
        int day = -c.get(Calendar.DAY_OF_WEEK) + 1;
        c.add(Calendar.DATE, day);
        List<CalendarBean> list = new ArrayList<>();
        while (list.size() < 42) {
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH) + 1;
            int dayQuery = c.get(Calendar.DAY_OF_MONTH);
            CalendarBean bean = new CalendarBean();
            // Only days of the displayed month get setExit(true); leading and trailing days from
            // neighbouring months just pad the grid.
            if (year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH) + 1) {
                bean.setExit(true);
            } else {
                bean.setExit(false);
            }
            bean.setDays(dayQuery);
            list.add(bean);
            c.add(Calendar.DATE, 1);
        }
        // Clears first so the grid is replaced rather than appended to.
        adapter.getData().clear();
        adapter.addData(list);
    }

    /**
     * Builds the same 42-cell grid as initCalendar but also sets the today flag and marks signed
     * days from signList.get(position); while signList is null or empty it does nothing and the
     * blank grid stays.
     */
    private void refreshCalendar(int position) {
        if (signList != null && !signList.isEmpty()) {
            adapter.getData().clear();
            Calendar c = (Calendar) calendar.clone();
            c.set(Calendar.DATE, 1);
            int day = -c.get(Calendar.DAY_OF_WEEK) + 1;
            c.add(Calendar.DATE, day);

            List<CalendarBean> list = new ArrayList<>();
            while (list.size() < 42) {
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH) + 1;
                int dayQuery = c.get(Calendar.DAY_OF_MONTH);
                CalendarBean bean = new CalendarBean();
                if (year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH) + 1) {
                    bean.setExit(true);
                    Calendar today = Calendar.getInstance();
                    if (year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH) + 1
                            && dayQuery == today.get(Calendar.DAY_OF_MONTH)) {
                        bean.setToday(true);
                    }

                    if (signList.get(position) != null) {
                        for (int i = 0; i < signList.get(position).size(); i++) {
                            // Each date is split on '-' and its parts compared as integers, so
                            // zero-padded and unpadded parts match alike; a non-numeric part makes
                            // parseInt throw NumberFormatException. If several entries match one
                            // day, the last one decides the selected flag.
                            String[] dateArray = signList.get(position).get(i).getDate().split("-");
                            if (dateArray.length == 3 && Integer.parseInt(dateArray[0]) == year
                                    && Integer.parseInt(dateArray[1]) == month
                                    && Integer.parseInt(dateArray[2]) == dayQuery) {
                                if (signList.get(position).get(i).getIsSign() == 1) {
                                    bean.setSelected(true);
                                } else {
                                    bean.setSelected(false);
                                }
                            }
                        }
                    } else {
                        bean.setSelected(false);
                    }
                } else {
                    bean.setExit(false);
                }
                bean.setDays(dayQuery);
                list.add(bean);
                c.add(Calendar.DATE, 1);
            }
            adapter.addData(list);
        }
    }

    /**
     * Posts app_id, a timestamp t and an MD5 of app_id followed by t; the progress dialog shown
     * here is dismissed only in onFinished.
     */
    private void initData() {
        progressDialog.startProgressDialog(mContext);

        String t = Utils.getTime();
        String appId = Utils.getData(mContext, "app_id", "");
        RequestParams params = new RequestParams("https://gwapi.shop.example/wxapi/api/activity/integral/signlist");
        params.addBodyParameter("app_id", appId);
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(appId + t));

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    SignInRecordBean bean = GsonUtil.GsonToBean(result, SignInRecordBean.class);
                    if (bean != null) {
                        if (bean.getStatusCode() == 200) {
                            // With status 200 the two totals are shown and the list stored;
                            // position resets to 0 and the grid is redrawn for the month in the
                            // calendar field.
                            tvCumulative.setText("" + bean.getData().getSignTotal());
                            tvAlreadySign.setText("" + bean.getData().getSignMonth());
                            signList = bean.getData().getSignList();
                            if (signList != null && !signList.isEmpty()) {
                                position = 0;
                                refreshCalendar(position);
                            }
                        } else {
                            // Any other status shows the server's message; a null result or an
                            // unparsable body leaves the screen unchanged.
                            Utils.showToast(mContext, bean.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                progressDialog.stopProgressDialog();
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.iv_calendar_left, R.id.iv_calendar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_calendar_left:
                upperMonth();
                break;
            case R.id.iv_calendar_right:
                nextMonth();
                break;
        }
    }

    /**
     * Moves one month back, so position grows. Example: with three entries at position 2, a click
     * tries position 3, fails size > 3, and the calendar and position 2 are restored.
     */
    private void upperMonth() {
        lastPosition = position;
        position = position + 1;
        calendar.add(Calendar.MONTH, -1);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        if (signList != null) {
            if (signList.size() > position) {
                String format = decimalFormat.format(month);
                tvYearMonth.setText(year + "-" + format);
                refreshCalendar(position);
            } else {
                calendar.add(Calendar.MONTH, 1);
                position = lastPosition;
            }
        } else {
            calendar.add(Calendar.MONTH, 1);
            position = lastPosition;
        }
    }


    /**
     * Moves one month forward by lowering position; from position 0 it tries -1, which fails the
     * position >= 0 check and is undone, so paging never goes past the starting month.
     */
    private void nextMonth() {
        lastPosition = position;
        position = position - 1;
        calendar.add(Calendar.MONTH, 1);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        if (signList != null) {
            if (signList.size() > position && position >= 0) {
                String format = decimalFormat.format(month);
                tvYearMonth.setText(year + "-" + format);
                refreshCalendar(position);
            } else {
                calendar.add(Calendar.MONTH, -1);
                position = lastPosition;
            }
        } else {
            calendar.add(Calendar.MONTH, -1);
            position = lastPosition;
        }

    }
}
