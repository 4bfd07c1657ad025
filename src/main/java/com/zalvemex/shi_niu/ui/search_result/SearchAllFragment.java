/*
 * Shows product search results from a remote coupon query, page by page, in a grid or list, with
 * sort tabs, a coupon-only switch, a price-range drawer and an optional activity tab. A search
 * arrives as a TbSearch EventBus event, which sets the keyword, the fallback word and the header
 * flag and then triggers the refresh layout. The refresh listener resets paging and calls
 * getALiProductList, and the adapter's load-more callback advances page and calls it again. All
 * filters live in fields that every request reads, so each control sets fields first and then
 * refreshes. The first page of the original keyword is kept so a fallback search can drop repeats
 * and append below a separator row.
 */
package com.zalvemex.shi_niu.ui.search_result;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.TbSearch;
import com.zalvemex.shi_niu.bean.new_ali_product_list.NewAliProductListBean;
import com.zalvemex.shi_niu.bean.product.MultipleDataBean;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.VerticalDrawerLayout;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * Implements the adapter's load-more listener, so reaching the end of the list calls
 * onLoadMoreRequested.
 */
public class SearchAllFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Page number sent with each request, starting at 1. initProductList and the fallback switch
     * reset it, and loading increments it.
     */
    private int page = 1;
    /**
     * Backing list handed to mQuickAdapter. Rows are added and cleared in place, so each change
     * needs a notify call on the adapter.
     */
    private List<MultipleDataBean> itemList = new ArrayList<>();
    /**
     * Rows from page 1 of the original keyword, used to drop repeats from the fallback search's
     * first page. It is cleared on every refresh.
     */
    private List<MultipleDataBean> firstPageList = new ArrayList<>();

    private View headView, emptyView;
    private LinearLayout llAll;
    /**
     * 0 builds rows with MultipleDataBean(TYPELINE, 2) and 1 builds them with (TYPEGRID, 1); the
     * layout toggle flips it so later pages match the current layout.
     */
    private int liebiaoType = 0;
    private GridLayoutManager gridLayoutManager;
    private AnimationDrawable frameAnim;
    /**
     * Updated on every scroll; a value of 10 or more shows the back-to-top button.
     */
    private int firstVisibleItemPosition;
    /**
     * Keyword sent as "keyword". The fallback replaces it with littleWords, and each refresh
     * restores it from tempSearch.
     */
    private String search = "";
    /**
     * Original keyword from the last search event, kept so a refresh undoes a fallback switch.
     */
    private String tempSearch = "";
    /**
     * Normalised to "0" whenever the field is empty or "0".
     */
    private String startPrice = "0";
    private DecimalFormat df;
    private String endPrice = "";
    /**
     * The filter flags are held as "true"/"false" strings because they are sent as-is as body
     * parameters.
     */
    private String isTmall = "false";
    private String hasCoupon = "false";
    /**
     * "_asc" for the default, tm and activity tabs; "total_sales_des" for the sales tab.
     */
    private String alSort = "_asc";
    /**
     * "0" means no material_id is sent; the activity tab loads it from the stored
     * Search_activity_value.
     */
    private String HuoDong = "0";
    /**
     * Fallback keyword from the event; empty means no fallback search is tried.
     */
    private String littleWords = "";

    /**
     * True while results still come from the original keyword. It becomes false once the fallback
     * starts or a short first page ends the search, and refresh and new events set it back to
     * true.
     */
    private boolean isFirstIn = true;
    /**
     * Only the value 1 lets ll_all in the header show, and only when a page returns data.
     */
    private int showHeader = 0;


    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.image2)
    ImageView imageHeader;
    @BindView(R.id.rb_zong)
    LinearLayout rbZong;
    @BindView(R.id.rb_zong_tv)
    TextView rbZongTv;
    @BindView(R.id.rb_sell_count)
    LinearLayout rbSellCount;
    @BindView(R.id.rb_sell_count_tv)
    TextView rbSellCountTv;
    @BindView(R.id.rb_tm)
    LinearLayout rbTm;
    @BindView(R.id.rb_tm_tv)
    TextView rbTmTv;
    @BindView(R.id.iv_lie_biao)
    ImageView ivLieBiao;
    @BindView(R.id.cb_sx)
    CheckBox cbSx;
    @BindView(R.id.rb_sell_hd)
    LinearLayout rbSellHd;
    @BindView(R.id.rb_sell_hd_ImageView)
    ImageView rbSellHdImageView;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;

    @BindView(R.id.swich)
    SwitchCompat swich;

    @BindView(R.id.et_start_price)
    EditText etStartPrice;
    @BindView(R.id.et_end_price)
    EditText etEndPrice;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.drawer)
    LinearLayout drawer;
    @BindView(R.id.vertical_drawer)
    VerticalDrawerLayout mDrawerLayout;


    private SearchAllNewQuickAdapter mQuickAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_all_result;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View rootView) {


        // Kept in a field as well so onResume and onPause can start and stop the header animation.
        AnimationDrawable animationDrawable = frameAnim = (AnimationDrawable)
                getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(animationDrawable);
        initAll();
        // Refresh order: restore the original keyword, clear the kept first page, cancel OkGo
        // requests tagged with this fragment, clear the list, then fetch page 1.
        swipeLayout.setOnRefreshListener(h -> {
            isFirstIn = true;
            search = tempSearch;
            firstPageList.clear();
            OkGo.getInstance().cancelTag(this);
            initProductList();
            getALiProductList();
        });
        // The activity tab appears only when both stored image URLs are non-empty, and starts with
        // the unselected image.
        if (!TextUtils.isEmpty(Utils.getData(mContext, "Search_activity_background_url", ""))
                && !TextUtils.isEmpty(Utils.getData(mContext, "Search_activity_background_check_url", ""))) {
            rbSellHd.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(Utils.getData(mContext, "Search_activity_background_url", ""))
                    .into(rbSellHdImageView);
        } else {
            rbSellHd.setVisibility(View.GONE);
        }


    }


    private void initAll() {
        // Inflated once; both an empty page-1 response and a failed request reuse it as the
        // adapter's empty view.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_data_view, null);
        TextView tv = emptyView.findViewById(R.id.tv_empty_content1);
        tv.setText("未找到相关商品...");
        initAdapter();
        // Any switch change sets hasCoupon and isFirstIn, so the search restarts from the original
        // keyword with the new coupon filter.
        swich.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                hasCoupon = "true";
                swipeLayout.autoRefresh();
            } else {
                hasCoupon = "false";
                swipeLayout.autoRefresh();
            }
            isFirstIn = true;
            swipeLayout.autoRefresh();
        });

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });
        // Initial price bounds come from the drawer fields, using the same normalisation as the
        // complete button.
        startPrice = etStartPrice.getText().toString().trim();
        if (("0").equals(startPrice) || TextUtils.isEmpty(startPrice)) {
            startPrice = "0";
        }
        endPrice = etEndPrice.getText().toString().trim();
        // Keeps the filter checkbox in step with the drawer, whether it was opened by the checkbox
        // or by a gesture.
        mDrawerLayout.setDrawerListener(new VerticalDrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                cbSx.setChecked(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                cbSx.setChecked(false);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // setOnClickListener makes the view clickable even with a null listener, so touches on the
        // drawer panel stop there instead of reaching views beneath it.
        drawer.setOnClickListener(null);
    }

    private void initAdapter() {

        mQuickAdapter = new SearchAllNewQuickAdapter(itemList,getActivity());
        // Span count 2; each position's span comes from its item's getSpanSize through the
        // adapter's lookup.
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        rvList.setLayoutManager(gridLayoutManager);
        mQuickAdapter.setSpanSizeLookup((gridLayoutManager, position) -> itemList.get(position).getSpanSize());
        rvList.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        // The header is added once. ll_all stays hidden until a response arrives with showHeader
        // equal to 1.
        headView = LayoutInflater.from(mContext).inflate(R.layout.header_search_all, null);
        llAll = headView.findViewById(R.id.ll_all);
        mQuickAdapter.addHeaderView(headView);
        changeUiHeight(llAll, View.GONE);
        itemClickMethod();
    }

    private void initProductList() {
        // A synthetic ACTION_CANCEL ends any touch or drag in progress on the list before its data
        // is cleared under it.
        rvList.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_CANCEL, 0, 0, 0));
        page = 1;
        itemList.clear();
        mQuickAdapter.notifyDataSetChanged();
    }

    private void itemClickMethod() {
        // Rows that are null or have no getTaobaoId are ignored. Other rows open the detail screen
        // with the id, the exts value and type "id".
        mQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultipleDataBean bean = (MultipleDataBean) adapter.getItem(position);
            if (bean == null) {
                return;
            }
            if (bean.getTaobaoId() == null) {
                return;
            }
            Intent intent = new Intent(mContext, ProductInfoActivity.class);
            intent.putExtra("id", bean.getTaobaoId());
            intent.putExtra("exts", bean.getExts());
            intent.putExtra("type", "id");
            startActivity(intent);
        });
    }

    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    /**
     * page is incremented before the request is built, so the request asks for the next page.
     */
    private void loading() {
        page++;
        getALiProductList();
    }

    private void getALiProductList() {
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/taobao/queryCoupons");

        // Form body built from the current field values; every filter is re-sent on each page.
        params.addBodyParameter("keyword", search);
        params.addBodyParameter("page", page + "");
        // "app" is always the same value. "user" is the stored share_data only when logged in and
        // that value is set, otherwise empty.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            params.addBodyParameter("app", "exampleapp");
            if (!TextUtils.isEmpty(Utils.getData(mContext, "share_data", ""))) {
                params.addBodyParameter("user", Utils.getData(mContext, "share_data", ""));
            } else {
                params.addBodyParameter("user", "");
            }
        } else {
            params.addBodyParameter("app", "exampleapp");
            params.addBodyParameter("user", "");
        }
        params.addBodyParameter("sort", alSort);
        params.addBodyParameter("is_tmall", isTmall + "");
        params.addBodyParameter("has_coupon", hasCoupon + "");
        params.addBodyParameter("start_price", startPrice);
        params.addBodyParameter("end_price", endPrice);
        params.addBodyParameter("enhance", "1");
        // material_id is sent only while an activity value other than "0" is selected.
        if (!"0".equals(HuoDong)) {
            params.addBodyParameter("material_id", HuoDong);
        }
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String httpResult) {


                // The header is hidden first unless showHeader is 1; it is shown again just below
                // only for a successful response with data.
                if (headView != null && showHeader != 1) {
                    changeUiHeight(llAll, View.GONE);
                }

                Gson gson = new Gson();
                NewAliProductListBean bean =
                        gson.fromJson(httpResult, NewAliProductListBean.class);
                // Any status other than 200 goes to the else branch, which ends paging, retries
                // with the fallback word or shows the empty view.
                if (200 == bean.getStatusCode()) {
                    if (bean.getData() != null && bean.getData().size() > 0 && 1 == showHeader) {
                        changeUiHeight(llAll, View.VISIBLE);
                    }
                    // Two fixed decimals, for example 12.5 becomes "12.50" and 0.3 becomes "0.30".
                    df = new DecimalFormat("######0.00");
                    mQuickAdapter.setEnableLoadMore(true);
                    // Only the fallback's page 1, when the original search kept rows, removes
                    // items whose getNumIid matches a kept row's id. It then adds a type 3
                    // separator row if anything is left.
                    if (page == 1 && !isFirstIn && firstPageList.size() > 0) {
                        for (int i = 0; i < firstPageList.size(); i++) {
                            for (int j = 0; j < bean.getData().size(); j++) {
                                if (bean.getData().get(j).getNumIid().equals(firstPageList.get(i).getTaobaoId())) {
                                    bean.getData().remove(bean.getData().get(j));
                                }
                            }
                        }
                        if (bean.getData().size() > 0)
                            itemList.add(new MultipleDataBean(MultipleDataBean.TYPEHEAD, 2));
                    }
                    for (int i = 0; i < bean.getData().size(); i++) {
                        // Price after coupon, formatted below as juanhou.
                        Double JuanHou = Double.parseDouble(bean.getData().get(i).getQuanhou());
                        MultipleDataBean multipleDataBean;
                        if (liebiaoType == 0) {
                            multipleDataBean = new MultipleDataBean(MultipleDataBean.TYPELINE, 2);
                        } else {
                            multipleDataBean = new MultipleDataBean(MultipleDataBean.TYPEGRID, 1);
                        }
                        multipleDataBean.setPic(bean.getData().get(i).getPictUrl());
                        multipleDataBean.setBussName(bean.getData().get(i).getTitle());
                        // The sale price is getZkFinalPrice, or getReservePrice when that is
                        // empty; both are shown with two decimals.
                        if (!TextUtils.isEmpty(bean.getData().get(i).getZkFinalPrice())) {
                            multipleDataBean.setShoujia(df.format(Double.parseDouble(bean.getData().get(i).getZkFinalPrice())) + "");
                        } else {
                            multipleDataBean.setShoujia(df.format(Double.parseDouble(bean.getData().get(i).getReservePrice())) + "");
                        }
                        multipleDataBean.setJuanhou(df.format(JuanHou) + "");

                        multipleDataBean.setQuanFee(bean.getData().get(i).getCouponInfo() + "");

                        multipleDataBean.setTaobaoId(bean.getData().get(i).getNumIid() + "");
                        multipleDataBean.setSales(bean.getData().get(i).getVolume() + "");
                        multipleDataBean.setTmall(bean.getData().get(i).getUserType() + "");

                        multipleDataBean.setCouponLink("");
                        multipleDataBean.setShopTitle(bean.getData().get(i).getShopTitle());

                        multipleDataBean.setVideoUrl("");
                        multipleDataBean.setactivity_imgt(bean.getData().get(i).getactivity_img());
                        multipleDataBean.setpresale_deposit(bean.getData().get(i).getpresale_deposit());
                        multipleDataBean.setpresale_discount_fee_text(bean.getData().get(i).getpresale_discount_fee_text());
                        multipleDataBean.setactivity_info(bean.getData().get(i).getactivity_info());
                        multipleDataBean.setpresale_reduction(bean.getData().get(i).getpresale_reduction());
                        multipleDataBean.setExts(bean.getData().get(i).getExts());
                        multipleDataBean.setQuanCondition(bean.getData().get(i).getQuanCondition());

                        // The rate is divided by 100 before storing, for example "1500" becomes
                        // "15.0"; an empty rate stores "0".
                        if (!TextUtils.isEmpty(bean.getData().get(i).getCommissionRate())) {
                            Double m = Double.parseDouble(bean.getData().get(i).getCommissionRate()) / 100;
                            multipleDataBean.setCommissionRate(m + "");
                        } else {
                            multipleDataBean.setCommissionRate("0");
                        }


                        itemList.add(multipleDataBean);
                    }

                    // itemList was cleared by the refresh, so on the original page 1 it holds
                    // exactly this page's rows, which are kept for deduplication.
                    if (isFirstIn && page == 1) {
                        firstPageList.addAll(itemList);
                    }

                    // A page holds 20 items, and paging ends when the fallback's page 1 plus the
                    // kept rows total under 20, when a later page has under 20, or when the
                    // original page 1 with a fallback word has 6 to 19. For example, page 3
                    // returning 12 items ends loading.
                    if ((!isFirstIn && page == 1 && (bean.getData().size() + firstPageList.size() < 20)) || (page != 1 && bean.getData().size() < 20) || (isFirstIn && !TextUtils.isEmpty(littleWords) && page == 1 && (bean.getData().size() > 5 && bean.getData().size() < 20))) {
                        mQuickAdapter.loadMoreEnd();
                        if (swipeLayout != null) {
                            swipeLayout.finishRefresh();
                        }
                    } else if (isFirstIn && !TextUtils.isEmpty(littleWords) && page == 1 && (bean.getData().size() <= 5)) {
                        isFirstIn = false;
                        mQuickAdapter.notifyDataSetChanged();
                        mQuickAdapter.loadMoreComplete();
                        mQuickAdapter.setEnableLoadMore(false);
                        if (!TextUtils.isEmpty(littleWords)) {
                            page = 1;
                            search = littleWords;
                            getALiProductList();
                        }
                    } else if (isFirstIn && TextUtils.isEmpty(littleWords) && page == 1 && (bean.getData().size() <= 5)) {
                        isFirstIn = false;
                        mQuickAdapter.loadMoreEnd();
                        if (swipeLayout != null) {
                            swipeLayout.finishRefresh();
                        }
                    } else {
                        mQuickAdapter.notifyDataSetChanged();
                        mQuickAdapter.loadMoreComplete();
                        if (swipeLayout != null) {
                            swipeLayout.finishRefresh();
                        }
                    }
                } else {
                    // On page 1 of the original keyword with a fallback word, a failed status
                    // switches to littleWords and retries once; otherwise it shows the empty view.
                    if (page != 1) {
                        mQuickAdapter.loadMoreEnd();
                    } else {
                        if (isFirstIn && !TextUtils.isEmpty(littleWords)) {
                            page = 1;
                            isFirstIn = false;
                            search = littleWords;
                            getALiProductList();
                        } else {
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                    }
                    if (swipeLayout != null) {
                        swipeLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request ends paging after page 1, or shows the empty view on page 1.
                if (page != 1) {
                    mQuickAdapter.loadMoreEnd();
                } else {
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                }

                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();

                    // Here the header is hidden only when the refresh layout exists and showHeader
                    // is not 1.
                    if (showHeader != 1) {
                        changeUiHeight(llAll, View.GONE);
                    }
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Only changes visibility; it has no effect on height despite the method name.
     */
    private void changeUiHeight(View imageView, int visible) {
        imageView.setVisibility(visible);
    }

    @OnClick({R.id.rb_zong, R.id.rb_sell_count, R.id.rb_tm, R.id.iv_lie_biao,
            R.id.rb_sell_hd, R.id.cb_sx, R.id.tv_reset, R.id.tv_complete, R.id.iv_back_top})
    public void onClick(View v) {
        switch (v.getId()) {
            // Reset only clears the fields and values. The new bounds apply on the next refresh or
            // page.
            case R.id.tv_reset:
                etStartPrice.setText("");
                etEndPrice.setText("");
                startPrice = "0";
                endPrice = "";
                break;
            case R.id.tv_complete:
                // Complete hides the keyboard, closes the drawer and re-reads both bounds with the
                // usual "0" normalisation, then refreshes.
                if (getActivity().getCurrentFocus() != null) {
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                }
                mDrawerLayout.closeDrawer();
                startPrice = etStartPrice.getText().toString().trim();
                if (("0").equals(startPrice) || TextUtils.isEmpty(startPrice)) {
                    startPrice = "0";
                }
                endPrice = etEndPrice.getText().toString().trim();

                swipeLayout.autoRefresh();
                break;
            case R.id.cb_sx:
                if (mDrawerLayout.isDrawerOpen()) {     //判断当前的抽屉状态
                    mDrawerLayout.closeDrawer();        //关闭抽屉
                } else {
                    mDrawerLayout.openDrawerView();     //打开抽屉
                }
                break;
            // Each sort tab sets sort and tmall, re-reads the coupon flag from the switch,
            // refreshes, and puts the activity tab back to its unselected image.
            case R.id.rb_zong:
                set_onClick(0);
                alSort = "_asc";
                isTmall = "false";
                if (swich.isChecked()) {
                    hasCoupon = "true";
                } else {
                    hasCoupon = "false";
                }
                swipeLayout.autoRefresh();
                is_HuoDong();
                break;
            case R.id.rb_sell_hd:
                // The activity tab acts only when both images are configured. It keeps the default
                // sort, loads the material id, which defaults to "0", and shows the selected
                // image.
                set_onClick(1);
                if (!TextUtils.isEmpty(Utils.getData(mContext, "Search_activity_background_url", ""))
                        && !TextUtils.isEmpty(Utils.getData(mContext, "Search_activity_background_check_url", ""))) {
                    alSort = "_asc";
                    isTmall = "false";
                    HuoDong = Utils.getData(mContext, "Search_activity_value", "0");
                    Glide.with(mContext).load(Utils.getData(mContext, "Search_activity_background_check_url", ""))
                            .into(rbSellHdImageView);
                    swipeLayout.autoRefresh();
                    if (swich.isChecked()) {
                        hasCoupon = "true";
                    } else {
                        hasCoupon = "false";
                    }
                }
                break;
            case R.id.rb_sell_count:
                set_onClick(2);
                alSort = "total_sales_des";
                isTmall = "false";
                if (swich.isChecked()) {
                    hasCoupon = "true";
                } else {
                    hasCoupon = "false";
                }
                swipeLayout.autoRefresh();
                is_HuoDong();
                break;
            case R.id.rb_tm:
                set_onClick(3);
                alSort = "_asc";
                isTmall = "true";
                if (swich.isChecked()) {
                    hasCoupon = "true";
                } else {
                    hasCoupon = "false";
                }
                swipeLayout.autoRefresh();
                is_HuoDong();
                break;
            case R.id.iv_lie_biao:
                // Works only when the adapter has data. Every row except type 3 separators
                // switches type, and liebiaoType flips so later pages use the new layout.
                if (mQuickAdapter.getData().size() > 0) {
                    if (liebiaoType == 0) {
                        for (MultipleDataBean bean : itemList) {
                            if (bean.getItemType() != MultipleDataBean.TYPEHEAD) {
                                bean.setType(MultipleDataBean.TYPEGRID, 1);
                            }
                        }
                        mQuickAdapter.notifyDataSetChanged();
                        ivLieBiao.setImageResource(R.mipmap.lie_biao1);
                        liebiaoType = 1;
                    } else {
                        for (MultipleDataBean bean : itemList) {
                            if (bean.getItemType() != MultipleDataBean.TYPEHEAD) {
                                bean.setType(MultipleDataBean.TYPELINE, 2);
                            }
                        }
                        mQuickAdapter.notifyDataSetChanged();
                        ivLieBiao.setImageResource(R.mipmap.lie_biao2);
                        liebiaoType = 0;
                    }
                }
                break;
            case R.id.iv_back_top:
                rvList.scrollToPosition(0);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onTbSearch(TbSearch data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getMessage())) {
                isFirstIn = true;
                if (!TextUtils.isEmpty(data.getWord())) {
                    littleWords = data.getWord();
                } else {
                    littleWords = "";
                }

                if (!TextUtils.isEmpty(data.getRealSearch())) {
                    search = data.getRealSearch();
                } else {
                    search = data.getMessage();
                }
                tempSearch = search;

                // Stored before the refresh so the first response already knows whether to show
                // the header.
                showHeader = data.getShowHeader();
                swipeLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    /**
     * Checking isRunning avoids restarting a running animation or stopping one that is already
     * stopped.
     */
    protected void start() {
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }

    /**
     * When both activity images are configured, shows the unselected image again after another tab
     * is chosen.
     */
    private void is_HuoDong() {

        if (!TextUtils.isEmpty(Utils.getData(mContext, "Search_activity_background_url", ""))
                && !TextUtils.isEmpty(Utils.getData(mContext, "Search_activity_background_check_url", ""))) {

            Glide.with(mContext).load(Utils.getData(mContext, "Search_activity_background_url", ""))
                    .into(rbSellHdImageView);
        }
    }

    /**
     * Greys all three text tabs, then highlights the chosen one. Cases 0, 2 and 3 also clear
     * HuoDong so material_id is dropped, while case 1 leaves it for the activity tab to set.
     */
    private void set_onClick(int i) {

        rbTmTv.setTextColor(Color.parseColor("#ff9d9d9d"));
        rbZongTv.setTextColor(Color.parseColor("#ff9d9d9d"));
        rbSellCountTv.setTextColor(Color.parseColor("#ff9d9d9d"));

        switch (i) {
            case 0:
                HuoDong = "0";
                rbZongTv.setTextColor(Color.parseColor("#FF5433"));
                break;
            case 1:
                break;
            case 2:
                HuoDong = "0";
                rbSellCountTv.setTextColor(Color.parseColor("#FF5433"));
                break;
            case 3:
                HuoDong = "0";
                rbTmTv.setTextColor(Color.parseColor("#FF5433"));
                break;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscriber is registered only between onStart and onStop, and the subscription is
        // not sticky, so search events posted while stopped are never received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
