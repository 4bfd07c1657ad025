/*
 * Shows a paged list of cloud purchase records fetched from the server. initView sets up the
 * status bar, inflates an empty-state view, attaches a CloudRecordsAdapter and requests page 1.
 * Each load-more callback from the adapter raises page and requests again. Each response is parsed
 * with Gson and either appended to the adapter or ends paging, and the empty view appears only
 * when the first page comes back without rows.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.cloud.CloudRecordDetail;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class CloudRecordsActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private LinearLayoutManager lineProductManager;
    private CloudRecordsAdapter mQuickAdapter;
    /**
     * Empty-state layout, inflated against the RecyclerView's parent so its layout params resolve;
     * it is attached only when page 1 returns nothing.
     */
    private View emptyView;

    /**
     * One-based page number sent with each request; only onLoadMoreRequested raises it, and
     * nothing on this screen sets it back.
     */
    private int page = 1;

    @Override
    public int getLayoutID() {
        return R.layout.activity_cloud_records;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //设置状态栏使用深色文字图标风格
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格, 给状态栏加上半透明灰色
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_cloud_record, (ViewGroup) recycler.getParent(), false);

        // The adapter has to exist before getRecordDetail runs, because the response callback
        // writes into mQuickAdapter.
        initAdapter();
        getRecordDetail();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void initAdapter() {
        lineProductManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(lineProductManager);

        // Starts with no data; rows arrive only through addData in the request callback.
        mQuickAdapter = new CloudRecordsAdapter(R.layout.item_cloud_records, null, this);
        recycler.setAdapter(mQuickAdapter);

        //加载更多
        mQuickAdapter.setOnLoadMoreListener(this, recycler);
    }


    /**
     * Requests one page of records. The sign field is the MD5 of the stored app_id joined with the
     * timestamp t, e.g. app_id "abc" and t "123" are signed as MD5("abc123").
     */
    private void getRecordDetail() {
        String time = Utils.getTime();

        RequestParams params = new RequestParams("https://api.cloudshop.example/wxapi/api/yunfadan/purchasesLog");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));
        params.addBodyParameter("t", time);
        params.addBodyParameter("page", "" + page);
        GSHttpUtil httpUtil = new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                Utils.showLog("qwer12345551", result);
                Gson gson = new Gson();
                CloudRecordDetail mListBean = gson.fromJson(result, CloudRecordDetail.class);

                // Rows are appended only for status 200 with a present, non-empty list; any other
                // outcome, including a 200 with an empty list, ends load-more.
                if (200 == mListBean.getStatusCode() && mListBean.getData() != null && mListBean.getData().getList() != null && mListBean.getData().getList().size() != 0) {
                    mQuickAdapter.addData(mListBean.getData().getList());
                    mQuickAdapter.notifyDataSetChanged();
                    mQuickAdapter.loadMoreComplete();
                } else {
                    // Only a first page without rows counts as having no records; an empty later
                    // page just marks the end of the list.
                    if (page == 1) {
                        mQuickAdapter.setEmptyView(emptyView);
                    }
                    mQuickAdapter.loadMoreEnd();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request also ends load-more, so the adapter stops asking for further
                // pages.
                mQuickAdapter.loadMoreEnd();
                Utils.showLog("qwer12345551", ex.toString());
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances before the request, e.g. after page 1 has loaded, reaching the end
        // asks for page 2.
        page++;
        getRecordDetail();
    }


}
