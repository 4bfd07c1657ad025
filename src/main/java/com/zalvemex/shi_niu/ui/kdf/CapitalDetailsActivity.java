/*
 * Shows the wallet's paged money log in a list, switching between three tabs that map to request
 * type "2" (all, income) or "1" (withdrawals). The first load, each tab change and pull-to-refresh
 * reset pageNo to 1 and clear the adapter, while load-more raises pageNo. Each of them calls
 * getqianbao_2_xiangqin, which posts page_no, page_size and type and appends the parsed rows.
 * requestSeq tags every request so that only the newest one's callbacks touch the list, pageNo and
 * the empty view.
 */
package com.zalvemex.shi_niu.ui.kdf;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.kdf.TwoWalletXianQingBean;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

import org.xutils.http.RequestParams;

/**
 * 零钱明细的activity
 */

public class CapitalDetailsActivity  extends BaseActivity {

    @BindView(R.id.rg_capital)
    RadioGroup mRadioGroup;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view3)
    View view3;
    private boolean isRefresh = false;
    private ProgressDialog progressDialog;
    private TwoWalletXianQingBean twoWalletXianQingBean;
    private CapitalAdapter adapter;
    private View emptyView;
    private View tempEmptyView;
    private String type ="2";//类型（1:提现记录，2:零钱明细
    /**
     * 1-based page index sent as page_no; load-more raises it and a failed later page lowers it
     * again.
     */
    private int pageNo=1;
    /**
     * Rows asked for per page; a reply with fewer rows than this is taken as the last page.
     */
    private int pageSize=20;
    /**
     * Counter raised by every request; callbacks compare their captured value to it and drop stale
     * replies.
     */
    private int requestSeq = 0;
    @BindView(R.id.rb_income)
    RadioButton bt_left;
    @BindView(R.id.rb_Cash)
    RadioButton bt_right;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar();
        initRefresh(refreshLayout, imageView, false);
        progressDialog = new ProgressDialog(mContext);
        // Message view shown when a finished request leaves the list empty.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty_title)).setText("您还没有资金明细哦~");
        // Placeholder empty view used while the list is cleared and reloading, so the no-records
        // message does not show before the reply arrives.
        tempEmptyView = getLayoutInflater().inflate(R.layout.layout_transpant_empty, null);

        //选中监听
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                isRefresh = false;
                switch (checkId) {
                    //全部
                    case R.id.rb_all:
                        view1.setVisibility(View.GONE);
                        view3.setVisibility(View.GONE);
                        type ="2";
                        pageNo=1;
                        adapter.setEmptyView(tempEmptyView);
                        // Clearing the old rows before the request keeps rows of the previous tab
                        // from mixing with the new ones, since replies are appended with addData.
                        adapter.setNewData(null);
                        getqianbao_2_xiangqin();
                        break;
                    //收入
                    case R.id.rb_income:
                        view1.setVisibility(View.VISIBLE);
                        view3.setVisibility(View.GONE);
                        type ="2";
                        // The income tab tints bt_left with the main color and the withdrawal tab
                        // sets it back to gray, while the all tab leaves its color as it was.
                        bt_left.setTextColor(getResources().getColor(R.color.main_color));
                        pageNo=1;
                        adapter.setEmptyView(tempEmptyView);
                        adapter.setNewData(null);
                        getqianbao_2_xiangqin();
                        break;
                    //提现
                    case R.id.rb_Cash:
                        view1.setVisibility(View.GONE);
                        view3.setVisibility(View.VISIBLE);
                        bt_left.setTextColor(getResources().getColor(R.color.gray_3f));
                        type ="1";
                        pageNo=1;
                        adapter.setEmptyView(tempEmptyView);
                        adapter.setNewData(null);
                        getqianbao_2_xiangqin();
                        break;
                }
            }
        });

        adapter = new CapitalAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
        //上拉加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                pageNo++;
                getqianbao_2_xiangqin();
            }
        }, rvList);

        // Initial load: page 1 of type "2".
        getqianbao_2_xiangqin();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_capital_details;
    }

    /**
     * 初始化标题布局
     */
    private void initTitleBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置暗色风格 为了统一样式 这里设置一个半透明灰色
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    @Override
    protected void onRefreshListener() {
        super.onRefreshListener();
        isRefresh = true;
        // Pull-to-refresh restarts from page 1 of the current tab with the list cleared, like a
        // tab change.
        pageNo=1;
        adapter.setEmptyView(tempEmptyView);
        adapter.setNewData(null);
        getqianbao_2_xiangqin();
    }

    //点击的事件
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 获取钱包端零钱明细
     */
    private void getqianbao_2_xiangqin() {
        progressDialog.startProgressDialog(mContext);
        // Captures this request's number. If a tab switch starts request 5 while request 4 is in
        // flight, request 4's reply sees 4 != 5 and is ignored.
        final int seq = ++requestSeq;
        RequestParams params = new RequestParams("https://gwapi.gateway.example/agentservice/v1/second/wallet/logs");
        params.addBodyParameter("page_no",pageNo+"");
        params.addBodyParameter("page_size",pageSize+"");
        params.addBodyParameter("type",type);
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (seq != requestSeq) {
                    return;
                }
                twoWalletXianQingBean = new Gson().fromJson(result,TwoWalletXianQingBean.class);
                if (twoWalletXianQingBean != null){
                    //状态码 0 为正常
                    if (twoWalletXianQingBean.getCode() == 0) {
                        if (twoWalletXianQingBean.getData() != null){
                            // A short page ends paging. With pageSize 20, a reply of 13 rows is
                            // appended and loadMoreEnd stops load-more, while exactly 20 rows
                            // calls loadMoreComplete so another page can be asked for.
                            if (twoWalletXianQingBean.getData().size() < pageSize) {
                                //数据不满一页,不能再加载
                                adapter.addData(twoWalletXianQingBean.getData());
                                adapter.loadMoreEnd();
                            }else {
                                adapter.addData(twoWalletXianQingBean.getData());
                                adapter.loadMoreComplete();
                            }
                        }else {
                            // No rows, a non-zero code or an unparsable body all end paging
                            // without adding rows.
                            adapter.notifyDataSetChanged();
                            adapter.loadMoreEnd();
                        }
                    }else {
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd();
                    }
                }else {
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (seq != requestSeq) {
                    return;
                }
                //加载失败
                if (pageNo > 1) {
                    pageNo--;
                }
                adapter.loadMoreFail();
            }

            @Override
            public void onFinished() {
                // The dialog is stopped before the staleness check, so a superseded request still
                // closes the dialog it started.
                progressDialog.stopProgressDialog();
                if (seq != requestSeq) {
                    return;
                }
                // Only the newest request ends the refresh animation and swaps the placeholder for
                // the real empty view.
                stopRefresh();
                //设置空布局
                adapter.setEmptyView(emptyView);
            }
        });
    }

}
