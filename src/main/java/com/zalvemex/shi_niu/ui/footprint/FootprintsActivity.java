/*
 * Shows the user's browsing history as a paged, pull-to-refresh list loaded from a remote trace
 * list endpoint, and lets the user select entries and delete them on the server. initView sets
 * things up in a fixed order: network-state visibility, status bar padding, listeners plus the
 * first page request in init, then the refresh header animation. The shared list field backs the
 * adapter. initData appends each page to it, while refresh and load-more adjust indexPage before
 * calling initData. Tapping tvManager toggles a selection mode; the adapter reports checkbox
 * changes through checked(), and removeData sends the checked goods ids and prunes those rows
 * locally on success.
 */
package com.zalvemex.shi_niu.ui.footprint;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.favorites.TransBean;
import com.zalvemex.shi_niu.ui.favorites.CheckedAllListener;
import com.zalvemex.shi_niu.ui.home.SearchResultActivity;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class FootprintsActivity extends BaseActivity implements CheckedAllListener<InquiryFootprintBean.DataBean>, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.rv_favorites)
    RecyclerView rv;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.ll_no_connect)
    LinearLayout llNoConnect;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.cb_favorites)
    CheckBox cbAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rb_taobao)
    RadioButton rbTaobao;
    @BindView(R.id.rb_pingduoduo)
    RadioButton rbPinDuoDUo;
    @BindView(R.id.rb_jingdong)
    RadioButton rbJingDong;
    @BindView(R.id.rb_sn)
    RadioButton rbSn;
    @BindView(R.id.rb_wph)
    RadioButton rbWph;
    @BindView(R.id.rg)
    RadioGroup mRadioGroup;
    /**
     * True while selection mode is on; item taps and findIdentical are ignored then, and the
     * select-all bar and checkboxes are shown.
     */
    private boolean isManager = false;
    private AnimationDrawable frameAnim;
    private FootprinAdapter adapter;
    private View emptyViewTranspant;
    private View emptyView;
    /**
     * Tracks the select-all state; cbAll clicks flip it, checked() realigns it with the rows, and
     * finishManagerStatus resets it to false.
     */
    private boolean isAll = false;
    /**
     * Tab index 0, 1 or 2 taken from the platform_flag extra and passed to the adapter; only tab 0
     * opens the product detail screen on an item tap.
     */
    private int beforeTab = 0;
    /**
     * One-based page number sent as the "page" parameter; refresh resets it to 1 and load-more
     * increments it before fetching.
     */
    private int indexPage = 1;
    /**
     * The adapter's backing list, passed to it in init; initData appends each fetched page here,
     * and refresh clears it.
     */
    private List<InquiryFootprintBean.DataBean> list = new ArrayList<>();
    /**
     * Page size that each response is compared with; the request sends "num" as 10 too, so a
     * shorter page means no more data.
     */
    private int count = 10;
    private Dialog dialog;
    private String appId;
    private ProgressDialog progressDialog;
    /**
     * Adapter position of the last item opened for detail, so onActivityResult can remove that
     * row; -1 means none has been opened.
     */
    private int favoritesPosition = -1;

    /**
     * init creates the adapter that the refresh listener and every later callback rely on.
     * handleNetWork only sets the starting visibility, which initData's callbacks later overwrite.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        handleNetWork();
        initStatusBar();
        init();
        initRefresh();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_footprints;
    }

    private void initRefresh() {
        // The frame animation shown in the refresh header; onResume and onPause start and stop it
        // through start() and stop().
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh drops all loaded pages and refetches from page 1; the immediate notify
                // shows the emptied list while the request runs.
                list.clear();
                indexPage = 1;
                initData();
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Makes the status bar translucent. If dark status bar icons cannot be set, it falls back to a
     * black tint at alpha 0x55 (85 of 255, about a third opaque) so light icons stay readable.
     * dealStatusBar then pads the top spacer.
     */
    private void initStatusBar() {
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        dealStatusBar();
    }

    /**
     * Shows exactly one of the main content and the no-connection layout, based on connectivity at
     * startup.
     */
    private void handleNetWork() {
        llMain.setVisibility(Utils.getHttpConnected() ? View.VISIBLE : View.GONE);
        llNoConnect.setVisibility(Utils.getHttpConnected() ? View.GONE : View.VISIBLE);

    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        // app_id is read once here for the delete request; initData reads it again for each page
        // request.
        appId = Utils.getData(mContext, "app_id", "");
        progressDialog = new ProgressDialog(mContext);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FootprintsActivity.this.finish();
            }
        });
        // Tapping the no-connection layout retries the current page; a successful response
        // switches back to the main content.
        llNoConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // Passing this as the listener lets the adapter call checked() when a checkbox changes and
        // findIdentical for the find-similar action.
        adapter = new FootprinAdapter(mContext, R.layout.item_favorites, list, this);
        rv.setAdapter(adapter);
        // The empty view is inflated without a parent because the adapter attaches it when the
        // list has no data.
        emptyView = getLayoutInflater().inflate(R.layout.empty_data_view_sc, null);
        TextView textContent = emptyView.findViewById(R.id.tv_empty_content1);
        textContent.setText("暂无足迹");
        emptyViewTranspant = getLayoutInflater().inflate(R.layout.layout_transpant_empty, null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In selection mode, taps only toggle checkboxes through the adapter. Otherwise
                // the position is kept, and on tab 0 the detail screen opens with request code 1
                // so its result can remove the row.
                if (!isManager) {
                    InquiryFootprintBean.DataBean data = (InquiryFootprintBean.DataBean) adapter.getItem(position);
                    favoritesPosition = position;
                    if (beforeTab == 0) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, ProductInfoActivity.class);
                        intent.putExtra("id", data.getGoods_id());
                        intent.putExtra("type", "id");
                        startActivityForResult(intent, 1);
                    }
                }
            }
        });
        // Reaching the list end calls onLoadMoreRequested, which fetches the next page.
        adapter.setOnLoadMoreListener(this, rv);
        tvManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering selection mode needs at least one row, otherwise a toast is shown;
                // leaving is always allowed and clears every check.
                if (isManager || !adapter.getData().isEmpty()) {
                    isManager = !isManager;
                    if (isManager) {
                        openManagerStatus();
                    } else {
                        finishManagerStatus(-1);
                    }
                } else {
                    Utils.showToast(mContext, "暂无浏览足迹", Toast.LENGTH_SHORT);
                }
            }
        });

        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the select-all state and applies it to every row at once.
                isAll = !isAll;
                handleChecked(isAll);
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // removeData checks the selection and sends the request; rows are only removed in
                // its success callback.
                removeData();
                adapter.notifyDataSetChanged();
                rv.setAdapter(adapter);
            }
        });
        //判断是哪个页面点过来的
        int platformFlag = getIntent().getIntExtra("platform_flag", 0);

        // A flag of 1 or 2 selects the matching tab. Any other value, including a missing extra
        // (default 0), selects tab 0. Each branch sets beforeTab and the adapter index before
        // initData so the first page renders for the right tab.
        if (1 == platformFlag) {
            beforeTab = 1;
            adapter.setIndex(1);
            rbPinDuoDUo.setChecked(true);
            initData();
        } else if (2 == platformFlag) {
            beforeTab = 2;
            adapter.setIndex(2);
            rbJingDong.setChecked(true);
            initData();
        } else {
            beforeTab = 0;
            adapter.setIndex(0);
            rbTaobao.setChecked(true);
            initData();
        }
    }
    //全部删除的方法

    private void removeDataaway() {
        List<TransBean> idList = new ArrayList<>();
        TransBean bean = new TransBean();
        for (int i = 0; i < adapter.getData().size(); i++) {
            bean.setGoods_id(adapter.getData().get(i).getGoods_id());
            idList.add(bean);
        }


        RequestParams params = new RequestParams("https://api.mall.example/wxapi/api/trace/remove");
        params.addBodyParameter("app_id", appId);
        params.addBodyParameter("type", "1");
        params.addBodyParameter("ids", new Gson().toJson(idList));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    DeletBean deletBean = GsonUtil.GsonToBean(result, DeletBean.class);
                    if (deletBean != null && deletBean.getStatus_code() == 200) {
                        removeInfo();
                        initRefresh();
                        initData();
                        adapter.getData().clear();
                        List<InquiryFootprintBean.DataBean> dataBeans = new ArrayList<>();
                        adapter.addData(dataBeans);
                        Utils.showLog("add_favorite", result);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                progressDialog.stopProgressDialog();
            }
        });
    }

    //删除的方法
    private void removeData() {
        ArrayList[] removeIds = new ArrayList[adapter.getData().size()];
        List<String> stringList = new ArrayList<>();
        List<TransBean> idList = new ArrayList<>();
        // Collects the goods ids of checked rows. stringList is what gets sent, while idList is
        // used only to detect an empty selection.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isChecked()) {
                stringList.add(adapter.getData().get(i).getGoods_id());
                TransBean bean = new TransBean();
                bean.setGoods_id(adapter.getData().get(i).getGoods_id());
                idList.add(bean);
            }
        }
        // With nothing checked, the method toasts and returns before any dialog or request is
        // started.
        if (idList.isEmpty()) {
            Utils.showToast(mContext, "请选择删除商品", Toast.LENGTH_SHORT);
            return;
        }
        // The progress dialog is dismissed in onFinished, which runs after both success and error.
        progressDialog.startProgressDialog(mContext);
        Utils.getTime();

        RequestParams params = new RequestParams("https://api.mall.example/wxapi/api/trace/remove");
        params.addBodyParameter("app_id", appId);
        params.addBodyParameter("type", "0");
        // Gson serializes the ids as a JSON array of strings, for example ["a","b"], sent with
        // type "0".
        params.addBodyParameter("ids", new Gson().toJson(stringList));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                DeletBean deletBean = GsonUtil.GsonToBean(result, DeletBean.class);
                // On status 200, checked rows are dropped locally, selection mode is closed, and
                // the list is reloaded from page 1 so page offsets match the server.
                if (deletBean.getStatus_code() == 200) {
                    removeInfo();
                    rlAll.setVisibility(View.GONE);
                    isManager = false;
                    finishManagerStatus(-1);
                    list.clear();
                    indexPage = 1;
                    initData();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("add_favorite", ex.toString());
            }

            @Override
            public void onFinished() {
                adapter.notifyDataSetChanged();
                progressDialog.stopProgressDialog();
            }
        });
    }

    /**
     * Rebuilds the adapter data from the unchecked rows only; for example, 5 rows with 2 checked
     * leave 3. The copy is made before clear() because clearing empties the list being read.
     */
    private void removeInfo() {
        List<InquiryFootprintBean.DataBean> data = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!adapter.getData().get(i).isChecked()) {
                data.add(adapter.getData().get(i));
            }
        }
        adapter.getData().clear();
        adapter.addData(data);
    }

    /**
     * Sets every row to the same checked state and redraws once, instead of notifying once per
     * row.
     */
    private void handleChecked(boolean isAll) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setChecked(isAll);
        }
        adapter.notifyDataSetChanged();
    }


    private void clickFinishStatus(int beforeTab) {
        this.beforeTab = beforeTab;
        adapter.setIndex(beforeTab);
        adapter.setNewData(null);
        list.clear();
        adapter.setNewData(list);
    }

    //    历史足迹接口
    private void initData() {
        // Requests one page: page is indexPage and num is 10. Results are appended to list, so
        // callers must reset list and indexPage for a fresh load.
        RequestParams params = new RequestParams("https://api.mall.example/wxapi/api/trace/list");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("page", String.valueOf(indexPage));
        params.addBodyParameter("num", "10");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // A null result changes nothing here; onFinished still stops the refresh spinner.
                if (result != null) {

                    InquiryFootprintBean infoBean = GsonUtil.GsonToBean(result, InquiryFootprintBean.class);
                    if (infoBean.getStatus_code() == 200) {
                        Utils.showLog("add_favorite", result);

                        // An empty page shows the empty view and ends load-more. Otherwise rows are appended; for
                        // example, 7 rows is fewer than count 10 so load-more ends, while exactly
                        // 10 marks it complete and allows the next page.
                        if (infoBean.getData() == null || infoBean.getData().size() == 0) {
                            adapter.setEmptyView(emptyView);
                            adapter.loadMoreEnd();
                        } else {
                            list.addAll(infoBean.getData());
                            adapter.notifyDataSetChanged();
                            if (infoBean.getData().size() < count) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }
                        }
                        adapter.setEmptyView(emptyView);
                    } else {
                        // A non-200 status stops further load-more requests.
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd();
                    }
                    // Any non-null response counts as connected, so the main content replaces the
                    // no-connection layout.
                    llMain.setVisibility(View.VISIBLE);
                    llNoConnect.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("add_favorite", ex.toString());
                // Marks load-more as failed and swaps to the no-connection layout, whose tap
                // handler retries.
                adapter.loadMoreFail();
                llMain.setVisibility(View.GONE);
                llNoConnect.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinished() {
                // Runs after success or error, so the pull-to-refresh spinner always stops.
                swipeLayout.finishRefresh();
                adapter.setEmptyView(emptyView);
            }
        });
    }

    /**
     * Called by the adapter after a row's checkbox changes. isCheckedALL stays true for an empty
     * list. When the box disagrees with the rows, isAll is flipped so the next cbAll click toggles
     * from the real state. For example, with 3 of 4 rows checked and the box on, the box turns off
     * and the count shows 3.
     */
    @Override
    public void checked() {
        boolean isCheckedALL = true;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!adapter.getData().get(i).isChecked()) {
                isCheckedALL = false;
            }
        }
        if (cbAll.isChecked() != isCheckedALL) {
            isAll = !isAll;
        }
        cbAll.setChecked(isCheckedALL);
        List<InquiryFootprintBean.DataBean> data = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isChecked()) {
                data.add(adapter.getData().get(i));
            }
        }
        tvSelectNum.setText(data.size() + "");
    }

    /**
     * Outside selection mode, opens a search using this item's goods name.
     */
    @Override
    public void findIdentical(InquiryFootprintBean.DataBean data, int index) {
        if (!isManager) {
            Intent intent = new Intent(mContext, SearchResultActivity.class);
            intent.putExtra("search", data.getGoods_name());
            startActivity(intent);
        }
    }

    /**
     * On KitKat and later, sets the spacer's height to the status bar height so content starts
     * below the translucent bar; a height of 0 collapses the spacer.
     */
    private void dealStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int barHeight = getStatusBarHeight();
            ViewGroup.LayoutParams viewparames = viewTop.getLayoutParams();
            viewparames.height = barHeight;
            viewTop.setLayoutParams(viewparames);
        }
    }

    /**
     * Reads the status_bar_height resource id from com.android.internal.R$dimen by reflection,
     * then converts it to pixels. Any exception is caught and 0 is returned.
     */
    private int getStatusBarHeight() {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, sbar = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            sbar = getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return sbar;
    }

    /**
     * Shows the select-all bar and the row checkboxes, and relabels the button so the next tap
     * leaves selection mode.
     */
    private void openManagerStatus() {
        tvManager.setText("完成");
        rlAll.setVisibility(View.VISIBLE);
        adapter.showCheckBox(true);
    }

    /**
     * Unchecks every row, resets isAll and hides the checkboxes and bar, so the next selection
     * starts from nothing.
     */
    private void finishManagerStatus(int currentTab) {
        tvManager.setText("管理");
        rlAll.setVisibility(View.GONE);
        isAll = false;
        cbAll.setChecked(false);
        tvSelectNum.setText("0");
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isChecked()) {
                adapter.getData().get(i).setChecked(false);
            }
        }
        adapter.showCheckBox(false);
    }


    /**
     * Result code 2 from the detail screen (request 1) removes the row that was opened, using the
     * position saved on tap.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            if (favoritesPosition != -1) {
                adapter.remove(favoritesPosition);
            }
        }

    }

    private String getShopping() {
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                return "0";
            } else {
                if ("1".equals(Utils.getData(mContext, "agent_entrance", "1"))) {
                    return "1";
                } else {
                    return "0";
                }
            }
        } else {
            return "1";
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
     * frameAnim is null until initRefresh runs, hence the checks here and in stop(); the running
     * checks avoid restarting or stopping twice.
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
     * Moves to the next page; initData appends its rows to those already shown.
     */
    @Override
    public void onLoadMoreRequested() {
        indexPage++;
        initData();
    }
}
