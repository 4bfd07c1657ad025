/*
 * Shows a goods screen for the material id passed in the intent extra "type". One request fetches
 * a title, banner images and an optional category list, and its response picks one of two layouts.
 * With categories, the coordinator layout hosts a tab bar and a view pager holding one
 * FragmentGoodsList per category, each given that category's material id. Without them, a second
 * layout shows its own banner and a paged RecyclerView that getListData fills. The pull-to-refresh
 * listener, the load-more callback and the list request share pageNo, pageSize and isRefresh, and
 * a frame animation in the refresh header runs only between onResume and onPause.
 */
package com.zalvemex.shi_niu.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.home_activitys.ActivitysBean;
import com.zalvemex.shi_niu.bean.ju_hua_suan.DataBean;
import com.zalvemex.shi_niu.bean.ju_hua_suan.NewJhsBean;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Acts as the load-more listener for mQuickAdapter, so onLoadMoreRequested is called when the list
 * scrolls near its end.
 */
public class GoodsListOneActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.v_top)
    View viewTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.banner_goods_list)
    Banner myBanner1;
    @BindView(R.id.tl_goods_list)
    TabLayout mTabLayout;
    @BindView(R.id.vp_goods_list)
    ViewPager mViewPager;
    /**
     * Built anew on every successful category response, so the pager never keeps tabs from an
     * earlier response.
     */
    private GoodsListAdapter adapter1;
    //商品分类名称
    private ArrayList<String> titleList = new ArrayList<>();
    /**
     * Parallel to titleList: index i holds the fragment for the tab titled titleList.get(i), and
     * the two lists are always cleared and refilled together.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.CoordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.ll_main2)
    LinearLayout llMain;
    @BindView(R.id.banner_goods_list2)
    Banner myBanner2;
    /**
     * Backs the flat list that appears only when the response has no categories.
     */
    private GoodsListOneAdapter mQuickAdapter;

    /**
     * Material id from the "type" extra; sent as material_id in the banner request and as
     * materialId in the list request.
     */
    private String id;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Shown as the list's empty view once a list request finishes; TempEmptyView replaces it
     * during a refresh so the not-found text does not appear while the old data is cleared.
     */
    private View emptyView;
    /**
     * One-based page index: reset to 1 on refresh and increased by one on each load-more request.
     */
    private int pageNo = 1;
    /**
     * Also the end-of-data test: a page with fewer items than this stops further load-more
     * requests.
     */
    private int pageSize = 20;
    private ProgressDialog dialog;
    private View TempEmptyView;
    /**
     * When true, getListData skips the progress dialog because the refresh header already shows
     * progress; refresh sets it, load-more clears it, and it starts false so the first load shows
     * the dialog.
     */
    private boolean isRefresh = false;
    @BindView(R.id.image)
    ImageView imageHeader;
    /**
     * Frame animation drawn as the refresh header's background; start and stop guard on null
     * because onResume may run before it is set.
     */
    private AnimationDrawable frameAnim;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    /**
     * Last parsed banner response; both banner click listeners read it to map a clicked position
     * to its info entry.
     */
    private ActivitysBean activitysBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        // If the dark status bar text cannot be applied, a semi-transparent black status bar is
        // used instead, so light text stays readable.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        dealStatusBar();
        id = getIntent().getStringExtra("type");
        // Without a material id no request can be built, so the screen shows a toast and closes
        // before any view setup or network call.
        if (TextUtils.isEmpty(id)) {
            Utils.showToast(mContext, "数据错误!", Toast.LENGTH_SHORT);
            finish();
            return;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        frameAnim = animationDrawable;
        imageHeader.setBackground(animationDrawable);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts paging: page 1, a transparent placeholder empty view and cleared data,
                // so the next response fills the list rather than appending to old items.
                pageNo = 1;
                mQuickAdapter.setEmptyView(TempEmptyView);
                mQuickAdapter.setNewData(null);
                isRefresh = true;
                getListData();
            }
        });
        dialog = new ProgressDialog(mContext);

        // Reads the screen width in pixels, used to size both banners to the full width.
        WindowManager wm = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) myBanner1.getLayoutParams();
        layoutParams.width = width;
        // Keeps a 51:20 aspect ratio with integer division; for example, a width of 1080 gives
        // 21600 / 51 = 423 pixels.
        layoutParams.height = width * 20 / 51;
        myBanner1.setLayoutParams(layoutParams);
        myBanner1.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes the info list whose images were handed to the banner in the
                // same order; an entry with an empty activity value does nothing on click.
                if (activitysBean != null && activitysBean.getData() != null && activitysBean.getData().getInfo() != null && !activitysBean.getData().getInfo().isEmpty()) {
                    if (!TextUtils.isEmpty(activitysBean.getData().getInfo().get(position).getActivity())) {
                        Utils.clickMethodActivity(mContext, "goodsListOne", activitysBean.getData().getInfo().get(position).getActivity());
                    }
                }
            }
        });

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) myBanner2.getLayoutParams();
        layoutParams2.width = width;
        layoutParams2.height = width * 20 / 51;
        myBanner2.setLayoutParams(layoutParams2);
        myBanner2.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Same click handling as the first banner, used by the banner in the no-category
                // layout.
                if (activitysBean != null && activitysBean.getData() != null && activitysBean.getData().getInfo() != null && !activitysBean.getData().getInfo().isEmpty()) {
                    if (!TextUtils.isEmpty(activitysBean.getData().getInfo().get(position).getActivity())) {
                        Utils.clickMethodActivity(mContext, "goodsListOne", activitysBean.getData().getInfo().get(position).getActivity());
                    }
                }
            }
        });
        // Inflated with no parent so the adapter can attach it as its empty view later.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_data_view, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty_content1);
        textView.setText("未找到相关商品...");
        TempEmptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_transpant_empty, null);
        LinearLayoutManager myLayoutManager = new LinearLayoutManager(mContext);
        myLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(myLayoutManager);
        // The adapter drives load-more through this activity's onLoadMoreRequested, with rvList as
        // the list it watches.
        mQuickAdapter = new GoodsListOneAdapter(mContext);
        rvList.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the product detail screen for the tapped item, passing its item id with
                // type "id".
                DataBean dataBean = (DataBean) adapter.getItem(position);
                if (dataBean != null) {

                    Intent intent = new Intent(mContext, ProductInfoActivity.class);
                    intent.putExtra("id", dataBean.getTaobaoId());
                    intent.putExtra("type", "id");
                    startActivity(intent);
                }
            }
        });
        initInfo();
    }

    /**
     * 获取活动banner信息
     */
    private void initInfo() {
        // The sign is the MD5 of app_id followed by the timestamp t, and t itself is sent too.
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/taoQiangGouCategory");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        if (!TextUtils.isEmpty(id)) {
            params.addBodyParameter("material_id", id);
        }
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    // Stored on the field before the status check, so the banner listeners see
                    // whatever was parsed last.
                    activitysBean = GsonUtil.GsonToBean(response, ActivitysBean.class);
                    if (activitysBean != null) {
                        if (activitysBean.getStatusCode() == 200) {
                            if (activitysBean.getData() != null) {
                                if (!TextUtils.isEmpty(activitysBean.getData().getTitle()))
                                    tvTitle.setText(activitysBean.getData().getTitle());
                                // A non-empty category list selects the tabbed layout; otherwise
                                // the flat list layout is used and filled directly.
                                if (activitysBean.getData().getCategory() != null && !activitysBean.getData().getCategory().isEmpty()) {
                                    // Ends a running pull-to-refresh here, because this branch
                                    // never calls getListData, which is where the refresh would
                                    // otherwise end.
                                    swipeLayout.finishRefresh();
                                    coordinatorLayout.setVisibility(View.VISIBLE);
                                    llMain.setVisibility(View.GONE);
                                    if (activitysBean.getData().getInfo() != null && !activitysBean.getData().getInfo().isEmpty()) {
                                        if (myBanner1 != null) {
                                            myBanner1.setVisibility(View.VISIBLE);
                                            List<String> imageList = new ArrayList<>();
                                            // Images are added in info order, so banner position i
                                            // matches info entry i in the click listeners.
                                            for (int i = 0; i < activitysBean.getData().getInfo().size(); i++) {
                                                imageList.add(activitysBean.getData().getInfo().get(i).getImg());
                                            }
                                            myBanner1.setImageLoader(new GlideImageLoader());
                                            myBanner1.setImages(imageList);
                                            myBanner1.setIndicatorGravity(BannerConfig.CENTER);
                                            myBanner1.start();
                                        }
                                    } else {
                                        if (myBanner1 != null)
                                            myBanner1.setVisibility(View.GONE);
                                    }
                                    // Cleared first so a repeated response does not add duplicate
                                    // tabs or fragments.
                                    titleList.clear();
                                    fragmentList.clear();
                                    for (int i = 0; i < activitysBean.getData().getCategory().size(); i++) {
                                        titleList.add(activitysBean.getData().getCategory().get(i).getTitle());
                                        Bundle bundle = new Bundle();
                                        // Each category fragment receives that category's own
                                        // material id under the key "Id".
                                        bundle.putString("Id", activitysBean.getData().getCategory().get(i).getMaterialId());
                                        FragmentGoodsList fragment = new FragmentGoodsList();
                                        fragment.setArguments(bundle);
                                        fragmentList.add(fragment);
                                    }
                                    adapter1 = new GoodsListAdapter(getSupportFragmentManager(), titleList, fragmentList);
                                    mViewPager.setAdapter(adapter1);
                                    mTabLayout.setupWithViewPager(mViewPager);
                                    // Keeps every category fragment alive, so switching tabs never
                                    // recreates a page.
                                    mViewPager.setOffscreenPageLimit(fragmentList.size());
                                    // Selecting a tab moves the pager to the same index; unselect
                                    // and reselect do nothing.
                                    mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                        @Override
                                        public void onTabSelected(TabLayout.Tab tab) {
                                            mViewPager.setCurrentItem(tab.getPosition());
                                        }

                                        @Override
                                        public void onTabUnselected(TabLayout.Tab tab) {

                                        }

                                        @Override
                                        public void onTabReselected(TabLayout.Tab tab) {

                                        }
                                    });
                                } else {
                                    // No categories: the flat list layout is shown and the first
                                    // page is requested with the current pageNo.
                                    coordinatorLayout.setVisibility(View.GONE);
                                    llMain.setVisibility(View.VISIBLE);
                                    if (activitysBean.getData().getInfo() != null && !activitysBean.getData().getInfo().isEmpty()) {
                                        if (myBanner2 != null) {
                                            myBanner2.setVisibility(View.VISIBLE);
                                            List<String> imageList = new ArrayList<>();
                                            for (int i = 0; i < activitysBean.getData().getInfo().size(); i++) {
                                                imageList.add(activitysBean.getData().getInfo().get(i).getImg());
                                            }
                                            myBanner2.setImageLoader(new GlideImageLoader());
                                            myBanner2.setImages(imageList);
                                            myBanner2.setIndicatorGravity(BannerConfig.CENTER);
                                            myBanner2.start();
                                        }
                                    } else {
                                        if (myBanner2 != null)
                                            myBanner2.setVisibility(View.GONE);
                                    }
                                    getListData();
                                }
                            }
                        } else {
                            // A non-200 status only shows the server message; the layout
                            // visibility stays as it was.
                            Utils.showToast(mContext, activitysBean.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }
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

    /**
     * 获取列表商品
     */
    private void getListData() {
        // Requests one page of coupon items for the material id and appends it to mQuickAdapter;
        // refresh and load-more set pageNo and isRefresh before calling it.
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/taobao/getTaoBaoProducts");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("has_coupon", "1");
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        params.addBodyParameter("t", t);
        params.addBodyParameter("materialId", id);
        // The dialog appears only for the first load and for load-more requests, not for
        // pull-to-refresh.
        if (!isRefresh)
            dialog.startProgressDialog(mContext);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    NewJhsBean newJhsBean = GsonUtil.GsonToBean(response, NewJhsBean.class);
                    if (newJhsBean != null) {
                        if (newJhsBean.getStatusCode() == 200) {
                            if (newJhsBean.getData() != null && newJhsBean.getData().getMapData() != null) {
                                // Converts each item into the DataBean shape that
                                // GoodsListOneAdapter displays.
                                List<DataBean> dataBeanList = new ArrayList<>();
                                for (NewJhsBean.DataBean.MapDataBean mapDataBean : newJhsBean.getData().getMapData()) {
                                    DataBean dataBean = new DataBean();
                                    dataBean.setBussName(mapDataBean.getTitle());
                                    dataBean.setCommissionRate(mapDataBean.getCommissionRate());
                                    // The price after the coupon is the final price minus the
                                    // coupon amount, both parsed as doubles and then turned back
                                    // into text; for example, "50" and "20" give "30.0".
                                    dataBean.setJuanhou(((Double.parseDouble(mapDataBean.getZkFinalPrice()) - Double.parseDouble(mapDataBean.getCouponAmount())) + ""));
                                    dataBean.setPic(mapDataBean.getPictUrl());
                                    dataBean.setQuanFee(mapDataBean.getCouponAmount());
                                    dataBean.setSales(mapDataBean.getVolume());
                                    dataBean.setShoujia(mapDataBean.getZkFinalPrice());
                                    dataBean.setTaobaoId(mapDataBean.getItemId());
                                    dataBean.setTmall(mapDataBean.getUserType());

                                    dataBeanList.add(dataBean);
                                }
                                // Appends to the existing items; a refresh has already cleared the
                                // list, so page 1 starts empty.
                                mQuickAdapter.addData(dataBeanList);
                                // With pageSize 20, a page of 13 items calls loadMoreEnd and stops
                                // paging, while a full page of 20 calls loadMoreComplete and
                                // allows the next request.
                                if (dataBeanList.size() < pageSize) {
                                    mQuickAdapter.loadMoreEnd();
                                } else {
                                    mQuickAdapter.loadMoreComplete();
                                }
                            } else {
                                mQuickAdapter.loadMoreEnd();
                            }
                        } else {
                            mQuickAdapter.loadMoreEnd();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Marks the load-more attempt as failed and steps pageNo back, so a retry asks
                // for the same page again.
                if (pageNo > 1) pageNo--;
                mQuickAdapter.loadMoreFail();
            }

            @Override
            public void onFinished() {
                // Runs after success or error, so the refresh always ends, the real empty view is
                // restored and the dialog is closed.
                swipeLayout.finishRefresh();
                mQuickAdapter.setEmptyView(emptyView);
                dialog.stopProgressDialog();
            }
        });
    }

    /**
     * Banner image loader that hands each image path to Glide, using the activity's context.
     */
    private class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with((Context) mContext).load(path).into(imageView);
        }
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void dealStatusBar() {
        // Sizes the top spacer view to the status bar height, so content starts below the
        // translucent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight();
            ViewGroup.LayoutParams params = viewTop.getLayoutParams();
            params.height = statusBarHeight;
            viewTop.setLayoutParams(params);
        }
    }

    /**
     * Reads the system status_bar_height dimension by reflection; any exception leaves the result
     * at 0, which collapses the spacer.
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

    @Override
    public void onLoadMoreRequested() {
        pageNo++;
        isRefresh = false;
        getListData();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_goods_list_one;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the header animation while the screen is not visible; onResume starts it again.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    /**
     * 启动动画播放
     */
    protected void start() {
        // Starts the animation only if it exists and is not already running, so repeated onResume
        // calls have no effect.
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    /**
     * 停止动画播放
     */
    protected void stop() {
        // Stops the animation only when it is running.
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }
}
