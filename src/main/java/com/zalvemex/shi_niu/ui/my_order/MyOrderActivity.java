/*
 * Shows the user's orders as pages of a ViewPager and lets the user switch pages with platform
 * radio buttons or a title popup, open order search, filter by a date range and read an optional
 * notice banner. initView picks the starting entry from the intent, calls handlePos to move the
 * pager and header title, then getGSMessage fetches the banner. The shared field pos holds an
 * index into the popup's six titles, which handlePos translates into a pager index. The date
 * dialog keeps the last picked days in calendarJson. On confirm it posts a StartEndTime with
 * yyyy-MM-dd strings on the default EventBus.
 */
package com.zalvemex.shi_niu.ui.my_order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.gs_msg.GengShengMsgBean;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.view.OrderPopUp;
import com.zalvemex.shi_niu.ui.view.ViewPagerNotSlideAndAnimation;
import com.zalvemex.shi_niu.ui.view.calendarview.CalendarBean;
import com.zalvemex.shi_niu.ui.view.calendarview.CalendarUtils;
import com.zalvemex.shi_niu.ui.view.calendarview.DatePickerController;
import com.zalvemex.shi_niu.ui.view.calendarview.DayPickerView;
import com.zalvemex.shi_niu.ui.view.calendarview.SimpleMonthAdapter;
import com.zalvemex.shi_niu.ui.view.calendarview.StartEndTime;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

import razerdp.basepopup.BasePopupWindow;

/**
 * The view fields are bound by ButterKnife from R.layout.activity_my_order, the layout getLayoutID
 * returns.
 */
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.iv_nav)
    ImageView ivNav;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.view_pager)
    ViewPagerNotSlideAndAnimation viewPager;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.rl_notification)
    RelativeLayout rlNotification;

    @BindView(R.id.rb_taobao)
    RadioButton rbTaobao;
    @BindView(R.id.rb_jingdong)
    RadioButton rbJingdong;
    @BindView(R.id.rb_sn)
    RadioButton rbSn;
    @BindView(R.id.rb_pingduoduo)
    RadioButton rbPingduoduo;
    @BindView(R.id.rb_wph)
    RadioButton rbWph;
    @BindView(R.id.rg_platform)
    RadioGroup rgPlatform;
    @BindView(R.id.view_line)
    View viewLine;
    /**
     * Overlay that is shown while the type popup is open and hidden when it is dismissed; initView
     * hides it at start.
     */
    @BindView(R.id.view)
    View viewBg;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    /**
     * Index into the type popup's six titles, 0 to 5 in the order built in the rl_type case, not a
     * pager index; handlePos translates it. Radio-button clicks change the page without touching
     * it, so search and the popup keep seeing the last value set through the popup or initView.
     */
    private int pos = 0;
    private MyOrderViewPagerAdapter myOrderViewPagerAdapter;
    /**
     * Taken from the "flag" extra; 1 means that leaving this screen also starts MainActivity in a
     * new task.
     */
    private int flag;
    private String endTime;
    private String startTime;
    private Gson gson;
    /**
     * Action of the last shown notice. Clicking the banner passes it to Utils.clickMethodActivity;
     * when it is empty, the click only hides the banner.
     */
    private String gongGaoAction;
    /**
     * Last range the picker reported, as selectedDays.toString(). It is read back with Gson as a
     * CalendarBean list, both to preselect days when the dialog reopens and to build the dates on
     * confirm, so that text must parse as such a JSON array. It is written on every range change,
     * so a range picked and then cancelled is still preselected next time.
     */
    private String calendarJson;
    private String[] tabNames;
    /**
     * 1：拼多多
     * 2：京东
     */
    private int pushFlag;
    /**
     * Picker inside the most recent filter dialog, replaced each time the dialog is built.
     */
    DayPickerView dayPickerView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // Dark status-bar icons are tried first; when that call returns false, the bar gets the
        // semi-transparent black 0x55000000 instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // Without the stored "is_login" value "yes" the login screen is started, but this activity
        // is not finished and keeps setting itself up underneath it.
        if (!"yes".equals(Utils.getData(mContext, "is_login", ""))) {
            startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
        }
        viewBg.setVisibility(View.GONE);
        Intent intent = getIntent();
        flag = intent.getIntExtra("flag", 0);
        // The extra key is "flatform". 2 opens on the rbJingdong entry (pos 3) and 1 on
        // rbPingduoduo (pos 2). Any other value, including a missing extra, opens on rbTaobao (pos
        // 0).
        pushFlag = intent.getIntExtra("flatform", 0);
        myOrderViewPagerAdapter = new MyOrderViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myOrderViewPagerAdapter);
        // A TextView using marquee ellipsizing only scrolls while selected.
        tvNotice.setSelected(true);
        if (2 == pushFlag) {
            rbJingdong.setChecked(true);
            pos = 3;
        } else if (1 == pushFlag) {
            rbPingduoduo.setChecked(true);
            pos = 2;
        } else {
            rbTaobao.setChecked(true);
            pos = 0;
        }
        Utils.showLog("TAG", flag + "---");
        // Pager indexes up to 5 are used, so a limit of 6 pages on each side keeps every page's
        // fragment alive across switches.
        viewPager.setOffscreenPageLimit(6);
        gson = new Gson();
        // Must run after pos is set above, because it moves the pager and header title to match
        // pos.
        handlePos();
        getGSMessage();
    }

    /**
     * Requests the notice banner for this screen. The sign is the MD5 of app_id followed by the
     * same timestamp sent as t, so both come from the single time value. last_time sends the
     * lastTime saved from the previously shown notice, and is empty until one has been saved.
     * shopping is "0" when is_agents is "3". Otherwise it is "1" unless agent_entrance is stored
     * as something other than "1"; a missing value counts as "1".
     */
    private void getGSMessage() {
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://gwapi.example/wxapi/api/shiniu/gsHomeMessage");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", time);
        params.addBodyParameter("type", "2");
        params.addBodyParameter("platform", "3");
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));
        params.addBodyParameter("last_time", Utils.getData(mContext, "last_time_order", ""));
        if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
            params.addBodyParameter("shopping", "0");
        } else {
            if ("1".equals(Utils.getData(mContext, "agent_entrance", "1"))) {
                params.addBodyParameter("shopping", "1");
            } else {
                params.addBodyParameter("shopping", "0");
            }
        }
        // The result is used only on status 200 with non-null data. Errors, other codes and null
        // data leave the banner as it was.
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                GengShengMsgBean bean = new Gson().fromJson(result, GengShengMsgBean.class);
                if (200 == bean.getStatusCode()) {
                    if (null != bean.getData()) {
                        // isShow 1 shows the banner and saves lastTime under "last_time_order",
                        // which the next request sends. Any other value hides the banner without
                        // saving.
                        if (1 == bean.getData().getIsShow()) {
                            rlNotification.setVisibility(View.VISIBLE);
                            gongGaoAction = bean.getData().getData().getAction();
                            tvNotice.setText(bean.getData().getData().getContent());
                            Utils.saveData(mContext, "last_time_order", bean.getData().getLastTime() + "");
                        } else {
                            rlNotification.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_order;
    }

    @OnClick({R.id.iv_back, R.id.rl_type, R.id.iv_shai_xuan, R.id.rl_notification, R.id.rb_taobao, R.id.rb_jingdong,
            R.id.rb_sn, R.id.rb_pingduoduo, R.id.rb_wph, R.id.iv_search, R.id.rl_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                rlNotification.setVisibility(View.GONE);
                break;
            case R.id.iv_search:
                // The search screen gets pos as a string under "isChecked", which is the popup
                // index, not the pager index.
                Intent intent = new Intent(this, MyOrderSearchActivity.class);
                intent.putExtra("isChecked", pos + "");
                startActivity(intent);
                break;
            // The radio cases set pager indexes directly instead of going through pos and
            // handlePos.
            case R.id.rb_taobao:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rb_pingduoduo:
                viewPager.setCurrentItem(1);
                break;
            case R.id.rb_jingdong:
                // rbJingdong goes to page 2 only when both stored switches are "1";
                // "user_center_pdd_switch" defaults to "0" and "user_center_jd_switch" to "1".
                // Otherwise it goes to page 1, the same page rbPingduoduo selects.
                if ("1".equals(Utils.getData(this, "user_center_pdd_switch", "0")) && "1".equals(Utils.getData(this, "user_center_jd_switch", "1"))) {

                    viewPager.setCurrentItem(2);
                } else {
                    viewPager.setCurrentItem(1);
                }
                break;
            case R.id.rb_sn:
                viewPager.setCurrentItem(3);
                break;
            case R.id.rb_wph:
                viewPager.setCurrentItem(4);
                break;
            case R.id.iv_back:
                // With flag 1, MainActivity is started in a new task before finishing; otherwise
                // the screen just closes.
                if (1 == flag) {
                    intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.rl_notification:
                // The banner is hidden on click whether or not an action exists.
                rlNotification.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(gongGaoAction)) {
                    Utils.clickMethodActivity(mContext, "itemHeaderFragment", gongGaoAction);
                }
                break;
            case R.id.rl_type:
                // The order of these titles defines the pos values handlePos switches on, so
                // reordering them requires changing handlePos to match.
                List<String> titles = new ArrayList<>();
                titles.add("淘宝天猫");
                titles.add("维权/违规订单");
                titles.add("拼多多订单");
                titles.add("京东订单");
                titles.add("苏宁订单");
                titles.add("唯品会订单");
                OrderPopUp diy = new OrderPopUp(mContext, titles);
                // Marks the current pos in the popup, then shows it under viewLine with a
                // transparent background and flips the arrow icon up.
                diy.setPos(pos);
                diy.setBackgroundColor(0x00FFFFFF)
                        .showPopupWindow(viewLine);
                ivNav.setImageResource(R.mipmap.dingdan_up);
                viewBg.setVisibility(View.VISIBLE);
                diy.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        viewBg.setVisibility(View.GONE);
                        ivNav.setImageResource(R.mipmap.dingdan_down);
                        // The popup's index becomes pos on every dismiss, including a dismiss
                        // without a new choice, and handlePos then moves the pager and title to
                        // it.
                        pos = diy.getAdapter();
                        handlePos();
                    }
                });
                break;
            case R.id.iv_shai_xuan:
                // A new calendar dialog is built on every click; when calendarJson is set, its
                // days seed the picker's preselected range.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.dialog_calendar, null);
                builder.setView(layout);
                dayPickerView = layout.findViewById(R.id.dpv_calendar);
                Button btCancel = layout.findViewById(R.id.bt_cancel);
                Button btSure = layout.findViewById(R.id.bt_sure);
                if (!TextUtils.isEmpty(calendarJson)) {
                    List<CalendarBean> list = gson.fromJson(calendarJson, new TypeToken<List<CalendarBean>>() {
                    }.getType());
                    // A single stored day becomes both the start and the finish of the
                    // preselection; with more days, the first and last entries are used.
                    if (list.size() == 1) {
                        dayPickerView.setParameter(initModel(new SimpleMonthAdapter.CalendarDay(list.get(0).getYear(), list.get(0).getMonth(), list.get(0).getDay()),
                                new SimpleMonthAdapter.CalendarDay(list.get(0).getYear(), list.get(0).getMonth(), list.get(0).getDay())), new DatePickerController() {
                            @Override
                            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day) {

                            }

                            @Override
                            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
                                Utils.showLog("dfsdfdsff2222", selectedDays.toString());
                                // Only the range callback records the selection; single-day taps
                                // and failures are ignored.
                                calendarJson = selectedDays.toString();
                            }

                            @Override
                            public void alertSelectedFail(FailEven even) {

                            }
                        });

                    } else if (list.size() > 1) {
                        dayPickerView.setParameter(initModel(new SimpleMonthAdapter.CalendarDay(list.get(0).getYear(), list.get(0).getMonth(), list.get(0).getDay()),
                                new SimpleMonthAdapter.CalendarDay(list.get(list.size() - 1).getYear(), list.get(list.size() - 1).getMonth(), list.get(list.size() - 1).getDay())), new DatePickerController() {
                            @Override
                            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day) {

                            }

                            @Override
                            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
                                Utils.showLog("dfsdfdsff2222", selectedDays.toString());
                                calendarJson = selectedDays.toString();
                            }

                            @Override
                            public void alertSelectedFail(FailEven even) {

                            }
                        });
                    }

                } else {
                    // With nothing stored, initModel gets two nulls and the picker opens with no
                    // preselection.
                    dayPickerView.setParameter(initModel(null, null), new DatePickerController() {
                        @Override
                        public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day) {

                        }

                        @Override
                        public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
                            Utils.showLog("dfsdfdsff2222", selectedDays.toString());
                            calendarJson = selectedDays.toString();
                        }

                        @Override
                        public void alertSelectedFail(FailEven even) {

                        }
                    });
                }

                // The buttons are wired after show(); both close the dialog, and only the confirm
                // button can post a range.
                AlertDialog alertDialog = builder.show();
                btCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                btSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty calendarJson closes the dialog without posting anything.
                        if (!TextUtils.isEmpty(calendarJson)) {
                            List<CalendarBean> list = gson.fromJson(calendarJson, new TypeToken<List<CalendarBean>>() {
                            }.getType());
                            if (list.size() == 1) {
                                // CalendarBean months are 0-based, hence the +1. Year Y, month 0,
                                // day 5 gives "Y年1月5日", and the parse and reformat below turn it
                                // into "Y-01-05", which adds the zero padding.
                                startTime = list.get(0).getYear() + "年" + (list.get(0).getMonth() + 1) + "月" + list.get(0).getDay() + "日";
                                SimpleDateFormat format = new SimpleDateFormat("yyyy年M月d日");//自定义时间格式化类型
                                Date date = null;
                                try {
                                    date = format.parse(startTime);//将String转换为日期
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                startTime = new SimpleDateFormat("yyyy-MM-dd")
                                        .format(date.getTime());
                                // A single-day selection uses that one day as both start and end.
                                endTime = startTime;
                            } else if (list.size() > 1) {
                                startTime = list.get(0).getYear() + "年" + (list.get(0).getMonth() + 1) + "月" + list.get(0).getDay() + "日";
                                SimpleDateFormat format = new SimpleDateFormat("yyyy年M月d日");//自定义时间格式化类型
                                Date date = null;
                                try {
                                    date = format.parse(startTime);//将String转换为日期
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                startTime = new SimpleDateFormat("yyyy-MM-dd")
                                        .format(date.getTime());
                                // The last list entry is converted the same way to give the end
                                // date.
                                endTime = list.get(list.size() - 1).getYear() + "年" + (list.get(list.size() - 1).getMonth() + 1) + "月" + list.get(list.size() - 1).getDay() + "日";
                                format = new SimpleDateFormat("yyyy年M月d日");//自定义时间格式化类型
                                date = null;
                                try {
                                    date = format.parse(endTime);//将String转换为日期
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                endTime = new SimpleDateFormat("yyyy-MM-dd")
                                        .format(date.getTime());
                            }
                            // Subscribers for StartEndTime on the default bus receive the
                            // yyyy-MM-dd pair.
                            EventBus.getDefault().post(new StartEndTime(startTime, endTime));
                        }
                        alertDialog.dismiss();
                    }
                });
        }
    }


    /**
     * 处理点击的pos字位
     */
    private void handlePos() {
        // Maps pos to a pager index: 0 to 0, 1 to 5, 2 to 1, 3 to 2, 4 to 3, 5 to 4. The
        // rights/violation entry is therefore the last page, and the entries after it shift down
        // one. Values outside 0 to 5 change nothing.
        switch (pos) {
            case 0:
                //淘宝
                viewPager.setCurrentItem(0);
                tvType.setText("淘宝天猫");
                break;
            case 1:
                //维权
                viewPager.setCurrentItem(5);
                tvType.setText("维权/违规订单");
                break;
            case 2:
                //拼多多
                viewPager.setCurrentItem(1);
                tvType.setText("拼多多订单");
                break;
            case 3:
                //京东
                viewPager.setCurrentItem(2);
                tvType.setText("京东订单");
                break;
            case 4:
                //苏宁
                viewPager.setCurrentItem(3);
                tvType.setText("苏宁订单");
                break;
            case 5:
                //唯品会
                viewPager.setCurrentItem(4);
                tvType.setText("唯品会订单");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes the activity. With flag 1, MainActivity is then
        // started in a new task, as the back icon does.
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
     * init the date dataModel
     */
    private DayPickerView.DataModel initModel(SimpleMonthAdapter.CalendarDay startSlect, SimpleMonthAdapter.CalendarDay finishSelect) {
        // Builds the picker model from the current date: the visible months, the selection limits,
        // the blocked days and an optional preselected range.
        DayPickerView.DataModel dataModel = new DayPickerView.DataModel();
        //the calendar starts four months before the current month
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DATE);
        // The start month is currentMonth minus 4, wrapped into the previous year. For example,
        // currentMonth 6 gives this year and monthStart 2, currentMonth 3 gives last year and 11,
        // and currentMonth 4 gives last year and 12. monthCount 4 then sets how many months are
        // shown from there.
        if (currentMonth <= 4) {
            dataModel.yearStart = currentYear - 1;
            dataModel.monthStart = currentMonth - 4 + 12;
        } else {
            dataModel.yearStart = currentYear;
            dataModel.monthStart = currentMonth - 4;
        }

        dataModel.monthCount = 4;
        dataModel.defTag = "";
        dataModel.leastDaysNum = 0;
        dataModel.mostDaysNum = 90;
        //unselectable days: 90 to 120 days ago, and the days of this month after today
        List<SimpleMonthAdapter.CalendarDay> invalidateDays = new ArrayList<>();
        // i runs from -120 to -90 inclusive, which is 31 days. Each "year-month-day" string from
        // getOldDate is split on "-", and its month part is reduced by 1 to match the month used
        // by the CalendarDay built below from the current date.
        for (int i = -120; i <= -90; i++) {
            String days = CalendarUtils.getOldDate(i);
            invalidateDays.add(new SimpleMonthAdapter.CalendarDay(Integer.parseInt(days.split("-")[0]),
                    Integer.parseInt(days.split("-")[1]) - 1,
                    Integer.parseInt(days.split("-")[2])));
        }
        // Days after today, up to 31, are blocked in the current month, with the month made
        // 0-based. On the 28th this adds 29, 30 and 31 whether or not the month has that many
        // days.
        for (int i = currentDay + 1; i < 32; i++) {
            invalidateDays.add(new SimpleMonthAdapter.CalendarDay(currentYear, currentMonth - 1, i));
        }
        dataModel.invalidDays = invalidateDays;
        // The preselection is applied only when both ends are given; if either is null, neither is
        // set.
        if (null != startSlect && null != finishSelect) {
            dataModel.startSlect = startSlect;
            dataModel.finishSelect = finishSelect;
        }
        return dataModel;
    }
}
