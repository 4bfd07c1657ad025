/*
 * Shows the user's saved products as a paged list split across up to five shop tabs, with each
 * tab's pages fetched from a signed collection endpoint. The current tab is the index beforeTab (0
 * to 4). Each tab has its own cached list (list1 to list5) and page counter (pageNo1 to pageNo5),
 * while the adapter shows only the current tab. After tab switches, deletions and returns from a
 * detail screen, the adapter's contents are copied back into that tab's cache. A manage mode adds
 * checkboxes, select-all and a delete action that posts the checked items to a removal endpoint;
 * switching tabs while managing first asks for confirmation.
 */
package com.zalvemex.shi_niu.ui.favorites;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.favorites.BaseFavoritesBean;
import com.zalvemex.shi_niu.bean.favorites.BaseRemoveBean;
import com.zalvemex.shi_niu.bean.favorites.GoodBean;
import com.zalvemex.shi_niu.bean.favorites.TransBean;
import com.zalvemex.shi_niu.ui.home.SearchResultActivity;
import com.zalvemex.shi_niu.ui.jingdong.JdNewDetailActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.DuoDuoDetailActivity;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.setting.CommomDialog;
import com.zalvemex.shi_niu.ui.sunin.SuNingGoodsActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.ui.weipinhui.WeiPingHuiGoodActivity;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Acts as the adapter's checkbox and "find similar" callback target through CheckedAllListener,
 * and as the list's load-more listener.
 */
public class FavoritesActivity extends BaseActivity implements CheckedAllListener<GoodBean>, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.rg)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_taobao)
    RadioButton rbTaoBao;
    @BindView(R.id.rb_pingduoduo)
    RadioButton rbPinDuoDUo;
    @BindView(R.id.rb_jingdong)
    RadioButton rbJingDong;
    @BindView(R.id.rb_sn)
    RadioButton rbSn;
    @BindView(R.id.rb_wph)
    RadioButton rbWph;
    /**
     * Read once in init from stored settings; sent with every request and concatenated with the
     * timestamp to build the sign value.
     */
    private String appId;
    private ProgressDialog progressDialog;
    /**
     * True while checkboxes are shown. In that state item taps open nothing, find-similar is
     * ignored and tab taps go through the confirmation dialog.
     */
    private boolean isManager = false;
    @BindView(R.id.rv_favorites)
    RecyclerView rv;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    private FavoritesAdapter adapter;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.cb_favorites)
    CheckBox cbAll;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.ll_no_connect)
    LinearLayout llNoConnect;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Tracks the select-all checkbox. Tapping it flips this value, and checked() flips it back
     * when the box's shown state has to change.
     */
    private boolean isAll = false;
    /**
     * The radio buttons map to indexes as resetChecked shows: rb_taobao 0, rb_pingduoduo 1,
     * rb_jingdong 2, rb_sn 3, rb_wph 4; the same number is sent as the request's type.
     */
    private int beforeTab = 0;//0:淘宝
    /**
     * Initial list handed to the adapter; after that the code reads and edits items only through
     * adapter.getData().
     */
    private List<GoodBean> list = new ArrayList<>();
    /**
     * Per-tab caches, with tab 0 to list1 and tab 4 to list5. A non-empty cache lets a tab switch
     * show items without a network call.
     */
    private List<GoodBean> list1 = new ArrayList<>();
    private List<GoodBean> list2 = new ArrayList<>();
    private List<GoodBean> list3 = new ArrayList<>();
    private List<GoodBean> list4 = new ArrayList<>();
    private List<GoodBean> list5 = new ArrayList<>();
    /**
     * Per-tab page numbers, starting at 1. They are reset to 1 on pull-to-refresh or when
     * switching to a tab whose cache is empty, raised by one on each load-more and lowered again
     * when that request fails.
     */
    private int pageNo1 = 1;
    private int pageNo2 = 1;
    private int pageNo3 = 1;
    private int pageNo4 = 1;
    private int pageNo5 = 1;
    /**
     * Page size sent to the server; a reply with fewer items than this ends load-more for the tab.
     */
    private int count = 10;
    /**
     * Shown after a successful load so an empty tab reads 暂无收藏; emptyViewTranspant is shown
     * instead while a reload is pending.
     */
    private View emptyView;
    /**
     * Adapter position of the item last opened for details, used by onActivityResult to drop it;
     * -1 means nothing opened yet.
     */
    private int favoritesPosition = -1;
    @BindView(R.id.image)
    ImageView imageHeader;
    /**
     * Frame animation of the refresh header, run only while the screen is resumed.
     */
    private AnimationDrawable frameAnim;
    private Dialog dialog;
    private View emptyViewTranspant;

    @Override
    public int getLayoutID() {
        return R.layout.activity_favority;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The connection check comes first so the right layout is visible before init starts the
        // first load; the refresh listener is attached afterwards, since the first request is
        // asynchronous.
        handleNetWork();
        initStatusBar();
        init();
        initRefresh();
    }

    /**
     * Pull-to-refresh reloads only the current tab: its page goes back to 1, its cache is cleared,
     * the adapter is emptied and page 1 is requested. Other tabs keep their caches.
     */
    private void initRefresh() {
        Drawable mDrawable = getResources().getDrawable(R.drawable.frame_header_anim);
        // The cast requires frame_header_anim to be an animation-list drawable; any other drawable
        // type throws ClassCastException here.
        frameAnim = (AnimationDrawable) mDrawable;
        imageHeader.setBackground(mDrawable);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                switch (beforeTab) {
                    case 0:
                        pageNo1 = 1;
                        list1.clear();
                        break;
                    case 1:
                        pageNo2 = 1;
                        list2.clear();
                        break;
                    case 2:
                        pageNo3 = 1;
                        list3.clear();
                        break;
                    case 3:
                        pageNo4 = 1;
                        list4.clear();
                        break;
                    case 4:
                        pageNo5 = 1;
                        list5.clear();
                        break;
                }
                // The transparent empty view is set before the data is cleared, so the blank list
                // shows nothing until the reply; initData's success then switches to emptyView.
                adapter.setEmptyView(emptyViewTranspant);
                adapter.setNewData(null);
                initData();
            }
        });
    }

    private void initStatusBar() {
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // The status bar is translucent, so the placeholder view viewTop must be sized to its
        // height to keep content from sitting under it.
        dealStatusBar();
    }

    private void handleNetWork() {
        // Only one of llMain and llNoConnect is visible at a time. Tapping llNoConnect retries
        // the page that failed, whose success shows llMain again.
        llMain.setVisibility(Utils.getHttpConnected() ? View.VISIBLE : View.GONE);
        llNoConnect.setVisibility(Utils.getHttpConnected() ? View.GONE : View.VISIBLE);
    }

    private void init() {
        // SuNing and WeiPinHui tabs appear only when their stored switch is exactly "1"; the
        // default "0" keeps them hidden.
        String openSuNing = Utils.getData(mContext, "search_sn_switch", "0");
        if ("1".equals(openSuNing)) {
            rbSn.setVisibility(View.VISIBLE);
        } else {
            rbSn.setVisibility(View.GONE);
        }
        String openWeiPinHui = Utils.getData(mContext, "search_vip_switch", "0");
        if ("1".equals(openWeiPinHui)) {
            rbWph.setVisibility(View.VISIBLE);
        } else {
            rbWph.setVisibility(View.GONE);
        }
        // These two default to "1", so the PDD and JD tabs show when nothing is stored.
        String openDuoDuo = Utils.getData(mContext, "search_pdd_switch", "1");
        String openJingDong = Utils.getData(mContext, "search_jd_switch", "1");

        // Only the four "0"/"1" combinations are handled; any other stored value leaves the
        // layout's visibility unchanged. When both are "0" the whole radio group is hidden,
        // including the Taobao, SuNing and WeiPinHui buttons.
        if ("1".equals(openDuoDuo) && "1".equals(openJingDong)) {
            mRadioGroup.setVisibility(View.VISIBLE);
            rbJingDong.setVisibility(View.VISIBLE);
            rbPinDuoDUo.setVisibility(View.VISIBLE);
        } else if ("0".equals(openDuoDuo) && "1".equals(openJingDong)) {
            mRadioGroup.setVisibility(View.VISIBLE);
            rbJingDong.setVisibility(View.VISIBLE);
            rbPinDuoDUo.setVisibility(View.GONE);
        } else if ("1".equals(openDuoDuo) && "0".equals(openJingDong)) {
            mRadioGroup.setVisibility(View.VISIBLE);
            rbJingDong.setVisibility(View.GONE);
            rbPinDuoDUo.setVisibility(View.VISIBLE);
        } else if ("0".equals(openDuoDuo) && "0".equals(openJingDong)) {
            mRadioGroup.setVisibility(View.GONE);
        }
        appId = Utils.getData(mContext, "app_id", "");
        progressDialog = new ProgressDialog(mContext);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llNoConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed later page has had its counter stepped back, so rows already shown
                // retry through load-more, which asks for the next page.
                if (adapter.getData().isEmpty()) {
                    initData();
                } else {
                    onLoadMoreRequested();
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        // Passing this as the listener is how checkbox taps reach checked() and find-similar taps
        // reach findIdentical().
        adapter = new FavoritesAdapter(mContext, R.layout.item_favorites, list, this);
        rv.setAdapter(adapter);
        emptyView = getLayoutInflater().inflate(R.layout.empty_data_view_sc, null);
        TextView tv1 = emptyView.findViewById(R.id.tv_empty_content1);
        tv1.setText("暂无收藏");
        emptyViewTranspant = getLayoutInflater().inflate(R.layout.layout_transpant_empty, null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In manage mode a tap only toggles selection in the adapter, so no detail screen
                // opens.
                if (!isManager) {
                    GoodBean bean = (GoodBean) adapter.getItem(position);
                    // Remembered so that a result code 2 from the detail screen can remove this
                    // row.
                    favoritesPosition = position;
                    // Every detail screen is started with request code 1, but the extras differ:
                    // "id" for tabs 0 to 2, "SuNing_Goods_ID" plus shop_id for tab 3, and
                    // "WPH_Goods_ID" for tab 4.
                    if (beforeTab == 0) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, ProductInfoActivity.class);
                        intent.putExtra("id", bean.getGoodsId());
                        intent.putExtra("type", "id");
                        startActivityForResult(intent, 1);
                    } else if (beforeTab == 1) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, DuoDuoDetailActivity.class);
                        intent.putExtra("id", bean.getGoodsId());
                        startActivityForResult(intent, 1);
                    } else if (beforeTab == 2) {
                        Intent intent = new Intent(mContext, JdNewDetailActivity.class);
                        intent.putExtra("id", bean.getGoodsId());
                        intent.putExtra("goods_type", "1");
                        startActivityForResult(intent, 1);

                    } else if (beforeTab == 3) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, SuNingGoodsActivity.class);
                        intent.putExtra("SuNing_Goods_ID", bean.getGoodsId());
                        intent.putExtra("shop_id", bean.getshop_id());
                        intent.putExtra("type", "id");
                        startActivityForResult(intent, 1);
                    } else if (beforeTab == 4) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, WeiPingHuiGoodActivity.class);
                        intent.putExtra("WPH_Goods_ID", bean.getGoodsId());
                        intent.putExtra("type", "id");
                        startActivityForResult(intent, 1);
                    }
                }
            }
        });
        adapter.setOnLoadMoreListener(this, rv);
        tvManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Manage mode cannot be entered while the list is empty, but can always be left;
                // leaving with -1 skips the cache sync in finishManagerStatus.
                if (!isManager && adapter.getData().isEmpty()) {
                    Utils.showToast(mContext, "暂无收藏列表", Toast.LENGTH_SHORT);
                } else {
                    isManager = !isManager;
                    if (isManager) {
                        openManagerStatus();
                    } else {
                        finishManagerStatus(-1);
                    }
                }
            }
        });
        rbTaoBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already current does nothing. Otherwise a managing user
                // must confirm first, while a plain switch happens at once.
                if (beforeTab != 0) {
                    adapter.setEmptyView(emptyViewTranspant);
                    if (isManager) {
                        clickOpenStatus(0);
                    } else {
                        clickFinishStatus(0);
                    }
                }
            }
        });
        rbPinDuoDUo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beforeTab != 1) {
                    adapter.setEmptyView(emptyViewTranspant);
                    if (isManager) {
                        clickOpenStatus(1);
                    } else {
                        clickFinishStatus(1);
                    }
                }
            }
        });
        rbJingDong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beforeTab != 2) {
                    adapter.setEmptyView(emptyViewTranspant);
                    if (isManager) {
                        clickOpenStatus(2);
                    } else {
                        clickFinishStatus(2);
                    }
                }
            }
        });
        rbSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beforeTab != 3) {
                    adapter.setEmptyView(emptyViewTranspant);
                    if (isManager) {
                        clickOpenStatus(3);
                    } else {
                        clickFinishStatus(3);
                    }
                }
            }
        });
        rbWph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beforeTab != 4) {
                    adapter.setEmptyView(emptyViewTranspant);
                    if (isManager) {
                        clickOpenStatus(4);
                    } else {
                        clickFinishStatus(4);
                    }
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion starts only from the explicit delete button; removeData rejects an
                // empty selection itself.
                removeData();
            }
        });
        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAll is flipped before applying, so every item takes the new select-all value.
                isAll = !isAll;
                handleChecked(isAll);
            }
        });

        // The platform_flag extra picks the starting tab: 1 opens PDD, 2 opens JD, and anything
        // else, including a missing extra, opens Taobao. setIndex is called before initData so the
        // adapter knows the tab before rows arrive.
        if (1 == getIntent().getIntExtra("platform_flag", 0)) {
            beforeTab = 1;
            adapter.setIndex(beforeTab);
            rbPinDuoDUo.setChecked(true);
            initData();
        } else if (2 == getIntent().getIntExtra("platform_flag", 0)) {
            beforeTab = 2;
            adapter.setIndex(beforeTab);
            rbJingDong.setChecked(true);
            initData();
        } else {
            beforeTab = 0;
            adapter.setIndex(beforeTab);
            rbTaoBao.setChecked(true);
            initData();
        }
    }

    private void removeData() {
        // Shadows the field list. Each checked row becomes a TransBean holding its goods id and
        // type, and the whole list is sent as one JSON array in "info".
        final List<TransBean> list = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isChecked()) {
                TransBean bean = new TransBean();
                bean.setGoods_id(adapter.getData().get(i).getGoodsId());
                bean.setType(adapter.getData().get(i).getType());
                list.add(bean);
            }
        }
        if (list.isEmpty()) {
            Utils.showToast(mContext, "请选择删除商品", Toast.LENGTH_SHORT);
            return;
        }
        progressDialog.startProgressDialog(mContext);
        // sign is the MD5 of appId followed by the same t value sent alongside it, so both come
        // from one timestamp.
        String time = Utils.getTime();
        org.xutils.http.RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/shiniu/delUcCollection");
        params.addBodyParameter("app_id", appId);
        params.addBodyParameter("sign", MD5.getMessageMd5(appId + time));
        params.addBodyParameter("t", time);
        params.addBodyParameter("info", new Gson().toJson(list));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String json) {
                // The result is applied only on status_code 200: checked rows are dropped locally
                // and the select-all bar is hidden. The server's message is shown whenever the
                // body parses.
                if (null != json) {
                    BaseRemoveBean bean = GsonUtil.GsonToBean(json, BaseRemoveBean.class);
                    if (null != bean) {
                        if (bean.getStatus_code() == 200) {
                            removeInfo();
                            rlAll.setVisibility(View.GONE);
                        }
                        Utils.showToast(mContext, bean.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                // Runs after success or error, so the progress dialog is always closed.
                progressDialog.stopProgressDialog();
            }
        });
    }

    /**
     * Keeps only unchecked rows, then copies the result into the current tab's cache. For example,
     * 5 rows with 2 checked leaves 3 rows in both the adapter and the cache.
     */
    private void removeInfo() {
        List<GoodBean> datas = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!adapter.getData().get(i).isChecked()) {
                datas.add(adapter.getData().get(i));
            }
        }
        // The adapter's list is cleared in place and the kept rows are appended back through
        // addData.
        adapter.getData().clear();
        adapter.addData(datas);
        switch (beforeTab) {
            case 0:
                list1.clear();
                list1.addAll(adapter.getData());
                break;
            case 1:
                list2.clear();
                list2.addAll(adapter.getData());
                break;
            case 2:
                list3.clear();
                list3.addAll(adapter.getData());
                break;
            case 3:
                list4.clear();
                list4.addAll(adapter.getData());
                break;
            case 4:
                list5.clear();
                list5.addAll(adapter.getData());
                break;
        }
    }

    /**
     * Sets every row to the same state and redraws all rows so the checkboxes update.
     */
    private void handleChecked(boolean isAll) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setChecked(isAll);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Requests the current tab's page, using that tab's own page counter and the tab index as
     * type.
     */
    private void initData() {
        // The tab the request is for; the user may switch tabs before the reply comes.
        final int tab = beforeTab;
        String time = Utils.getTime();
        org.xutils.http.RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/shiniu/getUcCollection");
        params.addBodyParameter("app_id", appId);
        params.addBodyParameter("sign", MD5.getMessageMd5(appId + time));
        params.addBodyParameter("t", time);
        params.addBodyParameter("type", beforeTab + "");
        switch (beforeTab) {
            case 0:
                params.addBodyParameter("page", pageNo1 + "");
                break;
            case 1:
                params.addBodyParameter("page", pageNo2 + "");
                break;
            case 2:
                params.addBodyParameter("page", pageNo3 + "");
                break;
            case 3:
                params.addBodyParameter("page", pageNo4 + "");
                break;
            case 4:
                params.addBodyParameter("page", pageNo5 + "");
                break;
        }
        params.addBodyParameter("count", count + "");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String json) {
                if (null != json) {
                    BaseFavoritesBean bean = GsonUtil.GsonToBean(json, BaseFavoritesBean.class);

                    if (null != bean) {
                        if (bean.getStatus() == 200) {
                            // Reply cases: null data ends load-more. Any list goes into the cache
                            // of the tab the request was for; the adapter takes it only if that
                            // tab is still shown. A list shorter than count ends load-more, a full
                            // page keeps it open. For example, with count 10, a 10-item page is
                            // cached and more can load, while a 4-item page is cached and ends
                            // loading.
                            if (bean.getData() != null) {
                                switch (tab) {
                                    case 0:
                                        list1.addAll(bean.getData().getList());
                                        break;
                                    case 1:
                                        list2.addAll(bean.getData().getList());
                                        break;
                                    case 2:
                                        list3.addAll(bean.getData().getList());
                                        break;
                                    case 3:
                                        list4.addAll(bean.getData().getList());
                                        break;
                                    case 4:
                                        list5.addAll(bean.getData().getList());
                                        break;
                                }
                            }
                            if (tab != beforeTab) {
                                return;
                            }
                            if (bean.getData() == null) {
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreEnd();
                            } else {
                                if (bean.getData().getList().size() < count) {
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.loadMoreComplete();
                                }
                                adapter.addData(bean.getData().getList());
                            }
                            // Set after every 200 reply for the shown tab, so a tab with no items now
                            // shows the 暂无收藏 placeholder instead of the transparent one.
                            adapter.setEmptyView(emptyView);
                        } else {
                            // A non-200 status shows the server's msg and leaves the list as it
                            // was.
                            Utils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                            adapter.notifyDataSetChanged();
                        }
                        llMain.setVisibility(View.VISIBLE);
                        llNoConnect.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed later page steps its tab's counter back, so the next load-more asks for
                // it again. Views are touched only while llMain is still bound and the tab is still
                // shown. A failure marks load-more as failed and shows the no-connection layout,
                // whose tap retries.
                switch (tab) {
                    case 0:
                        if (pageNo1 > 1) {
                            pageNo1--;
                        }
                        break;
                    case 1:
                        if (pageNo2 > 1) {
                            pageNo2--;
                        }
                        break;
                    case 2:
                        if (pageNo3 > 1) {
                            pageNo3--;
                        }
                        break;
                    case 3:
                        if (pageNo4 > 1) {
                            pageNo4--;
                        }
                        break;
                    case 4:
                        if (pageNo5 > 1) {
                            pageNo5--;
                        }
                        break;
                }
                if (null != llMain && tab == beforeTab) {
                    adapter.loadMoreFail();
                    llMain.setVisibility(View.GONE);
                    llNoConnect.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinished() {
                // Stops the refresh spinner on both success and error.
                swipeLayout.finishRefresh();
            }
        });
    }

    @Override
    public void checked() {
        // all starts true and turns false on any unchecked row, so an empty list counts as all
        // checked.
        boolean all = true;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!adapter.getData().get(i).isChecked()) {
                all = false;
            }
        }
        // When the box's shown state is about to change, isAll is flipped too, so the next tap on
        // cbAll toggles from what the user sees.
        if (cbAll.isChecked() != all) {
            isAll = !isAll;
        }
        cbAll.setChecked(all);
        // Counts checked rows for the label; for example, 3 rows with 2 checked give all false and
        // show "2".
        List<GoodBean> list = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isChecked()) {
                list.add(adapter.getData().get(i));
            }
        }
        tvSelectNum.setText(list.size() + "");
    }

    @Override
    public void findIdentical(GoodBean data, int position) {
        // Outside manage mode, opens a search that uses the saved item's name as the query.
        if (!isManager) {
            Intent intent = new Intent(mContext, SearchResultActivity.class);
            intent.putExtra("search", data.getName());
            startActivity(intent);
        }
    }

    /**
     * Raises only the current tab's page and requests it. initData steps the counter back if the
     * request fails; for example, pageNo1 going from 1 to 2 asks for page 2.
     */
    @Override
    public void onLoadMoreRequested() {
        switch (beforeTab) {
            case 0:
                pageNo1++;
                break;
            case 1:
                pageNo2++;
                break;
            case 2:
                pageNo3++;
                break;
            case 3:
                pageNo4++;
                break;
            case 4:
                pageNo5++;
                break;
        }
        initData();
    }

    private void dealStatusBar() {
        // A translucent status bar is only available from KITKAT, so the placeholder is sized only
        // on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //这里的viewTop就是我们所说的假的statusBar占位view
            int statusBarHeight = getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = viewTop.getLayoutParams();
            layoutParams.height = statusBarHeight;
            viewTop.setLayoutParams(layoutParams);
        }
    }

    /**
     * Reads the platform's status_bar_height dimen id through reflection and converts it to
     * pixels. Any exception leaves 0, which collapses viewTop to no height.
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
     * Enters manage mode: the button reads 完成, the select-all and delete bar shows, and the
     * adapter draws checkboxes.
     */
    private void openManagerStatus() {
        tvManager.setText("完成");
        rlAll.setVisibility(View.VISIBLE);
        adapter.showCheckBox(true);
    }

    /**
     * Clears every check and the select-all state and hides the checkboxes. A tab index (never -1)
     * also copies the adapter's rows into the current tab's cache. This runs before
     * clickFinishStatus changes beforeTab, so the old tab is saved.
     */
    private void finishManagerStatus(int index) {
        tvManager.setText("管理");
        rlAll.setVisibility(View.GONE);
        isAll = false;
        cbAll.setChecked(false);
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isChecked()) {
                adapter.getData().get(i).setChecked(false);
            }
        }
        adapter.showCheckBox(false);

        if (index != -1) {
            switch (beforeTab) {
                case 0:
                    list1.clear();
                    list1.addAll(adapter.getData());
                    break;
                case 1:
                    list2.clear();
                    list2.addAll(adapter.getData());
                    break;
                case 2:
                    list3.clear();
                    list3.addAll(adapter.getData());
                    break;
                case 3:
                    list4.clear();
                    list4.addAll(adapter.getData());
                    break;
                case 4:
                    list5.clear();
                    list5.addAll(adapter.getData());
                    break;
            }
        }
    }

    /**
     * By the time this runs, the tapped radio button is already checked. Confirming leaves manage
     * mode, saves the old tab and switches; cancelling or pressing back restores the radio
     * selection to the old tab.
     */
    private void clickOpenStatus(final int index) {
        dialog = new CommomDialog(mContext, R.style.dialog, "-", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                    isManager = false;
                    finishManagerStatus(index);
                    clickFinishStatus(index);
                } else {
                    // beforeTab has not changed yet, so it still names the tab to return to.
                    resetChecked(beforeTab);
                }
            }
        }).setContent("您确定关闭删除管理吗？").setTitle("关闭管理").setPositiveButton("确定").setNegativeButton("取消");
        dialog.show();
        // Returning false leaves normal back handling in place, so the dialog still closes after
        // the radio selection is restored.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    resetChecked(beforeTab);
                }
                return false;
            }
        });
    }

    /**
     * The parameter shadows the field. RadioGroup.check changes the selection without a click, so
     * the tab click listeners do not fire and no reload starts.
     */
    private void resetChecked(int beforeTab) {
        switch (beforeTab) {
            case 0:
                mRadioGroup.check(R.id.rb_taobao);
                break;
            case 1:
                mRadioGroup.check(R.id.rb_pingduoduo);
                break;
            case 2:
                mRadioGroup.check(R.id.rb_jingdong);
                break;
            case 3:
                mRadioGroup.check(R.id.rb_sn);
                break;
            case 4:
                mRadioGroup.check(R.id.rb_wph);
                break;
        }
    }

    /**
     * Makes index the current tab and empties the adapter. A non-empty cache is shown at once,
     * while an empty one fetches page 1. A tab whose first page came back empty cached nothing,
     * so switching back to that tab fetches page 1 again.
     */
    private void clickFinishStatus(int index) {
        beforeTab = index;
        adapter.setIndex(beforeTab);
        adapter.setNewData(null);

        switch (index) {
            case 0:
                if (list1.isEmpty()) {
                    pageNo1 = 1;
                    initData();
                } else {
                    adapter.addData(list1);
                }

                break;
            case 1:
                if (list2.isEmpty()) {
                    pageNo2 = 1;
                    initData();
                } else {
                    adapter.addData(list2);
                }

                break;
            case 2:
                if (list3.isEmpty()) {
                    pageNo3 = 1;
                    initData();
                } else {
                    adapter.addData(list3);
                }

                break;
            case 3:
                if (list4.isEmpty()) {
                    pageNo4 = 1;
                    initData();
                } else {
                    adapter.addData(list4);
                }
                break;
            case 4:
                if (list5.isEmpty()) {
                    pageNo5 = 1;
                    initData();
                } else {
                    adapter.addData(list5);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Detail screens are started with request code 1. A result code of 2 removes the
        // remembered row and resyncs the current tab's cache.
        if (requestCode == 1 && resultCode == 2) {
            if (favoritesPosition != -1) {
                adapter.remove(favoritesPosition);
                switch (beforeTab) {
                    case 0:
                        list1.clear();
                        list1.addAll(adapter.getData());
                        break;
                    case 1:
                        list2.clear();
                        list2.addAll(adapter.getData());
                        break;
                    case 2:
                        list3.clear();
                        list3.addAll(adapter.getData());
                        break;
                    case 3:
                        list4.clear();
                        list4.addAll(adapter.getData());
                        break;
                    case 4:
                        list5.clear();
                        list5.addAll(adapter.getData());
                        break;

                }
            }
        }
    }

    private String getShopping() {
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                return "0";
            } else if ("1".equals(Utils.getData(mContext, "agent_entrance", "1"))) {
                return "1";
            } else {
                return "0";
            }
        } else {
            return "1";
        }
    }

    @Override
    public void onPause() {
        // The header animation is stopped while the screen is not visible and restarted in
        // onResume.
        super.onPause();
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    protected void start() {
        // The isRunning guard makes repeated start calls harmless; the same applies to stop below.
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
