/*
 * Shows a two-column product grid for one category id, loaded page by page (20 per request) from a
 * remote endpoint. The list also carries a header with a four-column subcategory grid and a row of
 * sort buttons. A second copy of the sort row sits outside the list and appears once the header
 * has scrolled away. Both rows share the same sort state (sort, desc and three toggle flags). Any
 * sort click goes through initProductList, which resets to page 1, clears itemList and fetches
 * again. Scrolling near the end, or the adapter's load-more callback, goes through loading, which
 * fetches the next page and appends it.
 */
package com.zalvemex.shi_niu.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.change.ChangeBean;
import com.zalvemex.shi_niu.bean.fen_lei.FenLeiBean;
import com.zalvemex.shi_niu.bean.mg.MGBean;
import com.zalvemex.shi_niu.bean.product.DataBean;
import com.zalvemex.shi_niu.bean.product.ProductBean;
import com.zalvemex.shi_niu.dialog.ChangeDialog;
import com.zalvemex.shi_niu.dialog.CommonDialog;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Implements RequestLoadMoreListener so that the adapter registered in initAdapter can call
 * onLoadMoreRequested when its load-more footer is reached.
 */
public class ItemHomeFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rb_zonghe)
    RadioButton rbZonghe;
    @BindView(R.id.rb_new)
    RadioButton rbNew;
    @BindView(R.id.rb_sell_count)
    RadioButton rbSellCount;
    @BindView(R.id.rb_price)
    RadioButton rbPrice;
    @BindView(R.id.rb_coupon)
    RadioButton rbCoupon;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.image)
    ImageView imageHeader;
    /**
     * rgHide is the sort row outside the list; it stays hidden until the onScrolled check finds
     * the header scrolled past.
     */
    @BindView(R.id.rg_hide)
    RadioGroup rgHide;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    /**
     * Built in initAdapter over the same itemList instance, so appending to or clearing itemList
     * followed by a notify call is all it takes to update the grid.
     */
    private HomeProductQuickAdapter mQuickAdapter;
    /**
     * Read once from the fragment arguments; sent as "id" to the subcategory request and as "cid"
     * to the product request.
     */
    private int cid;
    /**
     * One-based page number sent to the server; set back to 1 on pull-to-refresh and on every sort
     * change, and raised by one in loading.
     */
    private int page = 1;
    /**
     * Numeric sort code sent as the "sort" parameter; it starts at 4, the same value the rb_zonghe
     * buttons set, and the buttons set 0 to 4.
     */
    private int sort = 4;
    /**
     * Sent as the "desc" parameter; the code only ever assigns "1" or "0".
     */
    private String desc = "1";
    /**
     * Toggle states for the three two-way sort buttons; each is 0 or 1, and clicking one of these
     * buttons sets the other two to 0.
     */
    private int sellCountFlag = 0;
    private int couponFlag = 0;
    private int priceFlag = 0;
    /**
     * Holds the most recently parsed product response; it is replaced on every successful response
     * to the latest request.
     */
    private ProductBean productBean;
    /**
     * Backing list shared with mQuickAdapter; pages are appended in request order and the list is
     * cleared before page 1 is loaded again.
     */
    private List<DataBean> itemList = new ArrayList<>();
    private View emptyView;
    private AnimationDrawable frameAnim;
    /**
     * Running sum of every dy seen in onScrolled, compared against the header height to decide
     * when the outer sort row appears.
     */
    private int rvDy = 0;
    private View headView;
    private RecyclerView rvItemList;
    private GridLayoutManager gridLayoutManager;
    /**
     * Buttons of the sort row inside the list header; each mirrors the button with the same name
     * in the outer row.
     */
    private RadioButton rbSellCountHeader, rbNewHeader, rbZongheHeader, rbCouponHeader, rbPriceHeader;
    private RadioGroup rgHideHeader;
    /**
     * Refreshed from headView on every scroll event, so a header whose height changes after
     * loading is still measured correctly.
     */
    private int headViewHeight;
    /**
     * Indicator icons loaded in initView and placed at the right edge of the sort buttons; pxNo
     * marks every button that is not the active toggle.
     */
    private Drawable pxAsc, pxDesc, pxNo;
    private FenLeiAdapter fenLeiAdapter;
    /**
     * True after a sort change and false after a page load, so only a reloaded first page scrolls
     * the list back to the first product.
     */
    private boolean scrollToTopFlag = false;
    /**
     * Identifies the latest product request; responses to older requests are dropped.
     */
    private int productRequestSeq = 0;
    /**
     * True while the latest product request has not answered yet.
     */
    private boolean productLoading = false;
    /**
     * Four-column layout manager for the subcategory grid inside the header.
     */
    private GridLayoutManager gridLayoutManager1;

    /**
     * Pauses the header frame animation while the fragment is not visible; onResume starts it
     * again.
     */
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

    @Override
    protected int getLayoutId() {
        return R.layout.item_fragment_product;
    }

    @Override
    protected void initView(View v) {

        // getArguments() is null when the fragment was created without a bundle, and then this
        // line throws; a bundle without "cid" yields 0.
        cid = getArguments().getInt("cid");
        // The cast needs frame_header_anim to be an animation-list drawable, or a
        // ClassCastException is thrown here.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        // Inflated with the list's parent only for layout params, not attached; it is shown only
        // when the first page comes back with status 400.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView tvConstent = emptyView.findViewById(R.id.tv_empty_content1);
        tvConstent.setText("未找到相关商品...");
        // Two columns; the header row spans the full width through the adapter, so products start
        // at adapter position 1.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvList.setLayoutManager(gridLayoutManager);
        // Must run before the listeners below, which all use mQuickAdapter, and before initData,
        // whose callbacks use the header views created here.
        initAdapter();
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1; loadMoreComplete clears any earlier
                // loadMoreEnd so paging can resume, and the notify empties the grid before the new
                // request returns.
                page = 1;
                itemList.clear();
                mQuickAdapter.loadMoreComplete();
                mQuickAdapter.notifyDataSetChanged();
                getProductList();
            }

        });
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set when the last visible row nears the end of the data, and consumed once scrolling
            // settles, so each fling that reaches the end requests at most one page.
            boolean isLastRow = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires loading only when the list comes to rest after reaching the end zone; the
                // flag is cleared right away so the next idle state does not load again.
                if (isLastRow && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loading();
                    isLastRow = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int first = gridLayoutManager.findFirstVisibleItemPosition();
                // The end zone is the last six adapter positions, header included: with the header
                // plus 20 products, getItemCount is 21 and a last visible position of 15 or more
                // sets isLastRow.
                if (gridLayoutManager.findLastVisibleItemPosition() >= mQuickAdapter.getItemCount() - 6) {
                    isLastRow = true;
                }
                // headView is created in initView, so this check only matters for scroll events
                // that arrive before that.
                if (headView != null) {
                    rvDy += dy;
                    headViewHeight = headView.getHeight();
                    // The outer row appears only when both hold: for example, with a header 600 px
                    // tall, rvDy at 650 and the first visible position at 2 it shows; if the first
                    // visible position is 0 (the header) it stays hidden.
                    if (rvDy >= headViewHeight && first > 0) {
                        rgHide.setVisibility(View.VISIBLE);
                        rgHideHeader.setVisibility(View.VISIBLE);
                        line.setVisibility(View.VISIBLE);
                    } else {
                        rgHide.setVisibility(View.GONE);
                        line.setVisibility(View.GONE);
                    }
                }

                // The back-to-top button shows once the first visible adapter position is 10 or
                // more; the header is position 0.
                if (first >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }

        });

        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Before a product is opened, a logged-in user with a stored "changeData" JSON may
                // get a dialog instead; the product page opens only when no dialog is shown.
                String isLogin = Utils.getData(mContext, "is_login", "");
                if ("yes".equals(isLogin)) {
                    String data = Utils.getData(mContext, "changeData", "");
                    if (!TextUtils.isEmpty(data)) {
                        try {
                            ChangeBean bean = GsonUtil.GsonToBean(data, ChangeBean.class);
                            // An agreeStatus of 0 shows ChangeDialog and returns; the buy notice
                            // is then shown only from that dialog's click callback.
                            if (bean.getData().getAgreeStatus() == 0) {
                                ChangeDialog changeDialog = new ChangeDialog(mContext, new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", false), new ChangeDialog.onInnerClick() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean isConfirm) {
                                        if (bean.getData().getBuy().getIsShow() == 1) {
                                            // The notice text and the closable flag (getCanClose()
                                            // == 1) come from the stored ChangeBean; the dialog
                                            // opens only when getIsShow() == 1.
                                            CommonDialog dialog1 = new CommonDialog(mContext, new MGBean("通知",
                                                    bean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", bean.getData().getBuy().getCanClose() == 1));
                                            dialog1.show();
                                        }
                                    }
                                });
                                changeDialog.show();
                                return;
                            } else {
                                // With any other agreeStatus the buy notice is shown directly and
                                // blocks opening the product; if getIsShow() is not 1, control
                                // falls through to the product page.
                                if (bean.getData().getBuy().getIsShow() == 1) {
                                    CommonDialog dialog1 = new CommonDialog(mContext, new MGBean("通知",
                                            bean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", bean.getData().getBuy().getCanClose() == 1));
                                    dialog1.show();
                                    return;
                                }
                            }
                        } catch (Exception e) {
                        }

                    }
                }

                // Reached when the user is not logged in, no changeData is stored, no dialog was
                // needed, or parsing and reading the ChangeBean threw.
                Intent intent = new Intent(getActivity(), ProductInfoActivity.class);
                // The product page receives the clicked item's getTaobaoId() value under "id",
                // with "type" set to "id".
                intent.putExtra("id", ((DataBean) adapter.getItem(position)).getTaobaoId());
                intent.putExtra("type", "id");
                startActivity(intent);
            }
        });

        pxNo = getResources().getDrawable(R.mipmap.px_no);
        pxDesc = getResources().getDrawable(R.mipmap.px_desc);
        pxAsc = getResources().getDrawable(R.mipmap.px_asc);
        // Blocks touches on the list while a refresh runs, so scrolling cannot trigger loading at
        // the same time.
        swipeLayout.setDisableContentWhenRefresh(true);


    }

    @Override
    protected void initData() {

        // Both requests start together and complete in any order; they update separate adapters,
        // so neither depends on the other.
        getFenLei();
        getProductList();

    }

    private void getFenLei() {
        Utils.showLog("subcate", "===");
        RequestParams requestParams = new RequestParams("https://api.shop.example/newapi/api/tkcms/getsubcate");
        // The category id is sent as a string built from the int.
        requestParams.addBodyParameter("id", "" + cid);
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                FenLeiBean bean = new Gson().fromJson(result, FenLeiBean.class);
                // Status 200 shows the subcategory grid and the header sort row; any other status
                // hides only the grid.
                if (200 == bean.getStatus()) {
                    rvItemList.setVisibility(View.VISIBLE);
                    rgHideHeader.setVisibility(View.VISIBLE);
                    if (bean.getData() != null) {
                        // addData appends to whatever the adapter already holds; a null data list
                        // leaves the grid empty but visible.
                        fenLeiAdapter.addData(bean.getData());
                        fenLeiAdapter.loadMoreComplete();
                    }
                } else {
                    rvItemList.setVisibility(View.GONE);
                }
            }

            // Errors and completion are ignored, so a failed request leaves the grid at its layout
            // default visibility.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void getProductList() {

        RequestParams requestParams = new RequestParams("https://api.shop.example/newapi/api/tkcms/product");
        // Every request sends the current sort, desc and page together, so changing sort fields
        // without going back to page 1 would mix orders within itemList.
        requestParams.addBodyParameter("sort", "" + sort);
        requestParams.addBodyParameter("cid", "" + cid);
        // Page size is fixed at 20 items per request.
        requestParams.addBodyParameter("per", "20");
        requestParams.addBodyParameter("page", "" + page);
        requestParams.addBodyParameter("desc", "" + desc);
        final int seq = ++productRequestSeq;
        productLoading = true;
        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (seq != productRequestSeq) {
                    return;
                }
                productLoading = false;
                Gson gson = new Gson();
                productBean = gson.fromJson(result, ProductBean.class);
                // Status 200 with a non-null list appends it to itemList; a null list changes
                // nothing apart from ending the refresh below.
                if (200 == productBean.getStatus()) {
                    if (productBean.getProList().getData() != null) {
                        itemList.addAll(productBean.getProList().getData());
                        // loadMoreComplete takes the adapter out of its loading state so it can
                        // request the next page.
                        mQuickAdapter.loadMoreComplete();
                        mQuickAdapter.notifyDataSetChanged();
                        // After a sort change the grid scrolls so that position 1, the first
                        // product after the header, sits rbNew's height below the top, leaving
                        // room for the outer sort row shown here.
                        if (scrollToTopFlag && headView != null) {
                            gridLayoutManager.scrollToPositionWithOffset(1, rbNew.getHeight());
                            rgHide.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (400 == productBean.getStatus()) {
                    if (page != 1) {
                        mQuickAdapter.loadMoreEnd();
                    } else {
                        mQuickAdapter.setEmptyView(emptyView);
                        mQuickAdapter.notifyDataSetChanged();
                    }
                }
                // Runs for every parsed status, including ones not handled above, so the refresh
                // indicator always stops after a response.
                swipeLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (seq != productRequestSeq) {
                    return;
                }
                productLoading = false;
                // On a network error the header animation is stopped and the refresh ends; page
                // is lowered again after a failed next page, so the next attempt asks for the
                // same page.
                if (page > 1) {
                    page--;
                }
                stop();
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initAdapter() {
        // The adapter keeps a reference to itemList rather than its own copy, which is why later
        // code only notifies after changing the list.
        mQuickAdapter = new HomeProductQuickAdapter(R.layout.item_product_grid3, itemList, getActivity());
        rvList.setAdapter(mQuickAdapter);
        // The adapter calls onLoadMoreRequested when its footer is reached; this is a second path
        // into loading next to the scroll listener's idle check.
        mQuickAdapter.setOnLoadMoreListener(ItemHomeFragment.this, rvList);
        // The header is added once, here, making it adapter position 0; the scroll checks (first >
        // 0) and the scroll offset after sorting (position 1) rely on that.
        addHeadView();
    }

    private void addHeadView() {
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_item_fragment_layout, (ViewGroup) rvList.getParent(), false);
        mQuickAdapter.addHeaderView(headView);
        initHeadView();
    }

    private void initHeadView() {
        rvItemList = headView.findViewById(R.id.rv_item_list);
        gridLayoutManager1 = new GridLayoutManager(getActivity(), 4);
        rvItemList.setLayoutManager(gridLayoutManager1);
        // Starts with no data; getFenLei fills it once the subcategory response arrives.
        fenLeiAdapter = new FenLeiAdapter(null, getActivity());
        rvItemList.setAdapter(fenLeiAdapter);
        fenLeiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This DataBean is the subcategory bean, not the product DataBean imported at the
                // top, so it is written with its full package name.
                com.zalvemex.shi_niu.bean.fen_lei.DataBean item = (com.zalvemex.shi_niu.bean.fen_lei.DataBean) adapter.getItem(position);
                // Subcategories with an empty keyword do nothing; the others open a search for
                // that keyword with "isvisible" set to "0".
                if (!TextUtils.isEmpty(item.getKeyword())) {
                    Intent intent = new Intent(getActivity(), SearchResultActivity.class);
                    intent.putExtra("search", item.getKeyword());
                    intent.putExtra("isvisible", "0");
                    startActivity(intent);
                }


            }
        });

        // Every header button listener below also checks the matching outer button and sets the
        // same icons on both rows, so the two rows always show the same state.
        rgHideHeader = headView.findViewById(R.id.rg_header);
        rbZongheHeader = headView.findViewById(R.id.rb_zonghe_header);
        rbNewHeader = headView.findViewById(R.id.rb_new_header);
        rbSellCountHeader = headView.findViewById(R.id.rb_sell_count_header);
        rbPriceHeader = headView.findViewById(R.id.rb_price_header);
        rbCouponHeader = headView.findViewById(R.id.rb_coupon_header);

        // Resets sort to 4 and desc to "1" and clears every indicator icon; the toggle flags are
        // not changed here.
        rbZongheHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort = 4;
                rbZonghe.setChecked(true);
                desc = "1";
                rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbSellCountHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbCouponHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbPriceHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);

                initProductList();
            }
        });
        rbNewHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort = 0;
                rbNew.setChecked(true);
                desc = "1";
                rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbSellCountHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbCouponHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbPriceHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                initProductList();
            }
        });
        rbSellCountHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two-state toggle: with sellCountFlag at 0 the icon becomes pxDesc, desc "1" and
                // the flag 1; a second click gives pxAsc, desc "0" and the flag 0.
                sort = 3;
                rbSellCount.setChecked(true);
                if (sellCountFlag == 0) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbSellCountHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    rbCouponHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPriceHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    desc = "1";
                    sellCountFlag = 1;
                    couponFlag = 0;
                    priceFlag = 0;
                } else if (sellCountFlag == 1) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbSellCountHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    rbCouponHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPriceHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    desc = "0";
                    sellCountFlag = 0;
                    couponFlag = 0;
                    priceFlag = 0;
                }
                initProductList();
            }
        });
        rbPriceHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle pattern as sell count, except that the first click shows pxAsc with
                // desc "1" and the second shows pxDesc with desc "0".
                sort = 1;
                rbPrice.setChecked(true);
                if (priceFlag == 0) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    rbSellCountHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCouponHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPriceHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    desc = "1";
                    sellCountFlag = 0;
                    couponFlag = 0;
                    priceFlag = 1;
                } else if (priceFlag == 1) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    rbSellCountHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCouponHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPriceHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    desc = "0";
                    sellCountFlag = 0;
                    couponFlag = 0;
                    priceFlag = 0;
                }
                initProductList();
            }
        });
        rbCouponHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle pattern as sell count: first click pxDesc with desc "1", second
                // click pxAsc with desc "0".
                sort = 2;
                rbCoupon.setChecked(true);
                if (couponFlag == 0) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbSellCountHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCouponHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    rbPriceHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    desc = "1";
                    sellCountFlag = 0;
                    couponFlag = 1;
                    priceFlag = 0;
                } else if (couponFlag == 1) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbSellCountHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCouponHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    rbPriceHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    desc = "0";
                    sellCountFlag = 0;
                    couponFlag = 0;
                    priceFlag = 0;
                }
                initProductList();
            }
        });
    }

    /**
     * Shared reload path for every sort click; itemList is cleared and the adapter notified, so
     * the grid stays empty until the first page's response calls notifyDataSetChanged.
     */
    private void initProductList() {
        // Cancel any ongoing touch/fling on the list before reloading from the first page
        rvList.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
        page = 1;
        itemList.clear();
        mQuickAdapter.notifyDataSetChanged();
        // Tells the product success handler to scroll back to the first product once the new first
        // page arrives.
        scrollToTopFlag = true;
        getProductList();
    }

    /**
     * Handles the outer sort row and the back-to-top button. setChecked on the header button does
     * not call its click listener, so the sort logic is repeated here and must stay in step with
     * initHeadView.
     */
    @OnClick({R.id.rb_zonghe, R.id.rb_new, R.id.rb_sell_count, R.id.rb_price, R.id.rb_coupon, R.id.iv_back_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                // Jumps to the header at position 0 without reloading; the outer row then hides on
                // the next scroll event.
                rvList.scrollToPosition(0);
                break;
            case R.id.rb_zonghe:
                rbZongheHeader.setChecked(true);
                sort = 4;
                desc = "1";
                rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbSellCountHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbCouponHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbPriceHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                initProductList();
                break;
            case R.id.rb_new:
                rbNewHeader.setChecked(true);
                sort = 0;
                desc = "1";
                rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbSellCountHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbCouponHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbPriceHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);

                initProductList();
                break;
            case R.id.rb_sell_count:
                rbSellCountHeader.setChecked(true);
                sort = 3;
                if (sellCountFlag == 0) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbSellCountHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    rbCouponHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPriceHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    desc = "1";
                    sellCountFlag = 1;
                    couponFlag = 0;
                    priceFlag = 0;
                } else if (sellCountFlag == 1) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbSellCountHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    rbCouponHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPriceHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    desc = "0";
                    sellCountFlag = 0;
                    couponFlag = 0;
                    priceFlag = 0;
                }
                initProductList();
                break;
            case R.id.rb_price:
                rbPriceHeader.setChecked(true);
                sort = 1;
                if (priceFlag == 0) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    rbSellCountHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCouponHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPriceHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    desc = "1";
                    sellCountFlag = 0;
                    couponFlag = 0;
                    priceFlag = 1;
                } else if (priceFlag == 1) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    rbSellCountHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCouponHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPriceHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    desc = "0";
                    sellCountFlag = 0;
                    couponFlag = 0;
                    priceFlag = 0;
                }
                initProductList();
                break;
            case R.id.rb_coupon:
                rbCouponHeader.setChecked(true);
                sort = 2;
                if (couponFlag == 0) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbSellCountHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCouponHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    rbPriceHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    desc = "1";
                    sellCountFlag = 0;
                    couponFlag = 1;
                    priceFlag = 0;
                } else if (couponFlag == 1) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbSellCountHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCouponHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    rbPriceHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    desc = "0";
                    sellCountFlag = 0;
                    couponFlag = 0;
                    priceFlag = 0;
                }
                initProductList();
                break;
        }

    }

    /**
     * Appends the next page to itemList; scrollToTopFlag is cleared so the appended page does not
     * pull the list back up.
     */
    private void loading() {
        if (productLoading) {
            return;
        }
        page++;
        scrollToTopFlag = false;
        getProductList();
    }

    /**
     * Called by the adapter when its load-more footer comes into view; it takes the same path as
     * the scroll listener.
     */
    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    /**
     * The null check covers calls before initView has loaded the drawable, and isRunning avoids
     * restarting an animation that is already playing.
     */
    protected void start() {
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    /**
     * Called from onPause and from the product request's error callback; only a running animation
     * is stopped.
     */
    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }
}
