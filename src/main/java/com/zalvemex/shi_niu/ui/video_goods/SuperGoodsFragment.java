/*
 * Shows a paged, pull-to-refresh list of products under a banner header, and runs a frame
 * animation while the fragment is resumed. initView builds the RecyclerView with SuperGoodsAdapter
 * and adds a hidden header holding the banner. It then sends the banner request and the request
 * for the first page. page is shared state: refresh resets it to 1 and clears the list, load-more
 * increments it, and each response appends its items. The header becomes visible only when the
 * banner request returns pictures, and banner taps go through ClickUtil with the event of the
 * tapped picture.
 */
package com.zalvemex.shi_niu.ui.video_goods;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.super_video.SuperGoodsHomeBean;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class SuperGoodsFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.image)
    ImageView imageHeader;
    /**
     * Built in initView from frame_header_anim and used as imageHeader's background; it is started
     * in onResume and stopped in onPause.
     */
    private AnimationDrawable frameAnim;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    private SuperGoodsAdapter adapter;
    /**
     * One-based page number for the next list request; only refresh and load-more change it.
     */
    private int page = 1;
    private View headView;
    private Banner banner;
    /**
     * Last banner response, read by the banner click listener to map a position to its picture's
     * event.
     */
    private SuperBannerBean superVideoBean;
    /**
     * Image URLs handed to the banner; the same list is emptied and refilled on each banner
     * response.
     */
    private List<String> imagesNav = new ArrayList<>();

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        // Starts with null data; items arrive only through addData when a list response comes
        // back.
        adapter = new SuperGoodsAdapter(R.layout.item_super_goods, null);
        // The fragment itself is the load-more listener, so reaching the end of the list calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvList);
        // Must run before banner.setOnBannerListener below, because addHeadView is what assigns
        // banner.
        addHeadView();
        rvList.setAdapter(adapter);
        // Clearing the data before the request makes the first-page response replace the list
        // rather than extend it, because onSuccess only appends.
        swipeLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            adapter.setNewData(null);
            getSuperVideoData();
        });

        getBanner();
        getSuperVideoData();
        // Starts SuperDetailActivity with no extras; the getActivity check skips the tap once the
        // fragment is detached.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), SuperDetailActivity.class);
                getActivity().startActivity(intent);
            }
        });
        banner.setOnBannerListener(position -> {
            // Returns when no banner data has loaded. position indexes picList directly because
            // the banner images were built from it in the same order.
            if (superVideoBean == null || superVideoBean.getData() == null || superVideoBean.getData().getPicList().size() <= 0) {
                return;
            }
            ClickUtil.clickMethodActivity(mContext, "SuperGoods", (superVideoBean.getData().getPicList().get(position).getEvent()));
        });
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
     * The checks in start and stop make repeated calls harmless and allow the animation to be
     * null.
     */
    protected void start() {
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_super_goods;
    }

    private void addHeadView() {
        // Inflating against rvList's parent gives the header proper layout params without
        // attaching it; the header stays GONE until the banner request succeeds.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_super_video, (ViewGroup) rvList.getParent(), false);
        banner = headView.findViewById(R.id.banner);
        headView.setVisibility(View.GONE);
        adapter.addHeaderView(headView);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so a request for page 3 follows pages 1 and 2,
        // which are already loaded.
        page++;
        getSuperVideoData();
    }

    private void getSuperVideoData() {
        RequestParams params = new RequestParams("https://gwapi.shopapp.example/api/cs/superExplosives/explosives/list?type=0&page=" + page);
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The null check covers a response that arrives after unbind has cleared the bound
                // views.
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
                if (result != null) {
                    SuperGoodsHomeBean goodsHomeBean;
                    goodsHomeBean = GsonUtil.GsonToBean(result, SuperGoodsHomeBean.class);
                    // An empty or failed page ends load-more, so the list stops asking for more; a
                    // non-empty page is appended and load-more stays available.
                    if (goodsHomeBean.getCode() == 0 && goodsHomeBean.getData() != null && goodsHomeBean.getData().getList() != null && goodsHomeBean.getData().getList().size() > 0) {
                        adapter.addData(goodsHomeBean.getData().getList());
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                // On error the refresh indicator is stopped; a failed load-more steps page back
                // and is marked failed so it can be retried.
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public void getBanner() {
        RequestParams params = new RequestParams("https://gwapi.shopapp.example/api/cs/homePage/recommend_materials/gsBaokuanBanner");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                superVideoBean = GsonUtil.GsonToBean(result, SuperBannerBean.class);
                if (superVideoBean.getCode() == 0 && superVideoBean.getData() != null && superVideoBean.getData().getPicList() != null && superVideoBean.getData().getPicList().size() > 0) {
                    headView.setVisibility(View.VISIBLE);
                    // removeAll with the list itself empties it, so a repeated banner response
                    // replaces the old images instead of adding to them.
                    if (imagesNav.size() > 0) {
                        imagesNav.removeAll(imagesNav);
                    }
                    for (int i = 0; i < superVideoBean.getData().getPicList().size(); i++) {
                        imagesNav.add(superVideoBean.getData().getPicList().get(i).getImg());
                    }
                    // Each successful response sets the loader and images again and restarts the
                    // banner.
                    banner.setImageLoader(new GlideHeaderImageLoader());
                    banner.setImages(imagesNav);
                    banner.setIndicatorGravity(BannerConfig.CENTER);
                    banner.start();
                } else {
                    headView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private class GlideHeaderImageLoader extends ImageLoader {

        @Override
        public void displayImage(final Context context, final Object path, final ImageView imageView) {
            // Loading is skipped when the fragment is detached, since Glide.with is given
            // getActivity() and needs a non-null activity.
            if (getActivity() != null) {
                Glide.with(getActivity()).load(path).transform(new CenterCrop(), new RoundedCorners(10)).error(R.mipmap.home_focus_placeholder).into(imageView);
            }
        }
    }
}
