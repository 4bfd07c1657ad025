/*
 * Shows a vertical, one-item-per-screen feed of product videos in a RecyclerView, and plays the
 * visible item in a single shared VideoView that is moved into whichever item's container is
 * current. initView picks the data source from the launching intent. It either fetches the
 * category list and then the first page of videos over HTTP, or it reads a category list, a page
 * of videos and a start index passed as extras. Both paths end in the same setup of controller,
 * layout manager, adapter and page listeners. The layout manager's page callbacks drive play,
 * release and view-count reporting, while load-more and the category popup fetch further pages
 * into the same adapter through the shared page, pos and mPositionClass fields.
 */
package com.zalvemex.shi_niu.ui.video_goods;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.super_video.SuperVideoBean;
import com.zalvemex.shi_niu.bean.super_video.SuperVideoClass;
import com.zalvemex.shi_niu.ui.video_goods.video.MyLayoutManager;
import com.zalvemex.shi_niu.ui.video_goods.video.MyVideoAdapter;
import com.zalvemex.shi_niu.ui.video_goods.video.OnViewPagerListener;
import com.zalvemex.shi_niu.ui.video_goods.video.TikTokController;
import com.zalvemex.shi_niu.ui.view.DiyClassVideo;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * Acts as the adapter's load-more listener, so reaching the end of the list calls
 * onLoadMoreRequested.
 */
public class VideoDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_guide)
    ImageView ivGuide;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_class)
    RelativeLayout ivClass;
    @BindView(R.id.tv_cate)
    TextView tvCate;

    @Override
    public int getLayoutID() {
        return R.layout.activity_video_detail;
    }

    private MyLayoutManager myLayoutManager;
    private MyVideoAdapter mAdapter;
    private TikTokController mTikTokController;
    private VideoView mVideoView;
    /**
     * Adapter position of the item that holds the player. onPageSelected uses it to skip
     * re-selecting the same page, and onPageRelease releases the player only for this page.
     */
    private int mCurrentPosition = 0;
    /**
     * Index into classBean's category list. It picks the cat_id for list requests and the title in
     * tvCate, and it is posted as an event on destroy.
     */
    private int mPositionClass = 0;
    /**
     * Category list, passed as an extra or fetched. It must be set before any list request,
     * because the request builds cat_id from it.
     */
    private SuperVideoClass classBean;
    private int width;
    /**
     * Anchor view under which the category popup is shown.
     */
    @BindView(R.id.view)
    View v;
    /**
     * Category popup while it is open, or null. onViewClicked uses it to toggle the popup.
     */
    private DiyClassVideo diy;
    /**
     * Page number sent with list requests. It is incremented before each load-more request and
     * reset to 1 when the category changes.
     */
    private int page = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        // Dark status bar text is tried first, and the translucent black colour is only the
        // fallback.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Runs before any VideoView exists, so views created later in initHeight use the player
        // factory set there.
        initPlayer();
        // Registration lets click-to-play events reach Event; onDestroy unregisters.
        EventBus.getDefault().register(this);
        //首次进入时显示引导图
        if (Utils.getData(mContext, "SuperVideoFirst", "true").equals("true")) {
            ivGuide.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.INVISIBLE);
            ivGuide.setOnClickListener(v -> handlePage());
        }
        // Three entry modes. With fromClickUtil set to 1, categories are fetched and the feed
        // starts at item 0. From "homePage", categories are fetched and the first "pos" items of
        // the first page are skipped. Otherwise all data comes from intent extras.
        if (1 == getIntent().getIntExtra("fromClickUtil", -1)) {
            getSuperClassesData(0);
        } else if ("homePage".equals(getIntent().getStringExtra("from"))) {
            int pos = getIntent().getIntExtra("pos", 0);
            getSuperClassesData(pos);
        } else {
            initPreData();
        }
    }

    /**
     * Builds the feed from extras: "classBean" and "data" are read without null checks, "page"
     * defaults to -1 and "positionClass" defaults to 1.
     */
    private void initPreData() {
        page = getIntent().getIntExtra("page", -1);
        // Index in the passed list of the item to open on. Items before it are dropped.
        pos = getIntent().getIntExtra("position", -1);
        mPositionClass = getIntent().getIntExtra("positionClass", 1);
        classBean = (SuperVideoClass) getIntent().getSerializableExtra("classBean");
        SuperVideoBean superVideoBean = (SuperVideoBean) getIntent().getSerializableExtra("data");
        tvCate.setText(classBean.getData().get(mPositionClass).getTitle());
        // Must run before setVideoController, because it creates mVideoView.
        initHeight();

        mTikTokController = new TikTokController(this);
        VideoViewManager.instance().setPlayOnMobileNetwork(true);
        mVideoView.setVideoController(mTikTokController);

        myLayoutManager = new MyLayoutManager(this, OrientationHelper.VERTICAL);
        List<SuperVideoBean.DataBean.ListBean> list = new ArrayList<>();
        // Copies from pos onward, so adapter index 0 is the opened item. For example, pos 3 in a
        // list of 10 gives items 3 to 9, and later code only uses adapter positions.
        for (int i = pos; i < superVideoBean.getData().getList().size(); i++) {
            list.add(superVideoBean.getData().getList().get(i));
        }
        mAdapter = new MyVideoAdapter(R.layout.item_view_pager, list, mContext);
        // Registers with the RecyclerView so that scrolling to the end requests the next page.
        mAdapter.setOnLoadMoreListener(this, recycler);
        recycler.setLayoutManager(myLayoutManager);
        recycler.setAdapter(mAdapter);
        initListener();
        // Counts a view for the first item only. Later items are counted in onPageSelected, which
        // skips position 0 because mCurrentPosition starts at 0.
        if (list.size() >= 1) {
            addPv(0);
        }
    }

    /**
     * Number of leading items of the first page to skip. It is reset to 0 when the category
     * changes.
     */
    private int pos = 0;

    /**
     * Fetches the category list and continues only when the response code is 0. Errors are
     * ignored, and position is passed on as pos.
     */
    private void getSuperClassesData(int position) {
        RequestParams params = new RequestParams("https://api.videoshop.example/api/cs/superExplosives/lookGoods/haodankuClasses");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SuperVideoClass superVideoClass = new Gson().fromJson(result, SuperVideoClass.class);
                if (superVideoClass.getCode() == 0) {
                    initPreDataFromClickUtil(superVideoClass, position);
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
     * Always starts at the first category and on page 1.
     */
    private void initPreDataFromClickUtil(SuperVideoClass superVideoClass, int position) {
        page = 1;
        pos = position;
        mPositionClass = 0;
        classBean = superVideoClass;
        getFirstData();
    }

    /**
     * Same setup as initPreData, but the items come from the first page of the current category,
     * requested at 10 per page.
     */
    private void getFirstData() {
        RequestParams params = new RequestParams("https://api.videoshop.example/api/cs/superExplosives/lookGoods/list?page=" + page + "&cat_id=" + classBean.getData().get(mPositionClass).getId() + "&size=10");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SuperVideoBean superVideoBean = new Gson().fromJson(result, SuperVideoBean.class);
                // ivClose being null is taken to mean the views are no longer bound, so the
                // response is dropped before any view is touched.
                if (ivClose == null) {
                    return;
                }
                if (superVideoBean.getCode() == 0 && superVideoBean.getData() != null) {
                    // An empty page leaves the RecyclerView without an adapter.
                    if (superVideoBean.getData().getList().size() > 0) {
                        tvCate.setText(classBean.getData().get(mPositionClass).getTitle());

                        initHeight();

                        mTikTokController = new TikTokController(mContext);
                        VideoViewManager.instance().setPlayOnMobileNetwork(true);
                        mVideoView.setVideoController(mTikTokController);

                        myLayoutManager = new MyLayoutManager(mContext, OrientationHelper.VERTICAL);
                        List<SuperVideoBean.DataBean.ListBean> list = new ArrayList<>();
                        // If pos is not less than the page size, the list stays empty and no view
                        // is counted.
                        for (int i = pos; i < superVideoBean.getData().getList().size(); i++) {
                            list.add(superVideoBean.getData().getList().get(i));
                        }
                        mAdapter = new MyVideoAdapter(R.layout.item_view_pager, list, mContext);
                        mAdapter.setOnLoadMoreListener(VideoDetailActivity.this, recycler);
                        recycler.setLayoutManager(myLayoutManager);
                        recycler.setAdapter(mAdapter);
                        initListener();
                        if (list.size() >= 1) {
                            addPv(0);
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
     * Records the screen width and creates a fresh looping VideoView on every call. The view is
     * attached to a page only in startPlay.
     */
    private void initHeight() {
        WindowManager wm = getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        mVideoView = new VideoView(this);
        mVideoView.setLooping(true);
    }

    /**
     * Number of the guide image on screen, starting at 1 for the image shown by the layout.
     */
    private int guidePage = 1;

    /**
     * 直接视频播放引导
     **/
    private void handlePage() {
        // Incremented before the switch, so the first tap shows image 2 and the fourth tap reaches
        // 5. Step 5 hides the guide, shows the close button and stores "false" so the guide is not
        // shown again.
        guidePage++;
        switch (guidePage) {
            case 2:
                ivGuide.setImageResource(R.mipmap.pic_video_guid2);
                break;
            case 3:
                ivGuide.setImageResource(R.mipmap.pic_video_guid3);
                break;
            case 4:
                ivGuide.setImageResource(R.mipmap.pic_video_guid4);
                break;
            case 5:
                ivGuide.setVisibility(View.GONE);
                ivClose.setVisibility(View.VISIBLE);
                Utils.saveData(mContext, "SuperVideoFirst", "false");
                break;
        }
    }

    private void initListener() {
        myLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                //自动播放第一条
                startPlay(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Releases only when the page leaving is the one playing; releasing for any other
                // page would stop the current video.
                if (mCurrentPosition == position) {
                    mVideoView.release();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Ignores repeated callbacks for the same page, so item 0 is not replayed or
                // counted twice after onInitComplete.
                if (mCurrentPosition == position) return;
                startPlay(position);
                addPv(position);
                // Updated after startPlay, so the next onPageRelease compares against the new
                // page.
                mCurrentPosition = position;
            }
        });

        ivClose.setOnClickListener(v -> finish());
    }

    /**
     * Reports one view of the item at the given adapter position by posting its id. The response
     * is only logged and errors are ignored.
     */
    private void addPv(int position) {
        if (mAdapter != null && mAdapter.getData().get(position) != null) {
            RequestParams params = new RequestParams("https://api.videoshop.example/api/cs/superExplosives/lookGoods/addPv");
            params.addBodyParameter("id", "" + mAdapter.getData().get(position).getId());
            new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
                @Override
                public void onSuccess(String result) {
                    Utils.showLog("123123", result);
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

    /**
     * Uses the RecyclerView's first attached child as the page on screen. Its cover image goes
     * into the controller's thumbnail, and the shared VideoView is inserted there at index 1.
     */
    private void startPlay(int position) {
        FrameLayout playerContainer = recycler.getChildAt(0).findViewById(R.id.root_view);
        Glide.with(mContext).load(mAdapter.getData().get(position).getVideoPic())
                .placeholder(android.R.color.white)
                .into(mTikTokController.getThumb());
        // A view can have only one parent, so the player is detached from the previous page before
        // addView.
        ViewParent parent = mVideoView.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mVideoView);
        }
        if (playerContainer != null) {
            playerContainer.addView(mVideoView, 1);

            // 有mVideoUrl取mVideoUrl 没有取mVideoLink
            mVideoView.setUrl(
                    TextUtils.isEmpty((mAdapter.getData().get(position)).getVideoUrl())
                            ? mAdapter.getData().get(position).getVideoLink()
                            : mAdapter.getData().get(position).getVideoUrl());

            mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
            mVideoView.start();

            // Hides the pause overlay on the new page once playback starts.
            handlePlayIcon(View.GONE);
        }
    }

    /**
     * Finds the child whose content description is "imgPlay" and removes and re-adds it, which
     * makes it the last child so it draws above the video inserted at index 1. It then applies the
     * visibility. When shown, the icon shrinks from 3x to 1x scale and fades from 0.3 to full
     * alpha over 200 ms.
     */
    private void handlePlayIcon(int status) {
        FrameLayout playerContainer = recycler.getChildAt(0).findViewById(R.id.root_view);
        ImageView imageView = null;
        for (int i = 0; i < playerContainer.getChildCount(); i++) {
            View view = playerContainer.getChildAt(i);
            if (view != null && view.getContentDescription() != null && "imgPlay".equals(view.getContentDescription().toString())) {
                playerContainer.removeView(view);
                playerContainer.addView(view);
                imageView = ((ImageView) view);
                break;
            }
        }
        if (imageView != null) {
            imageView.setVisibility(status);
            if (status == View.VISIBLE) {
                ObjectAnimator.ofFloat(imageView, "scaleX", 3f, 1f).setDuration(200).start();
                ObjectAnimator.ofFloat(imageView, "scaleY", 3f, 1f).setDuration(200).start();
                ObjectAnimator.ofFloat(imageView, "alpha", 0.3f, 1f).setDuration(200).start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // mVideoView exists only after the feed is set up, which may still be waiting on a
        // request, hence the null check.
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
        // Sticky, so a subscriber that registers after this activity is gone still receives the
        // last chosen category index.
        EventBus.getDefault().postSticky(new VideoClassEvent(mPositionClass));
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 点击视频区域
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventClickToPlay event) {
        // Toggles playback on a tap: while playing, it shows the icon and pauses; otherwise it
        // hides the icon and starts.
        if (null != mVideoView && mVideoView.isPlaying()) {
            handlePlayIcon(View.VISIBLE);
            mVideoView.pause();
        } else if (null != mVideoView && !mVideoView.isPlaying()) {
            handlePlayIcon(View.GONE);
            mVideoView.start();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so the first load-more after the initial page asks for
        // page 2.
        page++;
        getSuperVideoData();
    }

    /**
     * Shared by load-more and category switching. Page 1 means a category switch and replaces the
     * adapter data; other pages append. An empty list or a non-zero code ends load-more.
     */
    private void getSuperVideoData() {
        final int requestPage = page;
        final int requestClass = mPositionClass;
        RequestParams params = new RequestParams("https://api.videoshop.example/api/cs/superExplosives/lookGoods/list?page=" + page + "&cat_id=" + classBean.getData().get(mPositionClass).getId() + "&size=10");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SuperVideoBean superVideoBean = new Gson().fromJson(result, SuperVideoBean.class);
                if (ivClose == null) {
                    return;
                }
                // A response for a page or category that is no longer current is dropped.
                if (requestPage != page || requestClass != mPositionClass) {
                    return;
                }
                if (superVideoBean.getCode() == 0 && superVideoBean.getData() != null) {
                    if (superVideoBean.getData().getList().size() > 0) {
                        if (page == 1) {
                            // Clears the old category's items before adding the new ones, so the
                            // feed shows only the chosen category.
                            mAdapter.setNewData(null);
                            mAdapter.addData(superVideoBean.getData().getList());
                            mAdapter.loadMoreComplete();
                            // Stops the old video and plays the first item of the new category
                            // once the list is laid out again from the top.
                            mVideoView.release();
                            mCurrentPosition = 0;
                            recycler.scrollToPosition(0);
                            recycler.post(() -> startPlay(0));
                        } else {
                            mAdapter.addData(superVideoBean.getData().getList());
                            mAdapter.loadMoreComplete();
                        }
                    } else {
                        if (null != ivClose) {
                            mAdapter.loadMoreEnd();
                        }
                    }
                } else {
                    if (null != ivClose) {
                        mAdapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed load-more gives its page back so the next attempt asks for it again.
                if (ivClose != null && requestPage > 1 && requestPage == page && requestClass == mPositionClass) {
                    page--;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Uses reflection to set the private mPlayerFactory field of the global player config to an
     * ExoPlayer factory. Any failure is only printed, leaving the existing factory in place.
     */
    private void initPlayer() {
        VideoViewConfig mConfig = VideoViewManager.getConfig();
        try {
            Field mPlayerFactory = mConfig.getClass().getDeclaredField("mPlayerFactory");
            mPlayerFactory.setAccessible(true);
            mPlayerFactory.set(mConfig, ExoMediaPlayerFactory.create());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Bound to iv_class and rl_all. When the popup is open, it is dismissed and cleared. Otherwise,
     * once the categories are known, a new popup listing all categories is shown under v.
     */
    @OnClick({R.id.iv_class, R.id.rl_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_class:
            case R.id.rl_all:
                if (null != diy && diy.isShowing()) {
                    diy.dismiss();
                    diy = null;
                } else if (null != classBean) {
                    List<VideoCatBean> list = new ArrayList<>();
                    for (int i = 0; i < classBean.getData().size(); i++) {
                        // Marks only the entry whose index equals mPositionClass as selected. For
                        // example, with 5 categories and mPositionClass 2, the third entry is
                        // selected.
                        list.add(new VideoCatBean(classBean.getData().get(i).getTitle(), i == mPositionClass));
                    }
                    diy = new DiyClassVideo(mContext, list);
                    diy.setBackgroundColor(0x00FFFFFF)
                            .showPopupWindow(v);
                    diy.setPopAdapter();
                    // Choosing a category resets page to 1 and pos to 0 before reloading, so
                    // getSuperVideoData replaces the list rather than appending.
                    diy.getAdapter().setOnItemClickListener((adapter, view1, position) -> {
                        tvCate.setText(classBean.getData().get(position).getTitle());
                        mPositionClass = position;
                        page = 1;
                        pos = 0;
                        getSuperVideoData();
                        diy.dismiss();
                    });
                }
                break;
        }
    }
}
