/*
 * Shows the user's list of gift redemption applications, with pull-to-refresh, paged loading and a
 * total allowance figure above the list. initBase wires up the refresh layout, the adapter and the
 * click and load-more listeners. A refresh resets the page, clears the list, then fires two
 * independent POST requests through GSHttpUtil: initData for the list and getTotalReturn for the
 * total. The page field is shared: refresh sets it to 1 and load-more increments it, so each
 * initData call sends whatever page is current. A frame animation on the header image runs only
 * between onResume and onPause.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.sign_in.MyGiftBean;
import com.zalvemex.shi_niu.bean.sign_in.TotalReturn;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;

import org.xutils.http.RequestParams;

//我的申请单
public class MyGiftActivity extends BaseActivity {


    @BindView(R.id.rv_my_gift)
    RecyclerView recyclerView;

    /**
     * Page number sent by initData. Refresh resets it to 1, and load-more increments it before
     * each request.
     */
    private int page = 1;


    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeRefreshLayout;

    private MyGiftAdapter myGiftAdapter;

    /**
     * emptyViewTemp is swapped in when a refresh starts, and emptyView replaces it once a list
     * response arrives, so the empty-list message appears only after loading.
     */
    private View emptyView;
    private View emptyViewTemp;

    @BindView(R.id.image)
    ImageView imageHeader;
    private AnimationDrawable frameAnim;

    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;

    @BindView(R.id.tv_total_return)
    TextView tvTotalReturn;

    /**
     * Formats the total with at least one integer digit and exactly two decimals, e.g. 12.5
     * becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat df = new DecimalFormat("####0.00");

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_gift;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // setStatusBarDarkTheme returns false when dark status bar text couldn't be applied, and
        // the bar is then tinted with a translucent black color instead.
        boolean dark = StatusBarUtil.setStatusBarDarkTheme(this, true);
        if (!dark) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        tvSubmitOrder.setPaintFlags(tvSubmitOrder.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        initBase();
    }

    private void initBase() {

        swipeRefreshLayout.autoRefresh();

        AnimationDrawable frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        // Kept in a field so that start and stop, called from onResume and onPause, can control
        // the animation.
        this.frameAnim = frameAnim;


        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The order matters: the page is reset and the old items are cleared before
                // initData, so the first page isn't appended after stale rows.
                page = 1;
                myGiftAdapter.setNewData(null);

                myGiftAdapter.setEmptyView(emptyViewTemp);
                initData();
                // Placeholder until getTotalReturn succeeds; it stays "--" if the request fails or
                // the status code isn't 200.
                tvTotalReturn.setText("--");
                getTotalReturn();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        myGiftAdapter = new MyGiftAdapter(mContext, null);
        recyclerView.setAdapter(myGiftAdapter);

        myGiftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                MyGiftBean.DataBean dataBean = (MyGiftBean.DataBean) adapter.getItem(position);

                switch (view.getId()) {
                    case R.id.tv_see_details:
                        // giftView 3 opens SeeSubDetailsActivity and any other value opens
                        // SeeDetailsActivity. Both receive the whole item under the "bean" extra.
                        if (dataBean.getGiftView() == 3) {//补贴款

                            Intent intent = new Intent(mContext, SeeSubDetailsActivity.class);
                            intent.putExtra("bean", dataBean);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, SeeDetailsActivity.class);
                            intent.putExtra("bean", dataBean);
                            startActivity(intent);
                        }


                        break;
                }
            }
        });

        myGiftAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request. On failure, the page is stepped back and
                // loadMoreFail lets the user retry the same page number.
                page++;
                initData();
            }
        }, recyclerView);


        // Inflated without a parent because the adapter attaches it when setEmptyView is called.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        TextView emptyTitle = emptyView.findViewById(R.id.tv_empty_title);
        emptyTitle.setText("您还没有兑换商品哦~");

        emptyViewTemp = getLayoutInflater().inflate(R.layout.layout_transpant_empty, null);


    }

    /**
     * Loads the summed allowance. The view is updated only on a 200 status code with a non-empty
     * allowanceMoney, and errors are ignored.
     */
    private void getTotalReturn() {
        String t = Utils.getTime();
        String app_id = Utils.getData(mContext, "app_id", "");

        RequestParams requestParams = new RequestParams("https://api.service.example/wxapi/api/activity/integral/sumallowance");
        requestParams.addBodyParameter("app_id", app_id);
        requestParams.addBodyParameter("t", t);
        // The sign is MD5.getMessageMd5 of app_id followed directly by the timestamp t, the same
        // scheme initData uses.
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(app_id + t));


        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String s) {

                TotalReturn totalReturn = GsonUtil.GsonToBean(s, TotalReturn.class);

                if (totalReturn == null || totalReturn.getStatusCode() != 200) {
                    return;
                }

                if (totalReturn.getData() != null && !TextUtils.isEmpty(totalReturn.getData().getAllowanceMoney())) {

                    // A numeric string such as "7.5" shows as "7.50". A value Double.parseDouble
                    // rejects is shown as received.
                    try {

                        tvTotalReturn.setText(df.format(Double.parseDouble(totalReturn.getData().getAllowanceMoney())));
                    } catch (Exception e) {
                        tvTotalReturn.setText(totalReturn.getData().getAllowanceMoney());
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

    /**
     * Requests the current page of applications and appends it to the adapter, so a caller must
     * clear the adapter first when restarting from page 1.
     */
    private void initData() {

        String t = Utils.getTime();
        String app_id = Utils.getData(mContext, "app_id", "");

        RequestParams requestParams = new RequestParams("https://api.service.example/wxapi/api/activity/integral/cashlist");
        requestParams.addBodyParameter("app_id", app_id);
        requestParams.addBodyParameter("t", t);
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(app_id + t));
        requestParams.addBodyParameter("page", page + "");


        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String s) {
                if (s != null) {

                    MyGiftBean myGiftBean = GsonUtil.GsonToBean(s, MyGiftBean.class);
                    if (myGiftBean != null) {
                        if (myGiftBean.getStatusCode() == 200) {

                            if (myGiftBean.getData() == null) {
                                myGiftAdapter.loadMoreEnd();
                                myGiftAdapter.notifyDataSetChanged();
                            } else {
                                // Pages are treated as holding 20 items: exactly 20 returned keeps
                                // load-more enabled, while 7 returned, for example, marks the end.
                                if (myGiftBean.getData().size() < 20) {
                                    myGiftAdapter.loadMoreEnd();
                                } else {
                                    myGiftAdapter.loadMoreComplete();
                                }
                                myGiftAdapter.addData(myGiftBean.getData());
                            }
                        } else {
                            myGiftAdapter.notifyDataSetChanged();
                            myGiftAdapter.loadMoreEnd();
                        }
                    }
                }

                // Runs for every successful response, even unparsable ones, so the placeholder
                // from refresh is always replaced by the real empty message.
                myGiftAdapter.setEmptyView(emptyView);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (page > 1) {
                    page--;
                }
                myGiftAdapter.loadMoreFail();
            }

            @Override
            public void onFinished() {
                // Called after both success and error, so the refresh spinner always stops.
                swipeRefreshLayout.finishRefresh();

            }
        });


    }


    @OnClick({R.id.iv_back, R.id.tv_submit_order})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit_order:
                submitOrder();
                break;


        }
    }

    //提交积分订单
    private void submitOrder() {
        Intent intent = new Intent(mContext, SubmitOrderCodeActivity.class);
        startActivity(intent);
    }


    @Override
    public void onPause() {
        super.onPause();
        this.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.start();
    }

    /**
     * start and stop check isRunning, so repeated resume or pause calls don't restart or stop the
     * animation twice.
     */
    protected void start() {//开始动画
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }

    }

    protected void stop() {//结束动画
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }

    }

}
