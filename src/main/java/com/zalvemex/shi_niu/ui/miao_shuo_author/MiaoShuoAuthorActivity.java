/*
 * Shows one author's profile header above a paged list of that author's articles, and opens an
 * article when a row is tapped. initView sets up the list, adapter and header, then getAuthorInfo
 * fills the header and, only if it succeeds, calls getArticleList for the first page. Each later
 * page comes from the adapter's load-more callback, which goes through onLoadMoreRequested and
 * loading(). loading() bumps the shared page counter before calling getArticleList again, and each
 * result is appended to the adapter. Every article request sends the same authorId and fromId.
 */
package com.zalvemex.shi_niu.ui.miao_shuo_author;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.miao_shuo_article_list.DataBean;
import com.zalvemex.shi_niu.bean.miao_shuo_article_list.MiaoShuoArticleListBean;
import com.zalvemex.shi_niu.bean.miao_shuo_author.MiaoShuoAuthorBean;
import com.zalvemex.shi_niu.ui.miao_shuo_article.MiaoShuoArticleActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * Implements RequestLoadMoreListener so the adapter can ask this activity for the next page when
 * the user scrolls to the end of the list.
 */
public class MiaoShuoAuthorActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private MiaoShuoAuthorBean miaoShuoAuthorBean;
    private MiaoShuoArticleListBean miaoShuoArticleListBean;

    private String fromId;
    private String authorId;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds the page number to request. It starts at 1 and only loading() changes it.
     */
    private int page = 1;
    private ProgressDialog progressDialog;
    private MiaoShuoAuthorArticleAdapter mQuickAdapter;

    private View headView;

    private ImageView ivAuthorBg, ivAuthorLogo;
    private TextView tvAuthor, tvAuthorIntroduce, tvReadCount, tvLikeCount;

    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    @Override
    protected void initView(Bundle savedInstanceState) {

        // When the stored "dzbiaoshi" value reads as "shiniu", a new id from
        // Utils.getRandomBiaoShi is created and saved. Otherwise the saved one is reused, so later
        // visits send the same from_id.
        if ("shiniu".equals(Utils.getData(MiaoShuoAuthorActivity.this, "dzbiaoshi", "shiniu"))) {
            fromId = Utils.getRandomBiaoShi();
            Utils.saveData(MiaoShuoAuthorActivity.this, "dzbiaoshi", fromId);
        } else {
            fromId = Utils.getData(MiaoShuoAuthorActivity.this, "dzbiaoshi", "shiniu");
        }

        // The caller must supply "authorId". It forms the author-info URL path and the author_id
        // body parameter.
        authorId = getIntent().getStringExtra("authorId");
        progressDialog = new ProgressDialog(this);
        // The dialog stays up until the author reply (or its failure) or the first article page
        // stops it.
        progressDialog.startProgressDialog(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data. Rows only arrive through addData in getArticleList.
        mQuickAdapter = new MiaoShuoAuthorArticleAdapter(null, MiaoShuoAuthorActivity.this);
        rvList.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        // The header has to exist before getAuthorInfo runs, because its success callback writes
        // straight into the header's views.
        addHeadView();
        getAuthorInfo();
        //列表滚动监听
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //第一个可见项位置不小于10时显示回到顶部按钮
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
                Intent intent = new Intent(MiaoShuoAuthorActivity.this, MiaoShuoArticleActivity.class);
                // Concatenating with "" turns the ids into String extras whatever their type.
                intent.putExtra("articleId", dataBean.getId() + "");
                intent.putExtra("categoryId", dataBean.getCategoryId() + "");
                startActivity(intent);
            }
        });

    }

    private void addHeadView() {
        // Passing the parent with attachToRoot false gives the header layout params without
        // attaching it. addHeaderView then places it in the list.
        headView = getLayoutInflater().inflate(R.layout.header_miao_shuo_author, (ViewGroup) rvList.getParent(), false);
        mQuickAdapter.addHeaderView(headView);
        initHeadView();
    }

    /**
     * Caches the header's child views so the network callback can fill them without looking them
     * up again.
     */
    private void initHeadView() {
        ivAuthorBg = headView.findViewById(R.id.iv_author_bg);
        ivAuthorLogo = headView.findViewById(R.id.iv_author_logo);
        tvAuthor = headView.findViewById(R.id.tv_author);
        tvAuthorIntroduce = headView.findViewById(R.id.tv_author_introduce);
        tvReadCount = headView.findViewById(R.id.tv_read_count);
        tvLikeCount = headView.findViewById(R.id.tv_like_count);
    }

    //获取创作人
    private void getAuthorInfo() {
        RequestParams params = new RequestParams("https://api.example/newapi/api/mms/getAuthorInfo/" + authorId);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                miaoShuoAuthorBean = gson.fromJson(result, MiaoShuoAuthorBean.class);
                progressDialog.stopProgressDialog();
                // If the response has no data, the header keeps its layout defaults and the
                // article list is never requested.
                if (miaoShuoAuthorBean.getData() != null) {
                    // One avatar URL feeds both images: a circle-cropped logo and an uncropped
                    // background. Both show miao_back2 if loading fails.
                    if (!TextUtils.isEmpty(miaoShuoAuthorBean.getData().getAvatar())) {
                        Glide.with(MiaoShuoAuthorActivity.this).load(miaoShuoAuthorBean.getData().getAvatar()).error(R.mipmap.miao_back2).circleCrop().into(ivAuthorLogo);
                        Glide.with(MiaoShuoAuthorActivity.this).load(miaoShuoAuthorBean.getData().getAvatar()).error(R.mipmap.miao_back2).into(ivAuthorBg);
                    }
                    // Empty or null fields are skipped, leaving whatever text the header layout
                    // already holds.
                    if (!TextUtils.isEmpty(miaoShuoAuthorBean.getData().getAuthor()))
                        tvAuthor.setText(miaoShuoAuthorBean.getData().getAuthor());
                    if (!TextUtils.isEmpty(miaoShuoAuthorBean.getData().getIntroduction()))
                        tvAuthorIntroduce.setText(miaoShuoAuthorBean.getData().getIntroduction());
                    if (!TextUtils.isEmpty(miaoShuoAuthorBean.getData().getLikesCount()))
                        tvLikeCount.setText(miaoShuoAuthorBean.getData().getLikesCount());
                    if (!TextUtils.isEmpty(miaoShuoAuthorBean.getData().getViewsCount()))
                        tvReadCount.setText(miaoShuoAuthorBean.getData().getViewsCount());
                    // Chaining the list request here means page 1 is fetched only after the author
                    // loads successfully.
                    getArticleList();
                }

            }

            @Override
            public void onError(Throwable error, boolean isOnCallback) {
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    //获取作者文章列表
    private void getArticleList() {
        RequestParams params = new RequestParams("https://api.example/newapi/api/mms/getMMArticleList");
        params.addBodyParameter("author_id", authorId);
        params.addBodyParameter("from_id", fromId);
        params.addBodyParameter("from_type", "8");
        // The page size of 20 must match the size check in onSuccess, which decides when the list
        // has ended.
        params.addBodyParameter("perpage", "20");
        params.addBodyParameter("page", page + "");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                progressDialog.stopProgressDialog();
                Gson gson = new Gson();
                miaoShuoArticleListBean = gson.fromJson(result, MiaoShuoArticleListBean.class);
                if (miaoShuoArticleListBean.getData() != null) {
                    // New rows are appended to the existing ones, so page 2 follows page 1 in the
                    // list.
                    mQuickAdapter.addData(miaoShuoArticleListBean.getData());
                    mQuickAdapter.loadMoreComplete();
                    // A full page of 20 may be followed by more, so load-more stays enabled. A
                    // short page, such as 7 items, ends paging and no further requests are
                    // triggered.
                    if (miaoShuoArticleListBean.getData().size() < 20) {
                        mQuickAdapter.loadMoreEnd();
                    }
                } else {
                    // A response with no data is treated as the end of the list.
                    mQuickAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(Throwable error, boolean isOnCallback) {
                // A failed page also ends load-more, so no further pages are requested.
                mQuickAdapter.loadMoreEnd();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // A no-argument Handler posts to the current thread's looper. With a 0 ms delay, loading()
        // runs on the next loop pass rather than inside the adapter's callback.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                loading();
            }
        }.sendEmptyMessageDelayed(0, 0);//延迟0毫秒
    }

    private void loading() {
        // The counter is incremented before the request. For example, after page 1 has loaded, the
        // first load-more asks for page 2.
        page++;
        getArticleList();
    }

    @OnClick({R.id.iv_back, R.id.iv_back_top})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_back_top:
                // Jumps without animation to position 0, the header. The scroll listener then
                // hides this button.
                rvList.scrollToPosition(0);
                break;
        }
    }

    @Override
    public int getLayoutID() {
        // This layout must contain rv_list, iv_back and iv_back_top, which the view binding
        // requires.
        return R.layout.activity_miao_shuo_author;
    }
}
