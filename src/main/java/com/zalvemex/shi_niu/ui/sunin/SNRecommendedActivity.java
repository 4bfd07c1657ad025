/*
 * Shows a two-column grid of Suning goods fetched page by page from a remote list endpoint, with
 * the list type chosen by the "sn_b" intent extra. initView sets the category, adjusts the status
 * bar, attaches the header frame animation and builds the adapter. It also wires pull-to-refresh
 * and scroll load-more, and both of these call loadRecommended, which reads the shared page and
 * category fields. Each successful page is appended to both listSuNing and the adapter, so click
 * positions in the adapter line up with listSuNing. The header animation runs only between
 * onResume and onPause.
 */
package com.zalvemex.shi_niu.ui.sunin;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class SNRecommendedActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.sn_snr_off)
    ImageView snSnrOff;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.sn_snr_RecyclerView)
    RecyclerView snSnrRecyclerView;
    /**
     * Created with no data; every fetched page is appended through addData.
     */
    HSuNingAdapter ningAdapter;
    /**
     * Mirrors the adapter's data: the item click handler looks up goods by adapter position here,
     * so this list must be cleared and appended in step with the adapter.
     */
    List<HSuNingBean.DataBean.ListBean> listSuNing;
    //加载页数
    int page = 1;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.image_sn)
    ImageView imageSn;
    AnimationDrawable frameAnim;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    /**
     * 1 sends type "tuijian" and 2 sends "gaoyong "; any other value, including the default 0,
     * sends no type parameter at all.
     */
    int category;

    @Override
    protected void initView(Bundle savedInstanceState) {
        String intentType = getIntent().getStringExtra("sn_b");
        // The first load runs only when the extra is present. A value such as "3" still triggers a
        // load, but with category 0 and no type; a missing extra leaves the grid empty until the
        // user pulls to refresh.
        if (!TextUtils.isEmpty(intentType)) {
            if ("2".equals(intentType)) {
                name.setText("高佣返现");
                category = 2;
            } else if ("1".equals(intentType)) {
                name.setText("爆款推荐");
                category = 1;
            }
            loadRecommended();
        }

        //修改状态bar
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        addStatusBarHeight(findViewById(R.id.view_back));


        listSuNing = new ArrayList<>();
        ButterKnife.bind(this);


        //修改状态bar
        addStatusBarHeight(findViewById(R.id.view_back));
        // Kept in a field so that start and stop can control the same animation instance across
        // resume and pause.
        frameAnim = (AnimationDrawable)getResources().getDrawable(R.drawable.frame_header_anim);
        ImageView image = findViewById(R.id.image_sn);
        //将帧动画添加到ImageView中
        image.setBackground(frameAnim);


        snSnrRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ningAdapter = new HSuNingAdapter(R.layout.snning_hadapter, null);
        // The adapter calls onLoadMoreRequested when the grid scrolls near its last item.
        ningAdapter.setOnLoadMoreListener(this, snSnrRecyclerView);
        snSnrRecyclerView.setAdapter(ningAdapter);

        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 and empties both lists before reloading, so the new
                // first page is not appended after stale items.
                page = 1;
                listSuNing.clear();
                ningAdapter.setNewData(null);
                loadRecommended();
            }
        });
    }

    @OnClick({R.id.sn_snr_off})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sn_snr_off:
                finish();
                break;
        }
    }

    private void loadRecommended() {
        //爆款推荐category = 1,高佣返现category = 2
        RequestParams params = new RequestParams("https://api.example/openapiagent/v1/suning/goods/list");
        // Sent as a string; for example, after two load-more requests page is 3.
        params.addBodyParameter("page", page + "");
        if (category == 1) {
            params.addBodyParameter("type", "tuijian");
        } else if (category == 2) {
            params.addBodyParameter("type", "gaoyong ");
        }
        params.addBodyParameter("page_size", "10");

        new GSHttpUtil(false, this, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                // The refresh indicator stops on any successful HTTP response, whatever code the
                // body carries.
                swipeLayout.finishRefresh();
                HSuNingBean bean = new Gson().fromJson(result, HSuNingBean.class);
                // Only code 0 adds items; any other code adds nothing and only ends the load-more
                // state.
                if (bean.getCode() == 0) {
                    listSuNing.addAll(bean.getData().getList());
                    ningAdapter.addData(bean.getData().getList());
                    // Set again on every page, and each call replaces the previous listener with
                    // the same behaviour.
                    ningAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(SNRecommendedActivity.this, SuNingGoodsActivity.class);
                            intent.putExtra("SuNing_Goods_ID", listSuNing.get(position).getGoods_id() + "");
                            intent.putExtra("shop_id", listSuNing.get(position).getShop_id() + "");
                            startActivity(intent);
                        }
                    });
                    // Marks this page as done so the adapter can request the next one, or ends
                    // load-more when the page is shorter than page_size.
                    if (bean.getData().getList().size() < 10) {
                        ningAdapter.loadMoreEnd();
                    } else {
                        ningAdapter.loadMoreComplete();
                    }
                } else {
                    // A non-zero code (the server's "没有更多了" for a page past the end) ends
                    // load-more.
                    swipeLayout.finishLoadMore();
                    ningAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("suning", ex + "");
                // A failed load-more steps page back, so the next load-more asks for the same
                // page again.
                if (page > 1) {
                    page--;
                }
                swipeLayout.finishRefresh();
                swipeLayout.finishLoadMore();
                ningAdapter.loadMoreFail();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 添加沉浸式状态栏
     */
    protected void addStatusBarHeight(View viewParent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = viewParent.getLayoutParams();
            // Sizes the given view to exactly the status bar height so it acts as a spacer under
            // the translucent bar; if the lookup returns 0, the view collapses to zero height.
            layoutParams.height = statusBarHeight;
            viewParent.setLayoutParams(layoutParams);
        }

    }

    //以下整个方法用以获取状态栏高度
    private int getStatusBarHeight() {
        int result = 0;
        try {
            // Reads the platform's internal status_bar_height resource id by reflection; any
            // failure is caught and the method returns 0.
            Class clazz = Class.forName("com.android.internal.R$dimen");
            Object obj = clazz.newInstance();
            Field field = clazz.getField("status_bar_height");
            String temp = field.get(obj).toString();
            int id = Integer.parseInt(temp);
            result = getResources().getDimensionPixelSize(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request, for example from 1 to 2, so loadRecommended fetches the
        // next page.
        page++;
        loadRecommended();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_snrecommended;
    }

    protected void start() {
        //启动帧动画
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    protected void stop() {
        //停止帧动画
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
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
}
