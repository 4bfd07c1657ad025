/*
 * Builds a category screen with three parts: a banner and a two-column module grid on top, a brand
 * grid driven by one set of tabs, and a shop grid driven by another. init sets up the lists and
 * listeners, then fires three independent requests. The two tab requests each build their tabs and
 * load the entries for the first tab; later tab selections reload the entries for that tab's
 * index. Responses are kept in fields so the tab and banner listeners can map positions back to
 * ids and links, and every item click ends in clickMethod, which may fetch a pid before opening a
 * link.
 */
package com.zalvemex.shi_niu.ui.category;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.category.BigCategoryBean;
import com.zalvemex.shi_niu.bean.category.CategoryBean;
import com.zalvemex.shi_niu.bean.category.GoodsCateShop;
import com.zalvemex.shi_niu.bean.category.GoodsClass;
import com.zalvemex.shi_niu.bean.category.SmallCategoryBean;
import com.zalvemex.shi_niu.bean.category.SmallOtherBean;
import com.zalvemex.shi_niu.bean.category.SuperTop;
import com.zalvemex.shi_niu.bean.get_pid.GetPidBean;
import com.zalvemex.shi_niu.ui.category.adapter.CategoryChildFirstAdapter;
import com.zalvemex.shi_niu.ui.category.adapter.CategoryPpAdapter;
import com.zalvemex.shi_niu.ui.category.adapter.CategoryShopAdapter;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.search.SearchDataActivity;
import com.zalvemex.shi_niu.ui.view.RoundBanner;
import com.zalvemex.shi_niu.utils.DensityUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.Utils;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class Category2Fragment extends BaseFragment {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.ll_no_connect)
    LinearLayout llNoConnect;
    @BindView(R.id.category_list1)
    RecyclerView rvListFirst;
    @BindView(R.id.category_list2)
    RecyclerView rvListBrand;
    @BindView(R.id.category_list3)
    RecyclerView rvListShop;
    @BindView(R.id.category_banner)
    RoundBanner mRoundBanner;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.tl_brand)
    TabLayout tabLayoutBrand;
    @BindView(R.id.tl_shop)
    TabLayout tabLayoutShop;

    /**
     * The three adapters are created in init and filled by the response callbacks, which clear the
     * backing list before adding so each request replaces the shown entries.
     */
    private CategoryPpAdapter PpAdapter;
    private CategoryChildFirstAdapter firstAdapter;
    private CategoryShopAdapter shopAdapter;

    /**
     * Screen width in pixels, read in init and used to size both the top grid items and the
     * banner.
     */
    private int windowWidth;
    /**
     * Banner image URLs from the last top-section response; cleared before each refill so a
     * repeated init does not stack pages.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Action links of the banners whose images were kept, in the same order as images, so a page
     * position maps to its banner's link.
     */
    private ArrayList<String> bannerLinks = new ArrayList<>();

    /**
     * Last brand-class response; the brand tab listener indexes its class list by tab position, so
     * the tabs must be built in this list's order.
     */
    private BigCategoryBean big;

    /**
     * Kept after the response so banner clicks can look up the clicked banner's link by position.
     */
    private SuperTop baseBean;

    /**
     * Last shop-class response; shop tab positions index its goods list the same way.
     */
    private GoodsClass goodsClass;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_categoty2;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        addStatusBarHeight(viewTop);
        // init both builds the lists and starts the requests, which is why the no-connection view
        // can reuse it as a retry.
        init();
    }

    /**
     * Loads the shop entries of one goods class; an empty id, an error, a non-200 status or an
     * empty cates list all leave the grid empty rather than showing the previous tab's entries.
     */
    private void getGoodsCateShop(String id) {
        if (TextUtils.isEmpty(id)) {
            shopAdapter.getData().clear();
            shopAdapter.notifyDataSetChanged();
            return;
        }
        RequestParams params = new RequestParams("https://api.example/newapi/api/tkcms/getGoodsCate");
        params.addBodyParameter("id", id);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // A null body returns without touching the list, so whatever was shown stays.
                if (null == result) {
                    return;
                }
                GoodsCateShop cateShop = GsonUtil.GsonToBean(result, GoodsCateShop.class);
                if (null == cateShop) {
                    shopAdapter.getData().clear();
                    shopAdapter.notifyDataSetChanged();
                    return;
                }
                if (cateShop.getStatus() != 200) {
                    shopAdapter.getData().clear();
                    shopAdapter.notifyDataSetChanged();
                    return;
                }
                if (null == cateShop.getData() || null == cateShop.getData().getCates() || cateShop.getData().getCates().isEmpty()) {
                    shopAdapter.getData().clear();
                    shopAdapter.notifyDataSetChanged();
                    return;
                }
                // Clear first and then add, so the grid holds only this class's entries.
                shopAdapter.getData().clear();
                shopAdapter.addData(cateShop.getData().getCates());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                shopAdapter.getData().clear();
                shopAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Fills the banner and the module grid from one response; the banner is handled before the
     * module check, so a response with banners but no modules still shows the banner.
     */
    private void getSuperTop() {
        RequestParams params = new RequestParams("https://api.example/newapi/api/tkcms/getSuperTop");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (null == result) {
                    return;
                }
                baseBean = GsonUtil.GsonToBean(result, SuperTop.class);
                if (null == baseBean) {

                    return;
                }
                // A non-200 status or missing data hides only the module grid; the banner header
                // is left as it was.
                if (baseBean.getStatus() != 200) {

                    rvListFirst.setVisibility(View.GONE);
                    return;
                }
                if (null == baseBean.getData()) {
                    rvListFirst.setVisibility(View.GONE);
                    return;
                }

                if (baseBean.getData().getBanners() == null || baseBean.getData().getBanners().size() == 0) {
                    rlHeader.setVisibility(View.GONE);
                }

                // Banners with an empty image URL are skipped, so three banners where one has no
                // image give a two-page banner.
                if (baseBean.getData().getBanners() != null && !baseBean.getData().getBanners().isEmpty()) {
                    images.clear();
                    bannerLinks.clear();
                    for (int i = 0; i < baseBean.getData().getBanners().size(); i++) {
                        if (!TextUtils.isEmpty(baseBean.getData().getBanners().get(i).getImage())) {
                            images.add(baseBean.getData().getBanners().get(i).getImage());
                            bannerLinks.add(baseBean.getData().getBanners().get(i).getActionLink());
                        }
                    }
                    // Images must be set before start; the loader draws each page with Glide.
                    mRoundBanner.setImageLoader(new GlideImageLoader());
                    mRoundBanner.setImages(images);
                    mRoundBanner.setIndicatorGravity(BannerConfig.CENTER);
                    mRoundBanner.start();
                }

                // With no modules the grid is hidden but the banner set up above stays.
                if (null == baseBean.getData().getModules() || baseBean.getData().getModules().isEmpty()) {
                    rvListFirst.setVisibility(View.GONE);
                    return;
                }
                // Made visible again because an earlier response may have hidden it.
                rvListFirst.setVisibility(View.VISIBLE);
                firstAdapter.getData().clear();
                firstAdapter.addData(baseBean.getData().getModules());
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
     * Builds one brand tab per class and then loads the brands of the first class; any failure
     * returns quietly and leaves the existing tabs.
     */
    private void getBigCategoryData() {
        RequestParams params = new RequestParams("https://api.example/newapi/api/tkcms/getSuperClass");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                big = GsonUtil.GsonToBean(result, BigCategoryBean.class);
                if (null == big) {
                    return;
                }
                if (big.getStatus() != 200) {
                    return;
                }
                if (null == big.getClasslist() || big.getClasslist().isEmpty()) {
                    return;
                }
                // Tabs are rebuilt from scratch so their positions line up with big.getClasslist()
                // indexes. Adding the first tab to an empty TabLayout also selects it, which runs
                // the listener set in init.
                tabLayoutBrand.removeAllTabs();
                for (int i = 0; i < big.getClasslist().size(); i++) {
                    tabLayoutBrand.addTab(tabLayoutBrand.newTab().setText(big.getClasslist().get(i).getClass_name()));
                }
                // Loads the first class directly so the brand grid matches the first tab.
                getSmallCategoryData(big.getClasslist().get(0).getId());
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
     * Loads the brand entries of one class into PpAdapter; an empty id, an error, a non-200 status
     * or an empty brand list all leave the grid empty.
     */
    private void getSmallCategoryData(String id) {
        if (TextUtils.isEmpty(id)) {
            PpAdapter.getData().clear();
            PpAdapter.notifyDataSetChanged();
            return;
        }
        RequestParams params = new RequestParams("https://api.example/newapi/api/tkcms/getSuperCate");
        params.addBodyParameter("id", id);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SmallCategoryBean smallCategoryBean = GsonUtil.GsonToBean(result, SmallCategoryBean.class);
                if (null == smallCategoryBean) {
                    PpAdapter.getData().clear();
                    PpAdapter.notifyDataSetChanged();
                    return;
                }
                if (smallCategoryBean.getStatus() != 200) {
                    PpAdapter.getData().clear();
                    PpAdapter.notifyDataSetChanged();
                    return;
                }
                if (null == smallCategoryBean.getClasslist() || null == smallCategoryBean.getClasslist().getBrand() || smallCategoryBean.getClasslist().getBrand().isEmpty()) {
                    PpAdapter.getData().clear();
                    PpAdapter.notifyDataSetChanged();
                    return;
                }
                // Clear first and then add, so only this class's brands remain.
                PpAdapter.getData().clear();
                PpAdapter.addData(smallCategoryBean.getClasslist().getBrand());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // An error also clears, so the grid never shows brands from the previously
                // selected tab.
                PpAdapter.getData().clear();
                PpAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Builds one shop tab per goods entry and then loads the shop entries of the first one;
     * failures return quietly and keep the current tabs.
     */
    private void getGoodsClass() {
        RequestParams params = new RequestParams("https://api.example/newapi/api/tkcms/getGoodsClass");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (null == result) {
                    return;
                }
                goodsClass = GsonUtil.GsonToBean(result, GoodsClass.class);
                if (null == goodsClass) {
                    return;
                }
                if (goodsClass.getStatus() != 200) {
                    return;
                }
                if (null == goodsClass.getData() || null == goodsClass.getData().getGoods() || goodsClass.getData().getGoods().isEmpty()) {
                    return;
                }
                // Rebuilt in list order so shop tab positions index
                // goodsClass.getData().getGoods().
                tabLayoutShop.removeAllTabs();
                for (int i = 0; i < goodsClass.getData().getGoods().size(); i++) {
                    tabLayoutShop.addTab(tabLayoutShop.newTab().setText(goodsClass.getData().getGoods().get(i).getName()));
                }
                // The id is turned into a String by concatenation, so an id of 12 is sent as "12".
                getGoodsCateShop("" + goodsClass.getData().getGoods().get(0).getId());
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
     * The retry view reruns the whole init; the search button opens the search screen with an
     * empty "temp" extra.
     */
    @OnClick({R.id.rl_search, R.id.ll_no_connect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no_connect:
                init();
                break;
            case R.id.rl_search:
                Intent intent = new Intent(mContext, SearchDataActivity.class);
                intent.putExtra("temp", "");
                startActivity(intent);
                break;
        }
    }

    /**
     * If there is no connection only the no-connection view is shown. Otherwise the lists, banner
     * and tab listeners are all set up before the three requests fire, so every callback finds its
     * adapter and listener in place.
     */
    private void init() {
        if (!Utils.getHttpConnected()) {
            llNoConnect.setVisibility(View.VISIBLE);
            return;
        }
        llNoConnect.setVisibility(View.GONE);

        // Nested scrolling is turned off so these lists do not take part in nested scrolling with
        // an enclosing scroller.
        rvListFirst.setNestedScrollingEnabled(false);
        rvListBrand.setNestedScrollingEnabled(false);
        rvListShop.setNestedScrollingEnabled(false);
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        windowWidth = outMetrics.widthPixels;
        /**
         * 顶部
         */
        GridLayoutManager glm = new GridLayoutManager(mContext, 2);
        rvListFirst.setLayoutManager(glm);
        // Grid items are given the screen width minus 20dp, the same width the banner gets below.
        firstAdapter = new CategoryChildFirstAdapter(mContext, windowWidth - DensityUtil.dip2px(mContext, 20));
        rvListFirst.setAdapter(firstAdapter);
        firstAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SuperTop.DataBean.ModulesBean modulesBean = (SuperTop.DataBean.ModulesBean) adapter.getItem(position);
                // Modules without an action link do nothing when clicked.
                if (null == modulesBean || TextUtils.isEmpty(modulesBean.getActionLink())) {

                    return;
                }
                clickMethod(modulesBean.getActionLink());
            }
        });
        /**
         * banner
         */
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRoundBanner.getLayoutParams();
        // Keeps a 710:240 aspect ratio with integer division; for a 1080-pixel screen at density
        // 3, width is 1080 - 60 = 1020 and height is 1020 * 240 / 710 = 344.
        layoutParams.width = windowWidth - DensityUtil.dip2px(mContext, 20);
        layoutParams.height = layoutParams.width * 240 / 710;
        mRoundBanner.setLayoutParams(layoutParams);
        mRoundBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //跳转
                if (position < 0 || position >= bannerLinks.size()
                        || TextUtils.isEmpty(bannerLinks.get(position))) {

                    return;
                }
                // The click position indexes the links of the banners that were shown.
                clickMethod(bannerLinks.get(position));
            }
        });

        /**
         * 品牌
         */
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        rvListBrand.setLayoutManager(gridLayoutManager);
        // Brand grid with four columns.
        PpAdapter = new CategoryPpAdapter(mContext);
        rvListBrand.setAdapter(PpAdapter);
        PpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SmallOtherBean smallOtherBean = (SmallOtherBean) adapter.getItem(position);
                if (smallOtherBean == null || TextUtils.isEmpty(smallOtherBean.getKeyword())) {
                    return;
                }
                // Brand items go through the same dispatcher, but with their keyword instead of an
                // action link.
                clickMethod(smallOtherBean.getKeyword());
            }
        });
        // Selecting a brand tab reloads the brand grid for the class at that tab's index.
        tabLayoutBrand.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (big == null || big.getClasslist() == null || big.getClasslist().isEmpty()) {
                    return;
                }
                // Tab position maps straight to the class index, since the tabs were added in
                // class-list order.
                getSmallCategoryData(big.getClasslist().get(tab.getPosition()).getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        /**
         * 店铺
         */
        tabLayoutShop.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Shop tabs exist only after getGoodsClass built them from a non-empty goods list,
                // so the tab position indexes that list.
                if (goodsClass == null || goodsClass.getData() == null || goodsClass.getData().getGoods() == null) {
                    return;
                }
                getGoodsCateShop("" + goodsClass.getData().getGoods().get(tab.getPosition()).getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Shop grid with four columns.
        GridLayoutManager lm = new GridLayoutManager(mContext, 4);
        rvListShop.setLayoutManager(lm);
        shopAdapter = new CategoryShopAdapter(mContext);
        rvListShop.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsCateShop.DataBean.CatesBean catesBean = (GoodsCateShop.DataBean.CatesBean) adapter.getItem(position);
                if (null == catesBean || TextUtils.isEmpty(catesBean.getActionLink())) {
                    return;
                }
                // Shop entries without an action link are ignored above; the rest go to the
                // dispatcher.
                clickMethod(catesBean.getActionLink());
            }
        });
        // The three requests run independently and may complete in any order, since each callback
        // touches its own views and fields.
        getSuperTop();
        // 获取品牌数据
        getBigCategoryData();
        getGoodsClass();
    }

    /**
     * Banner page loader: Glide loads the URL, rounds the corners with a 25-pixel radius and shows
     * the placeholder mipmap on failure.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Bound to the hosting activity through getActivity(), not to the context passed in.
            Glide.with(getActivity()).load(path).transform(new RoundedCorners(25)).error(R.mipmap.home_focus_placeholder).into(imageView);
        }
    }

    /**
     * Dispatches a click link: "explorer+" links open in an outside viewer, those holding {pid}
     * first need login and a pid fetch, and all other links are handed to
     * Utils.clickMethodActivity.
     */
    private void clickMethod(String url) {
        if (url.contains("explorer+")) {
            // Takes all after the first plus; "explorer+A" gives "A", and "explorer+A+B" gives
            // "A+B".
            String url2 = url.split("\\+", 2)[1];
            if (url2.contains("{pid}")) {
                Utils.showLog("TAG1",url);
                // Login is judged by the stored "is_login" value being exactly "yes"; otherwise
                // the login screen opens and the link is not followed.
                if ("yes".equals(Utils.getData(getActivity(), "is_login", ""))) {
                    Utils.showLog("TAG2",url);
                    getPid(url2);
                } else {
                    startActivity(new Intent(getActivity(), LoginAndRegisterActivity.class));
                }
            } else {
                // Links without {pid} open directly with ACTION_VIEW.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url2));
                startActivity(intent);
            }
        } else {
            Utils.clickMethodActivity(getActivity(), TAG, url);
        }
    }

    /**
     * Fetches the user's pid, sending the stored "share_data" value as the code, then opens the
     * link through ACTION_VIEW. A response without status 200 or a non-empty pid does nothing, and
     * so does an error.
     */
    private void getPid(final String url) {
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/get_pid");
        params.addBodyParameter("code", Utils.getData(getActivity(), "share_data", ""));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                GetPidBean pidBean = new Gson().fromJson(result, GetPidBean.class);
                if (pidBean != null && 200 == pidBean.getStatusCode() && pidBean.getData() != null && !TextUtils.isEmpty(pidBean.getData().getPid())) {
                    Utils.showLog("TAG3",url);
                    // replace swaps every {pid} occurrence in the link, not just the first.
                    String link_url = url.replace("{pid}", pidBean.getData().getPid());
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Utils.showLog("TAG4",link_url);
                    intent.setData(Uri.parse(link_url));
                    startActivity(intent);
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
}
