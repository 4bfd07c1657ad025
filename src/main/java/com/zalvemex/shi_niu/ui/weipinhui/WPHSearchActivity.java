/*
 * Searches a goods catalogue by keyword and shows the results as a paged, pull-to-refresh list
 * with optional price or discount sorting. The starting keyword comes from the launching intent.
 * Every new search, sort or refresh clears the adapter and `listBeans` together, then posts a
 * request through `getWeiPingHui` (first load, sort buttons, load-more) or `getWeiPingHui_sx`
 * (pull-to-refresh). Both request methods read the shared fields `page`, `order_field` and
 * `order_type`, so those fields must be set before either one is called. Tapping a result opens
 * its detail screen, and a header frame animation runs only while the activity is resumed.
 */
package com.zalvemex.shi_niu.ui.weipinhui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Also acts as the adapter's load-more listener, so reaching the end of the list calls
 * `onLoadMoreRequested`, which asks for the next page with the current keyword and sort.
 */
public class WPHSearchActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.image_sn)
    ImageView imageSn;
    @BindView(R.id.wph_iv_off)
    ImageView wphIvOff;
    @BindView(R.id.sn_et_ss_off)
    ImageView snEtSsOff;
    @BindView(R.id.wph_tv_ss_ok)
    TextView wphTvSsOk;
    @BindView(R.id.wph_wph_sx_tj_1)
    SwitchCompat wphWphSxTj1;
    @BindView(R.id.wph_ss_tj_1)
    RadioButton wphSsTj1;
    @BindView(R.id.rb_xiaoliang_invisable)
    RadioButton rbXiaoliangInvisable;
    @BindView(R.id.wph_ss_tj_2)
    RadioButton wphSsTj2;
    @BindView(R.id.wph_ss_tj_3)
    RadioButton wphSsTj3;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.wph_et_ss)
    EditText wphEtSs;
    @BindView(R.id.ll_invisable_all)
    LinearLayout llInvisableAll;
    @BindView(R.id.rg_invisable)
    RadioGroup rgInvisable;
    @BindView(R.id.rb_tuijian_invisable)
    RadioButton rbTuijianInvisable;
    @BindView(R.id.rb_jiage_invisable)
    RadioButton rbJiageInvisable;
    @BindView(R.id.rb_jiangli_invisable)
    RadioButton rbJiangliInvisable;
    @BindView(R.id.rg_all)
    RadioGroup rgAll;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.wph_ss_RecyclerView)
    RecyclerView wphSsRecyclerView;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;

    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.view)
    View view;

    /**
     * Layout given to the adapter whenever a request fails or returns no data.
     */
    View emptyView;
    /**
     * One-based page index sent with each request; every new search, sort or refresh resets it to
     * 1, and load-more increments it.
     */
    private int page = 1;

    WPHSearchAdapter wphSearchAdapter;

    AnimationDrawable frameAnim;

    String string_ss;

    /**
     * Holds the same items as the adapter, in the same order, because both are cleared and
     * appended at the same points. Item clicks look up the goods id here by adapter position.
     */
    List<WPHSearxhBean.DataBean.ListBean> listBeans;

    String order_field = "";//排序字段
    /**
     * Sort direction sent with every request: 0 or 1 from the sort buttons, 0 from the recommended
     * button, and -1 from a new keyword search.
     */
    int order_type = 0;


    /**
     * Direction toggles for the price (XL) and discount (ZK) buttons; 0 means the next click gives
     * ascending, 1 means the next click gives descending.
     */
    int XL = 0;
    int ZK = 0;
    int XL_PX = 0;//价格排序的方向，作为 order_type 传递
    int ZK_PX = 0;//折扣排序的方向，作为 order_type 传递

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wphsearch);
        ButterKnife.bind(this);

        //给根布局加上这个属性：fitsSystemWindows=true,会在屏幕最上方预留出状态栏高度的 padding
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        //或者直接给 状态栏设置padding,或高度。
        addStatusBarHeight(findViewById(R.id.view_back));

        // Inflated against the list's parent for correct layout params, but not attached, so the
        // adapter can show it on its own.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_data_view, (ViewGroup) wphSsRecyclerView.getParent(),
                false);

        // The initial keyword is also kept in `string_ss`, which pull-to-refresh uses when the
        // search box is empty.
        string_ss = getIntent().getStringExtra("kwd");
        wphEtSs.setText(string_ss);

        //头部逐帧动画
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        ImageView im = findViewById(R.id.image_sn);
        im.setBackground(frameAnim);
        listBeans = new ArrayList<>();
        // Starts with no data; rows arrive only through `addData` in the request callbacks.
        wphSearchAdapter = new WPHSearchAdapter(R.layout.wphsearch_adapter, null, this);
        wphSearchAdapter.setOnLoadMoreListener(this, wphSsRecyclerView);
        wphSsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        wphSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check ignores clicks on positions that `listBeans` does not yet hold,
                // such as a click during a clear-and-reload.
                if (listBeans.size() > position) {
                    Intent intent = new Intent(WPHSearchActivity.this, WeiPingHuiGoodActivity.class);
                    intent.putExtra("WPH_Goods_ID", "" + listBeans.get(position).getGoods_id());
                    startActivity(intent);
                }
            }
        });
        wphSsRecyclerView.setAdapter(wphSearchAdapter);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with whatever sort fields are already set,
                // and uses the request variant that falls back to `string_ss`.
                page = 1;
                wphSearchAdapter.setNewData(null);
                listBeans.clear();
                getWeiPingHui_sx();
            }
        });
        Utils.sendEventToUmSearchWph(mContext, string_ss);
        // First load runs with the initial field values and page 1.
        getWeiPingHui();
        wphEtSs.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action clears the sort, sets `order_type` to -1 and calls
                // `autoRefresh`, so the request actually goes out through the refresh listener
                // with page reset to 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(wphEtSs.getText().toString())) {
                        Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    } else {
                        Utils.sendEventToUmSearchWph(mContext, wphEtSs.getText().toString());
                        wphSearchAdapter.setNewData(null);
                        listBeans.clear();
                        order_field = "";
                        order_type = -1;
                        swipeLayout.autoRefresh();
                    }

                    /*隐藏软键盘*/
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden and the action consumed whether or not the box was
                    // empty.
                    imm.hideSoftInputFromWindow(
                            WPHSearchActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_wphsearch;
    }


    @Override
    public void onLoadMoreRequested() {
        // Advances the page before the request, so the reply's items are appended after the items
        // already shown.
        page++;
        getWeiPingHui();
    }


    @OnClick({R.id.sn_et_ss_off, R.id.wph_iv_off, R.id.wph_tv_ss_ok, R.id.wph_ss_tj_1, R.id.wph_ss_tj_2, R.id.wph_ss_tj_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wph_iv_off:
                finish();
                break;
            case R.id.sn_et_ss_off:
                // Saves the text before clearing the box, so a later pull-to-refresh with an empty
                // box still searches for it.
                string_ss = wphEtSs.getText().toString();
                wphEtSs.setText("");
                break;
            // The recommended button drops the sort field and sends direction 0 from page 1.
            case R.id.wph_ss_tj_1:
                wphSearchAdapter.setNewData(null);
                listBeans.clear();
                page = 1;
                order_field = "";
                order_type = 0;
                getWeiPingHui();
                break;
            case R.id.wph_ss_tj_2://价格排序
            {

                // Resets the other sort button's arrow to the neutral icon, so only the active
                // sort shows a direction.
                Drawable drawable1 = getResources().getDrawable(R.mipmap.px_no);
                //这里必须要做setBounds操作,否则不显示
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                wphSsTj3.setCompoundDrawables(null, null, drawable1, null);

                wphSearchAdapter.setNewData(null);
                listBeans.clear();
                //切换价格排序方向
                if (XL == 0) {
                    // Example: with XL at 0, the first click sets XL to 1 and sends direction 0
                    // with the ascending icon; the next click sets XL back to 0 and sends
                    // direction 1 with the descending icon.
                    XL = 1;
                    XL_PX = 0;
                    //这里必须要做setBounds操作,否则不显示
                    Drawable drawable = getResources().getDrawable(R.mipmap.px_asc);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    wphSsTj2.setCompoundDrawables(null, null, drawable, null);

                } else {
                    XL = 0;
                    XL_PX = 1;
                    //这里必须要做setBounds操作,否则不显示
                    Drawable drawable = getResources().getDrawable(R.mipmap.px_desc);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    wphSsTj2.setCompoundDrawables(null, null, drawable, null);

                }

                // Sorting restarts at page 1; otherwise the reply would be appended as a later
                // page of the old order.
                page = 1;
                order_field = "price";//排序字段
                order_type = XL_PX;
                getWeiPingHui();
            }
            break;
            case R.id.wph_ss_tj_3://折扣排序
            {
                //这里必须要做setBounds操作,否则不显示
                Drawable drawable1 = getResources().getDrawable(R.mipmap.px_no);
                // Same toggle as the price button, but driven by ZK and ZK_PX, and it resets the
                // price button's icon.
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                wphSsTj2.setCompoundDrawables(null, null, drawable1, null);

                wphSearchAdapter.setNewData(null);
                listBeans.clear();
                //切换折扣排序方向
                if (ZK == 0) {
                    ZK = 1;
                    ZK_PX = 0;
                    //这里必须要做setBounds操作,否则不显示
                    Drawable drawable = getResources().getDrawable(R.mipmap.px_asc);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    wphSsTj3.setCompoundDrawables(null, null, drawable, null);
                } else {
                    ZK_PX = 1;
                    ZK = 0;
                    //这里必须要做setBounds操作,否则不显示
                    Drawable drawable = getResources().getDrawable(R.mipmap.px_desc);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    wphSsTj3.setCompoundDrawables(null, null, drawable, null);
                }
                order_field = "discount";
                order_type = ZK_PX;
                page = 1;
                getWeiPingHui();
            }
            break;

            case R.id.wph_tv_ss_ok:
                // Matches the keyboard search action: the request runs through `autoRefresh` and
                // the refresh listener, not directly.
                if (TextUtils.isEmpty(wphEtSs.getText().toString())) {
                    Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                } else {
                    wphSearchAdapter.setNewData(null);
                    listBeans.clear();
                    order_field = "";
                    order_type = -1;
                    Utils.sendEventToUmSearchWph(mContext, wphEtSs.getText().toString());
                    swipeLayout.autoRefresh();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Bumped by every first-page request; replies to an older search are dropped.
     */
    private int searchSeq;

    /**
     * Posts one page of results for the text currently in the search box and appends them in the
     * callback. The refresh listener, the sort buttons and load-more share this path.
     */
    private void getWeiPingHui() {
        // `Utils.AppTklSearch` runs only for the first page of a search, not for load-more pages.
        if (page == 1) {
            Utils.AppTklSearch(mContext, wphEtSs.getText().toString());
        }
        RequestParams params = new RequestParams("https://api.example/openapiagent/v1/vip/goods/search");
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("page_size", "10");
        params.addBodyParameter("keyword", "" + wphEtSs.getText().toString());
        // The sort field is sent only when non-empty, so the searches that clear it send only the
        // direction.
        if (!TextUtils.isEmpty(order_field)) {
            params.addBodyParameter("order_field", "" + order_field);
        }
        params.addBodyParameter("order_type", "" + order_type);
        final int seq = page == 1 ? ++searchSeq : searchSeq;
        final int reqPage = page;

        new GSHttpUtil(false, WPHSearchActivity.this, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (seq != searchSeq) {
                    return;
                }
                // On failure, paging ends and the refresh spinner stops, so neither stays waiting.
                wphSearchAdapter.setEmptyView(emptyView);
                wphSearchAdapter.loadMoreEnd();
                swipeLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String result) {
                if (seq != searchSeq) {
                    return;
                }
                // The callback assumes the body parses to a non-null bean with a code.
                WPHSearxhBean bean = new Gson().fromJson(result, WPHSearxhBean.class);
                // Code 0 means success. A success with data appends the items to both the adapter
                // and `listBeans` and re-arms load-more; a success with null data empties the list
                // and shows the empty view.
                if (bean.getCode() == 0) {
                    if (bean.getData() != null) {
                        wphSearchAdapter.addData(bean.getData().getList());
                        listBeans.addAll(bean.getData().getList());
                        if (bean.getData().getList().size() < 10) {
                            wphSearchAdapter.loadMoreEnd();
                        } else {
                            wphSearchAdapter.loadMoreComplete();
                        }
                    } else if (reqPage > 1) {
                        wphSearchAdapter.loadMoreEnd();
                    } else {
                        wphSearchAdapter.loadMoreComplete();
                        wphSearchAdapter.setNewData(null);
                        wphSearchAdapter.setEmptyView(emptyView);
                    }
                } else {
                    // A non-zero code shows the empty view and ends load-more, so no further pages
                    // are requested for this search.
                    wphSearchAdapter.setEmptyView(emptyView);
                    wphSearchAdapter.loadMoreEnd();
                }
                // The refresh spinner stops on every success outcome.
                swipeLayout.finishRefresh();
                wphSearchAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {

            }
        });


    }

    /**
     * Same request and result handling as `getWeiPingHui`, used only by pull-to-refresh. It does
     * not call `AppTklSearch`, and when the box is empty it sends the saved `string_ss` as the
     * keyword.
     */
    private void getWeiPingHui_sx() {
        // A refresh starts a new search: replies to earlier requests are dropped.
        final int seq = ++searchSeq;
        RequestParams params = new RequestParams("https://api.example/openapiagent/v1/vip/goods/search");
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("page_size", "10");
        if (TextUtils.isEmpty(wphEtSs.getText().toString())) {
            params.addBodyParameter("keyword", string_ss);
        } else {
            params.addBodyParameter("keyword", "" + wphEtSs.getText().toString());
        }

        if (!TextUtils.isEmpty(order_field)) {
            params.addBodyParameter("order_field", "" + order_field);
        }
        params.addBodyParameter("order_type", "" + order_type);

        // The logged keyword is the box text, which can differ from the keyword actually sent when
        // the box is empty.
        Log.e("page 页码", "" + page);
        Log.e("page_size 长度", "10");

        Log.e("keyword 内容", "" + wphEtSs.getText().toString());
        Log.e("order_field 排序内容", "" + order_field);
        Log.e("order_type 排序方式", "" + order_type);
        Log.e("@@@@@@@@@@@@@@@@", "@@@@@@@@@@@@@@@@@@@@@");

        new GSHttpUtil(false, WPHSearchActivity.this, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (seq != searchSeq) {
                    return;
                }
                // Failure handling matches `getWeiPingHui`: paging stops, the empty view shows and
                // the spinner closes.
                wphSearchAdapter.loadMoreEnd();
                wphSearchAdapter.setEmptyView(emptyView);

                swipeLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String result) {
                if (seq != searchSeq) {
                    return;
                }
                WPHSearxhBean bean = new Gson().fromJson(result, WPHSearxhBean.class);
                if (bean.getCode() == 0) {
                    if (bean.getData() != null) {
                        wphSearchAdapter.addData(bean.getData().getList());
                        listBeans.addAll(bean.getData().getList());
                        wphSearchAdapter.loadMoreComplete();
                    } else {
                        wphSearchAdapter.loadMoreComplete();
                        wphSearchAdapter.setNewData(null);
                        wphSearchAdapter.setEmptyView(emptyView);
                    }
                } else {
                    wphSearchAdapter.setEmptyView(emptyView);
                    wphSearchAdapter.loadMoreEnd();
                }
                swipeLayout.finishRefresh();
                wphSearchAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {

            }
        });

    }


    /**
     * Sets the given view's height to the status bar height so content starts below the
     * translucent status bar. On API levels below 19 the view is left unchanged.
     */
    protected void addStatusBarHeight(View root) {
        if (Build.VERSION.SDK_INT >= 19) {
            int mStatusBarHeight = getStatusBarHeight();
            ViewGroup.LayoutParams params = root.getLayoutParams();
            params.height = mStatusBarHeight;
            root.setLayoutParams(params);
        }

    }

    /**
     * Reads the status bar height resource id by reflection on the platform's internal dimen class
     * and converts it to pixels. Any failure in the lookup returns 0, which makes the spacer
     * collapse to zero height.
     */
    private int getStatusBarHeight() {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Starts the header frame animation only when it exists and is not already running, so
     * repeated resumes do not restart it.
     */
    protected void start() {
        if (null != frameAnim) {
            //逐帧动画开始播放
            if (!frameAnim.isRunning()) {
                frameAnim.start();
            }
        }
    }

    /**
     * Stops the animation only if it is running; it is called from `onPause`.
     */
    protected void stop() {
        if (null != frameAnim) {
            //逐帧动画停止播放
            if (frameAnim.isRunning()) {
                frameAnim.stop();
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
        // Together with `onPause`, this runs the header animation only while the screen is in the
        // foreground.
        start();
    }
}
