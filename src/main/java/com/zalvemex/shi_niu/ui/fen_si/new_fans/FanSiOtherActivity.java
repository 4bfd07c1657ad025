/*
 * Shows a paged order list and summary totals for the sub agent id passed in the launching intent,
 * filtered by order status, platform and an optional date range. initView requests the platform
 * panel, the totals and the first page. The shared fields order_status, order_type, platform,
 * startTime, endTime, page and sub_agent_id are read whenever getOrderList and getCount build
 * their requests. So every filter change first updates those fields, resets page to 1 and clears
 * the adapter, then calls both methods. Reaching the list end increments page and fetches again,
 * while pull-to-refresh starts over from page 1.
 */
package com.zalvemex.shi_niu.ui.fen_si.new_fans;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.order.OrderCountNewBean;
import com.zalvemex.shi_niu.bean.order.OrderNewBean;
import com.zalvemex.shi_niu.bean.order.OtherOrderClass;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.my_order.TbFunsOrderQuickAdapter;
import com.zalvemex.shi_niu.ui.view.OrderPopUp;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.calendarview.CalendarBean;
import com.zalvemex.shi_niu.ui.view.calendarview.CalendarUtils;
import com.zalvemex.shi_niu.ui.view.calendarview.DatePickerController;
import com.zalvemex.shi_niu.ui.view.calendarview.DayPickerView;
import com.zalvemex.shi_niu.ui.view.calendarview.SimpleMonthAdapter;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;

import razerdp.basepopup.BasePopupWindow;

/**
 * Registers itself as the adapter's load-more listener and the swipe layout's refresh listener, so
 * paging goes through onLoadMoreRequested and onRefresh.
 */
public class FanSiOtherActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_yugu_money)
    TextView tvYuguMoney;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_fukuan)
    RadioButton rbFukuan;
    @BindView(R.id.rb_jiesuan)
    RadioButton rbJiesuan;
    @BindView(R.id.rb_shixiao)
    RadioButton rbShixiao;
    @BindView(R.id.rg_zhuangtai)
    RadioGroup rgZhuangtai;
    @BindView(R.id.iv_shai_xuan)
    ImageView ivShaiXuan;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_nav)
    ImageView ivNav;
    @BindView(R.id.view)
    View viewBg;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Decides what leaving the screen does: the value 1 reopens MainActivity in a new task, and
     * any other value only finishes.
     */
    private int flag;
    /**
     * Start and end of the date filter in yyyy-MM-dd form; both stay empty until a range is
     * confirmed in the calendar dialog, and one-day picks set them equal.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Index last chosen in the platform popup; 0 is the fixed first entry, and n maps to panel
     * entry n - 1.
     */
    private int pos = 0;
    /**
     * Platform value sent with both order requests; it is "all" for popup index 0, otherwise the
     * flag of the chosen panel entry.
     */
    private String platform = "all";
    /**
     * Picker of the most recently opened calendar dialog; it is replaced each time the filter icon
     * is tapped.
     */
    DayPickerView dayPickerView;
    private TbFunsOrderQuickAdapter mQuickAdapter;
    /**
     * One-based page number sent as page_no; set to 1 on every reset and incremented by loading
     * before a fetch.
     */
    private int page = 1;
    private ProgressDialog progressDialog;
    private String[] tabNames;
    /**
     * Status filter, set to 0, 1, 2 or 3 by rb_all, rb_fukuan, rb_jiesuan and rb_shixiao
     * respectively.
     */
    private int order_status = 0;
    /**
     * Sent as order_type with every request; nothing in this class changes it.
     */
    private int order_type = 2;
    private Gson gson;
    /**
     * Text form of the last range picked in the calendar, read back with Gson as a list of
     * CalendarBean. The list's string form must therefore parse as that JSON. It survives dialog
     * closes, so reopening the dialog preselects the previous range.
     */
    private String calendarJson;
    /**
     * Placeholder shown by the adapter when the first page is empty or the response code is not 0.
     */
    private View emptyView;
    /**
     * Agent id taken from the launching intent's "sub_agent_id" extra and sent with both order
     * requests.
     */
    private String sub_agent_id = "";
    private int pushFlag;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fits the root view to system windows and makes the status bar translucent; if dark
        // status-bar icons cannot be set, a translucent dark bar color is used instead so light
        // icons stay readable.
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Inflated against the list's parent with attachToRoot false, so it gets matching layout
        // params without being added there; the adapter shows it later.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_data_view_gray,
                (ViewGroup) rvList.getParent(), false);
        TextView tvContent = emptyView.findViewById(R.id.tv_empty_content1);
        ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.order_no_data);
        tvContent.setText("还没有订单哦，快去下单吧~");
        swipeLayout.setColorSchemeResources(R.color.main_color);
        swipeLayout.setOnRefreshListener(this);
        // The dialog is started before the first fetch, and getOrderList's callbacks are what stop
        // it.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.startProgressDialog(mContext);
        //列表垂直布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        // Starts with no data; getOrderList fills it page by page.
        mQuickAdapter = new TbFunsOrderQuickAdapter(null, mContext);
        rvList.setAdapter(mQuickAdapter);
        // Passing rvList lets the adapter detect the list end and call onLoadMoreRequested.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        sub_agent_id = getIntent().getStringExtra("sub_agent_id");
        // The three requests run independently. The panel result is only needed later, when the
        // platform selector is tapped.
        getClasses();
        getCount();
        getOrderList();
        // Created after the requests are issued; only the calendar dialog code uses this field,
        // and each network callback builds its own Gson.
        gson = new Gson();

    }

    /**
     * Platform panel loaded by getClasses; the platform selector does nothing until this is loaded
     * with code 0.
     */
    private OtherOrderClass mOtherOrderClass;

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then the same flag check as the back icon
        // decides whether MainActivity is relaunched.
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
     * Loads the platform list used by the type selector and stores it in mOtherOrderClass.
     * Failures are ignored, which leaves the field null and the selector inactive.
     */
    private void getClasses() {
        RequestParams requestParams = new RequestParams("https://gateway.example/agentservice/v1/other/panel");
        GSHttpUtil httpUtil = new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String data) {
                Utils.showLog("TAG123444422", data);
                Gson gson = new Gson();
                mOtherOrderClass = gson.fromJson(data, OtherOrderClass.class);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Requests the summary for the current filters from the same endpoint as getOrderList, with
     * query_type 1 instead of 0. On code 0 it writes the total, pay money and effect into the
     * three header text views. Other codes and errors leave the previous numbers shown.
     */
    private void getCount() {
        RequestParams requestParams = new RequestParams("https://gateway.example/agentservice/v1/other/order");
        requestParams.addBodyParameter("order_status", order_status + "");
        requestParams.addBodyParameter("order_type", order_type + "");
        requestParams.addBodyParameter("page_size", "20");
        requestParams.addBodyParameter("page_no", page + "");
        requestParams.addBodyParameter("start_at", startTime + "");
        requestParams.addBodyParameter("end_at", endTime + "");
        requestParams.addBodyParameter("query_type", "1");
        requestParams.addBodyParameter("platform", platform);
        requestParams.addBodyParameter("sub_agent_id", sub_agent_id);
        GSHttpUtil httpUtil = new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                OrderCountNewBean orderCountBean = gson.fromJson(data, OrderCountNewBean.class);
                if (orderCountBean.getCode() == 0) {
                    tvOrderNumber.setText(orderCountBean.getData().getTotal() + "");
                    tvPayMoney.setText(orderCountBean.getData().getPayMoney() + "");
                    tvYuguMoney.setText(orderCountBean.getData().getEffect() + "");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("TAG1234444224", ex.toString());
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Requests one page of 20 orders for the current filters (query_type 0) and merges it into the
     * adapter according to page.
     */
    private void getOrderList() {
        RequestParams requestParams = new RequestParams("https://gateway.example/agentservice/v1/other/order");
        requestParams.addBodyParameter("order_status", order_status + "");
        requestParams.addBodyParameter("order_type", order_type + "");
        requestParams.addBodyParameter("page_size", "20");
        requestParams.addBodyParameter("page_no", page + "");
        requestParams.addBodyParameter("start_at", startTime + "");
        requestParams.addBodyParameter("end_at", endTime + "");
        requestParams.addBodyParameter("query_type", "0");
        requestParams.addBodyParameter("platform", platform);
        requestParams.addBodyParameter("sub_agent_id", sub_agent_id);
        GSHttpUtil httpUtil = new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                OrderNewBean orderBean = gson.fromJson(data, OrderNewBean.class);
                if (orderBean.getCode() == 0) {
                    if (orderBean.getData() != null) {
                        // On page 1 the old rows are dropped and the empty view is registered
                        // before appending, so an empty first page shows the placeholder.
                        if (1 == page) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                        mQuickAdapter.addData(orderBean.getData());
                        mQuickAdapter.loadMoreComplete();
                        // A short page means the server has no more rows, so load-more is switched
                        // off. For example, 20 rows keep paging open, while 7 rows end it.
                        if (orderBean.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    } else {
                        // Null data on a later page ends paging; on page 1 only the empty view is
                        // shown.
                        if (1 != page) {
                            mQuickAdapter.loadMoreEnd();
                        } else {
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                    if (1 != page) {
                        page--;
                        mQuickAdapter.loadMoreFail();
                    }
                }

                // Both the swipe indicator and the progress dialog are cleared whatever the
                // response code was, so a reload always unblocks the screen.
                swipeLayout.setRefreshing(false);
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On error both indicators are cleared only when the swipe layout is bound;
                // a failed later page is marked on load-more and page steps back to retry it.
                if (page > 1) {
                    page--;
                    mQuickAdapter.loadMoreFail();
                }
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onFinished() {
            }
        });
    }

    //日历选择
    private DayPickerView.DataModel initModel(SimpleMonthAdapter.CalendarDay calendarDay, SimpleMonthAdapter.CalendarDay calendarDay2) {
        DayPickerView.DataModel model = new DayPickerView.DataModel();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Picks the first of the four months from the one-based current month. For example, month
        // 3 gives the previous year and monthStart 3 - 4 + 12 = 11, while month 7 gives the same
        // year and monthStart 3.
        if (month <= 4) {
            model.yearStart = year - 1;
            model.monthStart = month - 4 + 12;
        } else {
            model.yearStart = year;
            model.monthStart = month - 4;
        }
        model.monthCount = 4;
        model.defTag = "";
        model.leastDaysNum = 0;
        model.mostDaysNum = 90;
        List<SimpleMonthAdapter.CalendarDay> list = new ArrayList<SimpleMonthAdapter.CalendarDay>();
        // Marks as unselectable the dates that CalendarUtils.getOldDate returns for offsets -120
        // through -90. Each is a year-month-day string split on hyphens, with the month lowered by
        // one to match the zero-based months CalendarDay is given.
        for (int i = -120; i <= -90; i++) {
            String oldDate = CalendarUtils.getOldDate(i);
            list.add(new SimpleMonthAdapter.CalendarDay(Integer.parseInt(oldDate.split("-")[0]), Integer.parseInt(oldDate.split("-")[1]) - 1, Integer.parseInt(oldDate.split("-")[2])));
        }
        // Also blocks every day after today up to 31 in the current month; with today the 15th,
        // days 16 to 31 are added, and day numbers past the month's length are included too.
        for (int i = day + 1; i < 32; i++) {
            list.add(new SimpleMonthAdapter.CalendarDay(year, month - 1, i));
        }
        model.invalidDays = list;
        // If either end is null, nothing is preselected and the picker opens empty.
        if (calendarDay != null && calendarDay2 != null) {
            model.startSlect = calendarDay;
            model.finishSelect = calendarDay2;
        }
        return model;
    }


    @OnClick({R.id.iv_back, R.id.iv_search, R.id.iv_shai_xuan, R.id.rb_all, R.id.rb_fukuan, R.id.rb_jiesuan, R.id.rb_shixiao, R.id.rl_type})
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
            case R.id.iv_shai_xuan:
                // Builds a fresh calendar dialog on every tap; the previous pick is restored from
                // calendarJson rather than from the old picker.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_calendar, null);
                builder.setView(dialogView);
                dayPickerView = dialogView.findViewById(R.id.dpv_calendar);
                Button cancel = dialogView.findViewById(R.id.bt_cancel);
                Button sure = dialogView.findViewById(R.id.bt_sure);
                if (!TextUtils.isEmpty(calendarJson)) {
                    List<CalendarBean> list = gson.fromJson(calendarJson, new TypeToken<List<CalendarBean>>() {
                    }.getType());
                    // One stored day is preselected as both ends of the range; with more than one,
                    // the first and last entries become the ends.
                    if (list.size() == 1) {
                        dayPickerView.setParameter(initModel(new SimpleMonthAdapter.CalendarDay(list.get(0).getYear(), list.get(0).getMonth(), list.get(0).getDay()),
                                new SimpleMonthAdapter.CalendarDay(list.get(0).getYear(), list.get(0).getMonth(), list.get(0).getDay())), new DatePickerController() {
                            @Override
                            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay calendarDay) {
                            }

                            @Override
                            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> list) {
                                Utils.showLog("dfsdfdsff2222", list.toString());
                                // Only the text of the range is stored here; nothing is applied
                                // until the confirm button is pressed.
                                calendarJson = list.toString();
                            }

                            @Override
                            public void alertSelectedFail(DatePickerController.FailEven failEven) {
                            }
                        });
                    } else if (list.size() > 1) {
                        dayPickerView.setParameter(initModel(new SimpleMonthAdapter.CalendarDay(list.get(0).getYear(), list.get(0).getMonth(), list.get(0).getDay()),
                                new SimpleMonthAdapter.CalendarDay(list.get(list.size() - 1).getYear(), list.get(list.size() - 1).getMonth(), list.get(list.size() - 1).getDay())), new DatePickerController() {
                            @Override
                            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay calendarDay) {
                            }

                            @Override
                            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> list) {
                                Utils.showLog("dfsdfdsff2222", list.toString());
                                calendarJson = list.toString();
                            }

                            @Override
                            public void alertSelectedFail(DatePickerController.FailEven failEven) {
                            }
                        });
                    }
                } else {
                    dayPickerView.setParameter(initModel(null, null), new DatePickerController() {
                        @Override
                        public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay calendarDay) {

                        }

                        @Override
                        public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> list) {
                            Utils.showLog("dfsdfdsff2222", list.toString());
                            calendarJson = list.toString();
                        }

                        @Override
                        public void alertSelectedFail(DatePickerController.FailEven failEven) {

                        }
                    });
                }
                // The listeners are attached after show() because they need the AlertDialog
                // instance to dismiss it.
                final AlertDialog alertDialog = builder.show();
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming with nothing picked just closes the dialog and keeps the
                        // current filter.
                        if (!TextUtils.isEmpty(calendarJson)) {
                            List<CalendarBean> list = gson.fromJson(calendarJson, new TypeToken<List<CalendarBean>>() {
                            }.getType());
                            if (list.size() == 1) {
                                // CalendarBean months are zero-based, so one is added before the
                                // date string is parsed and reformatted. A bean with month 2 and
                                // day 5 becomes month 3 day 5 in the intermediate string, then
                                // 03-05 in yyyy-MM-dd.
                                startTime = list.get(0).getYear() + "年" + (list.get(0).getMonth() + 1) + "月" + list.get(0).getDay() + "日";
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日");
                                Date date = null;
                                try {
                                    date = sdf.parse(startTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                startTime = new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());
                                // A single picked day filters from that day to itself.
                                endTime = startTime;
                            } else if (list.size() > 1) {
                                startTime = list.get(0).getYear() + "年" + (list.get(0).getMonth() + 1) + "月" + list.get(0).getDay() + "日";
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日");
                                Date date = null;
                                try {
                                    date = sdf.parse(startTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                startTime = new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());
                                // The last entry of the picked list is converted the same way and
                                // becomes the inclusive end of the range.
                                endTime = list.get(list.size() - 1).getYear() + "年" + (list.get(list.size() - 1).getMonth() + 1) + "月" + list.get(list.size() - 1).getDay() + "日";
                                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年M月d日");
                                Date date2 = null;
                                try {
                                    date2 = sdf2.parse(endTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                endTime = new SimpleDateFormat("yyyy-MM-dd").format(date2.getTime());
                            }
                            // The same reset as a status change: back to page 1, clear rows, show
                            // progress, and reload both the list and the totals with the new
                            // dates.
                            page = 1;
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.notifyDataSetChanged();
                            progressDialog.startProgressDialog(mContext);
                            getOrderList();
                            getCount();
                        }
                        alertDialog.dismiss();
                    }
                });

                break;
            case R.id.rb_all:
                // Each status button stores its code, resets paging and reloads both list and
                // totals; tapping the already checked button reloads as well.
                order_status = 0;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(mContext);
                getOrderList();
                getCount();
                break;
            case R.id.rb_fukuan:
                order_status = 1;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(mContext);
                getOrderList();
                getCount();
                break;
            case R.id.rb_jiesuan:
                order_status = 2;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(mContext);
                getOrderList();
                getCount();
                break;
            case R.id.rb_shixiao:
                order_status = 3;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(mContext);
                getOrderList();
                getCount();
                break;
            case R.id.rl_type:
                // The popup needs the panel; until it has loaded with code 0, taps on the type row
                // are ignored.
                if (mOtherOrderClass != null && mOtherOrderClass.getCode() == 0) {
                    List<String> listData = new ArrayList<>();
                    // The first popup row is a fixed entry, so popup index n corresponds to panel
                    // entry n - 1.
                    listData.add("全部订单");
                    for (OtherOrderClass.DataBean bean : mOtherOrderClass.getData()) {
                        listData.add(bean.getName());
                    }
                    final OrderPopUp diy = new OrderPopUp(mContext, listData);
                    // Reopens with the last choice marked.
                    diy.setPos(pos);
                    diy.setBackgroundColor(0x00FFFFFF)
                            .showPopupWindow(viewLine);
                    // While open, the arrow points up and a dimming view covers the list; both are
                    // undone on dismiss.
                    ivNav.setImageResource(R.mipmap.dingdan_up);
                    viewBg.setVisibility(View.VISIBLE);
                    diy.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            viewBg.setVisibility(View.GONE);
                            ivNav.setImageResource(R.mipmap.dingdan_down);
                            // Dismissal commits whatever index the popup's adapter holds and
                            // always reloads, even when the choice is unchanged.
                            pos = diy.getAdapter();
                            tvType.setText(listData.get(pos));
                            if (pos == 0) {
                                platform = "all";
                            } else if (mOtherOrderClass != null && mOtherOrderClass.getData() != null && mOtherOrderClass.getData().size() >= pos) {
                                // Maps popup index to panel entry: index 2 uses the flag of data
                                // entry 1.
                                platform = mOtherOrderClass.getData().get(pos - 1).getFlag();
                            }
                            page = 1;
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.notifyDataSetChanged();
                            progressDialog.startProgressDialog(mContext);
                            getOrderList();
                            getCount();
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    /**
     * page is incremented before the request is built, so the request asks for the next page.
     */
    private void loading() {
        page++;
        getOrderList();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh resets like a filter change but skips the progress dialog, since the
        // swipe indicator already shows and getOrderList clears it.
        page = 1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getOrderList();
        getCount();
    }

    @Override
    public int getLayoutID() {
        // Layout that the butterknife bindings above are bound to.
        return R.layout.activity_fans_other_order;
    }
}
