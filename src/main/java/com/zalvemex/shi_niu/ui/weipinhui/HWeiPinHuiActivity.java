/*
 * Shows a paged two-column product list under a banner, with two tabs that pick the value of
 * channel_type sent to the list request. getWeiPingHui posts the current page and channel_type. It
 * appends each successful page to both the adapter and listBeans and drives the adapter's
 * load-more state. Pull-to-refresh and tab clicks clear both lists, reset page to 1 and fetch
 * again. Load-more increments page first. getBanner runs once, fills the banner with picture URLs
 * and keeps the parsed response so banner clicks can look up each picture's event. A header frame
 * animation starts in onResume and stops in onPause.
 */
package com.zalvemex.shi_niu.ui.weipinhui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.search.SearchDataActivity;
import com.zalvemex.shi_niu.ui.sunin.Sn_banner;
import com.zalvemex.shi_niu.ui.sunin.SuNingBanner;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class HWeiPinHuiActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.iv_wph_off)
    ImageView ivWphOff;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.et_wph_ss)
    TextView etWphSs;
    @BindView(R.id.et_wph_ss_ok)
    TextView etWphSsOk;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.image_wph)
    ImageView imageWph;
    @BindView(R.id.wph_xz_1_tv)
    TextView wphXz1Tv;
    @BindView(R.id.wph_xz_v_1)
    View wphXzV1;
    @BindView(R.id.wph_xz_1)
    RelativeLayout wphXz1;
    @BindView(R.id.wph_xz_v_2)
    View wphXzV2;
    @BindView(R.id.wph_xz_2_tv)
    TextView wphXz2Tv;
    @BindView(R.id.wph_xz_2)
    RelativeLayout wphXz2;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.wph_RecyclerView)
    RecyclerView wphRecyclerView;
    @BindView(R.id.wph_banner)
    Sn_banner wphBanner;

    @BindView(R.id.rl_money)
    LinearLayout rlMoney;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;

    /**
     * Starts with no data; every row comes from addData in getWeiPingHui.
     */
    HWPhAbapter hwPhAbapter;
    /**
     * Kept in step with the adapter's rows: both are appended together and cleared together, so an
     * item-click position indexes the same product in both.
     */
    List<HWPHBean.DataBean.ListBean> listBeans;
    /**
     * Picture URLs in the same order as the banner response's picture list, so a banner click
     * position also indexes that list.
     */
    List<String> listImageView;
    /**
     * The page is 1-based. Load-more increments it, and refresh or a tab switch resets it to 1
     * before the next request.
     */
    int page = 1;
    /**
     * The first tab sets this to 1 and the second tab to 0; it is sent unchanged as the
     * channel_type body parameter.
     */
    int channel_type = 1;
    /**
     * Counts list requests; only the response to the latest request is applied.
     */
    int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        setContentView(R.layout.activity_hwei_pin_hui);
        // Binding must follow setContentView, because every bound view has to exist in the
        // inflated layout.
        ButterKnife.bind(this);

        // The status bar is made translucent above, so the top spacer view is sized to the status
        // bar height to push content below it.
        addStatusBarHeight(findViewById(R.id.view_back));

        // Assigned here, before onResume runs start(), so the animation exists the first time it
        // is started.
        frameAnim = (AnimationDrawable) this.getResources().getDrawable(R.drawable.frame_header_anim);
        ImageView iv_wph_image = findViewById(R.id.image_wph);
        iv_wph_image.setBackground(frameAnim);

        initBannerHight();

        wphRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        hwPhAbapter = new HWPhAbapter(R.layout.hwph_adapter, null, this);
        // The adapter calls onLoadMoreRequested when the list scrolls to its end, until
        // loadMoreEnd is called.
        hwPhAbapter.setOnLoadMoreListener(this, wphRecyclerView);

        listBeans = new ArrayList();
        hwPhAbapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against listBeans so a click arriving after the list was
                // cleared cannot index past its end.
                if (listBeans.size() > position) {
                    Intent intent = new Intent(HWeiPinHuiActivity.this, WeiPingHuiGoodActivity.class);
                    intent.putExtra("WPH_Goods_ID", "" + listBeans.get(position).getGoods_id());
                    HWeiPinHuiActivity.this.startActivity(intent);
                }

            }
        });

        wphRecyclerView.setAdapter(hwPhAbapter);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The order matters: both lists are emptied and page is reset before the fetch, so
                // the first page appends to empty lists instead of after old rows.
                hwPhAbapter.setNewData(null);
                listBeans.clear();
                page = 1;
                getWeiPingHui();
            }
        });
        listImageView = new ArrayList<>();
        getWeiPingHui();
        getBanner();
    }

    private void initBannerHight() {

        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) wphBanner.getLayoutParams();
        params.width = width;
        // The banner keeps a 750:310 shape at full screen width. For example, a width of 1080
        // gives 1080 * 310 / 750 = 446 px after integer division.
        params.height = width * 310 / 750;
        wphBanner.setLayoutParams(params);
        wphBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Utils.showLog("sdfsdfdf111", "hhhhhh");
                // suNingBanner stays null until getBanner succeeds, and the list must not be empty
                // before indexing by the clicked position.
                if (suNingBanner.getData() != null) {
                    if (suNingBanner.getData().getPicList().size() > 0) {
                        ClickUtil.clickMethodActivity(mContext, "Home", suNingBanner.getData().getPicList().get(position).getEvent());
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_hwei_pin_hui;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so the request asks for the next page of the
        // current channel_type.
        page++;
        getWeiPingHui();
    }

    AnimationDrawable frameAnim;


    protected void addStatusBarHeight(View topView) {
        // The status bar can only be translucent from KitKat on, so on older versions the spacer
        // keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //获取状态栏高度
            int height = getStatusBarHeight();
            ViewGroup.LayoutParams lp = topView.getLayoutParams();
            lp.height = height;
            topView.setLayoutParams(lp);
        }
    }

    // 通过反射去获取状态栏高度
    private int getStatusBarHeight() {
        int height = 0;
        try {
            // Reads the platform's internal status_bar_height dimension id by reflection, then
            // resolves it to pixels for this device.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            height = getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return height;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The header animation runs only while the screen is visible: it stops here and restarts
        // in onResume.
        stop();
    }


    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    /**
     * 开始帧动画
     */
    protected void start() {
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    /**
     * 停止帧动画
     */
    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }

    @OnClick({R.id.iv_wph_off, R.id.et_wph_ss, R.id.et_wph_ss_ok, R.id.wph_xz_1, R.id.wph_xz_2})
    public void onClick(View view) {
        // The search intent is built for every click but only used by the two search views.
        Intent intent = new Intent(this, SearchDataActivity.class);
        intent.putExtra("platform_flag", 5);

        switch (view.getId()) {
            case R.id.iv_wph_off:
                finish();
                break;
            case R.id.et_wph_ss:
                startActivity(intent);
                break;
            case R.id.et_wph_ss_ok:
                startActivity(intent);
                break;
            case R.id.wph_xz_1:
                // A tab switch updates channel_type, resets page, restyles both tabs, clears both
                // lists and fetches the first page of the new channel.
                channel_type = 1;
                page = 1;
                wphXzV2.setBackgroundColor(Color.parseColor("#ffffffff"));
                wphXz2Tv.setTextColor(Color.parseColor("#ff333333"));
                wphXzV1.setBackgroundColor(Color.parseColor("#ffff4c22"));
                wphXz1Tv.setTextColor(Color.parseColor("#ffff4c22"));
                hwPhAbapter.setNewData(null);
                listBeans.clear();
                getWeiPingHui();
                break;
            case R.id.wph_xz_2:
                channel_type = 0;
                page = 1;
                wphXzV1.setBackgroundColor(Color.parseColor("#ffffffff"));
                wphXz1Tv.setTextColor(Color.parseColor("#ff333333"));
                wphXzV2.setBackgroundColor(Color.parseColor("#ffff4c22"));
                wphXz2Tv.setTextColor(Color.parseColor("#ffff4c22"));
                hwPhAbapter.setNewData(null);
                listBeans.clear();
                getWeiPingHui();
                break;
            default:
                break;
        }
    }

    private void getWeiPingHui() {
        final int seq = ++requestSeq;
        RequestParams params = new RequestParams("https://api.example/openapiagent/v1/vip/goods/list");
        // The page and page_size fields are sent as strings in the request body, with 10 items per
        // page.
        params.addBodyParameter("page", page + "");//页标记
        params.addBodyParameter("page_size", "10");//每页展示多少个数据
        params.addBodyParameter("channel_type", channel_type + "");
        new GSHttpUtil(false, this, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (seq != requestSeq) {
                    return;
                }
                HWPHBean hwphBean = new Gson().fromJson(result, HWPHBean.class);
                // Only code 0 with a non-empty list appends rows and re-arms load-more. A null or
                // empty list or a non-zero code calls loadMoreEnd, which stops further load-more
                // requests.
                if (hwphBean.getCode() == 0) {
                    if (hwphBean.getData().getList() != null && !hwphBean.getData().getList().isEmpty()) {
                        hwPhAbapter.addData(hwphBean.getData().getList());
                        listBeans.addAll(hwphBean.getData().getList());
                        hwPhAbapter.loadMoreComplete();
                    } else {
                        hwPhAbapter.loadMoreEnd();
                    }
                } else {
                    hwPhAbapter.loadMoreEnd();
                }
                // The refresh spinner is closed after both success and error, so a failed
                // pull-to-refresh still ends.
                swipeLayout.finishRefresh();//关闭刷新
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (seq != requestSeq) {
                    return;
                }
                if (page > 1) {
                    page--;
                    hwPhAbapter.loadMoreFail();
                }
                swipeLayout.finishRefresh();//关闭刷新
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private SuNingBanner suNingBanner;

    private void getBanner() {
        RequestParams params = new RequestParams("https://api.example/api/cs/homePage/recommend_materials/gs_vip_banner");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfsdfdf111", result);
                // Kept in a field because the banner click listener set in initBannerHight reads
                // the picture events from it later.
                suNingBanner = new Gson().fromJson(result, SuNingBanner.class);
                if (suNingBanner.getCode() == 0) {
                    // 给Banner设置规则
                    for (int i = 0; i < suNingBanner.getData().getPicList().size(); i++) {
                        listImageView.add(suNingBanner.getData().getPicList().get(i).getImg());
                    }
                    wphBanner.setImages(listImageView);
                    wphBanner.setImageLoader(new GlideHeaderImageLoader());
                    wphBanner.setIndicatorGravity(BannerConfig.CENTER);
                    wphBanner.start();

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
     * The banner calls displayImage once per entry in listImageView, with that entry as o, and
     * Glide shows the error image if the load fails.
     */
    private class GlideHeaderImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object o, ImageView imageView) {
            Glide.with(mContext).load(o).error(R.mipmap.home_focus_placeholder).into(imageView);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wphBanner != null) {
            // Stops the banner's automatic paging when the screen is destroyed; the null check
            // covers a banner that was never bound.
            wphBanner.stopAutoPlay();
        }
    }
}
