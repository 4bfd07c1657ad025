/*
 * Shows a paged sales-ranking product list with a banner strip, category tabs and two period
 * buttons. initView starts independent requests for banner materials, category tabs and ranking
 * items. It also builds the list adapter and wires pull-to-refresh, scroll-based paging and a
 * back-to-top button. The shared fields page, tag and cate form the query that getProductList
 * sends. Tabs, period buttons and refresh all reset page to 1, while load-more increments it; a
 * page-1 response replaces the list and later pages append. The header frame animation runs only
 * between onResume and onPause.
 */
package com.zalvemex.shi_niu.ui.home_pai_hang;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.PoupBean;
import com.zalvemex.shi_niu.bean.addBanner.NinePointNineBean;
import com.zalvemex.shi_niu.bean.class_list.ClassNameBean;
import com.zalvemex.shi_niu.bean.class_list.ClasslistBean;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.bean.home_pai_hang.HomePaiHangBean;
import com.zalvemex.shi_niu.bean.product.DataBean;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.RankingTabLayout;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GlideRoundTopTransform;
import com.zalvemex.shi_niu.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class BangdanTaobaoFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.my_tab)
    RankingTabLayout myTab;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.rb_two_hours)
    RadioButton rbTwoHours;
    @BindView(R.id.rb_day)
    RadioButton rbDay;
    /**
     * Replaced with a new instance every time getDoubleData runs, so its load-more and item-click
     * listeners are re-attached inside initProductAdapter1/2 each time.
     */
    private HomePaiHangQuickAdapter mQuickAdapter;
    /**
     * One-based page sent to the server; getProductList treats page 1 as "replace the list" and
     * any other value as "append".
     */
    private int page = 1;
    /**
     * Ranking period sent as "tag": 1 after the two-hours button, 2 after the day button; also
     * handed to the adapter so rows can render for that period.
     */
    private int tag = 1;
    /**
     * Category id of the selected tab; 0 matches the synthetic first tab that getClaseName
     * prepends, which is also the initial value.
     */
    private int cate;
    /**
     * Inflated once in initView and shown only when a page-1 request returns a non-200 status.
     */
    private View emptyView;
    private String[] tabNames;
    private LinearLayoutManager linearProductManager;
    /**
     * Kept after parsing so the tab listener can map a tab position to its category id.
     */
    private ClassNameBean classNameBean;
    /**
     * Header animation; started in onResume and stopped in onPause through start/stop.
     */
    private AnimationDrawable frameAnim;
    private Intent intent;
    private int type=0;
    private List<PoupBean> poupList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.home_pai_tb;
    }

    @Override
    protected void initView(View view) {
        // The banner and tab requests run independently of the list request and of each other;
        // their responses only affect the banner container and the tab bar.
        isShowBanner();
        getClaseName();
        // The cast requires frame_header_anim to be an animation-list drawable; the animation is
        // not started here but in onResume.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        // The parent is passed only so layout params resolve; attachToRoot is false because the
        // adapter hosts this view later.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView textView = emptyView.findViewById(R.id.tv_empty_content1);
        textView.setText("未找到相关商品...");
        linearProductManager = new LinearLayoutManager(getActivity());
        linearProductManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearProductManager);
        // Resets the query to page 1 of category 0 before getDoubleData builds the adapter, which
        // immediately requests that page.
        page = 1;
        cate = 0;
        getDoubleData();
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Must be set before getDoubleData, because the new adapter requests the current
                // page and a page-1 response clears old rows.
                page = 1;
                getDoubleData();
            }
        });

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set while scrolling near the end and consumed once scrolling settles, so one fling
            // triggers at most one loading() call.
            boolean isLastRow = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isLastRow && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loading();
                    isLastRow = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItem = linearProductManager.findFirstVisibleItemPosition();
                // Despite its name this holds the last visible position; with 20 items and last
                // visible position 12, 12 >= 20 - 8 marks the list as near its end.
                int visibleChildCount = linearProductManager.findLastVisibleItemPosition();
                // Load the next page once the list is within 8 items of its end
                if (visibleChildCount >= mQuickAdapter.getItemCount() - 8) {
                    isLastRow = true;
                }
                // The back-to-top button appears once the first visible row is position 10 or
                // later.
                if (firstVisibleItem >= (10)) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });
        getProductList(page);

    }

    /**
     * Requests banner materials; on code 0 each data entry's content is parsed as a JSON array
     * whose objects' "img" values are collected in order. A malformed entry is logged and skipped,
     * keeping any images read before the error. The container cl stays visible only if at least
     * one image was collected. A non-zero code, or a failed request, leaves cl's visibility
     * unchanged.
     */
    private void isShowBanner() {
        RequestParams params = new RequestParams("https://api.example/api/cs/v2/homePage/recommend_materials/materials");
        params.addBodyParameter("flag", "reserveBaanner");
        params.addBodyParameter("cFlag", "rankingTaobaoBanner");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sfdfdff", result);
                Gson gson = new Gson();
                NinePointNineBean bean = gson.fromJson(result, NinePointNineBean.class);
                if (bean.getCode() == 0) {
                    List<String> images = new ArrayList<>();
                    List<NinePointNineBean.DataBean> imageItems = new ArrayList<>();

                    if (bean.getData() != null && bean.getData().size() > 0) {
                        cl.setVisibility(View.VISIBLE);
                        for (int i = 0; i < bean.getData().size(); i++) {
                            JSONArray jsonArray;
                            try {
                                jsonArray = new JSONArray(bean.getData().get(i).getContent());
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject object = jsonArray.getJSONObject(j);
                                    images.add(object.getString("img"));
                                    imageItems.add(bean.getData().get(i));
                                }
                            } catch (JSONException e) {
                                Utils.showLog("sdfdsafdsf", e.toString());
                                e.printStackTrace();
                            }
                        }
                        // Banner clicks index a list parallel to images, holding each image's entry.
                        initBanner(images, imageItems);
                        if (images.size() > 0) {
                            cl.setVisibility(View.VISIBLE);
                        } else {
                            cl.setVisibility(View.GONE);
                        }
                    } else {
                        cl.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sfdfdff", ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Loads the category list and, on status 200 with a non-empty list, fills the tab bar with it.
     * Status 400 shows a toast, and other statuses are ignored.
     */
    private void getClaseName() {
        RequestParams params = new RequestParams("https://api.example/newapi/api/tkcms/classList");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                classNameBean = gson.fromJson(result, ClassNameBean.class);
                if (200 == classNameBean.getStatus()) {
                    if (classNameBean.getClasslist() != null && classNameBean.getClasslist().size() > 0) {
                        // A synthetic entry with id 0 is inserted at index 0, so tab position i
                        // equals list index i and the first tab requests cate 0.
                        ClasslistBean classlistBean = new ClasslistBean();
                        classlistBean.setId(0);
                        classlistBean.setClassName("精选");
                        classNameBean.getClasslist().add(0, classlistBean);
                        tabNames = new String[classNameBean.getClasslist().size()];
                        for (int i = 0; i < classNameBean.getClasslist().size(); i++) {
                            tabNames[i] = classNameBean.getClasslist().get(i).getClassName();
                        }
                        myTab.setTitles(tabNames);
                        myTab.setOnTabSelectListener(new OnTabSelectListener() {
                            @Override
                            public void onTabSelect(int position) {
                                // getProductList reads cate when it builds its request, so cate
                                // must hold the new id by the time the refresh listener runs.
                                swipeLayout.autoRefresh();
                                page = 1;
                                cate = classNameBean.getClasslist().get(position).getId();
                            }

                            @Override
                            public void onTabReselect(int position) {

                            }
                        });
                    }
                } else if (400 == classNameBean.getStatus()) {
                    Utils.showToast(getActivity(), "获取数据失败Error01", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("fdfdfdfdf", ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Picks the row layout from stored login data: only is_login "yes" together with is_agents "3"
     * uses item_home_pai_hang; anything else, including missing values, uses item_home2_pai_hang.
     * Either path builds a fresh adapter and requests the current page.
     */
    private void getDoubleData() {
        String isLogin = Utils.getData(mContext, "is_login", "");
        String level = Utils.getData(mContext, "is_agents", "");
        if ("yes".equals(isLogin) && "3".equals(level)) {
            initProductAdapter1();
        } else {
            initProductAdapter2();
        }
    }

    /**
     * The page parameter shadows the field, so the page-1 checks in the callback use the page this
     * request was made for. The callback writes into whichever adapter the field holds when the
     * response arrives.
     */
    private void getProductList(int page) {
        RequestParams requestParams = new RequestParams("https://api.example/newapi/api/appapi/local/salesrank");
        requestParams.addBodyParameter("tag", tag + "");
        requestParams.addBodyParameter("page", page + "");
        requestParams.addBodyParameter("cate", cate + "");
        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfasfsadf", result + (mQuickAdapter == null));
                Gson gson = new Gson();
                HomePaiHangBean bean = gson.fromJson(result, HomePaiHangBean.class);
                if (200 == bean.getStatusCode()) {
                    // A page-1 response clears the old rows and sets the default empty layout
                    // before appending, so a refresh never mixes old and new results.
                    if (page == 1) {
                        mQuickAdapter.setEmptyView(R.layout.layout_empty);
                        mQuickAdapter.setNewData(null);
                    }
                    // Null data on a 200 response adds nothing and leaves the load-more state as
                    // it was.
                    if (bean.getData() != null) {
                        mQuickAdapter.addData(bean.getData());
                        mQuickAdapter.loadMoreComplete();
                    }
                } else {
                    // A non-200 response ends paging for later pages; for page 1 it shows the
                    // custom empty view instead.
                    if (page != 1) {
                        mQuickAdapter.loadMoreEnd();
                    } else {
                        mQuickAdapter.setEmptyView(emptyView);
                        mQuickAdapter.notifyDataSetChanged();
                    }
                }
                swipeLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request only stops the refresh indicator; page keeps any increment made
                // by loading(), and load-more is not marked complete.
                Utils.showLog("sdfasfsadf", ex.toString());
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Configures the banner to switch images every 3000 ms using GlideImageLoader and starts it. A
     * click parses the matching entry's event JSON into an EventBean and hands it to ClickUtil
     * under the "rankingTaobao" key.
     */
    private void initBanner(List<String> images, List<NinePointNineBean.DataBean> data) {
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Gson gson = new Gson();
                EventBean eventBean = gson.fromJson(data.get(position).getEvent(), EventBean.class);
                ClickUtil.clickMethodActivity(getActivity(), "rankingTaobao", eventBean);
            }
        });
        banner.start();
    }

    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    /**
     * Increments page before fetching; for example, page 3 becomes 4 and getProductList(4) appends
     * its rows when it returns 200.
     */
    private void loading() {
        page++;
        getProductList(page);
    }

    @OnClick({R.id.iv_back_top, R.id.rb_day, R.id.rb_two_hours})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                rvList.scrollToPosition(0);
                break;
            case R.id.rb_two_hours:
                page = 1;
                tag = 1;
                mQuickAdapter.setTag(tag);
                mQuickAdapter.notifyDataSetChanged();
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
                swipeLayout.autoRefresh();
                break;
            case R.id.rb_day:
                page = 1;
                tag = 2;
                mQuickAdapter.setTag(tag);
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                swipeLayout.autoRefresh();
                break;
        }
    }

    /**
     * Builds the adapter with the item_home_pai_hang row layout. Tapping a row assembles a
     * DataBean with two-decimal prices, such as 12.5 → "12.50" and 3 → "3.00"; an empty sale price
     * becomes "-" and an empty rate "0". Only the item's taobao id is passed to
     * ProductInfoActivity, with type "id". The after-coupon price is parsed without an emptiness
     * check, so a null or non-numeric value throws there.
     */
    private void initProductAdapter1() {
        mQuickAdapter = new HomePaiHangQuickAdapter(R.layout.item_home_pai_hang, null, getActivity(), tag);

        rvList.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomePaiHangBean.DataBean dataBean = (HomePaiHangBean.DataBean) adapter.getItem(position);
                DecimalFormat df = new DecimalFormat("######0.00");
                DataBean hotBean = new DataBean();
                hotBean.setPic(dataBean.getThumb());
                hotBean.setBussName(dataBean.getBussName());
                if (!TextUtils.isEmpty(dataBean.getPriceShoujia())) {
                    hotBean.setShoujia("" + df.format(Double.parseDouble(dataBean.getPriceShoujia())));
                } else {
                    hotBean.setShoujia("-");
                }

                hotBean.setJuanhou("" + df.format(Double.parseDouble(dataBean.getPriceQuanhou())));
                hotBean.setQuanFee(dataBean.getYhqPrice() + "");
                hotBean.setTaobaoId(dataBean.getTaobaoId() + "");
                hotBean.setSales(dataBean.getSales() + "");
                hotBean.setTmall(dataBean.getTmall() + "");
                if (TextUtils.isEmpty(dataBean.getCouponUrl())) {
                    hotBean.setCouponLink("");
                } else {
                    hotBean.setCouponLink(dataBean.getCouponUrl() + "");
                }
                if (TextUtils.isEmpty(dataBean.getVideoUrl())) {
                    hotBean.setVideoUrl("");
                } else {
                    hotBean.setVideoUrl(dataBean.getVideoUrl() + "");
                }
                if (!TextUtils.isEmpty(dataBean.getRate())) {
                    hotBean.setCommissionRate(Double.parseDouble(dataBean.getRate()) + "");
                } else {
                    hotBean.setCommissionRate("0");
                }
                intent = new Intent(getActivity(), ProductInfoActivity.class);

                intent.putExtra("type", "id");
                intent.putExtra("id", hotBean.getTaobaoId());

                startActivity(intent);
            }
        });
        // Requests the current page into the freshly attached adapter; callers set page to 1
        // beforehand.
        getProductList(page);
    }

    /**
     * Same flow as initProductAdapter1 (row click builds the same DataBean and opens
     * ProductInfoActivity with the taobao id), differing only in the item_home2_pai_hang row
     * layout.
     */
    private void initProductAdapter2() {
        mQuickAdapter = new HomePaiHangQuickAdapter(R.layout.item_home2_pai_hang, null, getActivity(), tag);

        rvList.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomePaiHangBean.DataBean dataBean = (HomePaiHangBean.DataBean) adapter.getItem(position);
                DecimalFormat df = new DecimalFormat("######0.00");
                DataBean hotBean = new DataBean();
                hotBean.setPic(dataBean.getThumb());
                hotBean.setBussName(dataBean.getBussName());
                if (!TextUtils.isEmpty(dataBean.getPriceShoujia())) {
                    hotBean.setShoujia("" + df.format(Double.parseDouble(dataBean.getPriceShoujia())));
                } else {
                    hotBean.setShoujia("-");
                }

                hotBean.setJuanhou("" + df.format(Double.parseDouble(dataBean.getPriceQuanhou())));
                hotBean.setQuanFee(dataBean.getYhqPrice() + "");
                hotBean.setTaobaoId(dataBean.getTaobaoId() + "");
                hotBean.setSales(dataBean.getSales() + "");
                hotBean.setTmall(dataBean.getTmall() + "");
                if (TextUtils.isEmpty(dataBean.getCouponUrl())) {
                    hotBean.setCouponLink("");
                } else {
                    hotBean.setCouponLink(dataBean.getCouponUrl() + "");
                }
                if (TextUtils.isEmpty(dataBean.getVideoUrl())) {
                    hotBean.setVideoUrl("");
                } else {
                    hotBean.setVideoUrl(dataBean.getVideoUrl() + "");
                }
                if (!TextUtils.isEmpty(dataBean.getRate())) {
                    hotBean.setCommissionRate(Double.parseDouble(dataBean.getRate()) + "");
                } else {
                    hotBean.setCommissionRate("0");
                }
                intent = new Intent(getActivity(), ProductInfoActivity.class);

                intent.putExtra("type", "id");
                intent.putExtra("id", hotBean.getTaobaoId());

                startActivity(intent);
            }
        });
        getProductList(page);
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
     * Starts the header animation only if it exists and is not already running, so repeated
     * onResume calls are harmless.
     */
    protected void start() {
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    /**
     * stop anim
     */
    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }

    /**
     * Loads each banner image through Glide with the fragment's activity, stretching it to fill
     * the view and rounding its top corners with radius 10.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(getActivity()).load(path).transform(new GlideRoundTopTransform(getContext(), 10)).into(imageView);
        }
    }
}
