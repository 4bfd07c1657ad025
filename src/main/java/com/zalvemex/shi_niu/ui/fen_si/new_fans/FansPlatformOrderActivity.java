/*
 * Hosts a pager of order pages with a header label, a popup that picks one of six order
 * categories, and a calendar dialog that picks a date range. initView sets up the status bar, the
 * pager and Gson, then calls handlePos to show the page for pos. The popup and handlePos share
 * pos: when the popup is dismissed, its index is read back and mapped to a pager page and a label.
 * calendarJson holds the last range picked in the dialog. The confirm button turns that range into
 * yyyy-MM-dd start and end strings and posts them as a StartEndTime event on the default EventBus.
 */
package com.zalvemex.shi_niu.ui.fen_si.new_fans;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.fen_si.new_fans.adapter.FansOrderViewPagerAdapter;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.view.OrderPopUp;
import com.zalvemex.shi_niu.ui.view.ViewPagerNotSlideAndAnimation;
import com.zalvemex.shi_niu.ui.view.calendarview.CalendarBean;
import com.zalvemex.shi_niu.ui.view.calendarview.CalendarUtils;
import com.zalvemex.shi_niu.ui.view.calendarview.DatePickerController;
import com.zalvemex.shi_niu.ui.view.calendarview.DayPickerView;
import com.zalvemex.shi_niu.ui.view.calendarview.SimpleMonthAdapter.CalendarDay;
import com.zalvemex.shi_niu.ui.view.calendarview.StartEndTime;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class FansPlatformOrderActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_nav)
    ImageView ivNav;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.iv_shai_xuan)
    ImageView ivShaiXuan;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_pager)
    ViewPagerNotSlideAndAnimation viewPager;
    @BindView(R.id.view)
    View viewBg;
    private String[] tabNames;
    private FansOrderViewPagerAdapter myOrderViewPagerAdapter;
    /**
     * Index into the popup's label list (0 to 5), not a pager index; handlePos translates it. It
     * starts at 0, which selects the first label and page 0.
     */
    private int pos = 0;
    /**
     * Read from the "flag" extra, default 0. When it is 1, leaving this screen starts MainActivity
     * in a new task instead of only finishing.
     */
    private int flag;
    private int pushFlag;
    DayPickerView dayPickerView;
    /**
     * The last range chosen in the calendar dialog, stored as the toString of the picked
     * CalendarDay list and later parsed by Gson as a list of CalendarBean. While empty, the dialog
     * opens with nothing preselected and the confirm button posts no event.
     */
    private String calendarJson;
    private Gson gson;
    /**
     * Filled only by the confirm button, in yyyy-MM-dd form; for a single picked day endTime ends
     * up equal to startTime.
     */
    private String startTime;
    private String endTime;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // If a dark status bar theme can't be applied, the status bar colour is set to black at
        // alpha 0x55 instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // A stored "is_login" value other than "yes" starts the login screen on top, and this
        // activity still carries on with its own setup.
        String loginTag = Utils.getData(mContext, "is_login", "");
        if (!"yes".equals(loginTag)) {
            startActivity(new Intent(mContext,LoginAndRegisterActivity.class));
        }

        // The dim overlay stays hidden until the category popup is showing.
        viewBg.setVisibility(View.GONE);

        Intent intent = getIntent();
        flag = intent.getIntExtra("flag", 0);
        // Stored from the "flatform" extra, with a default of 0.
        pushFlag = intent.getIntExtra("flatform", 0);

        myOrderViewPagerAdapter = new FansOrderViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myOrderViewPagerAdapter);
        Utils.showLog("TAG", flag + "---");
        // A limit of 6 keeps neighbouring pages alive, up to index 5, which is the highest page
        // handlePos selects, so switching categories need not rebuild them.
        viewPager.setOffscreenPageLimit(6);

        gson = new Gson();

        //根据当前选择的了什么平台给出下一个页面
        handlePos();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_fans_platform_order;
    }

    /**
     * One handler serves all four bound click targets; iv_search has no case, so its click does
     * nothing here.
     */
    @OnClick({R.id.iv_back, R.id.rl_type, R.id.iv_shai_xuan, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (1 == flag) {
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.rl_type:
                // The order of this list defines the pos values. Index 1, the rights/violation
                // entry, is sent by handlePos to the last pager page rather than to page 1.
                List<String> myOrders = new ArrayList<>();
                myOrders.add("淘宝天猫");
                myOrders.add("维权/违规订单");
                myOrders.add("拼多多订单");
                myOrders.add("京东订单");
                myOrders.add("苏宁订单");
                myOrders.add("唯品会订单");
                OrderPopUp diy = new OrderPopUp(mContext, myOrders);
                // Passing pos lets the popup start from the current category.
                diy.setPos(pos);
                diy.setBackgroundColor(0xffffff)
                        .showPopupWindow(viewLine);
                // While the popup is open the arrow points up and the overlay is visible; the
                // dismiss listener reverses both.
                ivNav.setImageResource(R.mipmap.dingdan_up);
                viewBg.setVisibility(View.VISIBLE);

                diy.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        viewBg.setVisibility(View.GONE);
                        ivNav.setImageResource(R.mipmap.dingdan_down);
                        // Every dismissal reads the popup's index into pos and reapplies it
                        // through handlePos, which refreshes both the page and the header label.
                        pos = diy.getAdapter();
                        handlePos();
                    }
                });

                break;
            case R.id.iv_shai_xuan:
                // The dialog is built fresh on each tap, and dayPickerView is reassigned to the
                // new dialog's picker.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_calendar, null);
                alertDialog.setView(dialogView);
                dayPickerView = dialogView.findViewById(R.id.dpv_calendar);
                Button buttonCancle = dialogView.findViewById(R.id.bt_cancel);
                Button buttonSure = dialogView.findViewById(R.id.bt_sure);

                // A stored selection reopens the picker with that range preselected. One stored
                // day becomes both start and end; several stored days use the first and last
                // entries.
                if (!TextUtils.isEmpty(calendarJson)) {
                    List<CalendarBean> storedDays = gson.fromJson(calendarJson, new TypeToken<List<CalendarBean>>() {
                    }.getType());
                    if (storedDays.size() == 1) {
                        dayPickerView.setParameter(initModel(
                                new CalendarDay(storedDays.get(0).getYear(), storedDays.get(0).getMonth(), storedDays.get(0).getDay()),
                                new CalendarDay(storedDays.get(0).getYear(), storedDays.get(0).getMonth(), storedDays.get(0).getDay())), new DatePickerController() {
                            @Override
                            public void alertSelectedFail(FailEven failEven) {

                            }

                            @Override
                            public void onDayOfMonthSelected(CalendarDay selectedDay) {

                            }

                            @Override
                            public void onDateRangeSelected(List<CalendarDay> selectedDays) {
                                Utils.showLog("dfsdfdsff2222", selectedDays.toString());
                                // Each completed range replaces calendarJson, so only the latest
                                // pick survives until confirm.
                                calendarJson = selectedDays.toString();
                            }
                        });
                    } else if (storedDays.size() > 1) {
                        dayPickerView.setParameter(initModel(
                                new CalendarDay(storedDays.get(0).getYear(), storedDays.get(0).getMonth(), storedDays.get(0).getDay()),
                                new CalendarDay(storedDays.get(storedDays.size() - 1).getYear(), storedDays.get(storedDays.size() - 1).getMonth(), storedDays.get(storedDays.size() - 1).getDay())), new DatePickerController() {
                            @Override
                            public void alertSelectedFail(FailEven failEven) {

                            }

                            @Override
                            public void onDayOfMonthSelected(CalendarDay selectedDay) {

                            }

                            @Override
                            public void onDateRangeSelected(List<CalendarDay> selectedDays) {
                                Utils.showLog("dfsdfdsff2222", selectedDays.toString());
                                calendarJson = selectedDays.toString();
                            }
                        });
                    }
                } else {
                    // With no stored range, the picker opens with only the window and invalid days
                    // set up by initModel.
                    dayPickerView.setParameter(initModel(null, null), new DatePickerController() {
                        @Override
                        public void alertSelectedFail(FailEven failEven) {

                        }

                        @Override
                        public void onDayOfMonthSelected(CalendarDay selectedDay) {

                        }

                        @Override
                        public void onDateRangeSelected(List<CalendarDay> selectedDays) {
                            Utils.showLog("dfsdfdsff2222", selectedDays.toString());
                            calendarJson = selectedDays.toString();
                        }
                    });
                }

                // show() returns the dialog so both buttons can dismiss it.
                AlertDialog alertDialog1 = alertDialog.show();
                buttonCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alertDialog1.dismiss();
                    }
                });

                /**
                 * 将选择的时间通过 EventBus 发送出去
                 */
                buttonSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Date date = null;
                        // With nothing picked, confirm just closes the dialog without posting.
                        if (!TextUtils.isEmpty(calendarJson)) {
                            List<CalendarBean> storedDays = gson.fromJson(calendarJson, new TypeToken<List<CalendarBean>>() {
                            }.getType());
                            if (storedDays.size() == 1) {
                                // The stored month is zero-based, hence the +1. The Chinese-format
                                // label is parsed and reformatted to zero-pad the fields, so month
                                // field 2 and day 5 come out as -03-05.
                                startTime = storedDays.get(0).getYear() + "年" + (storedDays.get(0).getMonth() + 1) + "月" + storedDays.get(0).getDay() + "日";
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日");
                                try {
                                    date = sdf.parse(startTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                startTime = new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());
                                endTime = startTime;

                            } else if (storedDays.size() > 1) {
                                startTime = storedDays.get(0).getYear() + "年" + (storedDays.get(0).getMonth() + 1) + "月" + storedDays.get(0).getDay() + "日";
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日");
                                try {
                                    date = sdf.parse(startTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                startTime = new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());

                                // The last list entry supplies the end day, converted the same way
                                // as the start.
                                endTime = storedDays.get(storedDays.size() - 1).getYear() + "年" + (storedDays.get(storedDays.size() - 1).getMonth() + 1) + "月" + storedDays.get(storedDays.size() - 1).getDay() + "日";
                                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年M月d日");
                                date = null;
                                try {
                                    date = sdf2.parse(endTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                endTime = new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());
                            }

                            // Subscribers get the range as two yyyy-MM-dd strings.
                            EventBus.getDefault().post(new StartEndTime(startTime, endTime));
                        }
                        alertDialog1.dismiss();
                    }
                });


                break;
        }
    }

    /**
     * Maps the popup index pos to a pager page and a header label: 0 to page 0, 1 to page 5, 2 to
     * 1, 3 to 2, 4 to 3, and 5 to 4. Any other value changes nothing.
     */
    private void handlePos() {
        switch (pos) {
            case 0:
                viewPager.setCurrentItem(0);
                tvType.setText("淘宝天猫");
                break;
            case 1:
                viewPager.setCurrentItem(5);
                tvType.setText("维权/违规订单");
                break;
            case 2:
                viewPager.setCurrentItem(1);
                tvType.setText("拼多多订单");
                break;
            case 3:
                viewPager.setCurrentItem(2);
                tvType.setText("京东订单");
                break;
            case 4:
                viewPager.setCurrentItem(3);
                tvType.setText("苏宁订单");
                break;
            case 5:
                viewPager.setCurrentItem(4);
                tvType.setText("唯品会订单");
                break;
        }
    }

    /**
     * Back is handled the same way as the back arrow: with flag 1, MainActivity is started in a
     * new task before this screen finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (1 == flag) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Builds the picker configuration: a window of four months, ranges of up to 90 days, and
     * blocked days from 90 to 120 days back and after today in the current month. The given bounds
     * are preselected only when both are non-null.
     */
    private DayPickerView.DataModel initModel(CalendarDay startSlect, CalendarDay finishSelect) {
        DayPickerView.DataModel dataModel = new DayPickerView.DataModel();
        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;

        int curDay = calendar.get(Calendar.DAY_OF_MONTH);

        // monthStart is four months before the 1-based current month and wraps into the previous
        // year. Month 3 gives 11 of year-1, month 4 gives 12 of year-1, and month 7 gives 3 of the
        // same year.
        if (month <= 4) {
            dataModel.yearStart = year - 1;
            dataModel.monthStart = month - 4 + 12;
        } else {
            dataModel.yearStart = year;
            dataModel.monthStart = month - 4;
        }

        dataModel.monthCount = 4;
        dataModel.defTag = "";
        dataModel.leastDaysNum = 0;
        // An allowed range runs from 0 up to 90 days.
        dataModel.mostDaysNum = 90;
        List<CalendarDay> invalidDays = new ArrayList<CalendarDay>();

        // The 31 days from 120 to 90 days back, inclusive, are blocked. getOldDate yields a
        // dash-separated year-month-day string, and its month is shifted to zero-based for
        // CalendarDay.
        for (int i = -120; i <= -90; i++) {
            String oldDate = CalendarUtils.getOldDate(i);
            invalidDays.add(new CalendarDay(Integer.parseInt(oldDate.split("-")[0]), Integer.parseInt(oldDate.split("-")[1]) - 1, Integer.parseInt(oldDate.split("-")[2])));
        }

        // Every day number from tomorrow up to 31 in the current month, using the zero-based
        // month, is blocked so that future days can't be picked.
        for (int i = curDay + 1; i < 32; i++) {
            invalidDays.add(new CalendarDay(year, month - 1, i));
        }
        dataModel.invalidDays = invalidDays;


        // Preselection needs both ends; if either is null, nothing is preselected.
        if (startSlect != null && finishSelect != null) {
            dataModel.startSlect = startSlect;
            dataModel.finishSelect = finishSelect;
        }

        return dataModel;
    }
}
