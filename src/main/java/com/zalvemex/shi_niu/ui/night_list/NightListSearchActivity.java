/*
 * Search screen for night-list products. The user types a keyword, picks one of two radio tabs,
 * and results load page by page into NightListProductAdapter. Every trigger (search button, tab
 * change, pull-to-refresh, load-more) sets keyWord, isRefresh and pageNo and then calls initData.
 * initData posts those values with goodsType and pageSize and appends the returned page. isRefresh
 * decides whether the progress dialog is shown; after each request the dialog is closed and the
 * refresh header finished. A frame animation on the header image runs between onResume and
 * onPause.
 */
package com.zalvemex.shi_niu.ui.night_list;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.night_list.BaseBean;
import com.zalvemex.shi_niu.bean.night_list.ZeroRobBean;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class NightListSearchActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These views are assigned by findViewById in onCreate and must not be used before it runs.
     */
    TextInputEditText editSearch;
    RadioGroup mRadioGroup;
    View view1;
    View view2;

    RecyclerView rv;
    SmartRefreshLayout refreshLayout;
    ImageView imageView;
    private AnimationDrawable frameAnim;

    private NightListProductAdapter adapter;
    private Context mContext;
    /**
     * True only for pull-to-refresh, where the refresh header is already visible, so initData
     * skips the progress dialog.
     */
    private boolean isRefresh = false;
    /**
     * 0 for the rb_01 tab and 1 for rb_02; it is sent as "type" and keeps its value across keyword
     * searches.
     */
    private int goodsType = 0;
    private String keyWord = "";
    /**
     * Page numbers start at 1. They reset to 1 for any new query and go up by one per load-more.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private ProgressDialog progressDialog;
    ImageView ivClean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature is requested before super.onCreate and setContentView, because
        // window features must be set before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_night_list_search);
        mContext = this;
        PushAgent.getInstance(this).onAppStart();
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        TextView tvSearch = findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(this);
        editSearch = findViewById(R.id.edit_search_night_list);
        mRadioGroup = findViewById(R.id.rg_search);
        view1 = findViewById(R.id.view_01);
        view2 = findViewById(R.id.view_02);
        rv = findViewById(R.id.list);
        refreshLayout = findViewById(R.id.swipeLayout);
        imageView = findViewById(R.id.image);
        ivClean = findViewById(R.id.iv_clean);
        ivClean.setOnClickListener(this);

        // The clear icon shows only when the trimmed text is non-empty, so typing only spaces
        // keeps it hidden.
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                    ivClean.setVisibility(View.GONE);
                } else {
                    ivClean.setVisibility(View.VISIBLE);
                }
            }
        });


        // initView runs last because it uses rv, refreshLayout, imageView and the click targets
        // found above.
        initView();
    }

    protected void initView() {
        immersive();
        progressDialog = new ProgressDialog(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        rv.setLayoutManager(manager);
        // The adapter starts with no data; results only arrive through addData in initData.
        adapter = new NightListProductAdapter(mContext, R.layout.item_today_new, null);
        rv.setAdapter(adapter);
        // Load-more reuses the stored keyWord instead of rereading the box, so text typed without
        // pressing search does not change later pages.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                pageNo = pageNo + 1;
                initData();
            }
        }, rv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ZeroRobBean zeroRobBean = (ZeroRobBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ProductInfoActivity.class);
                // The detail screen receives the product's taobaoId as "id", with "type" set to
                // "id".
                intent.putExtra("id", zeroRobBean.getTaobaoId());
                intent.putExtra("type", "id");
                startActivity(intent);
            }
        });

        // Switching tabs rereads the keyword, clears the list and starts again at page 1. Unlike
        // search(), it sends the request even when the keyword is empty.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_01:
                        view1.setBackgroundColor(getResources().getColor(R.color.cheng));
                        view2.setBackgroundColor(getResources().getColor(R.color.white));
                        keyWord = editSearch.getText().toString().trim();
                        isRefresh = false;
                        goodsType = 0;
                        pageNo = 1;
                        adapter.setNewData(null);
                        initData();
                        break;
                    case R.id.rb_02:
                        view1.setBackgroundColor(getResources().getColor(R.color.white));
                        view2.setBackgroundColor(getResources().getColor(R.color.cheng));
                        keyWord = editSearch.getText().toString().trim();
                        isRefresh = false;
                        goodsType = 1;
                        pageNo = 1;
                        adapter.setNewData(null);
                        initData();
                    default:
                        break;
                }
            }
        });
        // The header animation is only attached here; onResume starts it.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageView.setBackground(frameAnim);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh rereads the keyword and reloads page 1 with isRefresh true, so
                // no dialog covers the header.
                keyWord = editSearch.getText().toString().trim();
                isRefresh = true;
                pageNo = 1;
                adapter.setNewData(null);
                initData();
            }
        });
        // The first load runs with an empty keyword, type 0 and page 1.
        initData();
    }

    private void immersive() {
        // 全透明状态栏
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏都看不清楚
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // isRefresh is cleared so the dialog shows for a button search, even right after a
                // pull-to-refresh.
                isRefresh = false;
                search();
                break;
            case R.id.iv_clean:
                editSearch.setText("");
                break;

        }
    }

    /**
     * An empty trimmed keyword only shows a toast and sends no request. Otherwise the list is
     * cleared and page 1 is loaded with the current goodsType.
     */
    private void search() {
        keyWord = editSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            Utils.showToast(mContext, "请输入关键字或标题", Toast.LENGTH_SHORT);
            return;
        }
        pageNo = 1;
        adapter.setNewData(null);
        initData();

    }

    private void initData() {

        if (!isRefresh) {
            progressDialog.startProgressDialog(mContext);
        }

        RequestParams params = new RequestParams("https://gateway.example/newapi/api/appapi/night/advance/search");
        params.addBodyParameter("type", "" + goodsType);
        params.addBodyParameter("kwd", keyWord);
        params.addBodyParameter("page", pageNo + "");
        // pageSize is fixed at 20, and onSuccess also uses it to detect the last page.
        params.addBodyParameter("page_size", pageSize + "");

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                BaseBean baseBean = GsonUtil.GsonToBean(result, BaseBean.class);
                if (baseBean.getStatus_code() == 200) {
                    if (baseBean.getData() != null) {
                        adapter.addData(baseBean.getData());
                        // A page shorter than pageSize ends paging. For example, 12 items means
                        // there are no more. Exactly 20 allows another request, which ends paging
                        // if it returns fewer.
                        if (baseBean.getData().size() < pageSize) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    } else {
                        // A success reply without data still ends paging, so the load-more footer
                        // stops asking.
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd();
                    }
                } else {
                    // Any non-200 status ends paging and shows the server's message as a toast.
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreEnd();
                    Utils.showToast(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request marks load-more as failed, so the adapter lets the user retry
                // instead of ending the list.
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                }
                adapter.loadMoreFail();
            }

            @Override
            public void onFinished() {
                // Both the dialog and the refresh header are closed here, so whichever was started
                // for this request is cleared.
                progressDialog.stopProgressDialog();
                //刷新完成
                refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking is paired with onPause, and the header animation is started
        // and stopped in the same places.
        MobclickAgent.onResume(this);
        start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        stop();
    }

    private void start() {
        // The isRunning check keeps a running animation from being restarted on every resume.
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    private void stop() {
        // The animation is stopped only while running, so pausing twice does nothing extra.
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
