/*
 * Lists the user's wallet log entries in a CapitalAdapter2, 20 per page, with two radio-button
 * tabs that pick the log type. Every load goes through getMoneyHistoryListNew, which posts the
 * shared page and type fields. On a reply it replaces the rows when page is 1 and appends them
 * otherwise. Pull-to-refresh, the tab buttons and the adapter's load-more callback all set page
 * and type first and then call it. The progress dialog starts on entry and on each tab switch and
 * stops when a reply or an error arrives. The refresh header's frame animation runs only while the
 * activity is resumed.
 */
package com.zalvemex.shi_niu.ui.get_money;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class GetMoneyHistoryActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    private CapitalAdapter2 mQuickAdapter;

    private LinearLayoutManager linearLayoutManager;
    /**
     * One-based page sent as page_no; refresh and the tab buttons reset it to 1, and load-more
     * increases it.
     */
    private int page = 1;
    private View emptyView;
    private boolean isRefresh = false;

    @BindView(R.id.radio_left)
    RadioButton radioLeft;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.radio_right)
    RadioButton radioRight;
    @BindView(R.id.image)
    ImageView hepper;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    private AnimationDrawable frameAnim;
    private ProgressDialog progressDialog;
    /**
     * Sent as type and copied onto each returned item: 2 for the left tab, which is the default,
     * and 1 for the right tab, which CapitalAdapter2 draws with a minus sign.
     */
    private int type = 2;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRefresh();
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        initStatusBar();
        // Inflated with rvList's parent to get layout params but not attached; the adapter shows
        // it only when the first page has no rows.
        emptyView = getLayoutInflater().inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView textView = emptyView.findViewById(R.id.tv_empty_content1);

        textView.setText("没有历史记录~");

        progressDialog = new ProgressDialog(this);
        progressDialog.startProgressDialog(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        mQuickAdapter = new CapitalAdapter2(mContext);
        rvList.setAdapter(mQuickAdapter);
        // Giving rvList lets the adapter call onLoadMoreRequested when the list is scrolled to its
        // end.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        getMoneyHistoryListNew();
    }

    private void initRefresh() {
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        hepper.setBackground(frameAnim);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The rows are cleared before page 1 is requested, so the list stays empty until
                // the reply arrives.
                mQuickAdapter.setNewData(null);
                page = 1;
                getMoneyHistoryListNew();
            }
        });
    }

    private void initStatusBar() {
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            // If dark status-bar text cannot be set, a semi-transparent black bar is used instead.
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    private void getMoneyHistoryListNew() {
        Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/agentservice/v1/first/wallet/logs");
        params.addBodyParameter("page_no", page + "");
        // Must match the 20 checked in onSuccess, where a shorter page is taken as the last one.
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("type", type + "");
        final int reqPage = page;
        final int reqType = type;
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String json) {
                if (reqPage != page || reqType != type) {
                    return;
                }
                Utils.showLog("TAG123", json.toString());
                Gson gson = new Gson();
                TwoWalletXianQingBean capitalBean = gson.fromJson(json, TwoWalletXianQingBean.class);
                // Any code other than 0 ends paging and shows the server's message as a toast.
                if (capitalBean.getCode() == 0) {
                    // Drops rows still shown when page 1 returns, so a refresh or tab switch never
                    // mixes the old list with the new one.
                    if (page == 1 && mQuickAdapter.getData().size() > 0) {
                        mQuickAdapter.setNewData(null);
                    }
                    if (capitalBean.getData() != null) {
                        mQuickAdapter.addData(capitalBean.getData());
                        mQuickAdapter.notifyDataSetChanged();
                        // Each item is marked with the requested type, which CapitalAdapter2 reads
                        // to choose the sign and colors.
                        for (TwoWalletXianQingBean.DataBean dataBean: capitalBean.getData()){
                          dataBean.setType(type);
                        }

                        // Example: 20 items leave load-more open for the next page; 7 items, or 0,
                        // mark the end.
                        if (capitalBean.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        } else {
                            mQuickAdapter.loadMoreComplete();
                        }
                            if (1 == page && capitalBean.getData().size() == 0) {
                                mQuickAdapter.setEmptyView(emptyView);
                                mQuickAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // With no data list, page 1 shows the empty view and later pages simply
                        // end paging.
                        if (1 == page) {
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        } else {
                            mQuickAdapter.loadMoreEnd();
                        }
                    }
                } else {
                    mQuickAdapter.loadMoreEnd();
                    Utils.showToast(GetMoneyHistoryActivity.this, capitalBean.getMessage(), Toast.LENGTH_SHORT);
                }
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("TA12", ex.toString());
                if (reqPage == page && reqType == type && page > 1) {
                    page--;
                    mQuickAdapter.loadMoreFail();
                }
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onFinished() {
                // Runs after success or error to end the pull-to-refresh animation; the null check
                // covers a callback that arrives after unbind has cleared the field.
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
            }
        });
    }


    @Override
    public int getLayoutID() {
        return R.layout.activity_get_money_history;
    }

    @OnClick({R.id.iv_back, R.id.iv_back_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_back_top:
                rvList.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping on pause and starting on resume keeps the header animation running only while
        // the screen is visible.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page; since page is now above 1, the reply is appended rather than
        // replacing the rows.
        page++;
        getMoneyHistoryListNew();
    }

    protected void start() {
        if (frameAnim != null) {
            if (!frameAnim.isRunning()) {
                frameAnim.start();
            }
        }
    }

    protected void stop() {
        if (frameAnim != null) {
            if (frameAnim.isRunning()) {
                frameAnim.stop();
            }
        }
    }

    @OnClick({R.id.radio_left, R.id.radio_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.radio_left:
                // Left tab: type 2 from the first page, left text highlighted, rows cleared, view1
                // shown and view3 hidden before reloading.
                type = 2;
                page = 1;
                radioLeft.setTextColor(getResources().getColor(R.color.rb_press_ok));
                mQuickAdapter.setNewData(null);
                view1.setVisibility(View.VISIBLE);
                view3.setVisibility(View.GONE);
                getMoneyHistoryListNew();
                progressDialog.startProgressDialog(mContext);
                break;
            case R.id.radio_right:
                // Right tab: type 1 from the first page; the left text is grayed and view3 is
                // shown in place of view1.
                type = 1;
                page = 1;
                view1.setVisibility(View.GONE);
                view3.setVisibility(View.VISIBLE);
                mQuickAdapter.setNewData(null);
                radioLeft.setTextColor(getResources().getColor(R.color.gray_3f));
                getMoneyHistoryListNew();
                progressDialog.startProgressDialog(mContext);
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back key closes the progress dialog first and then goes on to the default key
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (progressDialog != null) {
                progressDialog.stopProgressDialog();
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
