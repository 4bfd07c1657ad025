/*
 * Shows a paged list of orders with totals and filters for order type, order status, platform and
 * a date range. Each filter change resets `page` to 1, clears the adapter and calls `getOrderList`
 * (query_type 0) and `getCount` (query_type 1). Both calls send the same filter fields
 * (`order_status`, `order_type`, `platform`, `start_at`, `end_at`), so the list and the totals
 * always describe the same filter state. `getClasses` loads the platform list once; the type popup
 * needs it to map a chosen row to a `platform` flag. Scrolling to the end raises `page` and
 * appends the next 20 rows.
 */
package com.zalvemex.shi_niu.ui.other_order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
 * Serves as both the adapter's load-more listener and the swipe layout's refresh listener; both
 * callbacks feed into `getOrderList` through the shared `page` field.
 */
public class OtherOrderActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_nav)
    ImageView ivNav;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_yugu_money)
    TextView tvYuguMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.view)
    View viewBg;
    /**
     * Reassigned each time the date dialog opens, so it always points at the picker inside the
     * dialog currently shown.
     */
    DayPickerView dayPickerView;
    private Gson gson;
    /**
     * Holds the `toString()` of the last range the picker reported, which is later parsed with
     * Gson as a list of `CalendarBean`. It outlives the dialog, so reopening the filter restores
     * the previous selection. Empty means no range has been picked yet.
     */
    private String calendarJson;
    /**
     * Empty until a range is confirmed, and then sent as an empty `start_at`/`end_at`. After
     * confirmation both fields hold yyyy-MM-dd text.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Row index in the type popup: 0 is the prepended "全部订单" entry, and row n maps to
     * `mOtherOrderClass.getData()` index n-1.
     */
    private int pos = 0;
    private OtherOrderClass mOtherOrderClass;
    private String platform="all";
    /**
     * 1-based page number; it is only incremented by load-more and set back to 1 on any filter
     * change or refresh.
     */
    private int page = 1;
    private int order_status=0;//   1未付款 2已结算 0全部 3效失
    private int order_type=1; // 1 我的订单   2 友资订单
    private TbFunsOrderQuickAdapter mQuickAdapter;
    private View emptyView;
    private int pushFlag;
    private ProgressDialog progressDialog;
    private String[] tabNames;
    /**
     * When this equals 1, leaving the screen starts `MainActivity` with `FLAG_ACTIVITY_NEW_TASK`
     * before finishing; any other value just finishes.
     */
    private int flag;
    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        //所以如果你是这种情况,请使用以下代码, 设置状态使用深色文字图标风格, 否则你可以选择性注释掉这个if内容
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Inflated against the list's parent for layout params but not attached. It is only handed
        // to the adapter once a response arrives, so the "no orders" text never shows before the
        // first load.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_data_view_gray, (ViewGroup) rvList.getParent(), false);
        TextView tvEmptyContent1 = emptyView.findViewById(R.id.tv_empty_content1);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.order_no_data);
        tvEmptyContent1.setText("还没有订单哦，快去下单吧~");
        //设置刷新时动画的颜色，可以设置4个
        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);
        // The spinner started here is stopped only in `getOrderList`'s success or error callback,
        // not by `getCount` or `getClasses`.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.startProgressDialog(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // Starts with no data; rows arrive through `addData` in `getOrderList`.
        mQuickAdapter = new TbFunsOrderQuickAdapter(null, mContext);
        rvList.setAdapter(mQuickAdapter);
        // Registers this activity so `onLoadMoreRequested` fires when the list is scrolled to its
        // end.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        // The three requests run independently. Until `getClasses` succeeds, `mOtherOrderClass` is
        // null and tapping the type selector does nothing.
        getClasses();
        getCount();
        getOrderList();
        // Only the date dialog reads this field; the request callbacks build their own Gson, so
        // creating it after the requests start does not affect them.
        gson = new Gson();
    }

    /**
     * Every filter branch below repeats the same reset sequence: set `page` to 1, clear the
     * adapter, show the spinner, then call `getOrderList` and `getCount`. Fields not touched by a
     * branch keep their current values.
     */
    @OnClick({R.id.iv_back, R.id.rl_type, R.id.iv_search, R.id.iv_shai_xuan,R.id.rb_my,R.id.rb_all,R.id.rb_fukuan,R.id.rb_jiesuan,R.id.rb_shixiao,R.id.rb_funs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (1 ==flag){
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }else{
                    finish();
                }

                break;
            case R.id.iv_search:
                startActivity(new Intent(this, OtherOrderSearchActivity.class));
                break;
            case R.id.iv_shai_xuan:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);//创建Builder对象
                LayoutInflater inflater = getLayoutInflater();
                View v = inflater.inflate(R.layout.dialog_calendar, null);
                builder.setView(v);
                dayPickerView = v.findViewById(R.id.dpv_calendar);
                Button bt_cancel = v.findViewById(R.id.bt_cancel);
                Button bt_sure = v.findViewById(R.id.bt_sure);
                // Rebuilds the picker with the previous selection. One stored day preselects that
                // single day; two or more use the first and last entries as the range ends.
                if (!TextUtils.isEmpty(calendarJson)) {
                    List<CalendarBean> calendarBeanList = gson.fromJson(calendarJson, new TypeToken<List<CalendarBean>>() {
                    }.getType());
                    if (calendarBeanList.size() == 1) {
                        dayPickerView.setParameter(initModel(new SimpleMonthAdapter.CalendarDay(calendarBeanList.get(0).getYear(), calendarBeanList.get(0).getMonth(), calendarBeanList.get(0).getDay()),
                                new SimpleMonthAdapter.CalendarDay(calendarBeanList.get(0).getYear(), calendarBeanList.get(0).getMonth(), calendarBeanList.get(0).getDay())), new DatePickerController() {
                            @Override
                            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay calendarDay) {

                            }

                            @Override
                            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
                                Utils.showLog("dfsdfdsff2222", selectedDays.toString());
                                // Only records the selection; nothing is queried until the confirm
                                // button is pressed.
                                calendarJson = selectedDays.toString();
                            }

                            @Override
                            public void alertSelectedFail(FailEven failEven) {

                            }
                        });
                    } else if (calendarBeanList.size() > 1) {
                        dayPickerView.setParameter(initModel(new SimpleMonthAdapter.CalendarDay(calendarBeanList.get(0).getYear(), calendarBeanList.get(0).getMonth(), calendarBeanList.get(0).getDay()),
                                new SimpleMonthAdapter.CalendarDay(calendarBeanList.get(calendarBeanList.size() - 1).getYear(), calendarBeanList.get(calendarBeanList.size() - 1).getMonth(), calendarBeanList.get(calendarBeanList.size() - 1).getDay())), new DatePickerController() {
                            @Override
                            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay calendarDay) {

                            }

                            @Override
                            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
                                Utils.showLog("dfsdfdsff2222", selectedDays.toString());
                                calendarJson = selectedDays.toString();
                            }

                            @Override
                            public void alertSelectedFail(FailEven failEven) {

                            }
                        });
                    }
                } else {
                    // With no earlier selection, the picker opens with nothing preselected.
                    dayPickerView.setParameter(initModel(null, null), new DatePickerController() {
                        @Override
                        public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay calendarDay) {

                        }

                        @Override
                        public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
                            Utils.showLog("dfsdfdsff2222", selectedDays.toString());
                            calendarJson = selectedDays.toString();
                        }

                        @Override
                        public void alertSelectedFail(FailEven failEven) {

                        }
                    });
                }
                // The dialog returned by `show()` is captured so both buttons can dismiss it;
                // their listeners are attached after it is already visible.
                AlertDialog alertDialog = builder.show();//显示对话框
                bt_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                bt_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If no range was ever picked, confirm only dismisses the dialog and
                        // leaves the list as it is.
                        if (!TextUtils.isEmpty(calendarJson)) {
                            List<CalendarBean> calendarBeanList = gson.fromJson(calendarJson, new TypeToken<List<CalendarBean>>() {
                            }.getType());
                            if (calendarBeanList.size() == 1) {
                                // The stored month is zero-based, so 1 is added before building
                                // the text. A stored month of 2 becomes "3月", which the yyyy年M月d日
                                // pattern parses and yyyy-MM-dd then writes back zero-padded as
                                // "03".
                                startTime = calendarBeanList.get(0).getYear() +
                                        "年" + (calendarBeanList.get(0).getMonth() + 1) +
                                        "月" + calendarBeanList.get(0).getDay() + "日";
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日");
                                Date date = null;
                                try {
                                    date = sdf.parse(startTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd");
                                startTime = sf2.format(date.getTime());
                                // A single-day selection sends the same day as both `start_at` and
                                // `end_at`.
                                endTime = startTime;
                            } else if (calendarBeanList.size() > 1) {
                                startTime = calendarBeanList.get(0).getYear() +
                                        "年" + (calendarBeanList.get(0).getMonth() + 1) +
                                        "月" + calendarBeanList.get(0).getDay() + "日";
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日");
                                Date date = null;
                                try {
                                    date = sdf.parse(startTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd");
                                startTime = sf2.format(date.getTime());
                                // The end of a multi-day range comes from the last list entry,
                                // using the same month +1 and reformatting steps as the start.
                                endTime = calendarBeanList.get(calendarBeanList.size() - 1).getYear() +
                                        "年" + (calendarBeanList.get(calendarBeanList.size() - 1).getMonth() + 1) +
                                        "月" + calendarBeanList.get(calendarBeanList.size() - 1).getDay() + "日";
                                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年M月d日");
                                Date date2 = null;
                                try {
                                    date2 = sdf2.parse(endTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat sf4 = new SimpleDateFormat("yyyy-MM-dd");
                                endTime = sf4.format(date2.getTime());
                            }
                            // Restarts paging from the first page so the new range replaces the
                            // old rows instead of being appended to them.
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
            // Selects type 1; `rb_funs` below selects type 2. The status and date filters stay as
            // they are.
            case R.id.rb_my:
                order_type=1;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(mContext);
                getOrderList();
                getCount();
                break;
            // The four status buttons set 0, 1, 2 and 3 respectively, matching the codes listed on
            // the field, and all reload from page 1.
            case R.id.rb_all:
                order_status=0;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(mContext);
                getOrderList();
                getCount();
                break;
            case R.id.rb_fukuan:
                order_status=1;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(mContext);
                getOrderList();
                getCount();
                break;
                case R.id.rb_jiesuan:
                order_status=2;
                    page = 1;
                    mQuickAdapter.setNewData(null);
                    mQuickAdapter.notifyDataSetChanged();
                    progressDialog.startProgressDialog(mContext);
                    getOrderList();
                    getCount();
                break;
            case R.id.rb_shixiao:
                order_status=3;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(mContext);
                getOrderList();
                getCount();
                break;
            case R.id.rb_funs:
                order_type=2;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(mContext);
                getOrderList();
                getCount();
                break;
            case R.id.rl_type:
                // Offered only after the panel request returned code 0. Otherwise the tap does
                // nothing.
                if (mOtherOrderClass!=null&&mOtherOrderClass.getCode()==0){
                    final List<String> listData = new ArrayList<>();
                    // Prepends the "all" entry, which shifts every platform one row down from its
                    // index in the data list.
                    listData.add("全部订单");
                    for (OtherOrderClass.DataBean bean:mOtherOrderClass.getData()){
                        listData.add(bean.getName());
                    }
                    final OrderPopUp diy = new OrderPopUp(mContext, listData);
                    // Passes the current row so the popup can show which entry is selected.
                    diy.setPos(pos);
                    diy
                            .setBackgroundColor(0xffffff)
                            .showPopupWindow(viewLine);
                    ivNav.setImageResource(R.mipmap.dingdan_up);
                    // Shows the dimming background view and flips the arrow icon while the popup
                    // is open; both are undone in `onDismiss`.
                    viewBg.setVisibility(View.VISIBLE);
                    diy.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            viewBg.setVisibility(View.GONE);
                            ivNav.setImageResource(R.mipmap.dingdan_down);
                            // Any dismissal takes the popup's current row and reloads from page 1,
                            // even if the user closed it without choosing a different row.
                            pos = diy.getAdapter();
                            tvType.setText(listData.get(pos));
                            // Row 0 sends "all". Otherwise the flag of entry pos-1 is used; for
                            // example, row 2 reads data index 1. If the size check fails,
                            // `platform` keeps its previous value.
                            if (pos==0){
                                platform="all";
                            }else{
                                if (mOtherOrderClass!=null){
                                    if (mOtherOrderClass.getData()!=null){
                                        if (mOtherOrderClass.getData().size()>=pos){
                                            platform=mOtherOrderClass.getData().get(pos-1).getFlag();
                                        }
                                    }
                                }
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
    public void onBackPressed() {
        super.onBackPressed();
        if (1 ==flag){
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }else{
            finish();
        }
    }

    /**
     * Loads the platform list once, from `initView`. Error and finish callbacks do nothing, so on
     * failure `mOtherOrderClass` stays null.
     */
    private void getClasses() {
        RequestParams params = new RequestParams("https://api.example/agentservice/v1/other/panel");
        new GSHttpUtil(false,mContext,params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123444422", result);
                Gson gson = new Gson();
                mOtherOrderClass = gson.fromJson(result,OtherOrderClass.class);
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
     * Uses the same filter fields as `getOrderList` but with query_type 1, so the server returns
     * totals instead of rows. On code 0 it fills the order count, paid amount and effect amount;
     * errors are only logged.
     */
    private void getCount() {
        RequestParams params = new RequestParams("https://api.example/agentservice/v1/other/order");
        params.addBodyParameter("order_status", order_status+"");
        params.addBodyParameter("order_type", order_type+"");
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", page + "");
        // When no range has been confirmed, both values are empty strings.
        params.addBodyParameter("start_at", startTime + "");
        params.addBodyParameter("end_at", endTime + "");
        params.addBodyParameter("query_type", "1");//1 统计，0 列表
        params.addBodyParameter("platform", platform);
        new GSHttpUtil(false,mContext,params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG1234444224", result);
                Gson gson = new Gson();
                OrderCountNewBean orderCountNewBean = gson.fromJson(result, OrderCountNewBean.class);
                if (orderCountNewBean.getCode() == 0) {
                    tvOrderNumber.setText(orderCountNewBean.getData().getTotal() + "");
                    tvPayMoney.setText(orderCountNewBean.getData().getPayMoney() + "");
                    tvYuguMoney.setText(orderCountNewBean.getData().getEffect() + "");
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
     * Requests one page of 20 rows for the current filters and either replaces or appends rows
     * depending on `page`.
     */
    private void getOrderList() {
        RequestParams params = new RequestParams("https://api.example/agentservice/v1/other/order");
        params.addBodyParameter("order_status", order_status+"");
        params.addBodyParameter("order_type", order_type+"");
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", page + "");
        params.addBodyParameter("start_at", startTime + "");
        params.addBodyParameter("end_at", endTime + "");
        params.addBodyParameter("query_type", "0");//1 统计，0 列表
        params.addBodyParameter("platform", platform);
        new GSHttpUtil(false,mContext,params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123444444", result);
                Gson gson = new Gson();
                OrderNewBean orderNewBean = gson.fromJson(result, OrderNewBean.class);
                if (orderNewBean.getCode() == 0) {
                    if (orderNewBean.getData() != null) {
                        // On page 1 the adapter is cleared and given the empty view first, so the
                        // new rows replace the old list instead of extending it.
                        if (1 == page) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                        mQuickAdapter.addData(orderNewBean.getData());
                        mQuickAdapter.loadMoreComplete();
                        // A short page ends paging. For example, 20 rows leave load-more active
                        // for another request, while 7 rows call `loadMoreEnd`.
                        if (orderNewBean.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    } else {
                        // A null data list on a later page means there are no more rows; on page 1
                        // it means there are no orders at all.
                        if (1 != page) {
                            mQuickAdapter.loadMoreEnd();
                        } else {
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A non-zero code shows the empty view and the server's message in a toast.
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                    Utils.showToast(mContext, orderNewBean.getMessage(), Toast.LENGTH_SHORT);
                }
                // Stops both the pull-to-refresh indicator and the dialog spinner after any parsed
                // response.
                swipeLayout.setRefreshing(false);
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The swipe layout is checked for null before use, because the callback can run
                // after the screen's views are gone.
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                    progressDialog.stopProgressDialog();
                }
                if (page > 1) {
                    page--;
                    mQuickAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Builds the picker model: a 4-month window ending at the current month. For example, month 2
     * gives the previous year with `monthStart` 10 (2-4+12), and month 7 gives the same year with
     * `monthStart` 3.
     */
    private DayPickerView.DataModel initModel(SimpleMonthAdapter.CalendarDay startSlect, SimpleMonthAdapter.CalendarDay finishSelect) {
        DayPickerView.DataModel dataModel = new DayPickerView.DataModel();
        Calendar calendar = Calendar.getInstance();//获得当前日期对象
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        if (nowMonth <= 4) {
            dataModel.yearStart = nowYear - 1;
            dataModel.monthStart = nowMonth - 4 + 12;
        } else {
            dataModel.yearStart = nowYear;
            dataModel.monthStart = nowMonth - 4;
        }
        dataModel.monthCount = 4;
        dataModel.defTag = "";
        dataModel.leastDaysNum = 0;
        // A selected range may cover at most 90 days.
        dataModel.mostDaysNum = 90;
        List<SimpleMonthAdapter.CalendarDay> invalidLists = new ArrayList<>();
        // Marks the days at offsets -120 through -90 (31 values) as not selectable. Each date
        // string from `CalendarUtils.getOldDate` is split on "-", and 1 is subtracted from the
        // month to match the zero-based months used elsewhere.
        for (int i = -120; i <= -90; i++) {
            String old = CalendarUtils.getOldDate(i);
            invalidLists.add(new SimpleMonthAdapter.CalendarDay(Integer.parseInt(old.split("-")[0]), Integer.parseInt(old.split("-")[1]) - 1, Integer.parseInt(old.split("-")[2])));
        }
        // Marks every day after today in the current month as not selectable. For example, on day
        // 28 it adds days 29, 30 and 31; the loop always runs up to 31 whatever the month's
        // length.
        for (int i = nowDay + 1; i < 32; i++) {
            invalidLists.add(new SimpleMonthAdapter.CalendarDay(nowYear, nowMonth - 1, i));
        }
        dataModel.invalidDays = invalidLists;
        // A preselection is set only when both ends are given; passing one null leaves nothing
        // selected.
        if (startSlect != null && finishSelect != null) {
            dataModel.startSlect = startSlect;
            dataModel.finishSelect = finishSelect;
        }
        return dataModel;
    }




    @Override
    public int getLayoutID() {
        return R.layout.activity_other_order;
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more fetches the next page, and `getOrderList` appends it because `page` is no
        // longer 1.
        loading();
    }

    private void loading() {
        page++;
        getOrderList();
    }

    @Override
    public void onRefresh() {
        page = 1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getOrderList();
        getCount();
    }



}
