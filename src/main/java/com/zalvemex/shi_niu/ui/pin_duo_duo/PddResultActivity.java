/*
 * Shows a list of goods that match a search keyword, fetched from a remote list endpoint, with
 * paging, sort buttons, a coupon switch and a search box. Every control updates its piece of
 * shared state (kwd, page, sor_type, with_coupon) and then calls getGoodsData, which posts those
 * values and fills mQuickAdapter. Page 1 replaces the list and higher pages append to it. The
 * adapter's load-more callback raises page before fetching, and pull-to-refresh clears the list
 * and starts again at page 1. A frame animation on the header image runs only while the activity
 * is resumed.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.pin_duo_duo.ItemData;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class PddResultActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rb_tuijian_invisable)
    RadioButton rbTuijianInvisable;
    @BindView(R.id.rb_xiaoliang_invisable)
    RadioButton rbXiaoliangInvisable;
    @BindView(R.id.rb_jiangli_invisable)
    RadioButton rbJiangliInvisable;
    @BindView(R.id.rb_jiage_invisable)
    RadioButton rbJiageInvisable;
    @BindView(R.id.rb_bili_invisable)
    RadioButton rbBiliInvisable;
    @BindView(R.id.rg_invisable)
    RadioGroup rgInvisable;
    @BindView(R.id.swich)
    SwitchCompat swich;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Despite the name, this manager lays the results out as a plain vertical list.
     */
    private LinearLayoutManager gridProductManager;
    private DuoduoSearchQuickAdapter mQuickAdapter;
    private View emptyView;
    private AnimationDrawable frameAnim;
    private TextView tvEmptyContent;
    /**
     * These arrow icons sit on the right of the price and bili buttons to show sort direction;
     * pxNo marks a button that is not the active directional sort.
     */
    private Drawable pxDesc;
    private Drawable pxAsc;
    private Drawable pxNo;
    /**
     * Current keyword. It starts from the "kwd" intent extra, which may be null, and is replaced
     * by the trimmed search-box text on each search.
     */
    private String kwd;
    /**
     * Page for the next request. Every filter, sort, search or refresh resets it to 1; only
     * load-more increments it.
     */
    private int page = 1;
    private ItemData mItemData;
    /**
     * No code here changes this value; getGoodsData turns "-1" into an empty opt_id before
     * sending.
     */
    private String cat_id = "-1";
    /**
     * Sent as with_coupon: 1 while swich is checked, 0 otherwise.
     */
    private int with_coupon = 0;
    /**
     * Sort code sent as sort_type; each sort button writes its own fixed code here.
     */
    private String sor_type;
    /**
     * Price-button toggle: while false the next tap sends "9" with pxAsc, while true it sends "10"
     * with pxDesc.
     */
    private boolean isUp = false;
    /**
     * Bili-button toggle: while false the next tap sends "2" with pxDesc, while true it sends "1"
     * with pxAsc.
     */
    private boolean isJiangUp = false;
    private int queryGen = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格，还是要设置状态栏颜色
            StatusBarUtil.setStatusBarColor(PddResultActivity.this, 0x55000000);
        }
        // The animation is only attached here; onResume starts it.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        // Inflating against the recycler's parent with attachToRoot false resolves layout params
        // without adding the view; the adapter shows it only when page 1 comes back empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_view, (ViewGroup) recycler.getParent(), false);
        tvEmptyContent = emptyView.findViewById(R.id.tv_empty_content1);
        tvEmptyContent.setText("未找到相关商品");
        kwd = getIntent().getStringExtra("kwd");
        pxNo = getResources().getDrawable(R.mipmap.px_no);
        pxDesc = getResources().getDrawable(R.mipmap.px_desc);
        pxAsc = getResources().getDrawable(R.mipmap.px_asc);
        etSearch.setText(kwd);
        gridProductManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(gridProductManager);
        // This must run before the item-click listener is attached below, because that code
        // dereferences mQuickAdapter.
        initAdapter();


        //进来页面时的初始参数
        page = 1;
        // "0" is the same code the rbTuijianInvisable button sets, so the first load matches that
        // button's sort.
        sor_type = "0";
        with_coupon = 0;

        // 友盟统计
        Utils.sendEventToUmSearchPdd(mContext,kwd);
        //网络请求
        getGoodsData(kwd, cat_id, page, sor_type, with_coupon);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An int extra "flag" of 1 makes back open MainActivity in a new task before
                // finishing; any other value just finishes. onKeyDown repeats this so the
                // on-screen and hardware back behave alike.
                if (1 == getIntent().getIntExtra("flag", 0)) {
                    Intent intent = new Intent();
                    intent.setClass(PddResultActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });

        // Toggling the switch always reloads from page 1 and keeps the current keyword and sort.
        swich.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                if (isChecked) {
                    with_coupon = 1;
                } else {
                    with_coupon = 0;
                }
                getGoodsData(kwd, cat_id, page, sor_type, with_coupon);
            }
        });

        // This button and the next two have no direction, so each clears both arrow icons, sets
        // its fixed code and reloads page 1.
        rbTuijianInvisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbBiliInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                page = 1;
                sor_type = "0";
                getGoodsData(kwd, cat_id, page, sor_type, with_coupon);
            }
        });

        rbXiaoliangInvisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbBiliInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                page = 1;
                sor_type = "6";
                getGoodsData(kwd, cat_id, page, sor_type, with_coupon);
            }
        });

        rbJiangliInvisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbBiliInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                page = 1;
                sor_type = "8";
                getGoodsData(kwd, cat_id, page, sor_type, with_coupon);
            }
        });

        // Each tap flips direction: "9" with pxAsc, then "10" with pxDesc, then "9" again. Picking
        // another button does not reset isUp, so coming back to price continues the alternation.
        rbJiageInvisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isUp) {
                    rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    rbBiliInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    sor_type = "9";
                } else {
                    rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    rbBiliInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    sor_type = "10";
                }
                isUp = !isUp;
                page = 1;
                getGoodsData(kwd, cat_id, page, sor_type, with_coupon);
            }
        });


        // Same alternation as the price button, but it starts with "2" and pxDesc, then "1" and
        // pxAsc; the price arrow is cleared either way.
        rbBiliInvisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isJiangUp) {
                    rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbBiliInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    sor_type = "2";
                } else {
                    rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbBiliInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    sor_type = "1";
                }
                isJiangUp = !isJiangUp;
                page = 1;
                getGoodsData(kwd, cat_id, page, sor_type, with_coupon);
            }
        });


        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(PddResultActivity.this, DuoDuoDetailActivity.class);
                intent.putExtra("openFlag", 0);
                // Concatenating with "" turns goods_id into a String extra whatever its type, and
                // openFlag is always 0 from this screen.
                intent.putExtra("id", "" + ((ItemData.DataBean.GoodsListBean) adapter.getData().get(position)).getGoods_id());
                startActivity(intent);
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // kwd is assigned only after the emptiness check, so an empty entry keeps the
                // previous keyword for later load-more and refresh calls.
                String input = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(input)) {
                    kwd = input;
                    // Hiding the keyboard needs a window token, so nothing is hidden when no view
                    // has focus.
                    if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    page = 1;
                    // 友盟统计
                    Utils.sendEventToUmSearchPdd(mContext,kwd);
                    getGoodsData(kwd, cat_id, page, sor_type, with_coupon);
                } else {
                    Toast.makeText(PddResultActivity.this, "内容不能为空!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search. Returning false also lets
                // the editor run its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String input = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(input)) {
                        kwd = input;
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(v.getWindowToken(), 0);
                        page = 1;
                        // 友盟统计
                        Utils.sendEventToUmSearchPdd(mContext,kwd);
                        getGoodsData(kwd, cat_id, page, sor_type, with_coupon);
                    } else {
                        Toast.makeText(PddResultActivity.this, "内容不能为空!", Toast.LENGTH_SHORT).show();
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
                // Trimming means whitespace-only text also hides the clear icon.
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
                // Setting "" fires afterTextChanged above, which hides ivClean again.
                etSearch.setText("");
            }
        });

        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is emptied first so stale rows disappear at once; the page-1 response
                // then refills it.
                mQuickAdapter.setNewData(null);
                page = 1;
                getGoodsData(kwd, cat_id, page, sor_type, with_coupon);
            }
        });
    }

    /**
     * This has no body; pull-to-refresh arrives through the listener set on swipeLayout in
     * initView.
     */
    @Override
    public void onRefresh() {

    }

    //监听返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key this mirrors ivBack and returns false after finishing; every other key
        // goes to super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://监听back键
                if (1 == getIntent().getIntExtra("flag", 0)) {
                    Intent intent = new Intent();
                    intent.setClass(PddResultActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onLoadMoreRequested() {
        // The field advances before the fetch, and the new value is passed by value. For example,
        // after the first page and one load-more, the next call requests page 3.
        page++;
        getGoodsData(kwd, cat_id, page, sor_type, with_coupon);
    }

    /**
     * 初始化adpter
     */
    private void initAdapter() {
        // The adapter starts with no data. Registering with the recycler makes it call
        // onLoadMoreRequested when the list end is reached.
        mQuickAdapter = new DuoduoSearchQuickAdapter(R.layout.item_pdd_product_search, null, this);
        recycler.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, recycler);
        recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_duoduo_result;
    }

    /**
     * The parameters shadow the fields of the same names. The callbacks below capture the page
     * argument, so onSuccess decides replace or append by the page this request asked for, even if
     * the field has changed meanwhile.
     */
    private void getGoodsData(String kwd, String optId, int page, String sort_type, int withCoupon) {

        // Utils.AppTklSearch runs only for a first page, so paging through results does not repeat
        // it.
        if (page == 1) {
            queryGen++;
            Utils.AppTklSearch(mContext, kwd);
        }
        final int gen = queryGen;


        Utils.showLog("dfdfdfdfddd", "==>" + kwd + "==" + page + "==" + sort_type + "==" + optId + "<===");
        if ("-1".equals(optId)) {
            optId = "";
        }
        // Every request sends kwd, opt_id, page, with_coupon and sort_type as body parameters,
        // plus code when logged in.
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/pdd/goods/list");
        params.addBodyParameter("kwd", kwd);
        params.addBodyParameter("opt_id", optId);
        params.addBodyParameter("page", page + "");
        // code is sent only when the stored "is_login" value equals "yes"; its value is the stored
        // "share_data" with the given fallback.
        if ("yes".equals(Utils.getData(this, "is_login", ""))) {
            params.addBodyParameter("code", Utils.getData(this, "share_data", "shiniu123"));
        }

        params.addBodyParameter("with_coupon", withCoupon + "");
        params.addBodyParameter("sort_type", sort_type + "");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (gen != queryGen) {
                    return;
                }
                Utils.showLog("sdfdfsdfasdf", result);
                Gson gson = new Gson();
                mItemData = gson.fromJson(result, ItemData.class);
                // Success needs the recycler still bound, status 200 and a non-empty goods_list.
                // getData() and getGoods_list() are dereferenced without null checks.
                if (null != recycler && 200 == mItemData.getStatus_code() && mItemData.getData().getGoods_list().size() > 0) {
                    // On page 1 old rows are dropped before adding, so a new sort or search
                    // replaces the list. Later pages append, and loadMoreComplete lets the adapter
                    // ask for the next page.
                    if (page == 1) {
                        mQuickAdapter.setNewData(null);
                        mQuickAdapter.notifyDataSetChanged();
                    }
                    mQuickAdapter.addData(mItemData.getData().getGoods_list());
                    mQuickAdapter.loadMoreComplete();
                } else {
                    if (null != recycler) {
                        // An empty or non-200 first page shows emptyView. An empty later page
                        // calls loadMoreEnd so the adapter stops asking for more.
                        if (page == 1) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        } else {
                            mQuickAdapter.notifyDataSetChanged();
                            mQuickAdapter.loadMoreEnd();
                        }
                    }
                }
                // This runs on every success outcome, so the pull spinner stops even when nothing
                // was added.
                swipeLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (gen != queryGen) {
                    return;
                }
                // On failure paging is ended and the spinner stopped; the null checks cover views
                // that are no longer bound.
                if (mQuickAdapter != null) {
                    mQuickAdapter.loadMoreEnd();
                }
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
                Utils.showLog("sdfdfsdfasdf", ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onPause() {
        // Stopping here and starting in onResume keeps the header animation running only while the
        // screen is in front.
        super.onPause();
        //并且要在需要停止的地方将动画停止
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始动画
        start();
    }

    protected void start() {
        // The isRunning checks let lifecycle calls repeat without restarting or double-stopping
        // the animation.
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }
}
