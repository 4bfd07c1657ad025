/*
 * Shows one article in full and drives the actions around it. initView inflates a header into the
 * related-article list before getArticleInfo runs, because the info callback writes into those
 * header views. Only after that request succeeds does the screen fetch the first page of related
 * articles (getArticleList) and fill the product drawer. miaoShuoArticleInfoBean is the shared
 * state that the like, video, "see more" and share paths all read, so those actions depend on the
 * info having arrived. Sharing is two steps: getsharePage resolves a domain, then posts it to
 * handler, which builds the share card and opens the panel.
 */
package com.zalvemex.shi_niu.ui.miao_shuo_article;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.miao_shuo_article_info.MiaoShuoArticleInfoBean;
import com.zalvemex.shi_niu.bean.miao_shuo_article_info.ProductsBean;
import com.zalvemex.shi_niu.bean.miao_shuo_article_list.DataBean;
import com.zalvemex.shi_niu.bean.miao_shuo_article_list.MiaoShuoArticleListBean;
import com.zalvemex.shi_niu.bean.miao_shuo_click_like.MiaoShuoClickLikeBean;
import com.zalvemex.shi_niu.bean.share_url.ShareUrlNewBean;
import com.zalvemex.shi_niu.player.dlna.engine.DLNAContainer;
import com.zalvemex.shi_niu.player.dlna.service.DLNAService;
import com.zalvemex.shi_niu.player.model.Video;
import com.zalvemex.shi_niu.player.model.VideoUrl;
import com.zalvemex.shi_niu.player.util.DensityUtil;
import com.zalvemex.shi_niu.player.view.SuperVideoPlayer;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.miao_shuo_author.MiaoShuoAuthorActivity;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.GoodView;
import com.zalvemex.shi_niu.ui.view.HttpNetUtil;
import com.zalvemex.shi_niu.ui.view.MyWebView;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Serves as its own load-more listener. The related-article adapter calls onLoadMoreRequested,
 * which advances page and requests the next slice of the same category.
 */
public class MiaoShuoArticleActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    /**
     * Related-article adapter. It also hosts headView as its header, so adapter position 0 is the
     * article itself and related items start at 1.
     */
    private MiaoShuoXiangGuanArticleAdapter mQuickAdapter;
    /**
     * Product adapter for the right-side drawer. It is filled once from the article info's product
     * list and never paged.
     */
    private MiaoShuoXiangGuanProductAdapter mQuickAdapter2;
    /**
     * Holds only the most recent list response. It is overwritten on every page request.
     */
    private MiaoShuoArticleListBean miaoShuoArticleListBean;
    /**
     * Null until getArticleInfo succeeds. The share handler, play button and "see more" link all
     * read it later.
     */
    private MiaoShuoArticleInfoBean miaoShuoArticleInfoBean;
    /**
     * Last like/unlike response. It is replaced on every toggle.
     */
    private MiaoShuoClickLikeBean miaoShuoClickLikeBean;
    /**
     * Header inflated by addHeadView. The scroll listener only fades the title bar once this is
     * non-null.
     */
    private View headView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * These header widgets are looked up in initHeadView and are null before addHeadView runs.
     */
    private ImageView ivArticleLogo;
    private ImageView ivPlayBtn;
    private ImageView ivAuthorLogo;
    private ImageView ivLikeIco;
    private TextView tvAuthor;
    private TextView tvAuthorIntroduce;
    private TextView tvSeeMore;
    private TextView tvArticleTitle;
    private TextView tvReadCount;
    private TextView tvLikeCount;
    private MyWebView web;
    //弹出 付费产品 购物车
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    //弹出 付费产品 购物车 展开的列表
    @BindView(R.id.rv_article_product)
    RecyclerView rvArticleProduct;
    //相关文章列表
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.tv_article_product)
    TextView tvArticleProduct;
    //喜欢来源标识、资源
    private String fromId;
    //喜欢动画
    private GoodView mGoodView;
    //标题栏
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    /**
     * Started in initView. Whichever request answers first (info, list or like) stops it.
     */
    private ProgressDialog progressDialog;
    //标题栏 标题
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;

    /**
     * One-based page index for the related list. loading() increments it before each load-more
     * request, and nothing resets it.
     */
    private int page = 1;

    //列表累计滚动距离
    private int rvDy;

    /**
     * Both come from the launching intent. articleId is put into the info and like request paths
     * and compared as a string against related-article ids.
     */
    private String articleId, categoryId;

    private LinearLayoutManager linearLayoutManager2;

    //喜欢按钮
    @BindView(R.id.iv_like)
    ImageView ivLike;
    //分享按钮
    @BindView(R.id.iv_share)
    ImageView ivShare;

    private int cid = 1;
    /**
     * Copied from the article info on each play click and read by playVideo to build the player's
     * single URL.
     */
    private String videoProductUrl;
    /**
     * True while the full-screen player is showing. The close callback sets it back to false.
     */
    private boolean playFlag;

    //分享链接
    private ShareUrlNewBean shareUrlBean;
    /**
     * The stored share_data value, read when share is tapped. Empty means the user is sent to
     * login, otherwise it becomes the flag parameter of the shared link.
     */
    private String yqm;
    /**
     * 0 普通消息
     * 1 push系统消息
     */
    private int pushFlag;

    @BindView(R.id.ll_article404)
    LinearLayout llArticle404;

    //点击播放
    @BindView(R.id.video_player)
    SuperVideoPlayer mSuperVideoPlayer;
    /**
     * Set to 1 only when the article has a video path. It tells onDestroy to stop the DLNA service
     * that was started for it.
     */
    private int isVideo;

    /**
     * Scratch buffer for one response. It is cleared and refilled with the filtered items, while
     * the adapter itself accumulates every page.
     */
    private List<DataBean> miaoShuoArticleList = new ArrayList<>();

    /**
     * Message 0 carries the ShareUrlNewBean from getsharePage. The card is built here, on the main
     * thread, from the loaded article info.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                shareUrlBean = (ShareUrlNewBean) msg.obj;
                Utils.showLog("TAG8989", "" + shareUrlBean.getUrl());
                // The link is the returned domain, with the article path, this article's id,
                // platform and the flag appended directly. No separator is added between the
                // domain and the path.
                UMWeb web = new UMWeb(shareUrlBean.getUrl() + "cms/mms_articles_info?article_id=" + miaoShuoArticleInfoBean.getData().getId() + "&platform=android&resource=gengsheng&flag=" + yqm);
                // Each card field falls back to a fixed text or the app icon when the article
                // lacks a title or cover.
                if (!TextUtils.isEmpty(miaoShuoArticleInfoBean.getData().getTitle())) {
                    web.setTitle("" + miaoShuoArticleInfoBean.getData().getTitle());
                } else {
                    web.setTitle("【更省】每日万款品质尖货");
                }

                if (!TextUtils.isEmpty(miaoShuoArticleInfoBean.getData().getCoverPath())) {
                    web.setThumb(new UMImage(MiaoShuoArticleActivity.this, miaoShuoArticleInfoBean.getData().getCoverPath() + ""));
                } else {
                    web.setThumb(new UMImage(MiaoShuoArticleActivity.this, R.mipmap.app_ico));
                }

                if (!TextUtils.isEmpty(miaoShuoArticleInfoBean.getData().getSummary())) {
                    web.setDescription(miaoShuoArticleInfoBean.getData().getSummary() + "");
                } else {
                    web.setDescription("独家优惠券,抢到手软,赶快下载畅享优惠吧");
                }

                // Opens the panel with five targets. Success, failure and cancel are reported
                // through umShareListener.
                new ShareAction(MiaoShuoArticleActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                        .withMedia(web)
                        .setCallback(umShareListener).open();
            }
        }
    };

    /**
     * Wires everything in order: like id, intent extras, dialogs, both lists, header, info
     * request, then the scroll and click listeners.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        //点赞来源标识，首次使用时随机生成并保存
        if ("shiniu".equals(Utils.getData(this, "dzbiaoshi", "shiniu"))) {
            // The default "shiniu" doubles as the "never stored" marker. The first run generates
            // and saves an id, and later runs reuse it, so likes from this install keep one
            // identity.
            fromId = Utils.getRandomBiaoShi();
            Utils.saveData(MiaoShuoArticleActivity.this, "dzbiaoshi", fromId);
        } else {
            fromId = Utils.getData(this, "dzbiaoshi", "shiniu");
        }

        Intent intent = getIntent();
        articleId = intent.getStringExtra("articleId");
        categoryId = intent.getStringExtra("categoryId");
        // Flag 1 marks an opening from a push message. Back navigation then launches MainActivity
        // instead of just closing.
        pushFlag = intent.getIntExtra("flag",0);

        mGoodView = new GoodView(this);
        progressDialog = new ProgressDialog(this);
        // Stays up until the first network response stops it.
        progressDialog.startProgressDialog(this);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvArticleProduct.setLayoutManager(linearLayoutManager2);
        // Both adapters start empty. The info and list callbacks fill them.
        mQuickAdapter = new MiaoShuoXiangGuanArticleAdapter(null, this);
        mQuickAdapter2 = new MiaoShuoXiangGuanProductAdapter(null, MiaoShuoArticleActivity.this);
        rvList.setAdapter(mQuickAdapter);
        rvArticleProduct.setAdapter(mQuickAdapter2);

        // Ties load-more to rvList. Reaching the list end calls onLoadMoreRequested.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        //添加顶部视图
        addHeadView();
        //初始化文章详情
        getArticleInfo();

        // Fades the title bar in as the header scrolls away and toggles the back-to-top button.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                if (headView != null) {
                    // Summing every dy gives the offset from the top, which is the input to the
                    // fade.
                    rvDy += dy;
                    // The cover image height is the fade distance. The bar is fully opaque once
                    // the list has scrolled past it.
                    int height = ivArticleLogo.getHeight();
                    if (rvDy <= 0) {
                        rlBar.setBackgroundColor(Color.argb(0, 255, 90, 0));
                        tvTitleBar.setVisibility(View.GONE);
                    } else if (rvDy > 0 && rvDy <= height) {
                        // Example: height 400 and rvDy 100 give scale 0.25, so alpha is 63.75 and
                        // the cast to int yields 63.
                        float scale = (float) rvDy / height;
                        //0x00-0xff
                        float alpha = (255 * scale);
                        rlBar.setBackgroundColor(Color.argb((int) alpha, 255, 90, 0));
                        tvTitleBar.setVisibility(View.GONE);
                    } else {
                        rlBar.setBackgroundColor(Color.argb(255, 255, 90, 0));
                        tvTitleBar.setVisibility(View.VISIBLE);
                    }
                }

                // Position counts include the header, so the button appears once the tenth related
                // article or later is the first visible row.
                if (firstVisibleItemPosition >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });
        //item点击
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens another instance of this screen for the tapped article. Its categoryId is
                // passed along so its own related list stays in the same category.
                DataBean dataBean = (DataBean) adapter.getItem(position);
                Intent intent1 = new Intent(MiaoShuoArticleActivity.this, MiaoShuoArticleActivity.class);
                intent1.putExtra("articleId", dataBean.getId() + "");
                intent1.putExtra("categoryId", dataBean.getCategoryId() + "");
                startActivity(intent1);
            }
        });
        //item产品点击
        mQuickAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the product page keyed by the product's getTaobaoId value with type "id",
                // not by getId, which is only logged.
                ProductsBean productsBean = (ProductsBean) adapter.getItem(position);
                Utils.showLog("sdfdf", productsBean.getId() + "AAA");
                Intent intent1 = new Intent(MiaoShuoArticleActivity.this, ProductInfoActivity.class);
                intent1.putExtra("id", productsBean.getTaobaoId());
                intent1.putExtra("type", "id");
                startActivity(intent1);
            }
        });

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void addHeadView() {
        // The parent is passed only for layout params. attachToRoot is false because the adapter
        // adds the header itself.
        headView = getLayoutInflater().inflate(R.layout.header_miao_shuo_article, (ViewGroup) rvList.getParent(), false);
        mQuickAdapter.addHeaderView(headView);
        // Must follow inflation, since it looks up every widget inside headView.
        initHeadView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initHeadView() {
        ivArticleLogo = headView.findViewById(R.id.iv_article_logo);
        ivPlayBtn = headView.findViewById(R.id.play_btn);
        ivAuthorLogo = headView.findViewById(R.id.iv_author_logo);
        ivLikeIco = headView.findViewById(R.id.iv_like_ico);
        tvAuthor = headView.findViewById(R.id.tv_author);
        tvAuthorIntroduce = headView.findViewById(R.id.tv_author_introduce);
        tvSeeMore = headView.findViewById(R.id.tv_see_more);
        tvArticleTitle = headView.findViewById(R.id.tv_article_title);
        tvReadCount = headView.findViewById(R.id.tv_read_count);
        tvLikeCount = headView.findViewById(R.id.tv_like_count);
        web = headView.findViewById(R.id.web);

        // The article body is HTML loaded into this view, so JavaScript, DOM storage and database
        // storage are enabled for it.
        WebSettings settings = web.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(true);                 //支持js
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        //查看作者更多文章
        tvSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the info has loaded and carries an author id.
                if (miaoShuoArticleInfoBean != null && miaoShuoArticleInfoBean.getData() != null && !TextUtils.isEmpty(miaoShuoArticleInfoBean.getData().getAuthorId())) {
                    Intent intent = new Intent(MiaoShuoArticleActivity.this, MiaoShuoAuthorActivity.class);
                    intent.putExtra("authorId", miaoShuoArticleInfoBean.getData().getAuthorId());
                    startActivity(intent);
                }
            }
        });

        //点击播放详情视频
        ivPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read fresh on every tap. With no connection or no path the tap does nothing. On
                // wifi playback starts at once; otherwise a dialog asks first.
                videoProductUrl = miaoShuoArticleInfoBean.getData().getVideoPath();

                if (!HttpNetUtil.getConnected()) {
                    return;
                }
                if (videoProductUrl == null) {
                    return;
                }
                if (HttpNetUtil.isWifi(MiaoShuoArticleActivity.this)) {
                    playVideo();
                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(MiaoShuoArticleActivity.this);
                    @SuppressLint("InflateParams") View dialogView = getLayoutInflater().inflate(R.layout.video_play_dialog, null);
                    builder.setView(dialogView);
                    TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
                    TextView tvPlay = dialogView.findViewById(R.id.tv_play);
                    // show() returns the dialog, which both buttons dismiss. Play starts the video
                    // before dismissing.
                    final AlertDialog alertDialog = builder.show();
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                    tvPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            playVideo();
                            alertDialog.dismiss();
                        }
                    });
                }
            }
        });
        //点击喜欢
        ivLikeIco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same toggle as the title-bar like button, so both icons are updated together
                // by getClickLike.
                getClickLike();
            }
        });

    }

    /**
     * Requests the article with from_id, from_type "8" and version. Null data or a network error
     * shows the 404 layout and hides like and share. Success fills the header and then starts the
     * related list.
     */
    private void getArticleInfo() {

        RequestParams requestParam = new RequestParams("https://api.shop.example/newapi/api/mms/getMMArticleInfo/"+articleId);
        requestParam.addBodyParameter("from_id", fromId);
        requestParam.addBodyParameter("from_type", "8");
        requestParam.addBodyParameter("version", "1");

        new GSHttpUtil(true, mContext, requestParam, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                progressDialog.stopProgressDialog();
                Gson gson = new Gson();
                // Parsed into the shared field so the later click handlers can see the loaded
                // article.
                miaoShuoArticleInfoBean = gson.fromJson(result, MiaoShuoArticleInfoBean.class);


                if (miaoShuoArticleInfoBean.getData() != null) {
                    if (miaoShuoArticleInfoBean.getData().getAuthorInfo() != null) {
                        if (!TextUtils.isEmpty(miaoShuoArticleInfoBean.getData().getAuthorInfo().getAvatar())) {
                            Glide.with(MiaoShuoArticleActivity.this).load(miaoShuoArticleInfoBean.getData().getAuthorInfo().getAvatar()).error(R.mipmap.miao_back2).circleCrop().into(ivAuthorLogo);
                        }

                        if (!TextUtils.isEmpty(miaoShuoArticleInfoBean.getData().getAuthorInfo().getAuthor())) {
                            tvAuthor.setText(miaoShuoArticleInfoBean.getData().getAuthorInfo().getAuthor());
                        }

                        if (!TextUtils.isEmpty(miaoShuoArticleInfoBean.getData().getAuthorInfo().getIntroduction())) {
                            tvAuthorIntroduce.setText(miaoShuoArticleInfoBean.getData().getAuthorInfo().getIntroduction());
                        }
                    }

                    //设置文章logo
                    if (!TextUtils.isEmpty(miaoShuoArticleInfoBean.getData().getCoverPath())) {
                        Glide.with(MiaoShuoArticleActivity.this).load(miaoShuoArticleInfoBean.getData().getCoverPath()).error(R.mipmap.miao_back2).into(ivArticleLogo);
                    }

                    //设置body

                    if (!TextUtils.isEmpty(miaoShuoArticleInfoBean.getData().getBody())) {
                        // The body is passed through Utils.getNewContent before loading as UTF-8
                        // HTML.
                        web.loadData(Utils.getNewContent(MiaoShuoArticleActivity.this,miaoShuoArticleInfoBean.getData().getBody()), "text/html; charset=UTF-8", null);
                    }

                    // An empty video path hides the play button. Otherwise the DLNA service starts
                    // and the player callback is attached, and isVideo records which case applied.
                    if (TextUtils.isEmpty(miaoShuoArticleInfoBean.getData().getVideoPath())) {
                        ivPlayBtn.setVisibility(View.GONE);
                        isVideo = 0;
                    } else {
                        ivPlayBtn.setVisibility(View.VISIBLE);
                        isVideo = 1;
                        startDLNAService();
                        mSuperVideoPlayer.setVideoPlayCallback(mVideoPlayCallback);
                    }

                    // isLike 0 shows the unliked images on both the title-bar and header icons.
                    // Any other value shows liked.
                    if (miaoShuoArticleInfoBean.getData().getIsLike() == 0) {
                        ivLike.setImageResource(R.mipmap.ulike_hui);
                        ivLikeIco.setImageResource(R.mipmap.unlike_ico);
                    } else {
                        ivLike.setImageResource(R.mipmap.like_hui);
                        ivLikeIco.setImageResource(R.mipmap.like_ico);
                    }

                    //浏览量
                    tvReadCount.setText(miaoShuoArticleInfoBean.getData().getViews() + "");
                    tvLikeCount.setText(miaoShuoArticleInfoBean.getData().getLikes() + "");

                    if (!TextUtils.isEmpty(miaoShuoArticleInfoBean.getData().getTitle())) {
                        tvArticleTitle.setText(miaoShuoArticleInfoBean.getData().getTitle());
                        tvTitleBar.setText(miaoShuoArticleInfoBean.getData().getTitle());
                    }

                    // The first related page is requested only here, after the info succeeds, so a
                    // failed info load leaves the list empty.
                    getArticleList();

                    // A non-empty product list fills the drawer and labels the entry with its
                    // count. For example, three products give "提到的宝贝 3". An empty or missing list
                    // hides the entry.
                    if (miaoShuoArticleInfoBean.getData().getProducts() != null) {
                        if (miaoShuoArticleInfoBean.getData().getProducts().size() > 0) {
                            tvArticleProduct.setVisibility(View.VISIBLE);
                            tvArticleProduct.setText("提到的宝贝 " + miaoShuoArticleInfoBean.getData().getProducts().size());
                            mQuickAdapter2.addData(miaoShuoArticleInfoBean.getData().getProducts());
                            mQuickAdapter2.loadMoreComplete();
                        } else {
                            tvArticleProduct.setVisibility(View.GONE);
                        }
                    } else {
                        tvArticleProduct.setVisibility(View.GONE);
                        tvArticleProduct.setText("提到的宝贝 0");
                    }

                } else {
                    progressDialog.stopProgressDialog();
                    ivLike.setVisibility(View.GONE);
                    ivShare.setVisibility(View.GONE);
                    llArticle404.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e, boolean b) {
                progressDialog.stopProgressDialog();
                ivLike.setVisibility(View.GONE);
                ivShare.setVisibility(View.GONE);
                llArticle404.setVisibility(View.VISIBLE);
            }

            @Override public void onFinished() { }
        });

    }

    /**
     * ButterKnife routes these view ids here. Each case handles one title-bar or drawer control.
     */
    @OnClick({R.id.iv_like, R.id.iv_back_top, R.id.iv_share, R.id.iv_close_drawer, R.id.tv_article_product, R.id.tv_back, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // After a push launch, MainActivity is started in a new task before finishing, so
                // closing the article lands on the main screen.
                if(1==pushFlag){
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(intent);
                    this.finish();
                }else{
                    this.finish();
                }
                break;
            case R.id.iv_like:
                //点击喜欢文章
                getClickLike();
                break;
            case R.id.iv_back_top:
                //回顶部
                rvDy = 0;
                rvList.scrollToPosition(0);
                break;
            case R.id.iv_share:
                //分享，未登录时先跳转登录
                yqm = Utils.getData(this, "share_data", "");
                if (TextUtils.isEmpty(yqm)) {
                    Intent intent = new Intent(MiaoShuoArticleActivity.this, LoginAndRegisterActivity.class);
                    startActivity(intent);
                } else {
                    //获取分享界面url
                    getsharePage();
                }

                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_close_drawer:
                // The product list lives in the right-edge drawer. Open and close act only when
                // the drawer is in the opposite state.
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.tv_article_product:
                if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Turns each share outcome into a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Utils.showToast(MiaoShuoArticleActivity.this, "分享成功!", Toast.LENGTH_SHORT);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            // Compares the exact throwable text to tell "app not installed" apart from other
            // failures.
            if ("java.lang.Throwable: weixin not install".equals(throwable.toString())){
                Utils.showToast(MiaoShuoArticleActivity.this,"您未安装微信", Toast.LENGTH_SHORT);
            }else if ("java.lang.Throwable: qq not install".equals(throwable.toString())){
                Utils.showToast(MiaoShuoArticleActivity.this,"您未安装qq", Toast.LENGTH_SHORT);
            }else {
                Utils.showToast(MiaoShuoArticleActivity.this, "分享失败!", Toast.LENGTH_SHORT);
            }
            if (throwable != null) {
                Utils.showLog("TAG", "throw====" + throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Utils.showToast(MiaoShuoArticleActivity.this, "分享取消!", Toast.LENGTH_SHORT);
        }
    };

    //点赞
    private void getClickLike() {

        RequestParams requestParam = new RequestParams("https://api.shop.example/newapi/api/mms/doLike/"+articleId);
        requestParam.addBodyParameter("from_id", fromId);
        requestParam.addBodyParameter("from_type", "8");

        new GSHttpUtil(true, mContext, requestParam, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                progressDialog.stopProgressDialog();
                Gson gson = new Gson();
                miaoShuoClickLikeBean = gson.fromJson(result, MiaoShuoClickLikeBean.class);
                if (200 == miaoShuoClickLikeBean.getStatusCode()) {
                    if (1 == miaoShuoClickLikeBean.getType()) {
                        ivLike.setImageResource(R.mipmap.like_hui);
                        ivLikeIco.setImageResource(R.mipmap.like_ico);
                        mGoodView.setImage(getResources().getDrawable(R.mipmap.like_ico));
                        mGoodView.show(ivLikeIco);
                    } else if (2 == miaoShuoClickLikeBean.getType()) {
                        ivLike.setImageResource(R.mipmap.ulike_hui);
                        ivLikeIco.setImageResource(R.mipmap.unlike_ico);
                        mGoodView.setTextInfo("取消点赞", Color.parseColor("#FF5433"), 12);
                        mGoodView.show(ivLikeIco);
                    }
                    // The count arrives as a string and goes through parseInt, so it must hold a
                    // decimal integer.
                    tvLikeCount.setText(Integer.parseInt(miaoShuoClickLikeBean.getLikesCount()) + "");
                }
            }

            @Override
            public void onError(Throwable e, boolean b) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Requests page `page` of 20 related articles in categoryId.
     */
    private void getArticleList() {
        RequestParams requestParam = new RequestParams("https://api.shop.example/newapi/api/mms/getMMArticleList");
        requestParam.addBodyParameter("category_id", categoryId);
        requestParam.addBodyParameter("from_id", fromId);
        requestParam.addBodyParameter("from_type", "8");
        requestParam.addBodyParameter("perpage", "20");
        requestParam.addBodyParameter("page", page + "");

        new GSHttpUtil(true, mContext, requestParam, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                progressDialog.stopProgressDialog();
                Gson gson = new Gson();
                miaoShuoArticleListBean = gson.fromJson(result, MiaoShuoArticleListBean.class);

                if (miaoShuoArticleListBean.getData() != null) {
                    // Emptying the buffer keeps addData from re-adding earlier pages.
                    miaoShuoArticleList.removeAll(miaoShuoArticleList);
                    //跳过当前文章本身
                    for (int i = 0; i < miaoShuoArticleListBean.getData().size(); i++) {
                        // Ids are compared as strings. With articleId "57", an item whose id is 57
                        // is dropped.
                        if (!articleId.equals(miaoShuoArticleListBean.getData().get(i).getId() + "")) {
                            miaoShuoArticleList.add(miaoShuoArticleListBean.getData().get(i));
                        }
                    }
                    mQuickAdapter.addData(miaoShuoArticleList);
                    mQuickAdapter.loadMoreComplete();
                    // The end test uses the unfiltered count. A full page of 20 keeps loading
                    // enabled even if 19 remain after filtering, while 12 raw items end it.
                    if (miaoShuoArticleListBean.getData().size() < 20) {
                        mQuickAdapter.loadMoreEnd();
                    }
                } else {
                    // A response with no data stops further paging.
                    mQuickAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(Throwable e, boolean b) {
                // A failed page also stops paging, so a retry needs a new screen.
                mQuickAdapter.loadMoreEnd();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Only closing matters here: it clears playFlag, releases the player and hides it.
     */
    private SuperVideoPlayer.VideoPlayCallbackImpl mVideoPlayCallback = new SuperVideoPlayer.VideoPlayCallbackImpl() {

        @Override
        public void onCloseVideo() {
            playFlag = false;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mSuperVideoPlayer.close();
            mSuperVideoPlayer.setVisibility(View.GONE);
        }

        @Override
        public void onSwitchPageType() {
        }

        /**
         * 播放完成回调
         */
        @Override
        public void onPlayFinish() {
        }
    };

    /**
     * Stops the DLNA service only when initView's info callback started it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (1 == isVideo) {
            stopDLNAService();
        }

    }

    //------------------点击播放视频-----------------------
    //点击播放
    private void playVideo() {
        // Shows the player full screen, sized to the display in pixels, and plays the single
        // stored URL.
        playFlag = true;
        mSuperVideoPlayer.setVisibility(View.VISIBLE);
        // Setting the fullscreen window flag and invalidating the decor makes the status bar hide
        // at once.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().invalidate();

        float maxWidth = DensityUtil.getWidthInPx(MiaoShuoArticleActivity.this);
        float maxHeight = DensityUtil.getHeightInPx(MiaoShuoArticleActivity.this);
        mSuperVideoPlayer.getLayoutParams().height = (int) maxHeight;
        mSuperVideoPlayer.getLayoutParams().width = (int) maxWidth;

        mSuperVideoPlayer.setAutoHideController(false);
        // Wraps the one URL in a VideoUrl, then a Video, then a one-element list, and starts
        // playing it from the beginning.
        Video video = new Video();
        VideoUrl videoUrl = new VideoUrl();
        videoUrl.setFormatUrl(videoProductUrl);
        ArrayList<VideoUrl> videoUrls = new ArrayList<>();
        videoUrls.add(videoUrl);
        video.setVideoUrl(videoUrls);
        ArrayList<Video> videos = new ArrayList<>();
        videos.add(video);
        mSuperVideoPlayer.loadMultipleVideo(videos, 0, 0, 0);
    }

    private void startDLNAService() {
        // Empties the shared DLNAContainer before starting the service for this article.
        DLNAContainer.getInstance().clear();
        Intent intent = new Intent(getApplicationContext(), DLNAService.class);
        startService(intent);
    }

    private void stopDLNAService() {
        Intent intent = new Intent(getApplicationContext(), DLNAService.class);
        stopService(intent);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_miao_shuo_article;
    }

    /**
     * Posts loading() through a new Handler with zero delay, so the next page is requested on a
     * later main-loop pass, not inside the adapter's callback.
     */
    @Override
    public void onLoadMoreRequested() {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                loading();
            }
        }.sendEmptyMessageDelayed(0, 0);
    }

    private void loading() {
        // Incremented before the request, so the first load-more asks for page 2.
        page++;
        getArticleList();
    }

    private void getsharePage() {
        // Exchanges the stored share_data code for a share domain. Status 200 forwards the bean to
        // handler as message 0; any other status shows a toast, and network errors are silent.
        RequestParams requestParam = new RequestParams("https://api.shop.example/wxapi/api/shiniu/app_bind_domain");
        requestParam.addBodyParameter("code", Utils.getData(MiaoShuoArticleActivity.this, "share_data", ""));
        new GSHttpUtil(true, mContext, requestParam, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                shareUrlBean = gson.fromJson(result, ShareUrlNewBean.class);
                if (200 == shareUrlBean.getStatusCode()) {
                    Message message = handler.obtainMessage(0, shareUrlBean);
                    handler.sendMessage(message);
                } else {
                    Utils.showToast(MiaoShuoArticleActivity.this, "获取分享链接失败!", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable e, boolean b) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(1==pushFlag){
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent);
            this.finish();
        }else{
            this.finish();
        }
    }
}
