/*
 * Shows a paged product search result list with sort buttons, a price-range filter drawer and a
 * toggle between a list layout and a two-column grid. Search text arrives as a TbSearch event on
 * the EventBus. It is stored in search and tempSearch, and initProductList then resets to page 1
 * and calls getProductList, which appends each page's items to the shared itemList that every
 * adapter instance displays. Sort and filter changes only update the fields and start a refresh of
 * swipeLayout. Paging is driven by the adapter's load-more callback, which increments page before
 * requesting the next page.
 */
package com.zalvemex.shi_niu.ui.search_result;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.SearchTurn;
import com.zalvemex.shi_niu.bean.TbSearch;
import com.zalvemex.shi_niu.bean.product.DataBean;
import com.zalvemex.shi_niu.bean.product.ProductBean;
import com.zalvemex.shi_niu.bean.tkl.TaoCode;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.VerticalDrawerLayout;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * 搜索结果
 */

public class SearchBigFragment extends BaseFragment implements  BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Read only as the argument passed to getTklTitle2 in onSearchEvent, and nothing in this class
     * assigns it.
     */
    private static String searchTemp;
    /**
     * Replaced whenever the layout is toggled, but every instance is built over the same itemList,
     * so the loaded items stay across a switch.
     */
    private SearchBigQuickAdapter mQuickAdapter;
    //空页面
    private View emptyView;
    @BindView(R.id.cb_sx)
    CheckBox cbSx;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_lie_biao)
    ImageView ivLieBiao;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.drawer)
    LinearLayout drawer;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.vertical_drawer)
    VerticalDrawerLayout mDrawerLayout;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    private int pushFlag;
    /**
     * Last search text taken from an event; the pull-to-refresh listener copies it back into
     * search before reloading.
     */
    private String tempFrom = "";
    //页数
    private int page = 1;
    //排序方式  1价格  2券  3销量  5人气  99综合
    private int sort = 99;
    //活动类型
    private int activityType = 0;
    //天猫超市
    private int tmGold = 0;
    //是否包邮
    private int isFreight = 0;
    /**
     * Direction flag for the popularity button only; it flips on every tap of rb_new.
     */
    private boolean isUp = false;
    //网络获取
    private ProductBean productBean;
    /**
     * Backing list for all adapters; initProductList clears it and each successful response
     * appends to it.
     */
    private List<DataBean> itemList = new ArrayList<>();
    private boolean finishFlag = true;
    //当前列表请求序号
    private int requestSeq = 0;
    //列表    0 线性  1网格
    private int liebiaoType = 0;
    //最小价格
    private String startPrice = "";
    //最大价格
    private String endPrice = "";
    //请求升序降序
    private String desc = "1";
    private String search = "" ;

    private boolean isFirstIn = true;
    private Drawable pxNo, pxAsc, pxDesc;
    /**
     * Updated on every scroll and used to show the back-to-top button.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    @BindView(R.id.et_start_price)
    EditText etStartPrice;
    @BindView(R.id.et_end_price)
    EditText etEndPrice;
    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.rb_new)
    RadioButton rbNew;
    private ImageView ivNoResult;
    /**
     * Search text as last received from onSearchEvent. getTklTitle2 does not update it, so a
     * refresh after that reloads this text.
     */
    private String tempSearch = "";
    private AnimationDrawable frameAnim;
    private String HuoDong = "0";


    @Override
    protected void initView(View view) {
        // The header frame animation is created here but only runs between onResume and onPause,
        // through start() and stop().
        frameAnim = (AnimationDrawable) getResources()
                .getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        getActivity().getLayoutInflater();
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null);
        ivNoResult = emptyView.findViewById(R.id.iv_no_result);
        pxNo= getActivity().getResources().getDrawable(R.mipmap.px_no);
        pxDesc= getActivity().getResources().getDrawable(R.mipmap.px_desc);
        pxAsc= getActivity().getResources().getDrawable(R.mipmap.px_asc);
        // Pull-to-refresh restores the event's search text and reloads from page 1. The sort and
        // filter buttons reach this same path through autoRefresh.
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstIn = true;
                search = tempSearch;
                initProductList();
            }
        });
        radio_group.setVisibility(View.VISIBLE);
        ivNoResult = emptyView.findViewById(R.id.iv_no_result);
        // Does nothing until a first-page 400 response installs a listener that posts a SearchTurn
        // event.
        ivNoResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Both managers are built once and swapped by initAdapter1 and initAdapter2, so each keeps
        // its own state across toggles.
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        rvList.setLayoutManager(linearLayoutManager);
        initAdapter();

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isLastRow = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (1 == liebiaoType) {
                    firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                    lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                } else {
                    firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                }
                // For example, after scrolling until item 10 or later is the first visible one,
                // the back-to-top button appears; back above that, it is hidden again.
                if (firstVisibleItemPosition >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });
        /**
         * 筛选
         * */
        mDrawerLayout.setDrawerListener(new VerticalDrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                //打开显示
                cbSx.setChecked(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                //隐藏显示
                cbSx.setChecked(false);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // On Android, setting even a null click listener makes the view clickable, so taps on the
        // drawer panel are consumed there instead of reaching views beneath it.
        drawer.setOnClickListener(null);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Starts in list mode, matching liebiaoType 0 and the linear manager set just before.
        mQuickAdapter = new SearchBigQuickAdapter(R.layout.item_product_linear2, itemList,mContext);
        rvList.setAdapter(mQuickAdapter);
        // Registers this fragment as the load-more callback, so reaching the end of the list calls
        // onLoadMoreRequested.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        itemClickMethod();
    }

    /**
     * item click
     * */
    private void itemClickMethod(){
        // Must be called again after each new adapter is created, because the listener belongs to
        // the adapter instance.
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(mContext, ProductInfoActivity.class);
                // Passes the clicked item's taobao id with type "id" to the product detail screen.
                intent.putExtra("id", ((DataBean)baseQuickAdapter.getItem(position)).getTaobaoId());
                intent.putExtra("type", "id");
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter1() {
        // Switches to list mode: linear manager, linear item layout and liebiaoType 0.
        rvList.setLayoutManager(linearLayoutManager);
        mQuickAdapter = new

                SearchBigQuickAdapter(R.layout.item_product_linear2, itemList,mContext);
        rvList.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        liebiaoType = 0;
        itemClickMethod();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter2() {
        // Switches to grid mode: two-column manager, grid item layout and liebiaoType 1.
        rvList.setLayoutManager(gridLayoutManager);
        mQuickAdapter = new

                SearchBigQuickAdapter(R.layout.item_product_grid2, itemList, mContext);
        rvList.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        liebiaoType = 1;
        itemClickMethod();
    }

    /**
     * 获取商品列表
     */
    private void getProductList() {
        // Sends every current sort and filter field as a form body. Empty price strings are sent
        // as they are, and the page size is fixed at 20.
        RequestParams params = new RequestParams("https://api.shopping.example/newapi/api/tkcms/product");
        params.addBodyParameter("sort", "" + sort);
        params.addBodyParameter("k", search);
        params.addBodyParameter("min_price", "" + startPrice);
        params.addBodyParameter("max_price", "" + endPrice);
        params.addBodyParameter("activity_type", "" + activityType);
        params.addBodyParameter("tm_gold", "" + tmGold);
        params.addBodyParameter("is_freight", "" + isFreight);
        params.addBodyParameter("per",  "20");
        params.addBodyParameter("page",  "" + page);
        params.addBodyParameter("desc", desc);
        final int seq = requestSeq;
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("afsafsdfa",result);
                Gson gson = new Gson();
                productBean = gson.fromJson(result, ProductBean.class);
                // On status 200 the page's items are appended. Fewer than 20 items means the last
                // page: for example, 13 results calls loadMoreEnd, so no further page is
                // requested.
                if (finishFlag && seq == requestSeq) {
                    if (200 == productBean.getStatus()) {
                        // A 200 response whose data list is null adds nothing and changes no
                        // load-more state; only the refresh indicator is finished below.
                        if (productBean.getProList().getData() != null) {
                            itemList.addAll(productBean.getProList().getData());
                            mQuickAdapter.loadMoreComplete();
                            mQuickAdapter.notifyDataSetChanged();
                            if (productBean.getProList().getData().size() < 20) {
                                mQuickAdapter.loadMoreEnd();
                            }
                        }
                    } else if (400 == productBean.getStatus()) {
                        // A 400 on a later page just ends paging. On page 1 it means no results,
                        // so the empty view is shown and a SearchTurn is posted at once and again
                        // on each tap of the no-result image.
                        if (page != 1) {
                            mQuickAdapter.loadMoreEnd();
                        } else {
                            if (emptyView.getParent() != null) {
                                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                            }
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new SearchTurn(""));
                            ivNoResult.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    EventBus.getDefault().post(new SearchTurn(""));
                                }
                            });
                        }
                    }
                }
                // Runs for every parsed response, so the pull-to-refresh spinner stops whatever
                // the status was.
                swipeLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // page was already incremented by loading, so a failure after the first page stops
                // further load-more requests. A first-page failure only redraws the list.
                if (page != 1) {
                    mQuickAdapter.loadMoreEnd();
                } else {
                    mQuickAdapter.notifyDataSetChanged();
                }
                // The null check on swipeLayout appears only in this error path.
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    //加载商品列表
    private void loading() {
        // Increments before the request, so getProductList sends the next page number.
        page++;
        getProductList();
    }

    //加载新的页面
    private void initProductList() {
        //取消列表当前的触摸事件
        rvList.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),MotionEvent.ACTION_CANCEL,0,0,0));
        page = 1;
        requestSeq++;
        // Clearing before the request keeps page 1 from being appended to the old results.
        itemList.clear();
        mQuickAdapter.notifyDataSetChanged();
        getProductList();
    }

    @OnClick({R.id.cb_sx, R.id.rb_zh, R.id.rb_price, R.id.rb_new, R.id.rb_sell_count, R.id.rb_coupon,R.id.tv_complete, R.id.iv_lie_biao, R.id.tv_reset, R.id.iv_back_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_sx://筛选
                // Toggles the filter drawer. The drawer listener keeps cbSx checked while the
                // drawer is open and unchecked while it is closed.
                if (mDrawerLayout.isDrawerOpen()) {
                    mDrawerLayout.closeDrawer();
                } else {
                    mDrawerLayout.openDrawerView();
                }
                break;
            case R.id.rb_zh://综合排序
                // An empty desc and the neutral arrow on the popularity button mark a sort that
                // has no direction.
                desc = "";
                sort = 99;
                rbNew.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                swipeLayout.autoRefresh();
                break;
            case R.id.rb_price://价格
                desc = "";
                sort = 1;
               rbNew.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                swipeLayout.autoRefresh();
                break;
            case R.id.rb_new://人气 up===false====从高到低
                // The first tap sends desc "1" with the descending icon and sets isUp. The next
                // tap sends "0" with the ascending icon, and so on alternately.
                if (!isUp) {
                    desc = "1";
                    rbNew.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                } else {
                    desc = "0";
                    rbNew.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                }
                isUp = !isUp;
                sort = 5;
                swipeLayout.autoRefresh();
                break;
            case R.id.rb_sell_count://销量
                desc = "";
                sort = 3;
                rbNew.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                swipeLayout.autoRefresh();
                break;
            case R.id.rb_coupon://券
                desc = "";
                sort = 2;
                rbNew.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                swipeLayout.autoRefresh();
                break;
            case R.id.tv_complete: //完成
                //隐藏软键盘
                if (getActivity().getCurrentFocus() != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                //关闭筛选
                mDrawerLayout.closeDrawer();
                //价格区间
                startPrice = etStartPrice.getText().toString().trim();
                endPrice = etEndPrice.getText().toString().trim();
                swipeLayout.autoRefresh();
                break;
            case R.id.tv_reset:
                // Clears the inputs and the stored range without reloading, so the next request is
                // sent without price limits.
                etStartPrice.setText("");
                etEndPrice.setText("");
                startPrice = "";
                endPrice = "";
                break;
            case R.id.iv_lie_biao:
                if (liebiaoType == 0) {
                    // The layout toggle is ignored while the adapter shows an empty view, so the
                    // icon and liebiaoType stay unchanged.
                    if (mQuickAdapter.getEmptyViewCount() == 0) {
                        initAdapter2();
                        ivLieBiao.setImageResource(R.mipmap.lie_biao2);
                    }
                } else {
                    if (mQuickAdapter.getEmptyViewCount() == 0) {
                        initAdapter1();
                        ivLieBiao.setImageResource(R.mipmap.lie_biao1);
                    }
                }
                break;
            case R.id.iv_back_top://回到顶部
                rvList.scrollToPosition(0);
                break;
        }
    }

    private void getTklTitle2(final String TaoKouLing) {

        // The command text is URL-encoded into the query string, and the request is sent without
        // body parameters.
        RequestParams params = new RequestParams("https://api.shopping.example/wxapi/api/app/code_return_url?taocode="+URLEncoder.encode(TaoKouLing));
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                TaoCode taoCode = gson.fromJson(result, TaoCode.class);
                // Requires both status_code 200 and the fixed success text in ret; otherwise a
                // failure toast is shown and the search is left unchanged.
                if (200 != taoCode.getStatus_code() || !"调用成功".equals(taoCode.getData().getRet())) {
                    Utils.showToast(mContext, "获取淘口令标题失败", Toast.LENGTH_SHORT);
                    return;
                }
                if (!taoCode.getData().getContent().isEmpty()) {
                    search = taoCode.getData().getContent();
                    // Keeps only the text inside the first pair of brackets: for example, content
                    // "abc(shoes)x" becomes "shoes". Full-width brackets are then handled the same
                    // way.
                    if (search.contains("(") && search.contains(")")) {
                        search = search.substring(search.indexOf("(") + 1, search.indexOf(")"));
                    }
                    if (search.contains("（") && search.contains("）")) {
                        search = search.substring(search.indexOf("（") + 1, search.indexOf("）"));
                    }
                    // Reloads with the extracted title as search, while tempSearch keeps the
                    // event's text.
                    initProductList();
                } else {
                    Utils.showToast(mContext, "获取淘口令标题失败", Toast.LENGTH_SHORT);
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

    protected void start() {
        // Each guard checks the running state, so repeated resume or pause calls do not restart or
        // stop the animation twice.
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
     * 接受搜索文本
     * @param search
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onSearchEvent(TbSearch search) {
        // Events with an empty message are ignored. isTaoKouLing returns false for every input, so
        // a valid event always reaches the branch that sets search and reloads.
        if (search != null && !TextUtils.isEmpty(search.getMessage())) {

            if (isTaoKouLing(this.search)) {
                getTklTitle2(searchTemp);
            } else {
                isFirstIn = true;
                // Prefers the event's real search text and falls back to the message. The chosen
                // text is also kept in tempSearch for later refreshes.
                if (!TextUtils.isEmpty(search.getRealSearch())) {
                    this.search = search.getRealSearch();
                    Utils.showLog("dfdfdf1",this.search);
                } else {
                    this.search = search.getMessage();
                    Utils.showLog("dfdfdf2",this.search);
                }
                tempSearch = this.search;
                initProductList();
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop, so a search posted while the
        // fragment is stopped is not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    /**
     * 判断是否是淘口令
     * @param searchText
     * @return
     */
    private boolean isTaoKouLing(String searchText) {
        // Returns false for every input.
        return false;
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base fragment, which must contain every view bound with @BindView
        // above.
        return R.layout.fragment_search_result;

    }

    @Override
    protected void initData() {

    }

}
