/*
 * Shows a category browser: a vertical list of top-level categories beside a three-column grid of
 * subcategories. The grid can carry a banner header, a title header and a footer grid of extra
 * brand items. init builds the adapters and header and footer views once connectivity is
 * confirmed, and getBigCategoryData then loads the top list and fetches the subcategories of the
 * first entry. Selecting a top entry either reuses JSON saved under "small_category_" plus its
 * position or fetches it with getSmallCategoryData; both paths end in handleSmallData, which
 * rebuilds headers, grid and footer. onDestroy wipes the saved copies.
 */
package com.zalvemex.shi_niu.ui.category;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.category.BigCategoryBean;
import com.zalvemex.shi_niu.bean.category.CateBean;
import com.zalvemex.shi_niu.bean.category.CategoryBean;
import com.zalvemex.shi_niu.bean.category.RequestCate;
import com.zalvemex.shi_niu.bean.category.SmallCategoryBean;
import com.zalvemex.shi_niu.bean.category.SmallOtherBean;
import com.zalvemex.shi_niu.ui.home.SearchResultActivity;
import com.zalvemex.shi_niu.ui.search.SearchDataActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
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
 * 大类目
 */
public class CategoryFragment extends BaseFragment {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.rv_big_category)
    RecyclerView rvBigCategory;
    @BindView(R.id.rv_small_category)
    RecyclerView rvSmallCateGory;

    /**
     * The top-level entry whose id getSmallCategoryData sends; it is set on item click and set to
     * the first entry after the top list loads.
     */
    private CategoryBean categoryBean;
    /**
     * Backing list shared with bigAdapter; it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<CategoryBean> bigList = new ArrayList<>();
    private BigCategoryAdapter bigAdapter;
    private SmallCategoryAdapter smallAdapter;
    /**
     * Last subcategory response applied to the grid; the banner click handler reads its banner
     * list, so it has to match what the banner is showing.
     */
    private SmallCategoryBean small;
    /**
     * Inflated once in init and re-added as a grid header whenever a response has banners.
     */
    private View header;
    private Banner banner;
    /**
     * Banner image addresses, rebuilt from scratch on every handleSmallData call.
     */
    private List<String> images = new ArrayList<>();
    private int windowWidth;
    /**
     * Backing list of smallAdapter, cleared and refilled for each selected category.
     */
    private List<CateBean> smallList = new ArrayList<>();
    private TextView tvHeaderTitle;
    private View headerTitleView;
    private SmallOtherAdapter smallOtherAdapter;
    /**
     * Holds a nested three-column RecyclerView for brand items and is attached as the grid footer
     * only when brands exist.
     */
    private View footerView;
    private TextView tvFooterTitle;
    /**
     * Started when a clicked category has to be fetched and stopped in that request's onFinished.
     */
    private ProgressDialog progressDialog;

    @BindView(R.id.ll_no_connect)
    LinearLayout llNoConnect;

    @Override
    protected void initView(View view) {
        // Created before init because the item click handler set up inside init uses it.
        progressDialog = new ProgressDialog(mContext);
        dealStatusBar();
        init();
    }

    private void init() {
        // Without a connection only the retry view is shown and nothing is built; tapping it calls
        // init again through onViewClicked.
        if (Utils.getHttpConnected()) {
            llNoConnect.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvBigCategory.setLayoutManager(layoutManager);
            bigAdapter = new BigCategoryAdapter(R.layout.item_big_category, bigList);
            rvBigCategory.setAdapter(bigAdapter);
            rvBigCategory.setFocusableInTouchMode(false);
            rvBigCategory.setFocusable(false);
            bigAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    categoryBean = (CategoryBean) adapter.getItem(position);
                    bigAdapter.setCheckedPosition(position);
                    //判断是否为第一次选择这个模块
                    String smallCategoryString = Utils.getData(mContext, "small_category_" + position, null);
                    // On a miss the request is sent and the dialog shown; on a hit the saved JSON
                    // is decoded and the grid is rebuilt at once with no dialog.
                    if (smallCategoryString == null) {
                        //如果为空则加载
                        getSmallCategoryData(position);
                        progressDialog.startProgressDialog(mContext);
                    } else {
                        small = GsonUtil.GsonToBean(smallCategoryString, SmallCategoryBean.class);
                        handleSmallData(small);
                    }
                }
            });

            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            rvSmallCateGory.setLayoutManager(manager);
            smallAdapter = new SmallCategoryAdapter(mContext, R.layout.item_small_category, smallList);
            rvSmallCateGory.setAdapter(smallAdapter);
            smallAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens search results for the subcategory's keyword, then reports the view
                    // with the subcategory id.
                    CateBean cateBean = (CateBean) adapter.getItem(position);
                    if (cateBean != null) {
                        Intent intent = new Intent(mContext, SearchResultActivity.class);
                        intent.putExtra("search", cateBean.getKeyword());
                        intent.putExtra("isvisible","0");
                        startActivity(intent);
                        getStatistics(cateBean.getId());
                    }
                }
            });

            header = LayoutInflater.from(mContext).inflate(R.layout.layout_category_header, null);
            banner = header.findViewById(R.id.banner_category);
            float density = getActivity().getResources().getDisplayMetrics().density;
            WindowManager wm = getActivity().getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            this.windowWidth = dm.widthPixels;
            // Banner width is the screen width minus 120dp rounded to pixels; a 1080 px screen at
            // density 3 gives 1080 - 360 = 720 px.
            int width = windowWidth - (int) (120 * density + 0.5f);
            // The cast requires the banner's parent in the header layout to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
            params.width = width;
            // Height keeps a 20:51 ratio with integer division, so 720 * 20 / 51 = 282 px.
            params.height = width * 20 / 51;
            banner.setLayoutParams(params);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // position indexes the banner list of small, the same list that images was
                    // built from in handleSmallData.
                    if (small.getClasslist().getBanner() != null) {
                        if (small.getClasslist().getBanner().size() > 0) {
                            Utils.clickMethodActivity(getActivity(), "category", small.getClasslist().getBanner().get(position).getAction_link());
                        }
                    }
                }
            });

            headerTitleView = LayoutInflater.from(mContext).inflate(R.layout.layout_categoty_header2, null);
            tvHeaderTitle = headerTitleView.findViewById(R.id.tv_header2);

            footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_category_small_other, null);
            tvFooterTitle = footerView.findViewById(R.id.tv_footer);
            RecyclerView recyclerViewOther = footerView.findViewById(R.id.rv_other);
            // Brand items use their own three-column grid inside the footer rather than cells of
            // the main grid.
            recyclerViewOther.setLayoutManager(new GridLayoutManager(mContext, 3));
            smallOtherAdapter = new SmallOtherAdapter(mContext);
            recyclerViewOther.setAdapter(smallOtherAdapter);
            recyclerViewOther.setFocusableInTouchMode(false);
            recyclerViewOther.setFocusable(false);
            smallOtherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SmallOtherBean smallOtherBean = (SmallOtherBean) adapter.getItem(position);
                    if (smallOtherBean != null) {
                        // Brand items pass their keyword to clickMethodActivity with the category
                        // tag instead of opening search directly, then report the view.
                        Utils.clickMethodActivity(getActivity(), "category", smallOtherBean.getKeyword());
                        getStatistics(smallOtherBean.getId());
                    }
                }
            });


            // Fetched only after every adapter and header view exists, because the response
            // handler and handleSmallData use them.
            getBigCategoryData();

        } else {
            llNoConnect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports a category view; the request carries app_id, the time string and a sign made from
     * the MD5 of app_id followed by that same time.
     */
    private void getStatistics(String cate_id) {
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://backend.example/newapi/api/appapi/supper/cate/view");
        params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        params.addBodyParameter("t", time + "");
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + time));
        params.addBodyParameter("cate_id", cate_id);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }

            public void onSuccess(String result) {
                RequestCate requestCate = GsonUtil.GsonToBean(result, RequestCate.class);
                if (requestCate != null) {
                    requestCate.getStatusCode();
                }
            }

        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (Utils.getHttpConnected()) {
                if (bigAdapter == null) {
                    init();
                } else if (bigList.size() == 0) {
                    getBigCategoryData();
                }
            }
        }
    }

    private void getBigCategoryData() {
        RequestParams params = new RequestParams("https://backend.example/newapi/api/tkcms/getSuperClass");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }

            // Only a status-200 response with a non-empty classlist replaces the list; other
            // statuses show the server message, and an unparsable body or an empty classlist
            // changes nothing.
            public void onSuccess(String result) {
                BigCategoryBean bigCategoryBean = GsonUtil.GsonToBean(result, BigCategoryBean.class);
                if (bigCategoryBean != null) {
                    if (bigCategoryBean.getStatus() == 200) {
                        if (bigCategoryBean.getClasslist() != null) {
                            if (bigCategoryBean.getClasslist().size() > 0) {
                                // Cleared and refilled in place because bigAdapter holds this same
                                // list object.
                                bigList.clear();
                                bigList.addAll(bigCategoryBean.getClasslist());
                                bigAdapter.notifyDataSetChanged();

                                // Selects the first entry and fetches its subcategories over the
                                // network; the cache is not read here and no dialog is started,
                                // though onFinished still calls stop.
                                categoryBean = bigList.get(0);
                                getSmallCategoryData(0);


                            }
                        }
                    } else {
                        Utils.showToast(mContext, bigCategoryBean.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }

        });
    }

    /**
     * Fetches subcategories for categoryBean's id; position only names the cache slot the response
     * is saved under.
     */
    private void getSmallCategoryData(final int position) {
        if (categoryBean != null) {
            RequestParams params = new RequestParams("https://backend.example/newapi/api/tkcms/getSuperCate");
            params.addBodyParameter("id", categoryBean.getId());
            new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onFinished() {
                    // Runs after success and failure alike, so the dialog always closes once a
                    // request ends.
                    progressDialog.stopProgressDialog();
                }

                public void onSuccess(String result) {
                    SmallCategoryBean fetched = GsonUtil.GsonToBean(result, SmallCategoryBean.class);
                    // Only a complete 200 response is applied and cached; any other outcome leaves
                    // the previous grid on screen.
                    if (fetched != null && fetched.getStatus() == 200 && fetched.getClasslist() != null) {
                        small = fetched;
                        handleSmallData(small);
                        // The bean is serialised again rather than saving the raw result, so the
                        // cache holds only the fields SmallCategoryBean maps.
                        String content = GsonUtil.GsonString(small);
                        //缓存
                        Utils.saveData(mContext, "small_category_" + position, content);
                    }
                }
            });

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_no_connect, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no_connect:
                init();
                break;
            case R.id.rl_search:
                Intent intent = new Intent();
                intent.setClass(mContext, SearchDataActivity.class);
                intent.putExtra("temp", "");
                startActivity(intent);
                break;
        }
    }

    /**
     * Loads banner images through Glide using the fragment's mContext, not the context the banner
     * passes in.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with((Context) mContext).load(path).into(imageView);
        }
    }

    /**
     * 处理状态栏
     */
    private void dealStatusBar() {
        // On API 19 and later the view_top spacer takes the status bar height; on older versions
        // it keeps the height from its layout.
        if (Build.VERSION.SDK_INT >= 19) {
            int statusBarHeight = getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = viewTop.getLayoutParams();
            layoutParams.height = statusBarHeight;
            viewTop.setLayoutParams(layoutParams);
        }
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    private int getStatusBarHeight() {
        // Reads the platform's internal status_bar_height dimension by reflection and turns that
        // resource id into pixels; any failure is logged and 0 is returned, which collapses the
        // spacer.
        Class<?> c = null;

        Object obj = null;

        Field field = null;

        int x = 0, statusBarHeight = 0;

        try {

            c = Class.forName("com.android.internal.R$dimen");

            obj = c.newInstance();

            field = c.getField("status_bar_height");

            x = Integer.parseInt(field.get(obj).toString());

            statusBarHeight = getResources().getDimensionPixelSize(x);

        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * Rebuilds the grid from one response. All headers are removed first, and the banner and title
     * headers are re-added only when their data exists, so switching categories never leaves stale
     * headers; indexes 1 and 2 are passed to addHeaderView for them.
     */
    private void handleSmallData(SmallCategoryBean smallCategoryBean) {
        smallAdapter.removeAllHeaderView();
        if (smallCategoryBean.getClasslist().getBanner() != null) {
            if (smallCategoryBean.getClasslist().getBanner().size() > 0) {
                if (header != null) {
                    smallAdapter.addHeaderView(header, 1);
                }

                // Rebuilt for every response so the banner shows only the current category's
                // images.
                images.clear();
                for (int i = 0; i < smallCategoryBean.getClasslist().getBanner().size(); i++) {
                    images.add(smallCategoryBean.getClasslist().getBanner().get(i).getImage());
                }
                if (banner != null) {
                    // A new loader is set on each call, together with the fresh image list.
                    banner.setImageLoader(new GlideImageLoader());
                    banner.setImages(images);
                    banner.setIndicatorGravity(BannerConfig.CENTER);
                    //banner设置方法全部调用完毕时最后调用
                    banner.start();
                }
            }
        }

        //重复利用的小类目
        smallList.clear();
        // The title header is added only when there are subcategories and t1 is non-empty; an
        // empty t1 clears the text but adds no header.
        if (smallCategoryBean.getClasslist().getCate() != null) {
            if (smallCategoryBean.getClasslist().getCate().size() > 0) {
                if (!TextUtils.isEmpty(smallCategoryBean.getClasslist().getT1())) {
                    tvHeaderTitle.setText(smallCategoryBean.getClasslist().getT1());
                    if (headerTitleView != null) {
                        smallAdapter.addHeaderView(headerTitleView, 2);
                    }
                } else {
                    tvHeaderTitle.setText("");
                }
                // With no subcategories smallList stays empty after the clear above, so the grid
                // shows none.
                smallList.addAll(smallCategoryBean.getClasslist().getCate());
            }
        }

        // The footer is removed every time, so the brand grid appears only for responses that have
        // brands; its title falls back to empty when t2 is blank.
        smallAdapter.removeAllFooterView();
        if (smallCategoryBean.getClasslist().getBrand() != null) {
            if (!smallCategoryBean.getClasslist().getBrand().isEmpty()) {
                if (!TextUtils.isEmpty(smallCategoryBean.getClasslist().getT2())) {
                    tvFooterTitle.setText(smallCategoryBean.getClasslist().getT2());
                } else {
                    tvFooterTitle.setText("");
                }

                if (footerView != null) {
                    smallAdapter.addFooterView(footerView);
                }
                // Clears the adapter's own list and then appends, replacing the previous
                // category's brands.
                smallOtherAdapter.getData().clear();
                smallOtherAdapter.addData(smallCategoryBean.getClasslist().getBrand());
            }
        }
        // One refresh after all changes covers the headers, the subcategory items and the footer.
        smallAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Clears each cached slot from 0 up to the number of top-level entries by saving null over
        // it, so the next fragment instance fetches the subcategories again.
        for (int i = 0; i < bigList.size(); i++) {
            String s = Utils.getData(mContext, "small_category_" + i, null);
            if (s != null) {
                Utils.saveData(mContext, "small_category_" + i, null);
            }
        }
        super.onDestroy();
    }
}
