/*
 * Lets the user search their own orders by keyword across five shopping platforms. Each platform
 * has its own RecyclerView, and the five share one spot on screen, switched between VISIBLE and
 * INVISIBLE. A search can start from the keyboard search action, the search button, a platform
 * radio button or an order-type sub tab. Each start rereads the box into temp, clears all five
 * adapters, resets the shared page counter to 1, shows one list and calls the matching fetch
 * method. Every fetch posts the same parameter set to one order endpoint, differing only in the
 * platform code, and appends the parsed rows to that platform's adapter. Reaching the bottom of a
 * list calls onLoadMoreRequested, which advances page and repeats the fetch, so temp, page and
 * order_type are state shared by every path.
 */
package com.zalvemex.shi_niu.ui.my_order;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.zalvemex.shi_niu.bean.order.OrderNewBean;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.OrderUtils;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

import java.util.List;

/**
 * Serves as the load-more listener for all five adapters. BaseQuickAdapter calls
 * onLoadMoreRequested on this one object whichever list reached its end, and loading() then picks
 * the platform from the list that is currently visible.
 */
public class MyOrderSearchActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Clear button for the search box. The two text watchers show it while the trimmed text is
     * non-empty and hide it otherwise, and clicking it empties the box.
     */
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    //声明输入框
    @BindView(R.id.et_search)
    AutoCompleteTextView etSearch;
    //平台、子tab选择按钮
    @BindView(R.id.rg_platform)
    RadioGroup rgPlatform;
    /**
     * Spacer whose height initView sets to the status bar height, so the layout below it starts
     * under the translucent status bar.
     */
    @BindView(R.id.view_back)
    View viewBack;

    /**
     * Started before each first-page search. Every success and error callback of the current
     * search stops it, including load-more responses where no dialog was started.
     */
    private ProgressDialog progressDialog;
    /**
     * 1-based page number sent as page_no. Every new search resets it to 1, and loading()
     * increments it before fetching the next page. One counter serves all five platforms, so its
     * value only belongs to the list from the latest search.
     */
    private int page = 1;
    /**
     * Sent as order_type. Only the sub tabs change it: rb_my sets 0, rb_sub_two sets 1 and
     * rb_sub_three sets 2. Platform buttons leave it alone, so switching platform keeps the last
     * chosen sub tab.
     */
    private int order_type = 0;
    /**
     * Sent as order_status on every request; nothing in this class changes it from 0.
     */
    private int order_status = 0;

    /**
     * One adapter per platform, all of type TbOrderQuickAdapter. The init methods create them, and
     * this must happen before initView registers the item-click listeners that reference them.
     */
    private TbOrderQuickAdapter tbQuickAdapter, pddQuickAdapter, jdQuickAdapter, snQuickAdapter, wphQuickAdapter;
    /**
     * Reassigned by every init method, so it ends up holding the manager of the last list set up.
     * Each RecyclerView keeps the separate instance it was given.
     */
    private LinearLayoutManager linearLayoutManager;


    @BindView(R.id.rv_list_tb)
    RecyclerView rvListTb;
    @BindView(R.id.rv_list_pdd)
    RecyclerView rvListPdd;
    @BindView(R.id.rv_list_jd)
    RecyclerView rvListJd;

    /**
     * One empty-state view per list. A fetch installs it on its adapter only when page 1 returns
     * no rows or a non-zero code.
     */
    private View emptyViewTb, emptyViewPdd, emptyViewJd, emptyViewSN, emptyViewWPH;
    private String platform = "tb";

    //定义搜索条件
    private String temp;
    // Keyword sent with every page; taken from temp when page 1 is requested.
    private String searchedKey;
    @BindView(R.id.rb_taobao)
    RadioButton rbTaobao;
    @BindView(R.id.rb_pingduoduo)
    RadioButton rbPingduoduo;
    @BindView(R.id.rb_jingdong)
    RadioButton rbJingdong;
    @BindView(R.id.rb_sn)
    RadioButton rbSn;
    @BindView(R.id.rv_list_sn)
    RecyclerView rvListSn;
    @BindView(R.id.rb_wph)
    RadioButton rbWph;
    @BindView(R.id.rv_list_wph)
    RecyclerView rvListWph;

    /**
     * Sets up the status bar, preselects a platform from the intent, and builds the five lists. It
     * then wires the text, search-key and item-click listeners. The init calls must stay ahead of
     * the listener registrations, because those dereference the adapter fields.
     */
    @Override
    protected void initView(Bundle bundle) {
        // Makes the status bar translucent and then asks for dark status bar text. If that request
        // reports failure, a fixed status bar color is set instead.
        StatusBarUtil.setTranslucentStatus(this); // 设置透明
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //没有改变深色模式(状态栏字体颜色)
            StatusBarUtil.setStatusBarColor(this, 0x55000000); //沉浸
        }
        // Gives viewBack the status bar's height so the visible content starts below the bar.
        addStatusBarHeight(viewBack);
        // Maps the isChecked extra to a platform button. "0" and "1" both select the first button,
        // and "2" to "5" select the others in order. Any other value, or no extra, keeps the
        // layout's default checked state. setChecked does not fire the @OnClick handler, so no
        // search runs here; the box is empty at this point anyway.
        if ("0".equals(getIntent().getStringExtra("isChecked")) || "1".equals(getIntent().getStringExtra("isChecked"))) {
            rbTaobao.setChecked(true);
        } else if ("2".equals(getIntent().getStringExtra("isChecked"))) {
            rbPingduoduo.setChecked(true);
        } else if ("3".equals(getIntent().getStringExtra("isChecked"))) {
            rbJingdong.setChecked(true);
        } else if ("4".equals(getIntent().getStringExtra("isChecked"))) {
            rbSn.setChecked(true);
        } else if ("5".equals(getIntent().getStringExtra("isChecked"))) {
            rbWph.setChecked(true);
        }

        // Shows ivClean for any non-empty text, including text of only spaces, and hides it when
        // the box is empty. The watcher registered further down runs after this one and can
        // override the result.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ivClean.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ivClean.setVisibility(View.GONE);
                }
            }
        });
        // Must exist before any search path runs, since each one calls startProgressDialog on it.
        progressDialog = new ProgressDialog(this);
        //初始化淘宝界面
        initTbAdapter();
        //初始化拼多多界面
        initPddAdapter();
        //初始化京东界面
        initJdAdapter();
        //初始化苏宁界面
        initSNAdapter();
        //微品汇
        iniWPHdAdapter();
        //搜索框事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts only on the keyboard's search action; other actions fall straight through.
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed, so a query made only of spaces counts as empty and takes the toast
                    // branch instead of searching.
                    temp = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(temp)) {
                        // All five adapters are emptied, not just the one about to be shown.
                        // Fetches append with addData, so without this the new rows would land
                        // after the previous keyword's rows.
                        tbQuickAdapter.setNewData(null);
                        pddQuickAdapter.setNewData(null);
                        jdQuickAdapter.setNewData(null);
                        wphQuickAdapter.setNewData(null);
                        snQuickAdapter.setNewData(null);
                        // Shown before the request; the fetch's onSuccess or onError stops it.
                        progressDialog.startProgressDialog(MyOrderSearchActivity.this);
                        // A new keyword always restarts at page 1. page must be reset before the
                        // fetch copies it into page_no.
                        page = 1;
                        // The checked platform button decides both which list becomes VISIBLE and
                        // which fetch runs. The other four lists go INVISIBLE, which keeps their
                        // layout space. If no button is checked, no list changes and no fetch
                        // runs.
                        if (rbTaobao.isChecked()) {
                            rvListSn.setVisibility(View.INVISIBLE);
                            rvListWph.setVisibility(View.INVISIBLE);
                            rvListTb.setVisibility(View.VISIBLE);
                            rvListPdd.setVisibility(View.INVISIBLE);
                            rvListJd.setVisibility(View.INVISIBLE);
                            getTbOrderList();
                        } else if (rbPingduoduo.isChecked()) {
                            rvListSn.setVisibility(View.INVISIBLE);
                            rvListWph.setVisibility(View.INVISIBLE);
                            rvListTb.setVisibility(View.INVISIBLE);
                            rvListPdd.setVisibility(View.VISIBLE);
                            rvListJd.setVisibility(View.INVISIBLE);
                            getPddOrderList();
                        } else if (rbJingdong.isChecked()) {
                            rvListSn.setVisibility(View.INVISIBLE);
                            rvListWph.setVisibility(View.INVISIBLE);
                            rvListTb.setVisibility(View.INVISIBLE);
                            rvListPdd.setVisibility(View.INVISIBLE);
                            rvListJd.setVisibility(View.VISIBLE);
                            getJdOrderList();
                        } else if (rbSn.isChecked()) {
                            rvListWph.setVisibility(View.INVISIBLE);
                            rvListTb.setVisibility(View.INVISIBLE);
                            rvListPdd.setVisibility(View.INVISIBLE);
                            rvListJd.setVisibility(View.INVISIBLE);
                            rvListSn.setVisibility(View.VISIBLE);
                            getSuNingOrderList();
                        } else if (rbWph.isChecked()) {
                            rvListSn.setVisibility(View.INVISIBLE);
                            rvListWph.setVisibility(View.VISIBLE);
                            rvListTb.setVisibility(View.INVISIBLE);
                            rvListPdd.setVisibility(View.INVISIBLE);
                            rvListJd.setVisibility(View.INVISIBLE);
                            getWeiPinHuiOrderList();
                        }
                    } else {
                        // Empty input only raises the toast. The adapters keep their rows, because
                        // clearing happens only inside the non-empty branch.
                        Toast.makeText(MyOrderSearchActivity.this, "搜索内容不能为空!", Toast.LENGTH_SHORT).show();
                    }
                }
                return false;
            }
        });
        // Runs after the watcher registered above, so its decision wins. For input of only spaces,
        // the first watcher shows ivClean, but temp trims to empty and this one hides it again. It
        // also copies the trimmed text into temp on every edit. Later pages still send the keyword
        // that page 1 was requested with, whatever the box holds at that moment.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                temp = etSearch.getText().toString().trim();
                ivClean.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(temp)) {
                    ivClean.setVisibility(View.GONE);
                }
            }
        });
        // Only the first three adapters get item-click handlers. Tapping a row whose bean has a
        // non-empty goodsId opens that platform's goods detail through OrderUtils.
        tbQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The null and empty checks mean a row without a bean or without a goodsId does
                // nothing when tapped.
                OrderNewBean.DataBean data = (OrderNewBean.DataBean) adapter.getItem(position);
                if (data != null && !TextUtils.isEmpty(data.getGoodsId())) {
                    OrderUtils.turnToTbDetail(mContext, data.getGoodsId());
                }
            }
        });
        // Same as the handler above, routed to the second platform's detail page.
        pddQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderNewBean.DataBean data = (OrderNewBean.DataBean) adapter.getItem(position);
                if (data != null && !TextUtils.isEmpty(data.getGoodsId())) {
                    OrderUtils.turnToPddDetail(mContext, data.getGoodsId());
                }
            }
        });

        // Same pattern again, routed to the third platform's detail page.
        jdQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderNewBean.DataBean data = (OrderNewBean.DataBean) adapter.getItem(position);
                if (data != null && !TextUtils.isEmpty(data.getGoodsId())) {
                    OrderUtils.turnToJdDetail(mContext, data.getGoodsId());
                }

            }
        });
    }

    /**
     * 计算状态栏高度
     */
    protected void addStatusBarHeight(View view) {
        // Runs only from KitKat on; on older versions the view keeps the height from its layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 获取状态栏高度
            int statusBarHeight = getStatusBarHeight();
            //设置布局控件的高
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Height in pixels straight from getStatusBarHeight. If that lookup failed it is 0,
            // and the spacer collapses to nothing.
            lp.height = statusBarHeight;
            view.setLayoutParams(lp);
        }
    }

    /**
     * Looks up the status_bar_height dimen id by reflection on com.android.internal.R$dimen, then
     * asks the app's resources for its pixel size. Any exception along the way, such as a missing
     * class or field, is printed, and the method returns 0.
     */
    private int getStatusBarHeight() {
        int statusHeight = 0;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            // An instance is created only to pass to Field.get. For a static field the argument is
            // ignored.
            Object object = clazz.newInstance();
            // The field value is a resource id. It is turned into its decimal string and parsed
            // back to an int before use.
            String height = clazz.getField("status_bar_height").get(object).toString();
            int i = Integer.parseInt(height);
            statusHeight = getResources().getDimensionPixelSize(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_order_search;
    }

    /**
     * Builds the first list in four steps: a vertical LinearLayoutManager, an empty-state view
     * with the no-order image and text, an adapter that starts without rows, and a load-more hook
     * back to this activity. The other four init methods repeat the same steps for their own list,
     * empty view and adapter.
     */
    private void initTbAdapter() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
//      设置空布局
        emptyViewTb = LayoutInflater.from(mContext).inflate(R.layout.empty_data_view_gray, (ViewGroup) rvListTb.getParent(), false);
        // empty_data_view_gray provides iv_empty and tv_empty_content1, and both are filled here
        // with the no-order image and message.
        ImageView iv_empty = emptyViewTb.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.order_no_data);
        TextView tv_empty_content1 = emptyViewTb.findViewById(R.id.tv_empty_content1);
        tv_empty_content1.setText("没有查询到相关订单!");

//        设置adapter
        rvListTb.setLayoutManager(linearLayoutManager);
        tbQuickAdapter = new TbOrderQuickAdapter(null, this);
        rvListTb.setAdapter(tbQuickAdapter);
        // Passing the list as well as the listener lets the adapter watch that list's scrolling
        // and call onLoadMoreRequested when its end is reached.
        tbQuickAdapter.setOnLoadMoreListener(this, rvListTb);
        // Starts the list without rows and without an empty view, so the screen stays blank until
        // the first search returns.
        tbQuickAdapter.setNewData(null);
        tbQuickAdapter.notifyDataSetChanged();
    }

    /**
     * Same construction as initTbAdapter, for the second platform's list and empty view.
     */
    private void initPddAdapter() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
//      设置空布局
        emptyViewPdd = LayoutInflater.from(mContext).inflate(R.layout.empty_data_view_gray, (ViewGroup) rvListPdd.getParent(), false);
        ImageView iv_empty_pdd = emptyViewPdd.findViewById(R.id.iv_empty);
        iv_empty_pdd.setImageResource(R.mipmap.order_no_data);
        TextView tv_empty_content2 = emptyViewPdd.findViewById(R.id.tv_empty_content1);
        tv_empty_content2.setText("没有查询到相关订单!");

//        设置adapter
        rvListPdd.setLayoutManager(linearLayoutManager);
        // A separate adapter instance, so this platform's rows and load-more state are kept apart
        // from the others.
        pddQuickAdapter = new TbOrderQuickAdapter(null, this);
        rvListPdd.setAdapter(pddQuickAdapter);
        pddQuickAdapter.setOnLoadMoreListener(this, rvListPdd);
        pddQuickAdapter.setNewData(null);
        pddQuickAdapter.notifyDataSetChanged();
    }

    /**
     * Same construction again, for the third platform's list.
     */
    private void initJdAdapter() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
//      设置空布局
        emptyViewJd = LayoutInflater.from(mContext).inflate(R.layout.empty_data_view_gray, (ViewGroup) rvListJd.getParent(), false);
        ImageView iv_empty_jd = emptyViewJd.findViewById(R.id.iv_empty);
        iv_empty_jd.setImageResource(R.mipmap.order_no_data);
        TextView tv_empty_content2 = emptyViewJd.findViewById(R.id.tv_empty_content1);
        tv_empty_content2.setText("没有查询到相关订单!");

//        设置adapter
        rvListJd.setLayoutManager(linearLayoutManager);
        jdQuickAdapter = new TbOrderQuickAdapter(null, this);
        rvListJd.setAdapter(jdQuickAdapter);
        jdQuickAdapter.setOnLoadMoreListener(this, rvListJd);
        jdQuickAdapter.setNewData(null);
        jdQuickAdapter.notifyDataSetChanged();
    }

    /**
     * Same construction for the fourth list. Its adapter gets no item-click handler in initView.
     */
    private void initSNAdapter() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
//      设置空布局
        emptyViewSN = LayoutInflater.from(mContext).inflate(R.layout.empty_data_view_gray, (ViewGroup) rvListSn.getParent(), false);
        ImageView iv_empty_sn = emptyViewSN.findViewById(R.id.iv_empty);
        iv_empty_sn.setImageResource(R.mipmap.order_no_data);
        TextView tv_empty_content2 = emptyViewSN.findViewById(R.id.tv_empty_content1);
        tv_empty_content2.setText("没有查询到相关订单!");

//        设置adapter
        rvListSn.setLayoutManager(linearLayoutManager);
        snQuickAdapter = new TbOrderQuickAdapter(null, this);
        rvListSn.setAdapter(snQuickAdapter);
        snQuickAdapter.setOnLoadMoreListener(this, rvListSn);
        snQuickAdapter.setNewData(null);
        snQuickAdapter.notifyDataSetChanged();
    }

    /**
     * Same construction for the fifth list, which also has no item-click handler.
     */
    private void iniWPHdAdapter() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
//      设置空布局
        emptyViewWPH = LayoutInflater.from(mContext).inflate(R.layout.empty_data_view_gray, (ViewGroup) rvListWph.getParent(), false);
        ImageView iv_empty_wph = emptyViewWPH.findViewById(R.id.iv_empty);
        iv_empty_wph.setImageResource(R.mipmap.order_no_data);
        TextView tv_empty_content2 = emptyViewWPH.findViewById(R.id.tv_empty_content1);
        tv_empty_content2.setText("没有查询到相关订单!");

//        设置adapter
        rvListWph.setLayoutManager(linearLayoutManager);
        wphQuickAdapter = new TbOrderQuickAdapter(null, this);
        rvListWph.setAdapter(wphQuickAdapter);
        wphQuickAdapter.setOnLoadMoreListener(this, rvListWph);
        wphQuickAdapter.setNewData(null);
        wphQuickAdapter.notifyDataSetChanged();
    }

    /**
     * Requests one page of orders for platform code "tb" and feeds the result into tbQuickAdapter.
     * It reads page, order_type, order_status and, for page 1, temp at call time, so callers must
     * set them first. New searches also clear the adapter first, because rows are only ever appended.
     */
    private void getTbOrderList() {
        RequestParams params = new RequestParams("https://api.orders.example/agentservice/v1/order");
        params.addBodyParameter("order_status", order_status + "");
        params.addBodyParameter("order_type", order_type + "");
        // Page size is fixed at 20. Load-more continues while a page brings at least one row and
        // stops only on an empty page. For example, with 20, 20 and 5 rows returned, a fourth
        // request is still made, and its empty result calls loadMoreEnd.
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", page + "");
        // start_at and end_at are always sent empty, and query_type is always 0 from this screen.
        params.addBodyParameter("start_at", "");
        params.addBodyParameter("end_at", "");
        params.addBodyParameter("query_type", "0");
        // keyword is taken from the shared temp when page 1 is requested, and later pages of the
        // same search reuse it.
        if (page == 1) {
            searchedKey = temp;
        }
        params.addBodyParameter("keyword", searchedKey + "");
        params.addBodyParameter("platform", "tb");
        final List<?> shownRows = tbQuickAdapter.getData();
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123", result);
                // A response for a search that has since been replaced is dropped.
                if (tbQuickAdapter.getData() != shownRows) {
                    return;
                }
                // The whole response is parsed into OrderNewBean. A code of 0 goes down the
                // row-handling path; any other code is treated as a failed query.
                OrderNewBean bean = new Gson().fromJson(result, OrderNewBean.class);
                if (bean.getCode() == 0) {
                    // Rows present: they are appended after the rows already shown, and
                    // loadMoreComplete resets the footer so the next scroll to the bottom can ask
                    // for another page.
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        tbQuickAdapter.addData(bean.getData());
                        tbQuickAdapter.loadMoreComplete();
                    } else {
                        // No rows on page 1 shows the empty view. No rows on a later page calls
                        // loadMoreEnd, so no further page is requested for this search.
                        if (page == 1) { //第一页没有数据
                            tbQuickAdapter.setEmptyView(emptyViewTb);
                            tbQuickAdapter.notifyDataSetChanged();
                        } else { //加载更多槽为空
                            tbQuickAdapter.loadMoreEnd();
                        }
                    }
                } else {
                    // A non-zero code on page 1 shows the empty view and toasts the server's
                    // message. On a later page it only ends load-more, with no message.
                    if (page == 1) { //第一页没有数据
                        tbQuickAdapter.setEmptyView(emptyViewTb);
                        tbQuickAdapter.notifyDataSetChanged();
                        Utils.showToast(MyOrderSearchActivity.this, bean.getMessage(), Toast.LENGTH_SHORT);
                    } else { //加载更多槽为空
                        tbQuickAdapter.loadMoreEnd();
                    }

                }
                // Reached on every code path of onSuccess that handles the response, including
                // load-more pages where the dialog was never started.
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (tbQuickAdapter.getData() != shownRows) {
                    return;
                }
                // On failure the dialog is stopped and the error logged under TAG123. Page 1 shows
                // the empty view and a toast; a later page steps page back and fails load-more.
                showFetchError(tbQuickAdapter, emptyViewTb, ex);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Same request as getTbOrderList with platform code "pdd", filling pddQuickAdapter and using
     * emptyViewPdd.
     */
    private void getPddOrderList() {
        RequestParams params = new RequestParams("https://api.orders.example/agentservice/v1/order");
        params.addBodyParameter("order_status", order_status + "");
        params.addBodyParameter("order_type", order_type + "");
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", page + "");
        params.addBodyParameter("start_at", "");
        params.addBodyParameter("end_at", "");
        params.addBodyParameter("query_type", "0");
        if (page == 1) {
            searchedKey = temp;
        }
        params.addBodyParameter("keyword", searchedKey + "");
        params.addBodyParameter("platform", "pdd");
        final List<?> shownRows = pddQuickAdapter.getData();
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123", result);
                if (pddQuickAdapter.getData() != shownRows) {
                    return;
                }
                OrderNewBean bean = new Gson().fromJson(result, OrderNewBean.class);
                // Same three outcomes as the first fetch: rows appended on success, the empty view
                // on an empty page 1, and loadMoreEnd on an empty later page.
                if (bean.getCode() == 0) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        if (bean.getData() == null) {
                            pddQuickAdapter.setEmptyView(emptyViewPdd);
                            pddQuickAdapter.notifyDataSetChanged();
                        } else {
                            pddQuickAdapter.addData(bean.getData());
                            pddQuickAdapter.loadMoreComplete();
                        }
                    } else {
                        if (page == 1) { //第一页没有数据
                            pddQuickAdapter.setEmptyView(emptyViewPdd);
                            pddQuickAdapter.notifyDataSetChanged();
                        } else { //加载更多槽为空
                            pddQuickAdapter.loadMoreEnd();
                        }
                    }
                } else {
                    // A non-zero code is handled as in the first fetch: empty view plus toast on
                    // page 1, loadMoreEnd otherwise.
                    if (page == 1) { //第一页没有数据
                        pddQuickAdapter.setEmptyView(emptyViewPdd);
                        pddQuickAdapter.notifyDataSetChanged();
                        Utils.showToast(MyOrderSearchActivity.this, bean.getMessage(), Toast.LENGTH_SHORT);
                    } else { //加载更多槽为空
                        pddQuickAdapter.loadMoreEnd();
                    }
                }
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (pddQuickAdapter.getData() != shownRows) {
                    return;
                }
                // Handled the same way as in the first fetch.
                showFetchError(pddQuickAdapter, emptyViewPdd, ex);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Same request with platform code "jd", filling jdQuickAdapter and using emptyViewJd.
     */
    private void getJdOrderList() {
        RequestParams params = new RequestParams("https://api.orders.example/agentservice/v1/order");
        params.addBodyParameter("order_status", order_status + "");
        params.addBodyParameter("order_type", order_type + "");
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", page + "");
        params.addBodyParameter("start_at", "");
        params.addBodyParameter("end_at", "");
        params.addBodyParameter("query_type", "0");
        if (page == 1) {
            searchedKey = temp;
        }
        params.addBodyParameter("keyword", searchedKey + "");
        params.addBodyParameter("platform", "jd");
        final List<?> shownRows = jdQuickAdapter.getData();
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123", result);
                if (jdQuickAdapter.getData() != shownRows) {
                    return;
                }
                OrderNewBean bean = new Gson().fromJson(result, OrderNewBean.class);
                if (bean.getCode() == 0) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        if (bean.getData() == null) {
                            if (page == 1) {
                                jdQuickAdapter.setEmptyView(emptyViewJd);
                                jdQuickAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Rows are appended and the load-more footer is reset, so scrolling on
                            // asks for page + 1.
                            jdQuickAdapter.addData(bean.getData());
                            jdQuickAdapter.loadMoreComplete();
                        }
                    } else {
                        if (page == 1) { //第一页没有数据
                            jdQuickAdapter.setEmptyView(emptyViewJd);
                            jdQuickAdapter.notifyDataSetChanged();
                        } else { //加载更多槽为空
                            jdQuickAdapter.loadMoreEnd();
                        }
                    }
                } else {
                    // The non-zero-code case matches the other fetches: empty view and toast on
                    // page 1, otherwise loadMoreEnd.
                    if (page == 1) { //第一页没有数据
                        jdQuickAdapter.setEmptyView(emptyViewJd);
                        jdQuickAdapter.notifyDataSetChanged();
                        Utils.showToast(MyOrderSearchActivity.this, bean.getMessage(), Toast.LENGTH_SHORT);
                    } else { //加载更多槽为空
                        jdQuickAdapter.loadMoreEnd();
                    }
                }
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (jdQuickAdapter.getData() != shownRows) {
                    return;
                }
                showFetchError(jdQuickAdapter, emptyViewJd, ex);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Same request with platform code "sn", filling snQuickAdapter and using emptyViewSN.
     */
    private void getSuNingOrderList() {
        RequestParams params = new RequestParams("https://api.orders.example/agentservice/v1/order");
        params.addBodyParameter("order_status", order_status + "");
        params.addBodyParameter("order_type", order_type + "");
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", page + "");
        params.addBodyParameter("start_at", "");
        params.addBodyParameter("end_at", "");
        params.addBodyParameter("query_type", "0");
        if (page == 1) {
            searchedKey = temp;
        }
        params.addBodyParameter("keyword", searchedKey + "");
        params.addBodyParameter("platform", "sn");
        final List<?> shownRows = snQuickAdapter.getData();
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123", result);
                if (snQuickAdapter.getData() != shownRows) {
                    return;
                }
                OrderNewBean bean = new Gson().fromJson(result, OrderNewBean.class);
                if (bean.getCode() == 0) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        if (bean.getData() == null) {
                            if (page == 1) {
                                snQuickAdapter.setEmptyView(emptyViewSN);
                                snQuickAdapter.notifyDataSetChanged();
                            }
                        } else {
                            snQuickAdapter.addData(bean.getData());
                            snQuickAdapter.loadMoreComplete();
                        }
                    } else {
                        if (page == 1) { //第一页没有数据
                            snQuickAdapter.setEmptyView(emptyViewSN);
                            snQuickAdapter.notifyDataSetChanged();
                        } else { //加载更多槽为空
                            snQuickAdapter.loadMoreEnd();
                        }
                    }
                    // This full refresh runs after every code-0 response, on top of the update
                    // that addData or the empty view already caused.
                    snQuickAdapter.notifyDataSetChanged();
                } else {
                    if (page == 1) { //第一页没有数据
                        snQuickAdapter.setEmptyView(emptyViewSN);
                        snQuickAdapter.notifyDataSetChanged();
                        Utils.showToast(MyOrderSearchActivity.this, bean.getMessage(), Toast.LENGTH_SHORT);
                    } else { //加载更多槽为空
                        snQuickAdapter.loadMoreEnd();
                    }
                }
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (snQuickAdapter.getData() != shownRows) {
                    return;
                }
                showFetchError(snQuickAdapter, emptyViewSN, ex);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Same request with platform code "vip", filling wphQuickAdapter and using emptyViewWPH.
     */
    private void getWeiPinHuiOrderList() {
        RequestParams params = new RequestParams("https://api.orders.example/agentservice/v1/order");
        params.addBodyParameter("order_status", order_status + "");
        params.addBodyParameter("order_type", order_type + "");
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", page + "");
        params.addBodyParameter("start_at", "");
        params.addBodyParameter("end_at", "");
        params.addBodyParameter("query_type", "0");
        if (page == 1) {
            searchedKey = temp;
        }
        params.addBodyParameter("keyword", searchedKey + "");
        params.addBodyParameter("platform", "vip");
        final List<?> shownRows = wphQuickAdapter.getData();
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123", result);
                if (wphQuickAdapter.getData() != shownRows) {
                    return;
                }
                OrderNewBean bean = new Gson().fromJson(result, OrderNewBean.class);
                if (bean.getCode() == 0) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        if (bean.getData() == null) {
                            if (page == 1) {
                                wphQuickAdapter.setEmptyView(emptyViewWPH);
                                wphQuickAdapter.notifyDataSetChanged();
                            } else {
                                wphQuickAdapter.loadMoreEnd();
                            }
                        } else {
                            // Appends the page and resets the footer; an empty later page takes
                            // the loadMoreEnd branch below.
                            wphQuickAdapter.addData(bean.getData());
                            wphQuickAdapter.loadMoreComplete();
                        }
                    } else {
                        if (page == 1) { //第一页没有数据
                            wphQuickAdapter.setEmptyView(emptyViewWPH);
                            wphQuickAdapter.notifyDataSetChanged();
                        } else { //加载更多槽为空
                            wphQuickAdapter.loadMoreEnd();
                        }
                    }
                } else {
                    // On a non-zero code, page 1 gets the empty view and a toast with the server
                    // message, and later pages stop loading.
                    if (page == 1) { //第一页没有数据
                        wphQuickAdapter.setEmptyView(emptyViewWPH);
                        wphQuickAdapter.notifyDataSetChanged();
                        Utils.showToast(MyOrderSearchActivity.this, bean.getMessage(), Toast.LENGTH_SHORT);
                    } else { //加载更多槽为空
                        wphQuickAdapter.loadMoreEnd();
                    }
                }
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (wphQuickAdapter.getData() != shownRows) {
                    return;
                }
                showFetchError(wphQuickAdapter, emptyViewWPH, ex);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * One click handler for the clean and back buttons, the search button, the five platform
     * buttons and three order-type sub tabs. Every branch except clean and back first rereads the
     * box into temp. All of those except the search button do nothing more when temp is empty.
     */
    @OnClick({R.id.iv_clean, R.id.rb_sub_three, R.id.rb_wph, R.id.rb_sub_two, R.id.rb_taobao, R.id.rb_my, R.id.rb_jingdong, R.id.rb_pingduoduo, R.id.rb_sn, R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean:
                // Setting empty text fires both watchers, which hide ivClean and set temp to
                // empty.
                etSearch.setText("");
                break;
            // Sets order_type to 2 before checking the text, so the choice sticks even when no
            // search runs and applies to the next one. The platform is read from the radio
            // buttons, the same way as in the keyboard search.
            case R.id.rb_sub_three:
                temp = etSearch.getText().toString().trim();
                order_type = 2;
                if (!TextUtils.isEmpty(temp)) {
                    progressDialog.startProgressDialog(MyOrderSearchActivity.this);
                    page = 1;
                    tbQuickAdapter.setNewData(null);
                    pddQuickAdapter.setNewData(null);
                    jdQuickAdapter.setNewData(null);
                    snQuickAdapter.setNewData(null);
                    wphQuickAdapter.setNewData(null);
                    if (rbTaobao.isChecked()) {
                        rvListSn.setVisibility(View.INVISIBLE);
                        rvListWph.setVisibility(View.INVISIBLE);
                        rvListTb.setVisibility(View.VISIBLE);
                        rvListPdd.setVisibility(View.INVISIBLE);
                        rvListJd.setVisibility(View.INVISIBLE);
                        getTbOrderList();
                    } else if (rbPingduoduo.isChecked()) {
                        rvListSn.setVisibility(View.INVISIBLE);
                        rvListWph.setVisibility(View.INVISIBLE);
                        rvListTb.setVisibility(View.INVISIBLE);
                        rvListPdd.setVisibility(View.VISIBLE);
                        rvListJd.setVisibility(View.INVISIBLE);
                        getPddOrderList();
                    } else if (rbJingdong.isChecked()) {
                        rvListSn.setVisibility(View.INVISIBLE);
                        rvListWph.setVisibility(View.INVISIBLE);
                        rvListTb.setVisibility(View.INVISIBLE);
                        rvListPdd.setVisibility(View.INVISIBLE);
                        rvListJd.setVisibility(View.VISIBLE);
                        getJdOrderList();
                    } else if (rbSn.isChecked()) {
                        rvListWph.setVisibility(View.INVISIBLE);
                        rvListTb.setVisibility(View.INVISIBLE);
                        rvListPdd.setVisibility(View.INVISIBLE);
                        rvListJd.setVisibility(View.INVISIBLE);
                        rvListSn.setVisibility(View.VISIBLE);
                        getSuNingOrderList();
                    } else if (rbWph.isChecked()) {
                        rvListSn.setVisibility(View.INVISIBLE);
                        rvListWph.setVisibility(View.VISIBLE);
                        rvListTb.setVisibility(View.INVISIBLE);
                        rvListPdd.setVisibility(View.INVISIBLE);
                        rvListJd.setVisibility(View.INVISIBLE);
                        getWeiPinHuiOrderList();
                    }
                }
                break;
            // Same as the branch above but with order_type 1.
            case R.id.rb_sub_two:
                temp = etSearch.getText().toString().trim();
                order_type = 1;
                if (!TextUtils.isEmpty(temp)) {
                    progressDialog.startProgressDialog(MyOrderSearchActivity.this);
                    page = 1;
                    tbQuickAdapter.setNewData(null);
                    pddQuickAdapter.setNewData(null);
                    jdQuickAdapter.setNewData(null);
                    snQuickAdapter.setNewData(null);
                    wphQuickAdapter.setNewData(null);
                    if (rbTaobao.isChecked()) {
                        rvListSn.setVisibility(View.INVISIBLE);
                        rvListWph.setVisibility(View.INVISIBLE);
                        rvListTb.setVisibility(View.VISIBLE);
                        rvListPdd.setVisibility(View.INVISIBLE);
                        rvListJd.setVisibility(View.INVISIBLE);
                        getTbOrderList();
                    } else if (rbPingduoduo.isChecked()) {
                        rvListSn.setVisibility(View.INVISIBLE);
                        rvListWph.setVisibility(View.INVISIBLE);
                        rvListTb.setVisibility(View.INVISIBLE);
                        rvListPdd.setVisibility(View.VISIBLE);
                        rvListJd.setVisibility(View.INVISIBLE);
                        getPddOrderList();
                    } else if (rbJingdong.isChecked()) {
                        rvListSn.setVisibility(View.INVISIBLE);
                        rvListWph.setVisibility(View.INVISIBLE);
                        rvListTb.setVisibility(View.INVISIBLE);
                        rvListPdd.setVisibility(View.INVISIBLE);
                        rvListJd.setVisibility(View.VISIBLE);
                        getJdOrderList();
                    } else if (rbSn.isChecked()) {
                        rvListSn.setVisibility(View.VISIBLE);
                        rvListWph.setVisibility(View.INVISIBLE);
                        rvListTb.setVisibility(View.INVISIBLE);
                        rvListPdd.setVisibility(View.INVISIBLE);
                        rvListJd.setVisibility(View.INVISIBLE);
                        getSuNingOrderList();
                    } else if (rbWph.isChecked()) {
                        rvListSn.setVisibility(View.INVISIBLE);
                        rvListWph.setVisibility(View.VISIBLE);
                        rvListTb.setVisibility(View.INVISIBLE);
                        rvListPdd.setVisibility(View.INVISIBLE);
                        rvListJd.setVisibility(View.INVISIBLE);
                        getWeiPinHuiOrderList();
                    }
                }
                break;
            // A platform button searches the clicked platform directly instead of asking which
            // button is checked, and keeps the current order_type. The five platform branches hide
            // lists and clear adapters in different orders, but each ends in the same state: all
            // five adapters emptied and only the clicked platform's list visible.
            case R.id.rb_wph:
                temp = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(temp)) {
                    progressDialog.startProgressDialog(MyOrderSearchActivity.this);
                    page = 1;
                    //设置新的数据源
                    tbQuickAdapter.setNewData(null);
                    pddQuickAdapter.setNewData(null);
                    jdQuickAdapter.setNewData(null);
                    rvListSn.setVisibility(View.INVISIBLE);
                    rvListWph.setVisibility(View.VISIBLE);
                    rvListTb.setVisibility(View.INVISIBLE);
                    rvListPdd.setVisibility(View.INVISIBLE);
                    rvListJd.setVisibility(View.INVISIBLE);
                    //清空适配器数据源
                    snQuickAdapter.setNewData(null);
                    wphQuickAdapter.setNewData(null);
                    getWeiPinHuiOrderList();
                }
                break;
            // Same as the branch above for the fourth platform, calling getSuNingOrderList.
            case R.id.rb_sn:
                temp = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(temp)) {
                    progressDialog.startProgressDialog(MyOrderSearchActivity.this);
                    page = 1;
                    //设置新的数据源
                    tbQuickAdapter.setNewData(null);
                    pddQuickAdapter.setNewData(null);
                    jdQuickAdapter.setNewData(null);
                    rvListTb.setVisibility(View.INVISIBLE);
                    rvListPdd.setVisibility(View.INVISIBLE);
                    rvListJd.setVisibility(View.INVISIBLE);
                    rvListSn.setVisibility(View.VISIBLE);
                    rvListWph.setVisibility(View.INVISIBLE);
                    //清空适配器数据源
                    snQuickAdapter.setNewData(null);
                    wphQuickAdapter.setNewData(null);
                    getSuNingOrderList();
                }
                break;
            // Same for the third platform; its list becomes visible and getJdOrderList runs.
            case R.id.rb_jingdong:
                temp = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(temp)) {
                    progressDialog.startProgressDialog(MyOrderSearchActivity.this);
                    page = 1;
                    //设置新的数据源
                    tbQuickAdapter.setNewData(null);
                    pddQuickAdapter.setNewData(null);
                    jdQuickAdapter.setNewData(null);
                    rvListSn.setVisibility(View.INVISIBLE);
                    rvListWph.setVisibility(View.INVISIBLE);
                    //清空适配器数据源
                    snQuickAdapter.setNewData(null);
                    wphQuickAdapter.setNewData(null);
                    rvListTb.setVisibility(View.INVISIBLE);
                    rvListPdd.setVisibility(View.INVISIBLE);
                    rvListJd.setVisibility(View.VISIBLE);
                    getJdOrderList();
                }
                break;
            // Same for the first platform; getTbOrderList runs with page reset to 1.
            case R.id.rb_taobao:
                temp = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(temp)) {
                    progressDialog.startProgressDialog(MyOrderSearchActivity.this);
                    page = 1;
                    rvListTb.setVisibility(View.VISIBLE);
                    rvListPdd.setVisibility(View.INVISIBLE);
                    rvListJd.setVisibility(View.INVISIBLE);
                    rvListSn.setVisibility(View.INVISIBLE);
                    rvListWph.setVisibility(View.INVISIBLE);
                    //清空适配器数据源
                    snQuickAdapter.setNewData(null);
                    wphQuickAdapter.setNewData(null);
                    tbQuickAdapter.setNewData(null);
                    pddQuickAdapter.setNewData(null);
                    jdQuickAdapter.setNewData(null);
                    getTbOrderList();
                }
                break;
            // Same for the second platform; getPddOrderList runs with page reset to 1.
            case R.id.rb_pingduoduo:
                temp = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(temp)) {
                    progressDialog.startProgressDialog(MyOrderSearchActivity.this);
                    page = 1;
                    //设置新的数据源
                    tbQuickAdapter.setNewData(null);
                    pddQuickAdapter.setNewData(null);
                    jdQuickAdapter.setNewData(null);
                    rvListSn.setVisibility(View.INVISIBLE);
                    rvListWph.setVisibility(View.INVISIBLE);
                    //清空适配器数据源
                    snQuickAdapter.setNewData(null);
                    wphQuickAdapter.setNewData(null);
                    rvListTb.setVisibility(View.INVISIBLE);
                    rvListPdd.setVisibility(View.VISIBLE);
                    rvListJd.setVisibility(View.INVISIBLE);
                    getPddOrderList();
                }
                break;
            // Sub tab that sets order_type back to 0, its starting value, then searches the
            // checked platform like the other sub tabs.
            case R.id.rb_my:
                temp = etSearch.getText().toString().trim();
                order_type = 0;
                if (!TextUtils.isEmpty(temp)) {
                    progressDialog.startProgressDialog(MyOrderSearchActivity.this);
                    page = 1;
                    tbQuickAdapter.setNewData(null);
                    pddQuickAdapter.setNewData(null);
                    jdQuickAdapter.setNewData(null);
                    snQuickAdapter.setNewData(null);
                    wphQuickAdapter.setNewData(null);
                    if (rbTaobao.isChecked()) {
                        rvListSn.setVisibility(View.INVISIBLE);
                        rvListWph.setVisibility(View.INVISIBLE);
                        rvListTb.setVisibility(View.VISIBLE);
                        rvListPdd.setVisibility(View.INVISIBLE);
                        rvListJd.setVisibility(View.INVISIBLE);
                        getTbOrderList();
                    } else if (rbPingduoduo.isChecked()) {
                        rvListSn.setVisibility(View.INVISIBLE);
                        rvListWph.setVisibility(View.INVISIBLE);
                        rvListTb.setVisibility(View.INVISIBLE);
                        rvListPdd.setVisibility(View.VISIBLE);
                        rvListJd.setVisibility(View.INVISIBLE);
                        getPddOrderList();
                    } else if (rbJingdong.isChecked()) {
                        rvListSn.setVisibility(View.INVISIBLE);
                        rvListWph.setVisibility(View.INVISIBLE);
                        rvListTb.setVisibility(View.INVISIBLE);
                        rvListPdd.setVisibility(View.INVISIBLE);
                        rvListJd.setVisibility(View.VISIBLE);
                        getJdOrderList();
                    } else if (rbSn.isChecked()) {
                        rvListSn.setVisibility(View.VISIBLE);
                        rvListWph.setVisibility(View.INVISIBLE);
                        rvListTb.setVisibility(View.INVISIBLE);
                        rvListPdd.setVisibility(View.INVISIBLE);
                        rvListJd.setVisibility(View.INVISIBLE);
                        getSuNingOrderList();
                    } else if (rbWph.isChecked()) {
                        rvListSn.setVisibility(View.INVISIBLE);
                        rvListWph.setVisibility(View.VISIBLE);
                        rvListTb.setVisibility(View.INVISIBLE);
                        rvListPdd.setVisibility(View.INVISIBLE);
                        rvListJd.setVisibility(View.INVISIBLE);
                        getWeiPinHuiOrderList();
                    }
                }
                break;
            // Closes the screen.
            case R.id.iv_back:
                finish();
                break;
            // Unlike the other branches, this one empties all five adapters before checking the
            // text. Pressing it with an empty box clears the shown list, with no toast and no
            // empty view.
            case R.id.tv_search:
                temp = etSearch.getText().toString().trim();
                //设置新的数据源
                tbQuickAdapter.setNewData(null);
                pddQuickAdapter.setNewData(null);
                jdQuickAdapter.setNewData(null);
                snQuickAdapter.setNewData(null);
                wphQuickAdapter.setNewData(null);
                // A non-empty keyword follows the same flow as the keyboard search action: start
                // the dialog, reset page, show the checked platform's list and fetch.
                if (!TextUtils.isEmpty(temp)) {
                    progressDialog.startProgressDialog(MyOrderSearchActivity.this);
                    page = 1;
                    if (rbTaobao.isChecked()) {
                        rvListSn.setVisibility(View.INVISIBLE);
                        rvListWph.setVisibility(View.INVISIBLE);
                        rvListTb.setVisibility(View.VISIBLE);
                        rvListPdd.setVisibility(View.INVISIBLE);
                        rvListJd.setVisibility(View.INVISIBLE);
                        getTbOrderList();
                    } else if (rbPingduoduo.isChecked()) {
                        rvListSn.setVisibility(View.INVISIBLE);
                        rvListWph.setVisibility(View.INVISIBLE);
                        rvListTb.setVisibility(View.INVISIBLE);
                        rvListPdd.setVisibility(View.VISIBLE);
                        rvListJd.setVisibility(View.INVISIBLE);
                        getPddOrderList();
                    } else if (rbJingdong.isChecked()) {
                        rvListSn.setVisibility(View.INVISIBLE);
                        rvListWph.setVisibility(View.INVISIBLE);
                        rvListTb.setVisibility(View.INVISIBLE);
                        rvListPdd.setVisibility(View.INVISIBLE);
                        rvListJd.setVisibility(View.VISIBLE);
                        getJdOrderList();
                    } else if (rbSn.isChecked()) {
                        rvListSn.setVisibility(View.VISIBLE);
                        rvListWph.setVisibility(View.INVISIBLE);
                        rvListTb.setVisibility(View.INVISIBLE);
                        rvListPdd.setVisibility(View.INVISIBLE);
                        rvListJd.setVisibility(View.INVISIBLE);
                        getSuNingOrderList();
                    } else if (rbWph.isChecked()) {
                        rvListSn.setVisibility(View.INVISIBLE);
                        rvListWph.setVisibility(View.VISIBLE);
                        rvListTb.setVisibility(View.INVISIBLE);
                        rvListPdd.setVisibility(View.INVISIBLE);
                        rvListJd.setVisibility(View.INVISIBLE);
                        getWeiPinHuiOrderList();
                    }

                } else {
                    // The cleared lists drop any reply still pending, so its dialog is closed here.
                    progressDialog.stopProgressDialog();
                }
                break;
        }
    }


    /**
     * Called by whichever adapter's list reached its bottom; the work is delegated to loading().
     */
    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    private void showFetchError(TbOrderQuickAdapter adapter, View emptyView, Throwable ex) {
        progressDialog.stopProgressDialog();
        Utils.showLog("TAG123", ex.toString());
        if (page == 1) {
            adapter.setEmptyView(emptyView);
            adapter.notifyDataSetChanged();
            Utils.showToast(MyOrderSearchActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT);
        } else {
            page--;
            adapter.loadMoreFail();
        }
    }

    /**
     * Increments page before fetching, so the first load-more after a search asks for page 2. The
     * platform comes from the list that is currently visible, and the fetch appends to that
     * platform's adapter.
     */
    private void loading() {
        page++;
        if (rvListTb.getVisibility() == View.VISIBLE) {
            getTbOrderList();
        } else if (rvListPdd.getVisibility() == View.VISIBLE) {
            getPddOrderList();
        } else if (rvListJd.getVisibility() == View.VISIBLE) {
            getJdOrderList();
        } else if (rvListSn.getVisibility() == View.VISIBLE) {
            getSuNingOrderList();
        } else if (rvListWph.getVisibility() == View.VISIBLE) {
            getWeiPinHuiOrderList();
        }
    }
}
