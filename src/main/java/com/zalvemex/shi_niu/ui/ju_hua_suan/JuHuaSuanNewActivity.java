/*
 * Shows a screen with a promotional banner and a two-level tab bar, both loaded by HTTP requests,
 * and fills a ViewPager with one page per second-level material of the chosen top-level category.
 * initView reads the launch flag, styles the status bar and sends both requests. The banner reply
 * fills the Banner and shows or hides its container. The category reply is kept in mJhsCate,
 * becomes the titles of myTab, and drives initCateSecond each time a tab is selected. Back
 * navigation, by the icon or the system key, finishes the screen; when the launch flag is 1 it
 * first starts MainActivity in a new task.
 */
package com.zalvemex.shi_niu.ui.ju_hua_suan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.addBanner.NinePointNineBean;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.bean.ju_hua_suan.JhsCate;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.view.JuTabLayout;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GlideRoundTopTransform;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.xutils.http.RequestParams;

public class JuHuaSuanNewActivity extends BaseActivity {

    @BindView(R.id.my_tab2)
    SlidingTabLayout myTab2;
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.cl_banner)
    ConstraintLayout clBanner;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.my_tab)
    JuTabLayout myTab;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Titles of the top-level tabs, one per category list entry, in the order the server sent
     * them.
     */
    private String[] tabNames;
    /**
     * Last parsed category reply. The tab listener reads it again on every selection, so it has to
     * stay set after getJhsCate succeeds.
     */
    private JhsCate mJhsCate;
    /**
     * Replaced by a new adapter each time a top-level tab is chosen; the old one is dropped.
     */
    private JhsViewPagerAdapter mJhsViewPagerAdapter;
    /**
     * Read once from the "flag" extra, defaulting to 0 when absent; both back paths check it
     * against 1.
     */
    private int pushFlag;

    @Override
    protected void initView(Bundle savedInstanceState) {
        //flag值为1时 点击回退按钮需要打开主页
        pushFlag = getIntent().getIntExtra("flag", 0);

        // If the dark status-bar text mode cannot be applied, the status bar falls back to a fixed
        // colour.
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        //获取聚划算banner
        isShowBanner();
        //获取聚划算分类
        getJhsCate();
        // Selects the first top-level tab. The titles themselves are set only when the category
        // reply arrives in getJhsCate.
        myTab.setCurrentTab(0);

    }


    /**
     * Requests banner materials with two fixed body parameters. A reply with code 0 is flattened
     * into one list of image URLs, taken from the img field of every object in the JSON array held
     * in each data item's content string.
     */
    private void isShowBanner() {
        RequestParams params = new RequestParams("https://gateway.example/api/cs/v2/homePage/recommend_materials/materials");
        params.addBodyParameter("flag", "reserveBaanner");
        params.addBodyParameter("cFlag", "HOTBanner");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sfdfdff", result);
                Gson gson = new Gson();
                NinePointNineBean ninePointNineBean = gson.fromJson(result, NinePointNineBean.class);
                // A non-zero code leaves the banner container as it was.
                if (ninePointNineBean.getCode() == 0) {
                    List<String> images = new ArrayList<String>();
                    List<NinePointNineBean.DataBean> imageItems = new ArrayList<NinePointNineBean.DataBean>();
                    if (ninePointNineBean.getData() != null && ninePointNineBean.getData().size() > 0) {
                        for (int i = 0; i < ninePointNineBean.getData().size(); i++) {
                            // A content string that is not a JSON array, or an object without img,
                            // loses only that item's remaining images, and the loop moves on. For
                            // example, two items holding 2 and 3 valid objects give 5 URLs.
                            try {
                                JSONArray jsonArray = new JSONArray(ninePointNineBean.getData().get(i).getContent());
                                for (int y = 0; y < jsonArray.length(); y++) {
                                    images.add(jsonArray.getJSONObject(y).getString("img"));
                                    imageItems.add(ninePointNineBean.getData().get(i));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // A list parallel to images, holding each image's data item, is passed along
                        // so a click can look up the event string of the entry at the clicked position.
                        initBanner(images, imageItems);
                    }
                    // The container is shown only when at least one URL was collected. A null or
                    // empty data list leaves images empty and hides it.
                    if (images.size() > 0) {
                        clBanner.setVisibility(View.VISIBLE);
                    } else {
                        clBanner.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are only logged, and the banner container keeps its current visibility.
                Utils.showLog("sfdfdff", ex.toString());
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Configures the Banner with the rounded-top loader, the URL list, indicator gravity 6 and the
     * interval, and calls start only after all settings are made.
     */
    private void initBanner(List<String> urls, List<NinePointNineBean.DataBean> data) {
        banner.setImageLoader(new GlideImageLoader());
        //设置图片网址或地址的集合
        banner.setImages(urls);
        //设置指示器位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置轮播间隔时间3000毫秒
        banner.setDelayTime(3000);
        //点击监听
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The clicked position indexes data. That entry's event string is parsed as JSON
                // into an EventBean and handed to ClickUtil together with the "jhs" tag.
                Gson gson = new Gson();
                EventBean eventBean = gson.fromJson(data.get(position).getEvent(), EventBean.class);
                ClickUtil.clickMethodActivity(mContext, "jhs", eventBean);
            }
        });
        banner.start();
    }


    /**
     * 图片加载圆角处理
     */
    public class GlideImageLoader extends ImageLoader {
        /**
         * Stretches each image to the view bounds with FIT_XY. It loads through Glide with
         * GlideRoundTopTransform and 10, using the activity as the Glide owner so loads follow its
         * lifecycle.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(JuHuaSuanNewActivity.this)
                    .load(path)
                    .transform(new GlideRoundTopTransform(JuHuaSuanNewActivity.this, 10))
                    .into(imageView);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields and wires the back-icon click through
        // JuHuaSuanNewActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_ju_hua_suan_new;
    }


    /**
     * Fetches the category tree. Only a statusCode of 200 with a non-empty list is used; any other
     * reply leaves the title and tabs unset.
     */
    private void getJhsCate() {
        RequestParams gsJhsCate = new RequestParams("https://gateway.example/wxapi/api/shiniu/gsJhsCateNew");
        new GSHttpUtil(false, mContext, gsJhsCate, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                mJhsCate = gson.fromJson(result, JhsCate.class);

                if (200 == mJhsCate.getStatusCode()) {
                    if (mJhsCate.getData().getList().size() > 0) {
                        tvTitle.setText(mJhsCate.getData().getTitle());
                        // tabNames[i] is the cateName of list entry i, so tab position i maps back
                        // to list index i in the listener below.
                        tabNames = new String[mJhsCate.getData().getList().size()];
                        for (int i = 0; i < mJhsCate.getData().getList().size(); i++) {
                            tabNames[i] = mJhsCate.getData().getList().get(i).getCateName();
                        }
                        myTab.setTitles(tabNames);
                        myTab.setOnTabSelectListener(new OnTabSelectListener() {
                            @Override
                            public void onTabSelect(int position) {

                                // Selecting tab i rebuilds the second-level pager from list entry
                                // i of the stored reply.
                                initCateSecond(mJhsCate.getData().getList().get(position));
                            }

                            @Override
                            public void onTabReselect(int position) {

                            }
                        });
                        //默认获取第一个一级tab的材料库
                        initCateSecond(mJhsCate.getData().getList().get(0));
                    }
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are only logged; the tabs stay as they were.
                Utils.showLog("sdsfsfsf",ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Builds two parallel arrays from the entry's materialArr, where index i holds the name and id
     * of material i, and hands them to a fresh JhsViewPagerAdapter. A null entry or a null or
     * empty materialArr only hides myTab2 and leaves the pager's previous adapter in place.
     */
    private void initCateSecond(JhsCate.DataBean.ListBean listBean) {

        if (listBean != null && listBean.getMaterialArr() != null && listBean.getMaterialArr().size() > 0) {

            String[] mResources = new String[listBean.getMaterialArr().size()];
            String[] mIds = new String[listBean.getMaterialArr().size()];

            for (int i = 0; i < listBean.getMaterialArr().size(); i++) {
                mResources[i] = listBean.getMaterialArr().get(i).getMaterialName();
                mIds[i] = listBean.getMaterialArr().get(i).getMaterialId();
            }

            mJhsViewPagerAdapter = new JhsViewPagerAdapter(getSupportFragmentManager(), mResources, mIds);
            vpHome.setAdapter(mJhsViewPagerAdapter);
            // The offscreen limit equals the page count, so with 4 materials all 4 pages stay
            // alive once created instead of being torn down on swipe.
            vpHome.setOffscreenPageLimit(mResources.length);

            // myTab2 is tied to the new pager, and both reset to page 0, so switching the
            // top-level tab always starts at its first material.
            myTab2.setViewPager(vpHome, mResources);
            myTab2.notifyDataSetChanged();
            myTab2.setVisibility(View.VISIBLE);
            myTab2.setCurrentTab(0);
            vpHome.setCurrentItem(0);


        } else {
            myTab2.setVisibility(View.GONE);
        }


    }

    /**
     * Only the back icon is wired here. With pushFlag 1 it starts MainActivity in a new task
     * before finishing; otherwise it just finishes.
     */
    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            if (1 == pushFlag) {
                Intent intent = new Intent();
                intent.setClass(mContext, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the same pushFlag rule as the back icon, so the system back key and the icon
        // lead to the same place.
        if (1 == pushFlag) {
            Intent intent = new Intent();
            intent.setClass(mContext, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }
}
