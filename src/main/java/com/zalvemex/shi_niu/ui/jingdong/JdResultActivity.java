/*
 * Shows a paged list of shopping search results for a keyword that arrives in the launching intent
 * under "kwd". A switch picks one of two endpoints. When isBig is true, results are ranked by
 * sor_type. When it is false, results are filtered by isCoupon, sort and sort_name, and each item
 * is converted into the other endpoint's list bean, so one adapter and one click handler serve
 * both modes. Every search, sort button, switch change or pull-to-refresh resets page to 1, clears
 * the list and calls getGoodsData, which reads the shared fields at call time. Load-more
 * increments page and appends to the list.
 */
package com.zalvemex.shi_niu.ui.jingdong;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.jingdong.JdSearchNew;
import com.zalvemex.shi_niu.bean.jingdong.JdShopBean;
import com.zalvemex.shi_niu.bean.pin_duo_duo.ItemData;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.xutils.http.RequestParams;

/**
 * 京东搜索结果页面
 */
public class JdResultActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.rb_tuijian_invisable)
    RadioButton rbTuijianInvisable;
    @BindView(R.id.rb_xiaoliang_invisable)
    RadioButton rbXiaoliangInvisable;
    @BindView(R.id.rb_jiangli_invisable)
    RadioButton rbJiangliInvisable;
    @BindView(R.id.rb_jiage_invisable)
    RadioButton rbJiageInvisable;
    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.swich)
    SwitchCompat swich;
    @BindView(R.id.rb_all_comprehensive)
    RadioButton rb_all_comprehensive;
    @BindView(R.id.rb_all_coupon)
    RadioButton rb_all_coupon;
    @BindView(R.id.rb_all_jiangli)
    RadioButton rb_all_jiangli;
    @BindView(R.id.rg_invisable)
    RadioGroup rgInvisable;
    @BindView(R.id.rg_all)
    RadioGroup rgAll;
    @BindView(R.id.rb_all_only_coupon)
    RadioButton rb_all_only_coupon;
    private JdSearchQuickAdapter mQuickAdapter;
    private LinearLayoutManager gridProductManager;
    /**
     * One-based page number sent to both endpoints. New queries reset it to 1; only
     * onLoadMoreRequested increments it.
     */
    private int page = 1;
    private String cat_id = "-1";
    private String kwd;
    private int with_coupon = 0;
    /**
     * Rank code sent only to the isBig endpoint. It starts at "0" and is replaced by the sort
     * buttons in rgInvisable; the price button alternates it between "5" and "7".
     */
    private String sor_type;
    /**
     * Direction toggle for the price button. It is flipped after each click and is never reset by
     * the other buttons, so the next price click continues from the last direction used.
     */
    private boolean isUp = false;
    /**
     * Same toggle for the reward button in the rgAll group: the first click sends "desc", the next
     * "asc", and so on.
     */
    private boolean isBigUp = false;
    /**
     * Selects the endpoint in getGoodsData. It is also passed to the detail screen as goods_type
     * "2" when true and "1" when false.
     */
    private boolean isBig = false;//是否进入高佣查询

    //显示正在加载的对话框
    private ProgressDialog progressDialog;
    /**
     * Visible "nothing found" view. It is installed only in onFinished, after a response, while
     * tempEmptyView is a transparent placeholder used while a request is pending.
     */
    private View emptyView;
    private Drawable pxNo, pxDesc, pxAsc;
    /**
     * Sent as isCoupon to the non-isBig endpoint. Only the only-coupon button sets it to "1";
     * every other rgAll button clears it.
     */
    private String isCoupon = "";
    /**
     * Together with sort_name, sent only to the non-isBig endpoint. Each rgAll button overwrites
     * both, so the filters are mutually exclusive.
     */
    private String sort = "";
    private String sort_name = "";
    /**
     * When true, getGoodsData skips showing the progress dialog. Pull-to-refresh and load-more set
     * it, because they have their own indicators.
     */
    private boolean isRefresh = false;
    private int requestSeq = 0;
    private TextView tvEmptyContent;
    private AnimationDrawable frameAnim;
    private View tempEmptyView;
    private ItemData mItemData;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // Sort-direction icons placed on the right of the price and reward buttons: neutral,
        // descending and ascending.
        pxNo = getResources().getDrawable(R.mipmap.px_no);
        pxDesc = getResources().getDrawable(R.mipmap.px_desc);
        pxAsc = getResources().getDrawable(R.mipmap.px_asc);
        // The cast requires the resource to be a frame animation. It is started in onResume and
        // stopped in onPause.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);

        // The first search uses this value as given, whereas the search button and keyboard action
        // reject empty text.
        kwd = getIntent().getStringExtra("kwd");
        // Inflated without a parent because the adapter attaches it as its empty view.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_data_view, null);
        tvEmptyContent = emptyView.findViewById(R.id.tv_empty_content1);
        tvEmptyContent.setText("未找到相关商品");
        tempEmptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_transpant_empty, null);

        progressDialog = new ProgressDialog(mContext);
        etSearch.setText(kwd);
        gridProductManager = new LinearLayoutManager(JdResultActivity.this);
        recycler.setLayoutManager(gridProductManager);
        // Must run before the calls below, since mQuickAdapter stays null until initAdapter
        // creates it.
        initAdapter();

        // Initial query state: first page and rank "0". isRefresh is false, so the dialog appears
        // for the first load.
        page = 1;
        sor_type = "0";
        with_coupon = 0;
        isRefresh = false;
        // Show the transparent placeholder so the "not found" text does not flash before the first
        // response arrives.
        mQuickAdapter.setEmptyView(tempEmptyView);
        Utils.sendEventToUmSearchJd(mContext, kwd);//友盟统计搜索关键词数量
        getGoodsData(kwd, page, sor_type);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //===========================================radioGroup操作====================================================//
        rbTuijianInvisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing another rank returns the price icon to neutral. isUp keeps its value,
                // though.
                rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                page = 1;
                sor_type = "0";
                sort = "";
                // Dismiss any dialog still showing from an earlier request, because getGoodsData
                // starts a fresh one.
                progressDialog.stopProgressDialog();
                isRefresh = false;
                mQuickAdapter.setEmptyView(tempEmptyView);
                // Results are appended with addData, so without clearing here the new ranking
                // would follow the old list.
                mQuickAdapter.setNewData(null);
                getGoodsData(kwd, page, sor_type);
            }
        });
        rbXiaoliangInvisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                page = 1;
                // Same reset sequence as the first button, with rank "4".
                sor_type = "4";
                sort = "";
                progressDialog.stopProgressDialog();
                isRefresh = false;
                mQuickAdapter.setEmptyView(tempEmptyView);
                mQuickAdapter.setNewData(null);
                getGoodsData(kwd, page, sor_type);
            }
        });
        rbJiangliInvisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                page = 1;
                // Same reset sequence, with rank "6".
                sor_type = "6";
                sort = "";
                progressDialog.stopProgressDialog();
                isRefresh = false;
                mQuickAdapter.setEmptyView(tempEmptyView);
                mQuickAdapter.setNewData(null);
                getGoodsData(kwd, page, sor_type);
            }
        });
        rbJiageInvisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                // Traced from the start: isUp is false, so the first click sends "5" with the
                // descending icon and sets isUp to true; the second click sends "7" with the
                // ascending icon and sets it back.
                if (!isUp) {
                    rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    sor_type = "5";
                } else {
                    rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    sor_type = "7";
                }
                isUp = !isUp;
                progressDialog.stopProgressDialog();
                isRefresh = false;
                mQuickAdapter.setEmptyView(tempEmptyView);
                mQuickAdapter.setNewData(null);
                getGoodsData(kwd, page, sor_type);
            }
        });
        //===================================================================================================//


        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast works in both modes because non-isBig results are converted to
                // JdShopBean.DataBean.ListBean before being added.
                Intent intent = new Intent(JdResultActivity.this, JdNewDetailActivity.class);
                intent.putExtra("id", "" + ((JdShopBean.DataBean.ListBean) adapter.getData().get(position)).getGoods_id());
                // Reflects the current switch state. The list is cleared whenever the switch
                // changes, so it matches the mode the item was loaded in.
                intent.putExtra("goods_type", isBig ? "2" : "1");
                startActivity(intent);
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty trimmed text replaces kwd, so later refreshes and load-more pages
                // use the new keyword; an empty entry keeps the previous one.
                String input = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(input)) {
                    kwd = input;
                    // The keyboard is hidden only when a focused window exists, so the token
                    // lookup has something to act on.
                    if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    page = 1;
                    progressDialog.stopProgressDialog();
                    isRefresh = false;
                    mQuickAdapter.setEmptyView(tempEmptyView);
                    mQuickAdapter.setNewData(null);
                    // sor_type and the sort fields are kept, so a new keyword reuses the current
                    // sort choice.
                    getGoodsData(kwd, page, sor_type);
                    Utils.sendEventToUmSearchJd(mContext, kwd);//友盟统计搜索关键词数量
                } else {
                    Toast.makeText(JdResultActivity.this, "内容不能为空!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query. Returning false lets the editor continue
                // its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String input = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(input)) {
                        kwd = input;
                        //隐藏键盘
                        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        page = 1;
                        progressDialog.stopProgressDialog();
                        isRefresh = false;
                        mQuickAdapter.setEmptyView(tempEmptyView);
                        mQuickAdapter.setNewData(null);
                        getGoodsData(kwd, page, sor_type);
                        Utils.sendEventToUmSearchJd(mContext, kwd);//友盟统计搜索关键词数量
                    } else {
                        Toast.makeText(JdResultActivity.this, "内容不能为空!", Toast.LENGTH_SHORT).show();
                    }
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the trimmed text is non-empty; whitespace
                // alone counts as empty.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    ivClean.setVisibility(View.GONE);
                } else {
                    ivClean.setVisibility(View.VISIBLE);
                }
            }
        });
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers afterTextChanged, which hides this button again.
                etSearch.setText("");
            }
        });
        swich.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each mode shows its own sort group. The sort state of both groups is kept across
                // switches, so the first query after a switch uses whatever that group last
                // selected.
                if (isChecked) {
                    rgAll.setVisibility(View.GONE);
                    rgInvisable.setVisibility(View.VISIBLE);
                    isBig = true;
                    page = 1;
                    progressDialog.stopProgressDialog();
                    isRefresh = false;
                    mQuickAdapter.setEmptyView(tempEmptyView);
                    mQuickAdapter.setNewData(null);
                    getGoodsData(kwd, page, sor_type);
                } else {
                    rgAll.setVisibility(View.VISIBLE);
                    rgInvisable.setVisibility(View.GONE);
                    isBig = false;
                    page = 1;
                    progressDialog.stopProgressDialog();
                    isRefresh = false;
                    mQuickAdapter.setEmptyView(tempEmptyView);
                    mQuickAdapter.setNewData(null);
                    getGoodsData(kwd, page, sor_type);
                }
            }
        });
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mQuickAdapter.setNewData(null);
                page = 1;
                progressDialog.stopProgressDialog();
                // isRefresh is true, so no dialog is shown; onFinished ends the pull animation
                // with finishRefresh.
                isRefresh = true;
                mQuickAdapter.setEmptyView(tempEmptyView);
                mQuickAdapter.setNewData(null);
                getGoodsData(kwd, page, sor_type);
            }
        });

        /**
         * 综合排序
         */
        rb_all_comprehensive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comprehensive order clears every rgAll filter. isBigUp keeps its value, so the
                // reward direction continues from its last state.
                rb_all_jiangli.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                page = 1;
                isCoupon = "";
                sort = "";
                sort_name = "";
                progressDialog.stopProgressDialog();
                isRefresh = false;
                mQuickAdapter.setEmptyView(tempEmptyView);
                mQuickAdapter.setNewData(null);
                getGoodsData(kwd, page, sor_type);
            }
        });
        rb_all_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_all_jiangli.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                page = 1;
                isCoupon = "";
                // Coupon ordering sends sort "asc" with sort_name "4".
                sort = "asc";
                sort_name = "4";
                progressDialog.stopProgressDialog();
                isRefresh = false;
                mQuickAdapter.setEmptyView(tempEmptyView);
                mQuickAdapter.setNewData(null);
                getGoodsData(kwd, page, sor_type);
            }
        });

        /**
         *查询只有优惠券
         */
        rb_all_only_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_all_jiangli.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                page = 1;
                // Coupon-only filtering drops any sort, so it cannot combine with the reward or
                // coupon ordering.
                isCoupon = "1";
                sort = "";
                sort_name = "";
                progressDialog.stopProgressDialog();
                isRefresh = false;
                mQuickAdapter.setEmptyView(tempEmptyView);
                mQuickAdapter.setNewData(null);
                getGoodsData(kwd, page, sor_type);
            }
        });

        /**
         *查询奖励
         */
        rb_all_jiangli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Traced from the start: isBigUp is false, so the first click sends sort "desc"
                // with sort_name "2"; the next click sends "asc".
                if (!isBigUp) {
                    rb_all_jiangli.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    sort = "desc";
                } else {
                    rb_all_jiangli.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    sort = "asc";
                }
                isBigUp = !isBigUp;
                page = 1;
                isCoupon = "";
                sort_name = "2";
                progressDialog.stopProgressDialog();
                isRefresh = false;
                mQuickAdapter.setEmptyView(tempEmptyView);
                mQuickAdapter.setNewData(null);
                getGoodsData(kwd, page, sor_type);
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances before the request. The list is not cleared, so results of the next
        // page are appended to those already shown.
        page++;
        progressDialog.stopProgressDialog();
        // Load-more has its own footer indicator, so the dialog is skipped.
        isRefresh = true;
        mQuickAdapter.setEmptyView(tempEmptyView);
        getGoodsData(kwd, page, sor_type);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_jd_result;
    }



    private void initAdapter() {
        //首先将RecyclerView和适配器绑定
        mQuickAdapter = new JdSearchQuickAdapter(R.layout.item_jd_product_search, null, this);
        recycler.setAdapter(mQuickAdapter);
        //上拉加载更多
        mQuickAdapter.setOnLoadMoreListener(this, recycler);

        recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }


    /**
     * Sends one request for the given page and appends the results to the adapter. It also sets
     * the adapter's load-more state: complete when more may follow, end when no more remain, fail
     * on error. Callers must set page, isRefresh, isBig and the sort fields beforehand, and must
     * clear the list themselves when starting over.
     */
    private void getGoodsData(String kwd, final int page, String sor_type) {
        final int seq = ++requestSeq;
        // Runs only for the first page of a query, not for load-more pages.
        if (page == 1) {
            Utils.AppTklSearch(mContext, kwd);
        }
        if (!isRefresh) {
            progressDialog.startProgressDialog(mContext);
        }
        if (isBig) {//大额券，进入高佣派单查询接口
            RequestParams params = new RequestParams("https://api.shop-gateway.example/wxapi/api/jd/jingdong/promotionGoodsListJtt");
            params.addBodyParameter("searchKey", kwd);
            params.addBodyParameter("type", "");
            params.addBodyParameter("page", "" + page);
            // Fixed page size of 20. The success branch compares the returned count against this
            // same number to decide whether more pages exist.
            params.addBodyParameter("num", "20");//分页条数
            params.addBodyParameter("rank", "" + sor_type);
            // The code parameter is added only when the stored login flag is "yes"; the second
            // argument of getData is used when no share_data value is stored.
            if ("yes".equals(Utils.getData(JdResultActivity.this, "is_login", ""))) {
                params.addBodyParameter("code", Utils.getData(JdResultActivity.this, "share_data", "shiniu123"));
            }
            new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
                @Override
                public void onSuccess(String result) {
                    if (seq != requestSeq) {
                        return;
                    }
                    Gson gson = new Gson();
                    JdShopBean jdShopBean = gson.fromJson(result, JdShopBean.class);
                    if (200 == jdShopBean.getStatus_code()) {
                        //当前的集合条目个数
                        int size = jdShopBean.getData().getList().size();
                        // Example: 13 items means the last page, so loadMoreEnd stops further
                        // requests; exactly 20 items allows another request, which then returns
                        // fewer items and ends paging.
                        if (size < 20) {
                            //给一个没有更多数据的标记
                            mQuickAdapter.loadMoreEnd();
                        } else {
                            mQuickAdapter.loadMoreComplete();
                        }
                        // Appends after the flag is set. Since callers clear the list for page 1,
                        // this builds the full list across pages.
                        mQuickAdapter.addData(jdShopBean.getData().getList());
                    } else {
                        // A non-200 status ends paging but keeps any items already shown.
                        mQuickAdapter.notifyDataSetChanged();
                        mQuickAdapter.loadMoreEnd();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    if (seq != requestSeq) {
                        return;
                    }
                    if (page > 1) {
                        JdResultActivity.this.page = page - 1;
                    }
                    mQuickAdapter.loadMoreFail();
                }

                @Override
                public void onFinished() {
                    // Runs after both success and error. It hides the dialog, swaps in the real
                    // empty view only now that a response is in, and ends any pull-to-refresh.
                    if (null != swipeLayout) {
                        progressDialog.stopProgressDialog();
                        mQuickAdapter.setEmptyView(emptyView);
                        swipeLayout.finishRefresh();
                    }
                }
            });
        } else {//不勾选大额券，则进入非高佣派单查询接口
            // No page size is sent to this endpoint, so paging state is driven by whether a list
            // comes back rather than by its length.
            RequestParams params = new RequestParams("https://api.shop-gateway.example/wxapi/api/jd/jdGoodsQuery");
            params.addBodyParameter("keyword", kwd);
            params.addBodyParameter("page", "" + page);
            params.addBodyParameter("isCoupon", isCoupon);
            params.addBodyParameter("sort", sort);
            params.addBodyParameter("sort_name", sort_name);
            new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
                @Override
                public void onSuccess(String result) {
                    if (seq != requestSeq) {
                        return;
                    }
                    Gson gson = new Gson();
                    JdSearchNew jdSearchNew = gson.fromJson(result, JdSearchNew.class);
                    if (200 == jdSearchNew.getStatusCode()) {
                        if (jdSearchNew.getData() != null) {
                            if (jdSearchNew.getData().getList() != null) {
                                // Each result is copied into JdShopBean.DataBean.ListBean, so the
                                // adapter and item click see the same type as in the isBig branch.
                                for (JdSearchNew.DataBean.ListBean bean : jdSearchNew.getData().getList()) {
                                    JdShopBean.DataBean.ListBean listBean = new JdShopBean.DataBean.ListBean();
                                    listBean.setGoods_name(bean.getGoodsName());//商品title
                                    listBean.setGoods_price(bean.getGoodsPrice());//商品原价
                                    // Two-decimal pattern used to round the price after the
                                    // coupon.
                                    DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                                    if (!TextUtils.isEmpty(bean.getCouponLink())) {//优惠券链接
                                        listBean.setDiscount_link(bean.getCouponLink());
                                        listBean.setDiscount_price(Double.valueOf(bean.getCouponPrice()));//商品优惠券减免金额
                                        listBean.setDiscount_start(bean.getCouponStarttime());//优惠券开始时间
                                        listBean.setDiscount_end(bean.getCouponEndtime());//优惠券结束时间
                                        // Example: goods price 59.9 minus coupon 10 gives 49.9,
                                        // formatted to "49.90" and parsed back to 49.9 as the
                                        // post-coupon price.
                                        listBean.setCoupon_price(Double.valueOf(df.format(bean.getGoodsPrice() - Double.parseDouble("" + bean.getCouponPrice()))));//卷后价
                                    } else {
                                        // Without a coupon link, the post-coupon price equals the
                                        // original price and the discount is zero.
                                        listBean.setCoupon_price(bean.getGoodsPrice());//卷后价
                                        listBean.setDiscount_price(0.00);
                                    }
                                    // The image is set only when present; otherwise the bean keeps
                                    // its default.
                                    if (bean.getGoodsImg() != null && !TextUtils.isEmpty(bean.getGoodsImg())) {
                                        listBean.setGoods_img(bean.getGoodsImg());//商品主图链接：
                                    }
                                    listBean.setGoods_link(bean.getGoodsLink());//商品地址
                                    listBean.setCommission(bean.getCommissionRatio()); //佣金比例
                                    // The numeric id is stored as a string, because the detail
                                    // screen receives it as a string extra.
                                    listBean.setGoods_id("" + bean.getGoodsId());//列表id
                                    if (!TextUtils.isEmpty(bean.getShopName())) {
                                        listBean.setShopName(bean.getShopName());
                                    }
                                    mQuickAdapter.addData(listBean);
                                    // Called after every added item. Paging stays open as long as
                                    // items keep arriving.
                                    mQuickAdapter.loadMoreComplete();//加载完成
                                }
                                if (jdSearchNew.getData().getList().isEmpty()) {
                                    mQuickAdapter.loadMoreEnd();
                                }
                            } else {
                                // A missing list, missing data or non-200 status all end paging
                                // and keep the current items.
                                mQuickAdapter.notifyDataSetChanged();
                                mQuickAdapter.loadMoreEnd();
                            }
                        } else {
                            mQuickAdapter.notifyDataSetChanged();
                            mQuickAdapter.loadMoreEnd();
                        }
                    } else {
                        mQuickAdapter.notifyDataSetChanged();
                        mQuickAdapter.loadMoreEnd();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // These callbacks touch the adapter and views only while the swipeLayout
                    // binding is non-null.
                    if (null != swipeLayout && seq == requestSeq) {
                        if (page > 1) {
                            JdResultActivity.this.page = page - 1;
                        }
                        mQuickAdapter.loadMoreFail();
                    }
                }

                @Override
                public void onFinished() {
                    if (null != swipeLayout) {
                        progressDialog.stopProgressDialog();
                        mQuickAdapter.setEmptyView(emptyView);
                        // Same cleanup as the isBig branch: hide the dialog, show the real empty
                        // view and end the refresh.
                        swipeLayout.finishRefresh();
                    }
                }
            });
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the header animation while the screen is not visible.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the header animation each time the screen returns to the foreground.
        start();

    }


    protected void start() {
        // The running check keeps repeated resumes from restarting an animation that is already
        // playing.
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }


    protected void stop() {
        // Only stops an animation that is actually running.
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != progressDialog) {
            // Drops the dialog reference when the activity is destroyed.
            progressDialog = null;
        }
    }
}
