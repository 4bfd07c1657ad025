/*
 * Shows a combined search screen: a header with up to two matching articles, and below it a
 * two-column grid of matching products loaded 20 at a time. initView reads the keyword from the
 * launching intent and builds the product adapter, then its header and the article adapter inside
 * it, and then fires both requests. A new search from the keyboard or the search icon resets
 * paging and both fallback flags, then fires both requests again. When the first page of either
 * request is empty or fails, that request is retried once with an empty keyword and its heading
 * switches to the recommendation label. resultType1 guards this retry for articles and resultType
 * guards it for products. The field search always keeps the typed keyword: each request sends it
 * empty only while its own fallback is on, and the more-link sends it empty under the article
 * recommendations.
 */
package com.zalvemex.shi_niu.ui.miao_shuo_search_result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.miao_shuo_article_list.MiaoShuoArticleListBean;
import com.zalvemex.shi_niu.bean.product.DataBean;
import com.zalvemex.shi_niu.bean.product.ProductBean;
import com.zalvemex.shi_niu.ui.miao_shuo_article.MiaoShuoArticleActivity;
import com.zalvemex.shi_niu.ui.miao_shuo_article.MiaoShuoXiangGuanArticleAdapter;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.search_result.SearchBigQuickAdapter;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class MiaoShuoSearchResultActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    private Intent intent;
    private int firstVisibleItemPosition;

    /**
     * Identifier stored under the key "dzbiaoshi" and sent as from_id with each article request.
     */
    private String fromId;
    private ProgressDialog progressDialog;

    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private SearchBigQuickAdapter mQuickAdapter;
    private List<DataBean> itemList = new ArrayList();
    private int page = 1;//页码
    private String search;
    /**
     * Set to false in onDestroy, so a product response that arrives afterwards skips all list and
     * heading updates.
     */
    private boolean finishFlag = true;
    private ProductBean productBean;
    /**
     * Controls the article request and its heading, while resultType below controls the product
     * request and its heading.
     */
    private int resultType1 = 1;//0：无搜索结果，显示推荐  1：显示搜索结果
    private int resultType = 1;//0：无搜索结果，显示推荐  1：显示搜索结果
    private View headView;

    private LinearLayout llMore;
    private TextView tvArticleCount;
    private TextView tvProductCount;
    private RecyclerView rvArticleList;
    private MiaoShuoXiangGuanArticleAdapter mArticleQuickAdapter;

    private MiaoShuoArticleListBean miaoShuoArticleListBean;

    @Override
    public int getLayoutID() {
        return R.layout.activity_miao_shuo_search_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The stored value still equals the default "shiniu" only when nothing has been saved yet.
        // In that case a random identifier is generated and persisted, so later launches reuse it.
        if ("shiniu".equals(Utils.getData(this, "dzbiaoshi", "shiniu"))) {
            fromId = Utils.getRandomBiaoShi();
            Utils.saveData(this, "dzbiaoshi", fromId);
        } else {
            fromId = Utils.getData(this, "dzbiaoshi", "shiniu");
        }
        intent = getIntent();
        search = intent.getStringExtra("search");

        etSearch.setText("" + search);

        // The scroll listener reads positions from this same grid manager, so the two must stay
        // paired.
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        rvList.setLayoutManager(gridLayoutManager);
        initAdapter();
        progressDialog = new ProgressDialog(mContext);

        // Both requests start before the dialog is shown. The article success callback and every
        // product callback stop the dialog.
        getArticleList();
        getProductList();
        progressDialog.startProgressDialog(mContext);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                // The back-to-top button appears once the first visible position reaches 10 and
                // hides again above that.
                if (firstVisibleItemPosition >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled, and returning false leaves the
                // editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(search)) {
                        InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                        // Resetting these fields lets the new keyword start at page 1 and gives
                        // each request its one fallback again. Clearing itemList drops the old
                        // products, because product results are appended to it.
                        page = 1;
                        resultType1 = 1;
                        resultType = 1;
                        itemList.clear();

                        getProductList();
                        getArticleList();
                    } else {
                        Utils.showToast(mContext, "搜索内容不能为空!", Toast.LENGTH_SHORT);
                    }
                }
                return false;
            }
        });
    }

    private void getArticleList() {
        // Only the first page of two articles is requested. The heading shows the server's total,
        // and the more-link leads to the full list.
        RequestParams requestParams = new RequestParams("https://gateway.example/newapi/api/mms/getMMArticleList");
        requestParams.addBodyParameter("from_id", fromId);
        requestParams.addBodyParameter("keyword", resultType1 == 0 ? "" : search);
        requestParams.addBodyParameter("from_type", "8");
        requestParams.addBodyParameter("perpage", "2");
        requestParams.addBodyParameter("page", "1");
        requestParams.addBodyParameter("sort", "1");

        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                progressDialog.stopProgressDialog();
                Gson gson = new Gson();
                miaoShuoArticleListBean = gson.fromJson(result, MiaoShuoArticleListBean.class);
                if (miaoShuoArticleListBean.getData() != null) {
                    if (miaoShuoArticleListBean.getData().size() > 0) {
                        // Clearing the adapter before adding replaces the articles from any
                        // previous search instead of appending to them.
                        mArticleQuickAdapter.setNewData(null);//清空数据
                        mArticleQuickAdapter.loadMoreComplete();
                        mArticleQuickAdapter.addData(miaoShuoArticleListBean.getData());
                        mArticleQuickAdapter.loadMoreComplete();

                        if (resultType1 == 0) {
                            tvArticleCount.setText("精品推荐");
                        } else {
                            tvArticleCount.setText("相关攻略(" + miaoShuoArticleListBean.getMeta().getPagination().getTotal() + ")");
                        }

                        // The more-link shows only when there are more articles than the two
                        // shown: a total of 2 hides it, a total of 3 shows it.
                        if (miaoShuoArticleListBean.getMeta().getPagination().getTotal() <= 2) {
                            llMore.setVisibility(View.GONE);
                        } else {
                            llMore.setVisibility(View.VISIBLE);
                        }
                    } else if (resultType1 != 0) {
                        // 无结果时只回退到推荐列表一次
                        resultType1 = 0;
                        tvArticleCount.setText("精品推荐");
                        getArticleList();
                    }
                } else if (resultType1 != 0) {
                    resultType1 = 0;
                    tvArticleCount.setText("精品推荐");
                    getArticleList();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request falls back the same way, and a failure of the fallback request
                // itself ends the chain.
                if (resultType1 != 0) {
                    resultType1 = 0;
                    tvArticleCount.setText("精品推荐");
                    getArticleList();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initAdapter() {
        // The adapter is built on itemList itself, so getProductList appends to that list and
        // calls notifyDataSetChanged instead of handing over new data.
        mQuickAdapter = new SearchBigQuickAdapter(R.layout.item_product_grid, itemList, this);
        rvList.setAdapter(mQuickAdapter);
        // The adapter calls onLoadMoreRequested when the grid scrolls near its last item.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);

        // The header must exist before any request returns, because both callbacks write to its
        // views and to the article adapter.
        addHeadView();
        itemClickMethod();

    }

    private void addHeadView() {
        // The header is inflated against the grid's parent without attaching, so its layout params
        // resolve while the adapter places it as the first row.
        headView = getLayoutInflater().inflate(R.layout.header_miao_shuo_search, (ViewGroup) rvList.getParent(), false);
        mQuickAdapter.addHeaderView(headView);

        initHeadView();
    }

    private void initHeadView() {
        tvArticleCount = headView.findViewById(R.id.tv_article_count);
        llMore = headView.findViewById(R.id.ll_more);
        rvArticleList = headView.findViewById(R.id.rv_article_list);
        tvProductCount = headView.findViewById(R.id.tv_product_count);

        // The article adapter starts with no data, and getArticleList fills it.
        mArticleQuickAdapter = new MiaoShuoXiangGuanArticleAdapter(null, mContext);
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvArticleList.setLayoutManager(linearLayoutManager);
        rvArticleList.setAdapter(mArticleQuickAdapter);
        mArticleQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Article items use a different DataBean class from the products, which is why the
                // cast is fully qualified. Both ids are passed on as strings.
                com.zalvemex.shi_niu.bean.miao_shuo_article_list.DataBean dataBean = (com.zalvemex.shi_niu.bean.miao_shuo_article_list.DataBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, MiaoShuoArticleActivity.class);
                intent.putExtra("articleId", "" + dataBean.getId());
                intent.putExtra("categoryId", "" + dataBean.getCategoryId());
                startActivity(intent);
            }
        });
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MiaoShuoSearchArticleResultActivity.class);
                // Under the article recommendations (resultType1 0) the full list is the
                // recommendations too, so the keyword is sent empty, as the request was.
                intent.putExtra("search", resultType1 == 0 ? "" : search);
                startActivity(intent);
            }
        });
    }

    private void itemClickMethod() {
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DataBean bean = (DataBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ProductInfoActivity.class);
                // Opens product details keyed by the Taobao id, with type "id" telling the detail
                // screen how to read that value.
                intent.putExtra("id", bean.getTaobaoId());
                intent.putExtra("type", "id");
                startActivity(intent);
            }
        });
    }

    private void getProductList() {
        RequestParams requestParams = new RequestParams("https://gateway.example/newapi/api/tkcms/product");
        final String requestSearch = search;
        final int requestPage = page;
        // the recommended products (resultType 0) are asked for with no keyword
        requestParams.addBodyParameter("k", resultType == 0 ? "" : search);
        // The page size of 20 must match the size check below that ends paging.
        requestParams.addBodyParameter("per", 20 + "");
        requestParams.addBodyParameter("page", page + "");
        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                productBean = gson.fromJson(result, ProductBean.class);
                // After onDestroy, or for an older search or page, the response updates nothing
                // but the dialog.
                if (finishFlag && requestPage == page && TextUtils.equals(requestSearch, search)) {
                    // Status 200 carries a page of products, while status 400 means the page is
                    // empty.
                    if (200 == productBean.getStatus()) {
                        if (productBean.getProList().getData() != null) {
                            itemList.addAll(productBean.getProList().getData());
                            mQuickAdapter.loadMoreComplete();
                            mQuickAdapter.notifyDataSetChanged();

                            // A short page ends paging. For example, 45 products come back as
                            // pages of 20, 20 and 5, and the third page, with fewer than 20, stops
                            // further load-more requests.
                            if (productBean.getProList().getData().size() < 20) {
                                mQuickAdapter.loadMoreEnd();
                            }
                        }

                        // Outside a fallback, the heading shows the server's total for the
                        // keyword.
                        if (resultType == 0) {
                            tvProductCount.setText("推荐商品");
                        } else {
                            tvProductCount.setText("相关商品(" + productBean.getProList().getTotal() + ")");
                        }


                    } else if (400 == productBean.getStatus()) {
                        // Past page 1, an empty page means the previous page was the last, so
                        // paging stops.
                        if (page != 1) {
                            mQuickAdapter.loadMoreEnd();
                        }

                        //第一页无结果时回退到推荐商品（只回退一次）
                        if (1 == page && resultType != 0) {
                            resultType = 0;
                            tvProductCount.setText("推荐商品");
                            getProductList();
                        }
                    }
                }
                // The dialog stops on every product success, including a response that triggers
                // the fallback request.
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // An error past page 1 ends paging. On page 1 the grid is refreshed so that the
                // cleared list is drawn, and the recommended products are asked for once. An
                // error for an older search or page is ignored, as in onSuccess.
                if (finishFlag && requestPage == page && TextUtils.equals(requestSearch, search)) {
                    if (page != 1) {
                        mQuickAdapter.loadMoreEnd();
                    } else {
                        mQuickAdapter.notifyDataSetChanged();
                        if (resultType != 0) {
                            resultType = 0;
                            tvProductCount.setText("推荐商品");
                            getProductList();
                        }
                    }
                }
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @OnClick({R.id.iv_back_top, R.id.iv_back, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                // Position 0 is the header row, so this returns to the very top.
                rvList.scrollToPosition(0);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // Performs the same reset and double request as the keyboard search action.
                search = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(search)) {
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    page = 1;
                    resultType1 = 1;
                    resultType = 1;
                    itemList.clear();

                    getProductList();
                    getArticleList();
                } else {
                    Utils.showToast(mContext, "搜索内容不能为空!", Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Loading is posted as a zero-delay message, so it runs after the adapter's callback
        // returns instead of inside it.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                loading();
            }
        }.sendEmptyMessageDelayed(0, 0);
    }


    private void loading() {
        // page advances before the request, because getProductList reads it to build the body. It
        // is not rolled back when the request fails.
        page++;
        getProductList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so any product response still in flight sees false.
        finishFlag = false;
    }

}
