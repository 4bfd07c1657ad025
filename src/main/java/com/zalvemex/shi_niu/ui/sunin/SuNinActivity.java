/*
 * Screen with an image banner, a horizontal category strip and a two-column grid of goods that
 * loads page by page. onCreate wires the views, then calls getBanner and getSnGoods. getSnGoods
 * loads the categories, selects the one at SuNIng_FenLei, stores its id in saleCategoryCode and
 * calls getSuNing for page 1. After that, tapping a category, pulling to refresh and scrolling to
 * load more all change page and saleCategoryCode, then call getSuNing again. listSuNing mirrors
 * the adapter's rows so that click positions can be looked up in it.
 */
package com.zalvemex.shi_niu.ui.sunin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.search.SearchDataActivity;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class SuNinActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.iv_sn_off)
    ImageView ivSnOff;
    @BindView(R.id.image_sn)
    ImageView imageSn;
    @BindView(R.id.et_sn_ss)
    TextView etSnSs;
    @BindView(R.id.et_sn_ss_ok)
    TextView etSnSsOk;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.sn_xz_1_tv)
    TextView snXz1Tv;
    @BindView(R.id.sn_xz_1)
    RelativeLayout snXz1;
    @BindView(R.id.sn_xz_2_tv)
    TextView snXz2Tv;
    @BindView(R.id.sn_xz_2)
    RelativeLayout snXz2;
    @BindView(R.id.sn_xz_3_tv)
    TextView snXz3Tv;
    @BindView(R.id.sn_xz_3)
    RelativeLayout snXz3;
    @BindView(R.id.sn_xz_4_tv)
    TextView snXz4Tv;
    @BindView(R.id.sn_xz_4)
    RelativeLayout snXz4;
    @BindView(R.id.sn_xz_5_tv)
    TextView snXz5Tv;
    @BindView(R.id.sn_xz_5)
    RelativeLayout snXz5;
    @BindView(R.id.rl_money)
    LinearLayout rlMoney;
    @BindView(R.id.sn_b2_1)
    ImageView snB21;
    @BindView(R.id.sn_b2_2)
    ImageView snB22;
    @BindView(R.id.SN_RecyclerView)
    RecyclerView SNRecyclerView;
    @BindView(R.id.sn_banner)
    Sn_banner snBanner;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.SuNing_RecyclerView_name)
    RecyclerView SuNingRecyclerViewName;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    SuNingNameAdapter suNingNameAdapter;
    HSuNingAdapter ningAdapter;


    /**
     * One-based page sent by getSuNing. It is reset to 1 on refresh or on a category tap, and
     * incremented by onLoadMoreRequested.
     */
    int page =1;
    /**
     * Grows in step with ningAdapter's data, because both receive the same page in getSuNing. The
     * goods-click handler reads it by adapter position.
     */
    List<HSuNingBean.DataBean.ListBean> listSuNing;
    AnimationDrawable frameAnim;
    /**
     * Id of the selected category, sent with every goods request. getSnGoods sets it before its
     * first getSuNing call.
     */
    String saleCategoryCode;
    /**
     * Index of the category selected whenever the category list loads; nothing in this class
     * changes it from 0.
     */
    int SuNIng_FenLei=0;
    /**
     * Banner image sources, added in picList order so that a banner position is also a picList
     * index.
     */
    List<String> listImageView;
    /**
     * Parsed banner response, assigned on every successful getBanner call.
     */
    private SuNingBanner suNingBanner;
    /**
     * Counts getSuNing calls; only the response to the latest call changes the list.
     */
    private int suNingRequestId;

    @Override
    public int getLayoutID() {

        return R.layout.activity_su_nin;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // ButterKnife.bind must come after setContentView, since it looks the bound views up in
        // the inflated layout.
        setContentView(R.layout.activity_su_nin);
        listSuNing = new ArrayList<>();
        ButterKnife.bind(this);
        // Gives view_back the status bar's height so the content below starts beneath the
        // translucent bar.
        addStatusBarHeight(findViewById(R.id.view_back));

        // 获取AnimationDrawable对象
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        ImageView iv4 = findViewById(R.id.image_sn);
        iv4.setBackground(frameAnim);
        SNRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        LinearLayoutManager layoutManager =new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        SuNingRecyclerViewName.setLayoutManager(layoutManager);
        // Starts with no rows. Attaching the load-more listener to SNRecyclerView makes scrolling
        // near the end call onLoadMoreRequested.
        ningAdapter =new HSuNingAdapter(R.layout.snning_hadapter,null);
        ningAdapter.setOnLoadMoreListener(this,SNRecyclerView);
        SNRecyclerView.setAdapter(ningAdapter);

        listImageView =new ArrayList<>();
        // The banner must be sized before getBanner starts it. The category request then triggers
        // the first goods page.
        initBannerHight();
        getBanner();
        getSnGoods();

        // Refresh reloads the categories, not the goods directly. getSnGoods then clears the
        // adapter and requests page 1 again. The banner is not reloaded.
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page =1;
                listSuNing.clear();
                ningAdapter.setNewData(null);
                getSnGoods();
            }
        });
    }

    private void initBannerHight() {
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) snBanner.getLayoutParams(); //取控件当前的布局参数
        linearParams.width = width;// 宽为屏幕宽度
        // Integer arithmetic: a 1080 px screen gives 310 * 1080 / 750 = 334800 / 750 = 446 px.
        linearParams.height =310*width/750;// 高按750:310比例
        snBanner.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        snBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                // The banner is started only after getBanner parsed a code 0 response, so
                // suNingBanner is set by the time clicks arrive. The position indexes picList
                // because listImageView was filled from it in order.
                if (suNingBanner.getData()!=null){

                    if (suNingBanner.getData().getPicList().size()>0){

                        ClickUtil.clickMethodActivity(mContext,"Home",suNingBanner.getData().getPicList().get(position).getEvent());

                    }

                }
            }
        });
    }

    protected void addStatusBarHeight(View view) {
        // Below KitKat the view keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = statusBarHeight;
            view.setLayoutParams(params);
        }
    }

    /**
     * Reads the public static status_bar_height field of the platform's internal R$dimen class by
     * reflection to get a resource id, then converts that dimension to pixels. Any exception
     * leaves the result at 0.
     */
    private int getStatusBarHeight(){
        int x = 0, statusBarHeight = 0;

        try {

            Class<?> c = Class.forName("com.android.internal.R$dimen");

            Object o = c.newInstance();

            Field field = c.getField("status_bar_height");

            x = Integer.parseInt(field.get(o).toString());

            statusBarHeight = getResources().getDimensionPixelSize(x);
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return statusBarHeight;
    }

    // 停止播放
    @Override
    public void onPause() {
        super.onPause();
        stop();
    }

    //开始播放
    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    protected void start() {
        // The isRunning checks keep start and stop from acting twice on the same state.
        if (frameAnim!=null&&!frameAnim.isRunning()){
            frameAnim.start();
        }

    }

    protected  void stop(){
        if (frameAnim!=null&&frameAnim.isRunning()){
            frameAnim.stop();
        }

    }

    /**
     * Posts page, a fixed type, a page size of 10 and the category id. Only a response with code 0
     * changes the list.
     */
    private void getSuNing() {

        final int requestId = ++suNingRequestId;
        RequestParams params =new RequestParams("https://api.example/openapiagent/v1/suning/goods/list");
        params.addBodyParameter("page",page+"");
        params.addBodyParameter("type","list");
        params.addBodyParameter("page_size","10");
        params.addBodyParameter("saleCategoryCode",saleCategoryCode+"");
        new GSHttpUtil(false,this, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {

                if (requestId!=suNingRequestId){
                    return;
                }
                    HSuNingBean suNingBean =new Gson().fromJson(result,HSuNingBean.class);
                if (suNingBean.getCode()==0){

                    // The same page goes to listSuNing and to the adapter, which keeps position
                    // lookups aligned.
                    listSuNing.addAll(suNingBean.getData().getList());
                    ningAdapter.addData(suNingBean.getData().getList());
                    // Set again on every page. It opens SuNingGoodsActivity with the goods id and
                    // shop id of the tapped row, both passed as strings.
                    ningAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent =new Intent(SuNinActivity.this,SuNingGoodsActivity.class);
                            intent.putExtra("SuNing_Goods_ID",listSuNing.get(position).getGoods_id()+"");
                            intent.putExtra("shop_id",listSuNing.get(position).getShop_id()+"");
                            startActivity(intent);

                        }
                    });
                    // Lets the adapter request the next page when the user scrolls to the end
                    // again, unless this page came back empty.
                    if (suNingBean.getData().getList().size()==0){
                        ningAdapter.loadMoreEnd();
                    }else {
                        ningAdapter.loadMoreComplete();
                    }
                    swipeLayout.finishLoadMore();
                }else {
                    // A non-zero code is the server's empty page past the end ("没有更多了").
                    ningAdapter.loadMoreEnd();
                    swipeLayout.finishLoadMore();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("suning",ex+"");
                if (requestId!=suNingRequestId){
                    return;
                }
                // On failure the adapter stops asking for more pages, and the footer of the
                // refresh layout is closed.
                ningAdapter.loadMoreEnd();
                swipeLayout.finishLoadMore();
            }

            @Override
            public void onFinished() {

            }
        });


    }

    @OnClick({R.id.iv_sn_off, R.id.et_sn_ss, R.id.et_sn_ss_ok,R.id.sn_b2_1,R.id.sn_b2_2})
    public void onClick(View view) {
        // Built up front because both search entries use it. platform_flag 4 is passed to
        // SearchDataActivity.
        Intent intent =new Intent(SuNinActivity.this, SearchDataActivity.class);
        intent.putExtra("platform_flag",4);
        switch (view.getId()) {
            case R.id.iv_sn_off:
                finish();
                break;
            case R.id.sn_b2_1:
                Intent sn_b =new Intent(this, SNRecommendedActivity.class);
                // The values "1" and "2" tell SNRecommendedActivity which of the two images was
                // tapped.
                sn_b.putExtra("sn_b","1");
                startActivity(sn_b);

                break;
            case R.id.sn_b2_2:

                Intent sn_b1 =new Intent(this, SNRecommendedActivity.class);
                sn_b1.putExtra("sn_b","2");
                startActivity(sn_b1);

                break;
            case R.id.et_sn_ss:
                startActivity(intent);
                break;

            case R.id.et_sn_ss_ok:
                startActivity(intent);

                break;
        }
    }
    private  void getSnGoods(){

        // Loads the category list and the two header images. It runs on first load and on every
        // pull-to-refresh.
        RequestParams params =new RequestParams("https://api.example/openapiagent/v1/suning/goods/category");
        new GSHttpUtil(false,this,params,new GSHttpUtil.GSHttpListener(){

            @Override
            public void onSuccess(String result) {
                // Ends the refresh animation before parsing, whatever code the response carries.
                swipeLayout.finishRefresh();
                SuNingFenLeiBean suNingFenLeiBean =new Gson().fromJson(result,SuNingFenLeiBean.class);
                if (suNingFenLeiBean.getCode()==0){


                    // Both images get 25 px rounded corners and share the same placeholder.
                    Glide.with(mContext).load(suNingFenLeiBean.getData().getBaokuan()).placeholder(R.mipmap.pic_pddxqzw).transform(new RoundedCorners(25)).into(snB21);
                    Glide.with(mContext).load(suNingFenLeiBean.getData().getTuijian()).placeholder(R.mipmap.pic_pddxqzw).transform(new RoundedCorners(25)).into(snB22);
                    if (suNingFenLeiBean.getData().getList().size()>0){
                        // The preset index is used only when the list has that many entries. The
                        // index 0 needs at least one.
                        if (suNingFenLeiBean.getData().getList().size()>SuNIng_FenLei){
                            suNingFenLeiBean.getData().getList().get(SuNIng_FenLei).setXZ(true);
                            saleCategoryCode=suNingFenLeiBean.getData().getList().get(SuNIng_FenLei).getId();
                            // Clears the grid before page 1 of the chosen category. listSuNing was
                            // emptied by the refresh listener, and on first load it is already
                            // empty.
                            ningAdapter.setNewData(null);
                            getSuNing();

                        }

                        // A new adapter is built from the fresh list on each load, so the tap
                        // handler works on that same list.
                        suNingNameAdapter=new SuNingNameAdapter(R.layout.suning_name,suNingFenLeiBean.getData().getList());
                                suNingNameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // A category tap resets both lists and page to 1 before
                                        // fetching. It then sets every XZ flag to false except the
                                        // tapped one and redraws the strip.
                                        saleCategoryCode=suNingFenLeiBean.getData().getList().get(position).getId();  //赋值Id
                                        ningAdapter.setNewData(null);
                                        listSuNing.clear();
                                        page =1;
                                        getSuNing();
                                        for (int i = 0; i < suNingFenLeiBean.getData().getList().size(); i++) {
                                            suNingFenLeiBean.getData().getList().get(i).setXZ(false);
                                            if (i==position){
                                                suNingFenLeiBean.getData().getList().get(i).setXZ(true);
                                            }
                                        }
                                        suNingNameAdapter.notifyDataSetChanged();

                                    }
                                });

                        SuNingRecyclerViewName.setAdapter(suNingNameAdapter);

                    }



                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                swipeLayout.finishRefresh();
            }

            @Override
            public void onFinished() {

            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page, then fetches it for the current saleCategoryCode. The result is
        // appended after the rows already shown.
        page++;
        getSuNing();

    }

    private void getBanner() {
        RequestParams params0 =new RequestParams("https://api.example/api/cs/homePage/recommend_materials/gs_suning_banner");
        new GSHttpUtil(false,mContext,params0,new GSHttpUtil.GSHttpListener(){

            @Override
            public void onSuccess(String result) {
                // Assigned before the code check, so the banner click handler always sees the
                // latest parsed response.
                suNingBanner =new Gson().fromJson(result,SuNingBanner.class);
                if (suNingBanner.getCode()==0){
                    for (int i = 0; i < suNingBanner.getData().getPicList().size(); i++) {
                        listImageView.add(suNingBanner.getData().getPicList().get(i).getImg());
                    }
                    //设置图片集合
                    snBanner.setImages(listImageView);
                    //设置图片加载器
                    snBanner.setImageLoader(new GlideHeaderImageLoader());

                    snBanner.setIndicatorGravity(BannerConfig.CENTER);
                    //banner设置方法全部调用完毕时最后调用
                    snBanner.start();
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

    //多张图片自动轮播
    //设置图片加载器
    private  class GlideHeaderImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Uses the activity's mContext rather than the context argument, and shows a
            // placeholder image when loading fails.
            Glide.with(mContext).load(path).error(R.mipmap.home_focus_placeholder).into(imageView);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the banner's timed page changes once the screen is destroyed.
        if (snBanner!=null){
            snBanner.stopAutoPlay();
        }
    }
}
