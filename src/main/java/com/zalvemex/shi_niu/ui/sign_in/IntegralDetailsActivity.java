/*
 * Shows the points log for one month, with the points total taken from the WelfareBean.DataBean
 * passed in the intent. The query month starts at the current month in yyyy-MM form. It changes
 * when the user picks one of the last 12 months from a drop-down popup. Picking a month, or
 * pulling to refresh, calls initData. initData posts a signed request with the month and replaces
 * the month groups held by IntegralDetailsAdapter. The shared isRefresh flag decides whether that
 * load shows the progress dialog. Two empty views take turns: a transparent one while loading and
 * a text one after a response arrives.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.sign_in.IntegralDetailsBean;
import com.zalvemex.shi_niu.bean.sign_in.WelfareBean;
import com.zalvemex.shi_niu.ui.view.CommonPopupWindow;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 类描述:   积分详情  <br>
 */
public class IntegralDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_integrals_total)
    TextView tvIntegralsTotal;
    @BindView(R.id.rv_integrals_details)
    RecyclerView rvIntegralsDetails;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.image)
    ImageView imageHeader;
    private ProgressDialog progressDialog;
    private WelfareBean.DataBean welfareDateBean;
    private Calendar calendar = Calendar.getInstance();
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
    private CommonPopupWindow commonPopupWindow;
    private LayoutInflater inflater;
    private String dateParams;
    private View emptyView;
    private View emptyViewT;
    private IntegralDetailsAdapter adapter;
    private BaseQuickAdapter<String, BaseViewHolder> dateAdapter;
    private boolean isRefresh = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        //白色状态栏定义
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        // If the dark status-bar text cannot be applied, a semi-transparent black bar colour is
        // used instead, so the white-style header stays readable.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Without this bean there is no total to show, so the screen closes and returns before any
        // list, popup or refresh setup runs.
        welfareDateBean = (WelfareBean.DataBean) getIntent().getSerializableExtra("welfareDateBean");
        if (welfareDateBean == null) {
            Utils.showToast(mContext, "数据丢失", Toast.LENGTH_SHORT);
            finish();
            return;
        }
        //加载器
        progressDialog = new ProgressDialog(mContext);

        // dateParams is the month sent as the "date" parameter; it uses the same yyyy-MM shape as
        // the popup entries.
        dateParams = simpleDateFormat.format(new Date());
        tvMonth.setText(dateParams);
        // Concatenating with an empty string turns the total into text before it is shown.
        tvIntegralsTotal.setText(welfareDateBean.getIntegral() + "");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvIntegralsDetails.setLayoutManager(linearLayoutManager);
        adapter = new IntegralDetailsAdapter(mContext);
        rvIntegralsDetails.setAdapter(adapter);
        rvIntegralsDetails.setFocusable(false);

        inflater = LayoutInflater.from(mContext);
        // emptyView, with its "no points yet" title, is only shown once a response has arrived;
        // emptyViewT is the blank placeholder used while a request is running.
        emptyView = inflater.inflate(R.layout.layout_empty_view, null);
        TextView tvEmptyTitle = emptyView.findViewById(R.id.tv_empty_title);
        tvEmptyTitle.setText("您还没有获得积分哦~");
        emptyViewT = inflater.inflate(R.layout.layout_transpant_empty, null);

        //初始化popData
        initPop();

        initRefresh(swipeRefreshLayout, imageHeader);
    }

    @Override
    protected void onRefreshListener() {
        super.onRefreshListener();
        // Marking this as a refresh load makes initData skip the progress dialog for
        // pull-to-refresh loads.
        isRefresh = true;
        initData();
    }

    private void initPop() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_opinion_type, null);
        RecyclerView rvOpinionType = view.findViewById(R.id.rv_opinion_type);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOpinionType.setLayoutManager(linearLayoutManager);
        dateAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_opinion_type) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_opinion_type_name, item);
            }
        };
        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entries have the same yyyy-MM form as dateParams, so the chosen text can be sent
                // straight as the query month.
                dateParams = (String) adapter.getItem(position);
                tvMonth.setText(dateParams);
                commonPopupWindow.dismiss();
                initData();
            }
        });
        rvOpinionType.setAdapter(dateAdapter);

        // The shared calendar is cloned because the loop below moves it back month by month;
        // without the clone the field would no longer hold the current month.
        Calendar calendar = (Calendar) this.calendar.clone();
        DecimalFormat format = new DecimalFormat("00");
        List<String> data = new ArrayList<>();
        //增加 最近 12 个月份数据
        for (int i = 0; i < 12; i++) {
            // Calendar.MONTH is zero-based, so 1 is added, and the "00" format pads it. Month
            // index 2 becomes "03". Stepping back from January gives December of the year before.
            data.add(calendar.get(Calendar.YEAR) + "-" + format.format(calendar.get(Calendar.MONTH) + 1));
            calendar.add(Calendar.MONTH, -1);
        }
        dateAdapter.addData(data);

        commonPopupWindow = new CommonPopupWindow(mContext, view);
    }

    /**
     * 获取积分详情列表
     */
    private void initData() {
        if (dateParams == null) {
            return;
        }
        // The dialog is shown only for loads that are not pull refreshes. The flag is then
        // cleared, so later month picks do show the dialog.
        if (!isRefresh) {
            progressDialog.startProgressDialog(mContext);
        }
        isRefresh = false;
        // The blank empty view covers the loading period, so the "no points" text does not flash
        // before results arrive.
        adapter.setEmptyView(emptyViewT);
        String t = Utils.getTime();
        String app_id = Utils.getData(mContext, "app_id", "");
        RequestParams requestParams = new RequestParams("https://gwapi.shop.example/wxapi/api/activity/integral/integrallog");
        requestParams.addBodyParameter("app_id", app_id);
        requestParams.addBodyParameter("t", t);
        // The signature is the MD5 of app_id followed by t, so it must be built from the same two
        // values sent in the body.
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(app_id + t));
        requestParams.addBodyParameter("date", dateParams);
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String string) {
                if (string != null) {
                    IntegralDetailsBean integralDetailsBean = GsonUtil.GsonToBean(string, IntegralDetailsBean.class);
                    if (integralDetailsBean != null) {
                        // With status 200 and data present, the old groups are cleared and the new
                        // ones added. A non-200 status or null data clears the list. A null body
                        // or an unparsable body leaves the list as it was.
                        if (integralDetailsBean.getStatusCode() == 200) {
                            if (integralDetailsBean.getData() != null) {
                                adapter.getData().clear();
                                adapter.addData(integralDetailsBean.getData());
                            } else {
                                adapter.setNewData(null);
                            }
                        } else {
                            adapter.setNewData(null);
                        }
                    }
                }
                // This runs after every success callback, so an empty result now shows the text
                // empty view.
                adapter.setEmptyView(emptyView);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                // Both indicators are stopped here, whichever way the request ends; the progress
                // dialog is also stopped for refresh loads that never started it.
                stopRefresh();
                progressDialog.stopProgressDialog();
            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_integral_details;
    }

    @OnClick({R.id.iv_back, R.id.rl_select_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_select_date:
                // The popup is only shown when it is not already open. It drops below the month
                // label with a 10-pixel vertical offset.
                if (commonPopupWindow != null && !commonPopupWindow.isShowing()) {
                    commonPopupWindow.showAsDropDown(tvMonth, 0, 10);
                }
                break;
            default:
                break;
        }
    }
}
