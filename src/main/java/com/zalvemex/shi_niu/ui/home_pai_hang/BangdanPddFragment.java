/*
 * Shows a paged product ranking list, with an optional image carousel above it, fed from one of
 * two ranking endpoints chosen by isTop300. initView wires up the list, pull-to-refresh and scroll
 * listeners, then loads the banner and page 1. Refresh resets page to 1, while load-more and
 * near-end scrolling increment it before fetching. Both fetch paths share the page counter and the
 * adapter: page 1 replaces the list, later pages append, and each item is stamped with its running
 * index. The two toggle buttons switch the source and restart from page 1, and onPause/onResume
 * stop and restart the header frame animation.
 */
package com.zalvemex.shi_niu.ui.home_pai_hang;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.addBanner.NinePointNineBean;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.bean.pin_duo_duo.ItemData;
import com.zalvemex.shi_niu.player.dlna.util.LogUtil;
import com.zalvemex.shi_niu.ui.pin_duo_duo.DuoDuoDetailActivity;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.xutils.http.RequestParams;

/**
 * Implements the adapter's load-more callback, so reaching the end of the list asks for the next
 * page through loading().
 */
public class BangdanPddFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.cl_banner)
    ConstraintLayout clBanner;
    private LinearLayoutManager linearProductManager;
    private HomePaiHangPddQuickAdapter mQuickAdapter;
    /**
     * 1-based page number sent with each request. It is reset to 1 on refresh or a source switch
     * and incremented by loading(). The success handlers read it to choose between replacing the
     * list and appending to it.
     */
    private int page = 1;
    private boolean isLoadingMore;
    private boolean isLoadEnd;
    /**
     * Kept so that start() and stop() can control the animation from onResume and onPause.
     */
    private AnimationDrawable frameAnim;
    /**
     * Attached to the adapter only when the first page comes back with a non-200 status.
     */
    private View emptyView;
    private Intent intent;
    /**
     * Selects the data source: true uses getProductList1 (the top300 endpoint) and false uses
     * getProductList2. It starts true, the same state rb_hot sets.
     */
    private boolean isTop300=true;

    @Override
    protected int getLayoutId() {
        return R.layout.home_pai_pdd;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        addDialogLoading();
        isShowBanner();
        // The animation is only assigned here, not started; onResume starts it through start().
        AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        this.frameAnim = drawable;
        this.imageHeader.setBackground(drawable);
        // Inflated against the list's parent with attachToRoot false, so layout params resolve
        // without adding the view anywhere; the adapter shows it later as its empty view.
        this.emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) this.rvList.getParent(), false);
        ((TextView) this.emptyView.findViewById(R.id.tv_empty_content1)).setText("未找到相关商品...");
        this.linearProductManager = new LinearLayoutManager(getActivity());
        this.linearProductManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.rvList.setLayoutManager(this.linearProductManager);
        // The adapter starts with no data; getProductList fills it asynchronously.
        this.mQuickAdapter = new HomePaiHangPddQuickAdapter(null, getActivity());
        this.rvList.setAdapter(this.mQuickAdapter);
        this.mQuickAdapter.setOnLoadMoreListener(this, this.rvList);
        this.page = 1;
        // Pull-to-refresh always reloads page 1 of whichever source isTop300 currently selects.
        this.swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            public void onRefresh(RefreshLayout refreshLayout) {
                BangdanPddFragment.this.page = 1;
                BangdanPddFragment.this.getProductList();
            }
        });
        this.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set when the last visible row comes within 8 items of the end, and consumed once
            // scrolling comes to rest.
            boolean isLastRow = false;

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page is fetched only after the scroll stops. Clearing the flag makes
                // one stop trigger one fetch.
                if (this.isLastRow && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    BangdanPddFragment.this.loading();
                    this.isLastRow = false;
                }
            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = BangdanPddFragment.this.linearProductManager.findFirstVisibleItemPosition();
                // Example: with 40 items loaded, showing position 32 (40 - 8) or beyond marks the
                // list as near its end.
                if (BangdanPddFragment.this.linearProductManager.findLastVisibleItemPosition() >= BangdanPddFragment.this.mQuickAdapter.getItemCount() - 8) {
                    this.isLastRow = true;
                }
                // The back-to-top button appears once the first visible item is at position 10 or
                // later, and is hidden again above that.
                if (firstVisibleItemPosition >= 10) {
                    BangdanPddFragment.this.ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    BangdanPddFragment.this.ivBackTop.setVisibility(View.GONE);
                }
            }
        });
        getProductList();
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), DuoDuoDetailActivity.class);
                intent.putExtra("openFlag", 0);
                // The goods id is passed as a string, built by concatenating it with an empty
                // string.
                intent.putExtra("id", "" + ((ItemData.DataBean.GoodsListBean) adapter.getData().get(position)).getGoods_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches banner material. Each returned entry's content is itself a JSON array string, and
     * the img field of every object in it becomes a banner image URL. Images are collected across
     * all entries in order.
     */
    private void isShowBanner() {
        RequestParams params = new RequestParams("https://api.store.example/api/cs/v2/homePage/recommend_materials/materials");
        params.addBodyParameter("flag", "reserveBaanner");
        params.addBodyParameter("cFlag", "rankingPinduoduoBanner");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sfdfdff", result);
                Gson gson = new Gson();
                NinePointNineBean ninePointNineBeanBean = gson.fromJson(result, NinePointNineBean.class);
                // Only code 0 is handled; any other code leaves the banner container's visibility
                // unchanged.
                if (ninePointNineBeanBean.getCode() == 0) {
                    List<String> stringList = new ArrayList<>();
                    List<NinePointNineBean.DataBean> entryList = new ArrayList<>();
                    if (ninePointNineBeanBean.getData() != null && ninePointNineBeanBean.getData().size() > 0) {
                        clBanner.setVisibility(View.VISIBLE);
                        for (int i = 0; i < ninePointNineBeanBean.getData().size(); i++) {
                            try {
                                JSONArray jsonArray = new JSONArray(ninePointNineBeanBean.getData().get(i).getContent());
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    stringList.add(jsonArray.getJSONObject(j).getString("img"));
                                    entryList.add(ninePointNineBeanBean.getData().get(i));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (stringList.size() > 0) {
                            clBanner.setVisibility(View.VISIBLE);
                        } else {
                            clBanner.setVisibility(View.GONE);
                        }
                        // The entry behind each image is passed along, in image order, because the
                        // click handler looks up each banner's event by position among them.
                        initBanner(stringList, entryList);
                    } else {
                        clBanner.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Utils.showLog("sfdfdff", throwable.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Configures and starts the carousel with the Glide-backed loader, the image URLs and a 3000
     * ms autoplay delay. A click parses the event JSON of the entry at the clicked position into
     * an EventBean and hands it to ClickUtil together with this screen's tag.
     */
    private void initBanner(List<String> list, List<NinePointNineBean.DataBean> data) {
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Gson gson = new Gson();
                EventBean eventBeanBean = gson.fromJson(data.get(position).getEvent(), EventBean.class);
                ClickUtil.clickMethodActivity(getActivity(), "rankingPinduoduo", eventBeanBean);
            }
        });
        banner.start();
    }

    /**
     * Dispatches to the endpoint selected by isTop300. Both paths use the same page field and the
     * same result handling.
     */
    private void getProductList() {
        if (isTop300){
            getProductList1();
        }else {
            getProductList2();
        }
    }

    /**
     * Posts the current page and a fixed size of 20.
     */
    private void getProductList1() {
        RequestParams params = new RequestParams("https://api.store.example/wxapi/api/pdd/goods/top300");
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("size", "20");
        final int requestPage = page;
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                LogUtil.e("sdfdsfdsf",result);
                if (requestPage != page || !isTop300) {
                    return;
                }
                isLoadingMore = false;
                ItemData itemData = new Gson().fromJson(result, ItemData.class);
                if (200 == itemData.getStatus_code()) {
                    if (itemData.getData() != null) {
                        // Page 1 clears the adapter first, so a refresh or a source switch
                        // replaces the list instead of appending to it.
                        if (1 == BangdanPddFragment.this.page) {
                            mQuickAdapter.setNewData(null);
                            isLoadEnd = false;
                        }
                        // New items are numbered from the current list size. For example, with 20
                        // items already loaded, page 2's items get positions 20 to 39.
                        int position = mQuickAdapter.getData().size();
                        for (ItemData.DataBean.GoodsListBean goodsListBean : itemData.getData().getGoods_list()) {
                            goodsListBean.setPosition(position);
                            position++;
                        }
                        mQuickAdapter.addData(itemData.getData().getGoods_list());
                        // Re-arms load-more so the adapter can request the next page.
                        mQuickAdapter.loadMoreComplete();
                    }
                } else if (1 != BangdanPddFragment.this.page) {
                    mQuickAdapter.loadMoreEnd();
                    isLoadEnd = true;
                } else {
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                }
                // Runs on every current success path, so the pull-to-refresh spinner stops.
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                LogUtil.e("sdfdsfdsf",throwable.toString());
                if (requestPage == page && isTop300) {
                    isLoadingMore = false;
                    if (page > 1) {
                        page--;
                        mQuickAdapter.loadMoreFail();
                    }
                }
                // Null-checked because unbind sets swipeLayout to null, and the response may
                // arrive after that.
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
     * Follows the same flow as getProductList1, against the top/goods endpoint with sort_type 2
     * added to the request.
     */
    private void getProductList2() {
        RequestParams params = new RequestParams("https://api.store.example/wxapi/api/pdd/top/goods");
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("size", "20");
        params.addBodyParameter("sort_type", "2");
        final int requestPage = page;
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (requestPage != page || isTop300) {
                    return;
                }
                isLoadingMore = false;
                ItemData itemData = new Gson().fromJson(result, ItemData.class);
                if (200 == itemData.getStatus_code()) {
                    if (itemData.getData() != null) {
                        if (1 == BangdanPddFragment.this.page) {
                            mQuickAdapter.setNewData(null);
                            isLoadEnd = false;
                        }
                        int position = mQuickAdapter.getData().size();
                        for (ItemData.DataBean.GoodsListBean goodsListBean : itemData.getData().getGoods_list()) {
                            goodsListBean.setPosition(position);
                            position++;
                        }
                        mQuickAdapter.addData(itemData.getData().getGoods_list());
                        mQuickAdapter.loadMoreComplete();
                    }
                } else if (1 != BangdanPddFragment.this.page) {
                    mQuickAdapter.loadMoreEnd();
                    isLoadEnd = true;
                } else {
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                }
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                LogUtil.e("sdfdsfdsf",throwable.toString());
                if (requestPage == page && !isTop300) {
                    isLoadingMore = false;
                    if (page > 1) {
                        page--;
                        mQuickAdapter.loadMoreFail();
                    }
                }
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void addDialogLoading() {
        
    }

    /**
     * Shares loading() with the scroll listener, so both triggers advance the same page counter.
     */
    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    /**
     * Advances page before fetching, so the request asks for the next page of the current source.
     */
    private void loading() {
        if (isLoadingMore || isLoadEnd) {
            return;
        }
        isLoadingMore = true;
        page++;
        getProductList();
    }

    /**
     * Carousel image loader: stretches each image to fill its view and rounds the top corners with
     * radius 10 through GlideRoundTopTransform.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(getActivity()).load(path).transform(new GlideRoundTopTransform(getContext(), 10)).into(imageView);
        }

    }

    /**
     * rb_big and rb_hot switch the source and reset page to 1. autoRefresh then fires the refresh
     * listener, which calls getProductList, and the page-1 response replaces the list.
     */
    @OnClick({R.id.iv_back_top, R.id.rb_big, R.id.rb_hot})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                rvList.scrollToPosition(0);
                break;
            case R.id.rb_big:
                isTop300=false;
                page = 1;
                mQuickAdapter.notifyDataSetChanged();
                swipeLayout.autoRefresh();
                break;
            case R.id.rb_hot:
                isTop300=true;
                page = 1;
                mQuickAdapter.notifyDataSetChanged();
                swipeLayout.autoRefresh();
                break;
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
     * The guards skip the call when there is no animation or it is already in the wanted state.
     */
    protected void start() {
        AnimationDrawable animationDrawable = this.frameAnim;
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            this.frameAnim.start();
        }
    }

    protected void stop() {
        AnimationDrawable animationDrawable = this.frameAnim;
        if (animationDrawable != null && animationDrawable.isRunning()) {
            this.frameAnim.stop();
        }
    }
}
