/*
 * Runs a paged keyword search against a goods API and lists the results in a RecyclerView with
 * pull-to-refresh and load-more. The keyboard search action, the confirm button and pull-down all
 * go through the refresh listener, while the sort buttons and the switch reset directly. Each
 * reset sets page to 1, empties both the adapter and list_SS, then calls loadSearchGoods, which
 * posts the current text, sortType and pgSearch. onLoadMoreRequested instead increments page and
 * appends. A frame animation on image_sn runs only between onResume and onPause.
 */
package com.zalvemex.shi_niu.ui.sunin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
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

public class SNSearchActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.sn_iv_off)
    ImageView snIvOff;
    @BindView(R.id.sn_et_ss)
    EditText snEtSs;
    @BindView(R.id.sn_tv_ss_ok)
    TextView snTvSsOk;
    @BindView(R.id.sn_ss_tj_1)
    RadioButton snSsTj1;
    @BindView(R.id.sn_ss_tj_2)
    RadioButton snSsTj2;
    @BindView(R.id.sn_ss_tj_3)
    RadioButton snSsTj3;
    @BindView(R.id.sn_sx_tj_1)
    SwitchCompat snSxTj1;
    @BindView(R.id.sn_ss_RecyclerView)
    RecyclerView snSsRecyclerView;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.view)
    View view;
    /**
     * 1-based page number sent with each request. Load-more increments it and every new search
     * resets it to 1, so the first load-more after a fresh search asks for page 2.
     */
    int page = 1;

    @BindView(R.id.rb_tuijian_invisable)
    RadioButton rbTuijianInvisable;
    @BindView(R.id.rb_jiage_invisable)
    RadioButton rbJiageInvisable;
    @BindView(R.id.rb_xiaoliang_invisable)
    RadioButton rbXiaoliangInvisable;
    @BindView(R.id.rb_jiangli_invisable)
    RadioButton rbJiangliInvisable;
    @BindView(R.id.rg_invisable)
    RadioGroup rgInvisable;
    @BindView(R.id.ll_invisable_all)
    LinearLayout llInvisableAll;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.rg_all)
    RadioGroup rgAll;
    @BindView(R.id.sn_et_ss_off)
    ImageView snEtSsOff;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    /**
     * Inflated once in initView and handed to the adapter whenever a response carries no data or a
     * non-zero code.
     */
    View emptyView;
    @BindView(R.id.image_sn)
    ImageView imageSn;

    /**
     * Holds the keyword from the launching intent; the clear button later overwrites it with the
     * text being cleared.
     */
    String string_ss;

    /**
     * Sent as the sortType body parameter. The first two sort buttons set 1 and 2, and the third
     * button alternates between 4 and 3.
     */
    private int sortType = 1;
    /**
     * Toggle state of the third sort button: at 0 the next tap sends 4 with the px_desc icon and
     * moves to 1; at 1 the next tap sends 3 with px_asc and moves back to 0.
     */
    private int priceAscending = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        //所以如果你是这种情况,请使用以下代码, 设置状态使用深色文字图标风格, 否则你可以选择性注释掉这个if内容
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Sizes the view_back spacer to the status bar height so content starts below the
        // translucent bar.
        addStatusBarHeight(findViewById(R.id.view_back));

        // Loaded here but only started in onResume, so it is not running before the activity is
        // visible.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);

        ImageView animationHeader = this.findViewById(R.id.image_sn);

        animationHeader.setBackground(frameAnim);

        // Passing the parent with attachToRoot false gives the view layout params from the
        // RecyclerView's container without adding it to the hierarchy.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_data_view, (ViewGroup) snSsRecyclerView.getParent(), false);
        initAdapter();
        // When the "kwd" extra is present, the box is filled and the first page is requested at
        // once, without going through pull-refresh.
        string_ss = getIntent().getStringExtra("kwd");
        if (!TextUtils.isEmpty(string_ss)) {
            snEtSs.setText(string_ss);
            Utils.sendEventToUmSearchSn(mContext,string_ss);
            loadSearchGoods();
        }
        snSsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Pull-down is the reset path for text-driven searches: autoRefresh in the editor and
        // confirm handlers lands here, which is why the empty-text check is repeated.
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!TextUtils.isEmpty(snEtSs.getText().toString())) {
                    page = 1;
                    snSearchAdapter.setNewData(null);
                    list_SS.clear();
                    loadSearchGoods();
                } else {
                    Toast.makeText(mContext, "搜索数据不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Both branches do the same reset and differ only in pgSearch: "1" when checked, "0" when
        // unchecked. Until the first toggle, pgSearch stays an empty string.
        snSxTj1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    page = 1;
                    snSearchAdapter.setNewData(null);
                    list_SS.clear();
                    pgSearch = "1";
                    loadSearchGoods();
                }else {
                    page = 1;
                    snSearchAdapter.setNewData(null);
                    list_SS.clear();
                    pgSearch = "0";
                    loadSearchGoods();
                }
            }
        });

        // Reacts only to IME_ACTION_SEARCH and returns true to consume it; any other action
        // returns false so default handling continues. The keyboard is hidden even when the text
        // is empty.
        snEtSs.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(snEtSs.getText().toString())) {
                        Utils.sendEventToUmSearchSn(mContext,snEtSs.getText().toString());
                        swipeLayout.autoRefresh();
                    } else {
                        Toast.makeText(mContext, "搜索数据不能为空", Toast.LENGTH_SHORT).show();
                    }
                    //收起键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

    }

    SNSearchAdapter snSearchAdapter;

    /**
     * Mirrors the adapter's data item for item. Every reset clears both, and every successful page
     * appends the same list to both.
     */
    List<SNsearchBean.DataBean.ListBean> list_SS;

    /**
     * The adapter starts with null data. Load-more is bound to snSsRecyclerView so scrolling to
     * the end calls onLoadMoreRequested.
     */
    private void initAdapter() {
        list_SS = new ArrayList<>();
        snSearchAdapter = new SNSearchAdapter(R.layout.snsearch_adapter, null, this);
        snSearchAdapter.setOnLoadMoreListener(this, snSsRecyclerView);
        snSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes list_SS, so it is correct only while list_SS and the
                // adapter hold the same items in the same order. For example, after two pages of
                // 10, position 13 is the fourth item of the second page.
                Intent intent = new Intent(SNSearchActivity.this, SuNingGoodsActivity.class);
                intent.putExtra("SuNing_Goods_ID", "" + list_SS.get(position).getGoods_id());
                intent.putExtra("shop_id", "" + list_SS.get(position).getShop_id());
                startActivity(intent);
            }
        });
        snSsRecyclerView.setAdapter(snSearchAdapter);
    }

    /**
     * Only on API 19 and above; on older versions the view keeps its layout height.
     */
    protected void addStatusBarHeight(View viewTopbar) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            int statusHeight = getStatusBarHeight();
            ViewGroup.LayoutParams params = viewTopbar.getLayoutParams();
            params.height = statusHeight;
            viewTopbar.setLayoutParams(params);
        }

    }

    /**
     * Reads the resource id of status_bar_height from the platform's internal dimen class by
     * reflection, then converts it to pixels. Any exception leaves the result at 0, giving the
     * spacer zero height.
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
     * Handles the close, clear and sort buttons. Each sort case resets page, the adapter and
     * list_SS before loading, so results from the previous order are never mixed in.
     */
    @OnClick({R.id.sn_et_ss_off, R.id.sn_iv_off, R.id.sn_ss_tj_1, R.id.sn_ss_tj_2, R.id.sn_ss_tj_3, R.id.sn_sx_tj_1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sn_iv_off:
                finish();
                break;
            case R.id.sn_ss_tj_1:
                sortType = 1;
                page = 1;
                snSearchAdapter.setNewData(null);
                list_SS.clear();
                loadSearchGoods();
                break;
            case R.id.sn_ss_tj_2:
                page = 1;
                snSearchAdapter.setNewData(null);
                list_SS.clear();
                sortType = 2;
                loadSearchGoods();
                break;
            case R.id.sn_ss_tj_3:
                page = 1;
                snSearchAdapter.setNewData(null);
                list_SS.clear();
                // Example: the first tap sends sortType 4, the second sends 3 and the third sends
                // 4 again, with the icon swapped each time.
                if (priceAscending == 0) {
                    priceAscending = 1;
                    sortType = 4;
                    Drawable drawab = getResources().getDrawable(R.mipmap.px_desc);
                    drawab.setBounds(0, 0, drawab.getMinimumWidth(), drawab.getMinimumHeight());
                    snSsTj3.setCompoundDrawables(null, null, drawab, null);
                } else {
                    sortType = 3;
                    Drawable drawab = getResources().getDrawable(R.mipmap.px_asc);
                    drawab.setBounds(0, 0, drawab.getMinimumWidth(), drawab.getMinimumHeight());
                    snSsTj3.setCompoundDrawables(null, null, drawab, null);
                    priceAscending = 0;
                }
                loadSearchGoods();
                break;
            case R.id.sn_et_ss_off:
                // Copies the current text into string_ss before clearing the box; clearing alone
                // does not start a new search.
                string_ss = snEtSs.getText().toString();
                snEtSs.setText("");
                break;
            case R.id.sn_sx_tj_1:
                break;
        }
    }

    String pgSearch = "";

    private int searchSeq;

    /**
     * Builds a request for the current page of 10 from the live text box, sortType and pgSearch,
     * and appends the parsed results to both the adapter and list_SS.
     */
    private void loadSearchGoods() {
        // Utils.AppTklSearch runs only for the first page, so load-more requests do not repeat it
        // for the same keyword.
        if (page == 1) {
            Utils.AppTklSearch(mContext,snEtSs.getText().toString());
        }
        RequestParams params = new RequestParams("https://api.shop.example/openapiagent/v1/suning/goods/search");
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("page_size", "" + 10);
        params.addBodyParameter("keyword", "" + snEtSs.getText().toString());
        params.addBodyParameter("sortType", "" + sortType);
        params.addBodyParameter("pgSearch", "" + pgSearch);
        final int seq = page == 1 ? ++searchSeq : searchSeq;
        final int reqPage = page;
        new GSHttpUtil(false, this, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Replies belonging to a search that has since been reset are ignored.
                if (seq != searchSeq) {
                    return;
                }
                // The refresh spinner is stopped first, whatever the response code, so a pull-down
                // never stays spinning after a reply.
                swipeLayout.finishRefresh();
                Gson gson = new Gson();
                SNsearchBean sNsearchBean = gson.fromJson(result, SNsearchBean.class);
                if (sNsearchBean.getCode() == 0) {
                    // With code 0 and data present, the list is appended and load-more stays
                    // enabled only while a full page came back.
                    if (sNsearchBean.getData() != null) {
                        snSearchAdapter.addData(sNsearchBean.getData().getList());
                        list_SS.addAll(sNsearchBean.getData().getList());
                        if (sNsearchBean.getData().getList().size() < 10) {
                            snSearchAdapter.loadMoreEnd();
                        } else {
                            snSearchAdapter.loadMoreComplete();
                        }
                    } else if (reqPage > 1) {
                        snSearchAdapter.loadMoreEnd();
                    } else {
                        // With code 0 but no data, the empty view is shown and the adapter's items
                        // are cleared.
                        snSearchAdapter.setEmptyView(emptyView);
                        snSearchAdapter.loadMoreComplete();
                        snSearchAdapter.setNewData(null);
                    }
                } else {
                    // A non-zero code shows the empty view and calls loadMoreEnd, so no further
                    // pages are requested until a reset.
                    snSearchAdapter.setEmptyView(emptyView);
                    snSearchAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (seq != searchSeq) {
                    return;
                }
                // On failure load-more is ended and the refresh is stopped, so neither indicator
                // stays running.
                snSearchAdapter.loadMoreEnd();
                swipeLayout.finishRefresh();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void loadSearchGoodsByKeyword() {
        RequestParams params = new RequestParams("https://api.shop.example/openapiagent/v1/suning/goods/search");
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("page_size", "" + 10);
        if (TextUtils.isEmpty(snEtSs.getText().toString())) {
            params.addBodyParameter("keyword", "" + snEtSs.getText().toString());
        } else {
            params.addBodyParameter("keyword", string_ss);
        }
        params.addBodyParameter("sortType", "" + sortType);
        params.addBodyParameter("pgSearch", "" + pgSearch);
        new GSHttpUtil(false, this, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                swipeLayout.finishRefresh();
                Gson gson = new Gson();
                SNsearchBean sNsearchBean = gson.fromJson(result, SNsearchBean.class);
                if (sNsearchBean.getCode() == 0) {
                    snSearchAdapter.addData(sNsearchBean.getData().getList());
                    list_SS.addAll(sNsearchBean.getData().getList());
                    snSearchAdapter.loadMoreComplete();
                } else {
                    snSearchAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                snSearchAdapter.loadMoreEnd();
                swipeLayout.finishRefresh();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @OnClick(R.id.sn_tv_ss_ok)
    public void onClick() {
        if (!TextUtils.isEmpty(snEtSs.getText().toString())) {
            Utils.sendEventToUmSearchSn(mContext,snEtSs.getText().toString());
            swipeLayout.autoRefresh();
        } else {
            Toast.makeText(mContext, "搜索数据不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Only increments page and loads. Existing items are kept, because loadSearchGoods
        // appends.
        page++;
        loadSearchGoods();
    }

    AnimationDrawable frameAnim;

    //启动运行动画
    protected void start() {
        // The isRunning check keeps repeated onResume calls from restarting the animation.
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    //停止运行动画
    protected void stop() {
        // Stops the animation only if it is running, so a pause before any start does nothing.
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping in onPause pairs with starting in onResume, so the animation runs only while
        // the activity is in the foreground.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs after super.onCreate returns, so the @BindView fields are filled
        // only from that point on.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutID() {
        // Layout that ButterKnife binds the annotated fields against.
        return R.layout.activity_snsearch;
    }

}
