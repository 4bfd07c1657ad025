/*
 * Shows paged article search results for the keyword passed in the "search" intent extra, adding
 * each page of up to 20 to a list and opening the article screen when a row is tapped. initView
 * prepares a lasting from_id, sets up the list and its adapter, shows a progress dialog and
 * fetches page 1. After that, the adapter's load-more callback increments page and fetches again,
 * so page always names the last page requested. Each response is parsed with Gson and added to the
 * adapter; a short page, a missing data list or an error tells the adapter that no more pages
 * exist.
 */
package com.zalvemex.shi_niu.ui.miao_shuo_search_result;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.miao_shuo_article_list.DataBean;
import com.zalvemex.shi_niu.bean.miao_shuo_article_list.MiaoShuoArticleListBean;
import com.zalvemex.shi_niu.ui.miao_shuo_article.MiaoShuoArticleActivity;
import com.zalvemex.shi_niu.ui.miao_shuo_article.MiaoShuoXiangGuanArticleAdapter;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * 妙说文章搜索结果
 */
public class MiaoShuoSearchArticleResultActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Holds only the most recently parsed response; the rows accumulate in the adapter, not here.
     */
    private MiaoShuoArticleListBean miaoShuoArticleListBean;
    private MiaoShuoXiangGuanArticleAdapter mQuickAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * This 1-based page number is sent to the server. It only grows, in loading(), and is never
     * reset, because each activity instance runs a single search.
     */
    private int page = 1;
    private String fromId;
    private String search;

    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    private Intent intent;
    private ProgressDialog progressDialog;

    @Override
    public int getLayoutID() {
        return R.layout.activity_miao_shuo_search_article_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The stored "dzbiaoshi" value falls back to "shiniu"; while it still equals that, a
        // random id is created and saved, so later launches reuse the same from_id.
        if ("shiniu".equals(Utils.getData(this, "dzbiaoshi", "shiniu"))) {
            fromId = Utils.getRandomBiaoShi();
            Utils.saveData(this, "dzbiaoshi", fromId);
        } else {
            fromId = Utils.getData(this, "dzbiaoshi", "shiniu");
        }

        intent = getIntent();
        search = intent.getStringExtra("search");

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter starts empty; rows arrive only through addData in getArticleList.
        mQuickAdapter = new MiaoShuoXiangGuanArticleAdapter(null, this);
        rvList.setAdapter(mQuickAdapter);
        // Registering with rvList lets the adapter call onLoadMoreRequested when the list is
        // scrolled near its end.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);


        progressDialog = new ProgressDialog(MiaoShuoSearchArticleResultActivity.this);
        progressDialog.startProgressDialog(MiaoShuoSearchArticleResultActivity.this);
        getArticleList();
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With the first visible position at 9 the back-to-top button stays hidden; at 10
                // or more it is shown.
                if (linearLayoutManager.findFirstVisibleItemPosition() >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DataBean dataBean = (DataBean) adapter.getItem(position);
                Intent intent = new Intent(MiaoShuoSearchArticleResultActivity.this, MiaoShuoArticleActivity.class);
                // Both ids are put as strings by appending an empty string to them.
                intent.putExtra("articleId", dataBean.getId() + "");
                intent.putExtra("categoryId", dataBean.getCategoryId() + "");
                startActivity(intent);
            }
        });
    }

    private void getArticleList() {
        RequestParams params = new RequestParams("https://api.example/newapi/api/mms/getMMArticleList");
        params.addBodyParameter("keyword", search);
        params.addBodyParameter("from_id", fromId);
        params.addBodyParameter("from_type", "8");
        // This page size must match the "< 20" check in onSuccess; if only one of them changes,
        // paging stops early or runs one empty request too many.
        params.addBodyParameter("perpage", "20");
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("sort", "1");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The dialog is dismissed on every success, although only the first fetch shows
                // it; onError dismisses it as well.
                progressDialog.stopProgressDialog();
                Gson gson = new Gson();
                miaoShuoArticleListBean = gson.fromJson(result, MiaoShuoArticleListBean.class);
                if (miaoShuoArticleListBean.getData() != null) {
                    mQuickAdapter.addData(miaoShuoArticleListBean.getData());
                    // loadMoreComplete allows another load-more, then loadMoreEnd overrides it for
                    // a short page. For example, 20 items allow page+1 to be requested, while 7
                    // items end paging.
                    mQuickAdapter.loadMoreComplete();
                    if (miaoShuoArticleListBean.getData().size() < 20) {
                        mQuickAdapter.loadMoreEnd();
                    }
                } else {
                    mQuickAdapter.loadMoreEnd();
                }

            }

            @Override
            public void onError(Throwable t, boolean isOnCallback) {
                // Any failure ends paging for good, so scrolling cannot retry the same page.
                progressDialog.stopProgressDialog();
                mQuickAdapter.loadMoreEnd();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_back_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                rvList.scrollToPosition(0);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The fetch is posted through a Handler with zero delay, so loading runs on a later pass
        // of the main loop instead of inside the adapter's callback.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                loading();
            }
        }.sendEmptyMessageDelayed(0, 0);
    }

    private void loading() {
        // The increment happens before the fetch so the request asks for the next page.
        page++;
        getArticleList();
    }
}
