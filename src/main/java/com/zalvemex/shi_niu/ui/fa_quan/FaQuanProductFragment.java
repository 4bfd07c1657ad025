/*
 * Shows a paged, searchable feed of share posts and turns a tapped post into share pictures that
 * are either saved or passed to share targets. A save or share tap builds yesOrNoErWeiMaBeanList
 * from the post's content. The post's cate value then picks one of three chains: getSharePageNew
 * with getShortUrlNew, getSharePagePdd with getPddShortUrlNew, or getSharePageJd. Each chain ends
 * in a download walk (downloadPic, downloadPicPdd or downloadPicJd) that loads one picture at a
 * time through Glide. The walks share state through fields: flag is the index being drawn, and
 * tbId, title, price, coupon, shortUrl and the like hold that entry for the bitmap callback. At
 * the end, isSave decides between a toast and the shareProducts sheet; page, keyword and the
 * refresh and load-more listeners drive getTuiJianData.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.fa_quan_product.DeleteBean;
import com.zalvemex.shi_niu.bean.fa_quan_product.FaQuanJdBean;
import com.zalvemex.shi_niu.bean.fa_quan_product.FaQuanNewBean;
import com.zalvemex.shi_niu.bean.fa_quan_product.FaQuanPddBean;
import com.zalvemex.shi_niu.bean.fa_quan_product.FaQuanTkl;
import com.zalvemex.shi_niu.bean.fa_quan_product.GetFaQuanTbSharePageBean;
import com.zalvemex.shi_niu.bean.fa_quan_product.TurnAllPddBean;
import com.zalvemex.shi_niu.bean.fa_quan_product.YesOrNoErWeiMaBean;
import com.zalvemex.shi_niu.bean.share_page.SharePageFaQuanBean;
import com.zalvemex.shi_niu.bean.share_product.SingleCirleBean;
import com.zalvemex.shi_niu.bean.share_product.SingleCirlePddJdBean;
import com.zalvemex.shi_niu.bean.short_url.LongUrlBean;
import com.zalvemex.shi_niu.bean.short_url.ShortUrlNewBean;
import com.zalvemex.shi_niu.service.ClickService;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.setting.CommomDialog;
import com.zalvemex.shi_niu.ui.view.OpenWeChatDialog;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.FileUtils;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.IntentUtils;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.NewPicUtilPddJd;
import com.zalvemex.shi_niu.utils.NewPicUtilTb;
import com.zalvemex.shi_niu.utils.PicUtil;
import com.zalvemex.shi_niu.utils.SendUtils;
import com.zalvemex.shi_niu.utils.SetRelationIdUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Description : 发圈产品Fragment
 */
public class FaQuanProductFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Kept as a field because the scroll listener in initData asks it for the first visible
     * position, which decides whether the back-to-top button shows.
     */
    private LinearLayoutManager linearLayoutManager;
    private View emptyView, emptyViewSearch;
    private TextView tvEmptyContent;
    /**
     * llEmptyAll belongs to the search empty view. It is made visible when a keyword search finds
     * nothing on its first page and set invisible again by pull-to-refresh.
     */
    private LinearLayout llEmptyAll;
    /**
     * Read from the "share_data" preference each time a share or save starts, before any link
     * request. getSharePageNew sends it URL-encoded as UTF-8, while the Pdd and Jd requests send
     * it as stored.
     */
    private String yqm;
    private AlertDialog alertDialog;
    /**
     * Raw list of File objects, reset at the start of every shareProducts call and filled by the
     * chosen share target's click handler from each content picture URL.
     */
    private ArrayList files;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.banner)
    ImageView banner;
    private AnimationDrawable frameAnim;
    /**
     * Category ids sent as cateId and cid by getTuiJianData. They come from the fragment
     * arguments, fall back to "1" only when a key is absent, and stay empty when there are no
     * arguments at all.
     */
    private String id1 = "", id2 = "";
    private FaQuanProductAdapter mQuickAdapter;
    /**
     * One-based page of the feed. Refresh, search and the close icon reset it to 1. Load-more
     * increments it before fetching, and a failed fetch past page 1 decrements it again so the
     * same page is asked for next time.
     */
    private int page = 1;
    /**
     * tbId through tmTb hold the entry currently being drawn. A download method copies them from
     * the list entry at index flag before starting the Glide load, and the bitmap callback reads
     * them back; this only works because pictures are drawn one at a time. After the walk they
     * still hold the last values, which shareProducts uses for the mini program share.
     */
    private String tbId = "";
    private String title = "";
    private String logoUrl = "";
    private String sales = "";
    private String coupon = "";
    private String afterCoupon = "";
    private String shortUrl = "";
    private String tkl = "";
    private String price = "";
    private String tmTb = "tm";
    /**
     * Index into the share list of the picture now loading. Every flow sets it to 0 before
     * starting. The download methods advance it after each written picture and put it back to 0 on
     * completion or on any failed image load.
     */
    private int flag = 0;
    /**
     * One entry per picture of the tapped post, in display order. Entries with type true are
     * products that get a composed picture. Entries with type false keep only their picture URL
     * and are saved unchanged. The short-link steps clear and refill this same list object.
     */
    private List<YesOrNoErWeiMaBean> yesOrNoErWeiMaBeanList;
    /**
     * The feed item last tapped, set by the item child click listener before its switch.
     * clickShare, shareProducts and shareMultiplePictureToTimeLine read it later, so a new tap
     * while a share is still running changes what those later steps see.
     */
    private FaQuanNewBean.DataBean.ListBean dataBean;
    private ProgressDialog progressDialog;
    /**
     * Copy of the "is_login" preference taken at tap time; only the exact string "yes" counts as
     * signed in.
     */
    private String isLogin = "";
    /**
     * Guide text of the current product. Only downloadPic sets it, and NewPicUtilTb draws it into
     * the picture.
     */
    private String mTuiJian = "";
    /**
     * Snapshot of the "app_id" preference taken in initView. onResume compares it with the current
     * value, so signing in, signing out or switching accounts elsewhere triggers a fresh load of
     * the feed.
     */
    private String userIdFlag = "";
    /**
     * Search text sent to the feed endpoint; empty means the unfiltered feed. An empty result on
     * page 1 shows the search empty view only when this is non-empty.
     */
    private String keyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_item_fa_quan;
    }

    /**
     * Reads the category ids, sets up the list, its adapter and both empty views, then wires
     * search and pull-to-refresh. Nothing is fetched here; initData starts the first load through
     * autoRefresh.
     */
    @Override
    protected void initView(View view) {
        Bundle data = getArguments();
        userIdFlag = Utils.getData(mContext, "app_id", "");
        // The frame animation becomes the header image's background. start and stop run it from
        // onResume and onPause.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        if (data != null) {
            // The "1" defaults apply per key, so an arguments bundle holding only id1 still sends
            // cid as "1".
            id1 = data.getString("id1", "1");
            id2 = data.getString("id2", "1");
        }
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // Both empty layouts are inflated against the RecyclerView's parent with attachToRoot
        // false, which gives them that parent's layout params without adding them to it.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_faquan_view, (ViewGroup) rvList.getParent(), false);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.order_no_data2);
        emptyViewSearch = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_search, (ViewGroup) rvList.getParent(), false);
        tvEmptyContent = emptyViewSearch.findViewById(R.id.tv_empty_content1);
        llEmptyAll = emptyViewSearch.findViewById(R.id.ll_empty_all);
        tvEmptyContent.setText("暂无搜索结果，换个词试试吧~");
        // The screen width in pixels is read once here and passed to the adapter at construction.
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        mQuickAdapter = new FaQuanProductAdapter(null, mContext, metrics.widthPixels);
        rvList.setAdapter(mQuickAdapter);
        // Wires the search box and close icon, which are bound from the fragment layout rather
        // than built as adapter headers.
        addHeadView();
        // Load-more is tied to rvList. Reaching the end of the list calls onLoadMoreRequested, and
        // getTuiJianData answers with loadMoreComplete, loadMoreEnd or loadMoreFail.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        progressDialog = new ProgressDialog(mContext);
        // Pull-to-refresh drops any search. It clears keyword and the text box, empties the
        // adapter, hides the banner and the search empty state, then loads page 1. Emptying the
        // adapter first matters because getTuiJianData appends with addData.
        swipeLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            keyword = "";
            etSearch.setText("");
            mQuickAdapter.setNewData(null);
            banner.setVisibility(View.GONE);
            llEmptyAll.setVisibility(View.INVISIBLE);
            getTuiJianData();
        });
    }

    private void addHeadView() {
        // The close icon clears the search and reloads page 1 of the unfiltered feed. Unlike
        // pull-to-refresh, it leaves the banner and the search empty state as they are.
        ivClose.setOnClickListener(view1 -> {
            mQuickAdapter.setNewData(null);
            page = 1;
            keyword = "";
            etSearch.setText("");
            getTuiJianData();
        });
        // Only the keyboard's search action is handled. Blank or whitespace-only input shows a
        // toast and returns false. Otherwise the keyboard is hidden, the list is emptied and page
        // 1 is fetched, with the text as typed (untrimmed) as keyword, and true is returned to
        // consume the action.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!etSearch.getText().toString().trim().isEmpty()) {
                    ((InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().getCurrentFocus()
                                            .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    mQuickAdapter.setNewData(null);
                    page = 1;
                    keyword = etSearch.getText().toString();
                    getTuiJianData();
                    return true;
                } else {
                    Toast.makeText(getActivity(), "内容不能为空!", Toast.LENGTH_SHORT).show();
                }
            }
            return false;
        });
    }

    /**
     * Reports a share or save of a post to the stats endpoint. The report is fire-and-forget: all
     * three callbacks are empty, so neither success nor failure affects the share flow that
     * follows.
     */
    private void tongJiMethod(String shareId) {
        String timeStamp = Utils.getTime();

        RequestParams params = new RequestParams("https://api.backend.example/wxapi/api/shiniu/push_wechat/stats");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", timeStamp);
        params.addBodyParameter("share_id", shareId);
        // The signature is the MD5 of app_id followed by the timestamp, the same scheme used by
        // getTuiJianData, changeTkl and sendAttention.
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") +
                timeStamp));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {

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
     * Entry point of the path reached from the ll_save button. Every branch passes isSave false,
     * so the pictures are written to the app's file directory and shareProducts opens after the
     * last one. The post's cate picks both which content types count as products and which link
     * service is called. A cate other than "0", "1" or "2" does nothing, not even the progress
     * dialog.
     */
    final void clickShare() {
        if ("0".equals(dataBean.getCate())) {
            progressDialog.startProgressDialog(mContext);
            flag = 0;
            // A fresh list is built per tap so a new share never mixes with an earlier one's
            // entries. flag is reset alongside it because the download walk indexes this list.
            yesOrNoErWeiMaBeanList = new ArrayList<>();
            for (int i = 0; i < dataBean.getContent().size(); i++) {
                YesOrNoErWeiMaBean bean = new YesOrNoErWeiMaBean();
                // For cate "0", entries of type 0 or 2 are products. They also carry the guide
                // text and coupon link that getSharePageNew sends. Any other type is kept only as
                // a plain picture.
                if (dataBean.getContent().get(i).getType() == 0 || 2 == dataBean.getContent().get(i).getType()) {
                    bean.setTbId("" + dataBean.getContent().get(i).getTbGoodsId());
                    bean.setTmTb("" + dataBean.getContent().get(i).getTmall());
                    bean.setSales("" + dataBean.getContent().get(i).getSales());
                    bean.setTitle("" + dataBean.getContent().get(i).getBussName());
                    bean.setPrice("" + dataBean.getContent().get(i).getGoodsPrice());
                    bean.setCoupon("" + dataBean.getContent().get(i).getYouhuiquanPrice());
                    bean.setAfterCoupon("" + dataBean.getContent().get(i).getPriceJuanhou());
                    bean.setGuidContent("" + dataBean.getContent().get(i).getGuidContent());
                    bean.setCouponUrl("" + dataBean.getContent().get(i).getYouhuiquanLink());
                    bean.setType(true);
                } else {
                    bean.setTbId("");
                    bean.setShareUrl("");
                    bean.setTmTb("");
                    bean.setSales("");
                    bean.setTitle("");
                    bean.setPrice("");
                    bean.setCoupon("");
                    bean.setAfterCoupon("");
                    bean.setShortUrl("");
                    bean.setType(false);
                }
                // Every entry, product or not, keeps its picture, so it is still written and
                // shared.
                bean.setPic("" + dataBean.getContent().get(i).getGoodsPic());
                yesOrNoErWeiMaBeanList.add(bean);
            }
            // isSave false: the walk that follows ends in shareProducts rather than a save toast.
            getSharePageNew(yesOrNoErWeiMaBeanList, false);
        } else if ("1".equals(dataBean.getCate())) {
            progressDialog.startProgressDialog(mContext);
            flag = 0;
            yesOrNoErWeiMaBeanList = new ArrayList<>();
            for (int i = 0; i < dataBean.getContent().size(); i++) {
                YesOrNoErWeiMaBean bean = new YesOrNoErWeiMaBean();
                // For cate "1", only type 0 is a product. No coupon link or guide text is copied,
                // since getSharePagePdd sends only the id.
                if (dataBean.getContent().get(i).getType() == 0) {
                    bean.setTbId("" + dataBean.getContent().get(i).getTbGoodsId());
                    bean.setTmTb("" + dataBean.getContent().get(i).getTmall());
                    bean.setSales("" + dataBean.getContent().get(i).getSales());
                    bean.setTitle("" + dataBean.getContent().get(i).getBussName());
                    bean.setPrice("" + dataBean.getContent().get(i).getGoodsPrice());
                    bean.setCoupon("" + dataBean.getContent().get(i).getYouhuiquanPrice());
                    bean.setAfterCoupon("" + dataBean.getContent().get(i).getPriceJuanhou());
                    bean.setType(true);
                } else {
                    bean.setTbId("");
                    bean.setShareUrl("");
                    bean.setTmTb("");
                    bean.setSales("");
                    bean.setTitle("");
                    bean.setPrice("");
                    bean.setCoupon("");
                    bean.setAfterCoupon("");
                    bean.setShortUrl("");
                    bean.setType(false);
                }
                bean.setPic("" + dataBean.getContent().get(i).getGoodsPic());
                yesOrNoErWeiMaBeanList.add(bean);
            }
            // The Pdd chain may add a short-link step before downloadPicPdd, depending on how many
            // products were sent.
            getSharePagePdd(yesOrNoErWeiMaBeanList, false);
        } else if ("2".equals(dataBean.getCate())) {
            progressDialog.startProgressDialog(mContext);
            flag = 0;
            yesOrNoErWeiMaBeanList = new ArrayList<>();
            for (int i = 0; i < dataBean.getContent().size(); i++) {
                YesOrNoErWeiMaBean bean = new YesOrNoErWeiMaBean();
                // For cate "2", only type 0 is a product, and its coupon link goes along with the
                // id to getSharePageJd. shareUrl starts empty because the later demotion step keys
                // on an empty share URL.
                if (dataBean.getContent().get(i).getType() == 0) {
                    bean.setTbId("" + dataBean.getContent().get(i).getTbGoodsId());
                    bean.setTmTb("" + dataBean.getContent().get(i).getTmall());
                    bean.setSales("" + dataBean.getContent().get(i).getSales());
                    bean.setTitle("" + dataBean.getContent().get(i).getBussName());
                    bean.setPrice("" + dataBean.getContent().get(i).getGoodsPrice());
                    bean.setCoupon("" + dataBean.getContent().get(i).getYouhuiquanPrice());
                    bean.setAfterCoupon("" + dataBean.getContent().get(i).getPriceJuanhou());
                    bean.setCouponUrl(dataBean.getContent().get(i).getYouhuiquanLink());
                    bean.setShareUrl("");
                    bean.setType(true);
                } else {
                    bean.setTbId("");
                    bean.setShareUrl("");
                    bean.setTmTb("");
                    bean.setSales("");
                    bean.setTitle("");
                    bean.setPrice("");
                    bean.setCoupon("");
                    bean.setAfterCoupon("");
                    bean.setShortUrl("");
                    bean.setCouponUrl("");
                    bean.setType(false);
                }
                bean.setPic("" + dataBean.getContent().get(i).getGoodsPic());
                yesOrNoErWeiMaBeanList.add(bean);
            }
            // The Jd chain goes straight from links to downloadPicJd, with no short-link step.
            getSharePageJd(yesOrNoErWeiMaBeanList, false);
        }
    }

    /**
     * First network step of the cate "0" chain. It posts the product entries as one JSON payload
     * and copies each returned url and tkl onto the entry whose tbId equals the returned goodId.
     * It then calls getShortUrlNew, or downloadPic directly when the list has no products.
     * Products the server does not match stay type true with no share URL.
     */
    private void getSharePageNew(List<YesOrNoErWeiMaBean> mList, boolean isSave) {
        GetFaQuanTbSharePageBean bean = new GetFaQuanTbSharePageBean();
        bean.setAppId(Utils.getData(mContext, "app_id", ""));
        try {
            // If encoding throws, the exception is only printed and the code is left unset on the
            // payload.
            bean.setCode(URLEncoder.encode(yqm, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        List<GetFaQuanTbSharePageBean.InfoBean> list = new ArrayList<>();
        // Only type true entries are sent; plain pictures need no link.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isType()) {
                GetFaQuanTbSharePageBean.InfoBean infoBean = new GetFaQuanTbSharePageBean.InfoBean();
                infoBean.setTbId(mList.get(i).getTbId());
                infoBean.setCouponLink(mList.get(i).getCouponUrl());
                infoBean.setPic(mList.get(i).getPic());
                infoBean.setTitle(mList.get(i).getTitle());
                infoBean.setTmTb(mList.get(i).getTmTb());
                infoBean.setSales(mList.get(i).getSales());
                infoBean.setPrice(mList.get(i).getPrice());
                infoBean.setCoupon(mList.get(i).getCoupon());
                infoBean.setAfterCoupon(mList.get(i).getAfterCoupon());
                infoBean.setGuidContent(mList.get(i).getGuidContent());
                list.add(infoBean);
            }
        }
        bean.setInfoBeanList(list);
        Gson gson = new Gson();
        String fileJson2 = gson.toJson(bean);
        Utils.showLog("TURN", fileJson2);

        RequestParams params = new RequestParams("https://api.backend.example/newapi/api/tkcms/muledirect");
        params.addBodyParameter("data", fileJson2);
        params.addBodyParameter("enhance", "1");//增强标志
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gsoon = new Gson();
                SharePageFaQuanBean sharePageBean = gsoon.fromJson(result, SharePageFaQuanBean.class);
                if (200 == sharePageBean.getStatus()) {
                    // flage counts product entries, not matches. With 3 entries of which 2 are
                    // products it is 2 even if no returned id matched, so shortening still runs.
                    // It is 0 only when every entry is a plain picture, and then the drawing walk
                    // starts at once.
                    int flage = 0;
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isType()) {
                            flage++;
                            // Matching by id rather than by position means the order and length of
                            // the response list do not matter.
                            for (int k = 0; k < sharePageBean.getData().size(); k++) {
                                if (mList.get(i).getTbId().equals(sharePageBean.getData().get(k).getGoodId())) {
                                    mList.get(i).setShareUrl(sharePageBean.getData().get(k).getUrl());
                                    mList.get(i).setTkl(sharePageBean.getData().get(k).getTkl());
                                }
                            }
                        }
                    }
                    if (flage == 0) {
                        // downloadPic reads yesOrNoErWeiMaBeanList rather than mList; the two are
                        // the same object when called from clickShare or the ll_share branch.
                        downloadPic(isSave);
                    } else {
                        getShortUrlNew(mList, isSave);
                    }
                } else {
                    // A non-200 status stops the progress dialog and shows a toast; nothing is
                    // drawn. onError also stops the dialog but only logs.
                    progressDialog.stopProgressDialog();
                    Utils.showToast(mContext, "获取分享地址失败!", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                progressDialog.stopProgressDialog();
                Utils.showLog("TAG", ex.toString());
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * First step of the cate "1" chain. It asks the Pdd link endpoint for a link for every entry
     * with a non-empty tbId and writes each returned url onto the entry with the same goods_id.
     * Products left without a url are demoted, and then the links are shortened or the pictures
     * drawn directly.
     */
    private void getSharePagePdd(List<YesOrNoErWeiMaBean> mList, boolean isSave) {

        FaQuanPddBean faQuanPddBean = new FaQuanPddBean();
        faQuanPddBean.setCode(yqm);
        faQuanPddBean.setType("1");
        List<FaQuanPddBean.DataBean> list = new ArrayList<>();
        for (YesOrNoErWeiMaBean bean : mList) {
            // Filtering on a non-empty tbId leaves out the plain pictures, which the list builders
            // gave an empty tbId.
            if (!TextUtils.isEmpty(bean.getTbId())) {
                FaQuanPddBean.DataBean dataBean = new FaQuanPddBean.DataBean();
                dataBean.setTbId(bean.getTbId());
                list.add(dataBean);
            }
        }
        faQuanPddBean.setData(list);
        RequestParams params = new RequestParams("https://api.backend.example/wxapi/api/pdd/privilege/multiple");
        Gson gsoon = new Gson();
        params.addBodyParameter("data", gsoon.toJson(faQuanPddBean));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gsoon = new Gson();
                Utils.showLog("sdfsdfdf", result);
                TurnAllPddBean resultBean = gsoon.fromJson(result, TurnAllPddBean.class);
                // An empty data array counts as failure even with status 200. The server's message
                // is shown and the dialog closes.
                if (200 == resultBean.getStatus_code() && resultBean.getData().size() != 0) {
                    int flage = 0;
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isType()) {
                            flage++;
                            for (int k = 0; k < resultBean.getData().size(); k++) {
                                if (mList.get(i).getTbId().equals(resultBean.getData().get(k).getGoods_id())) {
                                    mList.get(i).setShareUrl(resultBean.getData().get(k).getUrl());
                                }
                            }
                        }
                    }
                    // Products the server gave no url are switched to type false, so
                    // downloadPicPdd saves their raw picture instead of composing one. For
                    // example, with three products and urls returned for two, the third is saved
                    // as a plain image.
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isType() && TextUtils.isEmpty(mList.get(i).getShareUrl())) {
                            mList.get(i).setType(false);
                        }
                    }
                    // flage was counted before the demotion, so it reflects products sent, not
                    // links received; a post whose products all lost their url still goes through
                    // getPddShortUrlNew.
                    if (flage == 0) {
                        downloadPicPdd(mList, isSave);
                    } else {
                        getPddShortUrlNew(mList, isSave);
                    }
                } else {
                    progressDialog.stopProgressDialog();
                    Utils.showToast(mContext, resultBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                progressDialog.stopProgressDialog();
                Utils.showLog("TAG", ex.toString());
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Sends every non-empty share URL to the short-link endpoint in one request. Each returned
     * short URL is stored on the entries whose share URL equals its long URL, and then
     * downloadPicPdd draws the list. A non-200 status, an empty result or an error only stop the
     * dialog, with no message.
     */
    private void getPddShortUrlNew(List<YesOrNoErWeiMaBean> mList, boolean isSave) {
        List<YesOrNoErWeiMaBean> listShort = new ArrayList<>();
        // listShort holds the same entry objects as mList. The separate list is needed because at
        // both call sites mList is yesOrNoErWeiMaBeanList itself, which is cleared below; without
        // it the entries would be gone before being added back.
        listShort.addAll(mList);
        List<String> listUrl = new ArrayList<>();
        for (int i = 0; i < listShort.size(); i++) {
            if (!TextUtils.isEmpty(listShort.get(i).getShareUrl())) {
                listUrl.add(listShort.get(i).getShareUrl());
            }
        }
        LongUrlBean longUrlBean = new LongUrlBean(listUrl);
        Gson gson = new Gson();
        String jsonLong = gson.toJson(longUrlBean);
        RequestParams params = new RequestParams("https://api.backend.example/wxapi/api/shortUrl");
        params.addBodyParameter("url", jsonLong);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                ShortUrlNewBean bean = gson.fromJson(result, ShortUrlNewBean.class);
                if (200 == bean.getStatusCode() && bean.getData().size() > 0) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        // Every returned pair is compared with every entry, so entries sharing one
                        // share URL all get the same short URL.
                        for (int k = 0; k < listShort.size(); k++) {
                            if (bean.getData().get(i).getLongUrl().equals(listShort.get(k).getShareUrl())) {
                                if (TextUtils.isEmpty(bean.getData().get(i).getLongUrl())) {
                                    listShort.get(k).setType(true);
                                    listShort.get(k).setShortUrl(listShort.get(k).getShareUrl());
                                } else {
                                    listShort.get(k).setType(true);
                                    listShort.get(k).setShortUrl(bean.getData().get(i).getShortUrl());
                                }
                            }
                        }
                    }
                    // removeAll with the list itself empties it. The entries from listShort are
                    // then added back in the same order, so the flag indexes stay valid for the
                    // drawing walk.
                    yesOrNoErWeiMaBeanList.removeAll(yesOrNoErWeiMaBeanList);
                    yesOrNoErWeiMaBeanList.addAll(listShort);
                    downloadPicPdd(yesOrNoErWeiMaBeanList, isSave);
                } else {
                    progressDialog.stopProgressDialog();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * The cate "2" chain. It sends the id and coupon link of each entry with a non-empty tbId,
     * maps the returned urls back by goods_id and demotes products left without a url. It then
     * draws with downloadPicJd directly, with no short-link step.
     */
    private void getSharePageJd(List<YesOrNoErWeiMaBean> mList, boolean isSave) {

        FaQuanJdBean faQuanJdBean = new FaQuanJdBean();
        faQuanJdBean.setCode(yqm);
        faQuanJdBean.setType("1");
        List<FaQuanJdBean.DataBean> list = new ArrayList<>();
        for (YesOrNoErWeiMaBean bean : mList) {
            if (!TextUtils.isEmpty(bean.getTbId())) {
                FaQuanJdBean.DataBean dataBean = new FaQuanJdBean.DataBean();
                dataBean.setTbId(bean.getTbId());
                dataBean.setCouponUrl(bean.getCouponUrl());
                list.add(dataBean);
            }
        }
        faQuanJdBean.setData(list);
        RequestParams params = new RequestParams("https://api.backend.example/wxapi/api/jd/privilege/multiple");
        Gson gsoon = new Gson();
        params.addBodyParameter("data", gsoon.toJson(faQuanJdBean));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gsoon = new Gson();
                Utils.showLog("sdfsdfdf", result);
                // The Jd response is parsed with TurnAllPddBean, the same shape the Pdd step
                // reads.
                TurnAllPddBean resultBean = gsoon.fromJson(result, TurnAllPddBean.class);
                if (200 == resultBean.getStatus_code() && resultBean.getData().size() != 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isType()) {
                            for (int k = 0; k < resultBean.getData().size(); k++) {
                                if (mList.get(i).getTbId().equals(resultBean.getData().get(k).getGoods_id())) {
                                    mList.get(i).setShareUrl(resultBean.getData().get(k).getUrl());
                                }
                            }
                        }
                    }
                    // As in the Pdd step, a product without a returned url becomes a plain
                    // picture.
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isType() && TextUtils.isEmpty(mList.get(i).getShareUrl())) {
                            mList.get(i).setType(false);
                        }
                    }
                    downloadPicJd(mList, isSave);
                } else {
                    progressDialog.stopProgressDialog();
                    Utils.showToast(mContext, resultBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onFinished() {
            }

        });
    }

    /**
     * Short-link step of the cate "0" chain. It shortens the share URLs from getSharePageNew in
     * one request and stores the short form on every entry whose share URL equals a returned long
     * URL, then starts downloadPic. When a returned short URL is empty, the long URL itself is
     * kept as the short URL.
     */
    private void getShortUrlNew(List<YesOrNoErWeiMaBean> mList, boolean isSave) {
        List<YesOrNoErWeiMaBean> listShort = new ArrayList<>();
        listShort.addAll(mList);
        List<String> listUrl = new ArrayList<>();
        for (int i = 0; i < listShort.size(); i++) {
            if (!TextUtils.isEmpty(listShort.get(i).getShareUrl())) {
                listUrl.add(listShort.get(i).getShareUrl());
            }
        }
        LongUrlBean longUrlBean = new LongUrlBean(listUrl);
        Gson gson = new Gson();
        String jsonLong = gson.toJson(longUrlBean);
        Utils.showLog("long", jsonLong);
        RequestParams params = new RequestParams("https://api.backend.example/wxapi/api/shortUrl");
        params.addBodyParameter("url", jsonLong);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("long", result);
                Gson gson = new Gson();
                ShortUrlNewBean bean = gson.fromJson(result, ShortUrlNewBean.class);
                // Non-200 or an empty data list stops the dialog and ends the flow silently; no
                // pictures are drawn.
                if (200 == bean.getStatusCode() && bean.getData().size() > 0) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        for (int k = 0; k < listShort.size(); k++) {
                            if (bean.getData().get(i).getLongUrl().equals(listShort.get(k).getShareUrl())) {
                                if (TextUtils.isEmpty(bean.getData().get(i).getShortUrl())) {
                                    listShort.get(k).setType(true);
                                    listShort.get(k).setShortUrl(listShort.get(k).getShareUrl());
                                    // tkl is read from mList at index k. This lines up because
                                    // listShort was copied from mList in the same order and holds
                                    // the same objects.
                                    listShort.get(k).setTkl(mList.get(k).getTkl());
                                } else {
                                    listShort.get(k).setType(true);
                                    listShort.get(k).setShortUrl(bean.getData().get(i).getShortUrl());
                                    listShort.get(k).setTkl(mList.get(k).getTkl());
                                }
                            }
                        }
                    }
                    // Same clear-and-refill as in getPddShortUrlNew. downloadPic reads
                    // yesOrNoErWeiMaBeanList directly, so the refilled list is what gets drawn.
                    yesOrNoErWeiMaBeanList.removeAll(yesOrNoErWeiMaBeanList);
                    yesOrNoErWeiMaBeanList.addAll(listShort);
                    downloadPic(isSave);
                } else {
                    progressDialog.stopProgressDialog();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Draws and writes the picture at index flag of yesOrNoErWeiMaBeanList, then calls itself from
     * the Glide callback for the next one, so loads run strictly one after another. It expects a
     * non-empty list and flag at 0 on entry. After the last index it resets flag and shows a save
     * toast or opens shareProducts. A failed image load stops the whole walk without a message,
     * and later pictures are not processed.
     */
    private void downloadPic(boolean isSave) {

        // A picture value without "http" gets the scheme prepended, so a scheme-relative value
        // starting with two slashes becomes an http URL. logoUrl also names the output file below.
        if (yesOrNoErWeiMaBeanList.get(flag).getPic().contains("http")) {
            logoUrl = yesOrNoErWeiMaBeanList.get(flag).getPic();
        } else {
            logoUrl = "http:" + yesOrNoErWeiMaBeanList.get(flag).getPic();
        }
        if (yesOrNoErWeiMaBeanList.get(flag).isType()) {
            tbId = yesOrNoErWeiMaBeanList.get(flag).getTbId();
            price = yesOrNoErWeiMaBeanList.get(flag).getPrice();
            title = yesOrNoErWeiMaBeanList.get(flag).getTitle();
            tmTb = yesOrNoErWeiMaBeanList.get(flag).getTmTb();
            shortUrl = yesOrNoErWeiMaBeanList.get(flag).getShortUrl();
            tkl = yesOrNoErWeiMaBeanList.get(flag).getTkl();
            mTuiJian = yesOrNoErWeiMaBeanList.get(flag).getGuidContent();
            // tmTb holds the item's tmall value as text: "0" becomes "tb", and anything else,
            // including the text "null", becomes "tm".
            if ("0".equals(yesOrNoErWeiMaBeanList.get(flag).getTmTb())) {
                tmTb = "tb";
            } else {
                tmTb = "tm";
            }
            sales = yesOrNoErWeiMaBeanList.get(flag).getSales();
            afterCoupon = yesOrNoErWeiMaBeanList.get(flag).getAfterCoupon();
            coupon = yesOrNoErWeiMaBeanList.get(flag).getCoupon();
            // The Glide target captures no per-entry values; the callback reads the fields set
            // just above, which stay put until the walk advances.
            Glide.with(mContext).asBitmap().load(logoUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    SingleCirleBean circleBean = new SingleCirleBean();
                    // An empty coupon string is drawn as "0" rather than left blank.
                    if (!TextUtils.isEmpty(coupon)) {
                        circleBean.setCoupon(coupon);
                    } else {
                        circleBean.setCoupon("0");
                    }
                    circleBean.setTbId(tbId);
                    circleBean.setTitle(title);
                    circleBean.setTbTm(tmTb);
                    circleBean.setPriceAfterCoupon(afterCoupon);
                    circleBean.setPirce(price);
                    circleBean.setSells(sales);
                    circleBean.setErUrl(shortUrl);
                    circleBean.setTuijian(mTuiJian);
                    circleBean.setImgList(null);
                    circleBean.setTkl(tkl);
                    // NewPicUtilTb composes the share picture from the downloaded bitmap and the
                    // product fields; the result, not the raw image, is what gets written.
                    Bitmap newBitmap = NewPicUtilTb.getSharePic(mContext, bitmap, circleBean);
                    // The output directory is created before each write. The file name is the MD5
                    // of logoUrl plus ".jpg", so two entries with the same picture URL write to
                    // the same file.
                    FileUtils.createDirFile(Utils.getFileDir());
                    try {
                        // isSave true goes through Utils.saveImg, the path whose completion toast
                        // points the user to the system album. False writes into Utils.getFileDir
                        // for shareProducts to attach. An IOException is only printed and the walk
                        // moves on, so a failed write does not stop later pictures.
                        if (isSave) {
                            Utils.saveImg(mContext, newBitmap, MD5.getMd5(logoUrl) + ".jpg");
                        } else {
                            PicUtil.saveFile(Utils.getFileDir(), newBitmap, MD5.getMd5(logoUrl) + ".jpg");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The last index ends the walk. flag goes back to 0 so the next share starts
                    // clean, and only here does the progress dialog close.
                    if (flag == yesOrNoErWeiMaBeanList.size() - 1) {
                        flag = 0;
                        if (isSave) {
                            Utils.showToast(mContext, "保存成功 请到系统相册查看", Toast.LENGTH_LONG);
                        } else {
                            shareProducts();
                        }
                        progressDialog.stopProgressDialog();
                    } else {
                        flag++;
                        downloadPic(isSave);
                    }
                }

                // On a failed image load, flag is reset and the dialog closed; nothing is shown to
                // the user, and pictures already written stay on disk.
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    flag = 0;
                    progressDialog.stopProgressDialog();
                }
            });
        } else {
            // Plain pictures are written exactly as downloaded, with no composed overlay, under
            // the same MD5 naming.
            Glide.with(mContext).asBitmap().load(logoUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    FileUtils.createDirFile(Utils.getFileDir());
                    try {
                        if (isSave) {
                            Utils.saveImg(mContext, bitmap, MD5.getMd5(logoUrl) + ".jpg");
                        } else {
                            PicUtil.saveFile(Utils.getFileDir(), bitmap, MD5.getMd5(logoUrl) + ".jpg");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (flag == yesOrNoErWeiMaBeanList.size() - 1) {
                        flag = 0;
                        if (isSave) {
                            Utils.showToast(mContext, "保存成功 请到系统相册查看", Toast.LENGTH_LONG);
                        } else {
                            shareProducts();
                        }
                        progressDialog.stopProgressDialog();
                    } else {
                        flag++;
                        downloadPic(isSave);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    flag = 0;
                    progressDialog.stopProgressDialog();
                }
            });
        }
    }


    /**
     * Same one-at-a-time walk as downloadPic, but over the list passed in. It composes with
     * NewPicUtilPddJd and tags the picture "pdd". The walk stops on the first failed image load,
     * and after the last index it toasts or opens shareProducts.
     */
    private void downloadPicPdd(List<YesOrNoErWeiMaBean> mList, boolean isSave) {

        if (mList.get(flag).getPic().contains("http")) {
            logoUrl = mList.get(flag).getPic();
        } else {
            logoUrl = "http:" + mList.get(flag).getPic();
        }
        if (mList.get(flag).isType()) {
            tbId = mList.get(flag).getTbId();
            price = mList.get(flag).getPrice();
            title = mList.get(flag).getTitle();
            tmTb = mList.get(flag).getTmTb();
            // For this walk, shortUrl takes the entry's share URL, and that value is passed as
            // erUrl.
            shortUrl = mList.get(flag).getShareUrl();
            if ("0".equals(mList.get(flag).getTmTb())) {
                tmTb = "tb";
            } else {
                tmTb = "tm";
            }
            sales = mList.get(flag).getSales();
            afterCoupon = mList.get(flag).getAfterCoupon();
            coupon = mList.get(flag).getCoupon();
            Glide.with(mContext).asBitmap().load(logoUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    SingleCirlePddJdBean circleBean = new SingleCirlePddJdBean();
                    circleBean.setErUrl(shortUrl);
                    circleBean.setPirce(price);
                    circleBean.setPriceAfterCoupon(afterCoupon);
                    circleBean.setSells(sales);
                    circleBean.setTbId(tbId);
                    circleBean.setTitle(title);
                    // Guide text is read from the entry at flag inside the callback. flag still
                    // points at this entry because the walk only advances after this write.
                    circleBean.setTuijian(mList.get(flag).getGuidContent());
                    circleBean.setTbPddOrJd("pdd");
                    Bitmap newPic;
                    // With both a coupon and a share URL, a decimal coupon is cut to its whole
                    // part: "3.50" splits on the dot into "3" and "50", and "3" is drawn and kept
                    // in coupon. Without either value, or with no dot, the coupon is drawn as it
                    // is. Every branch builds the picture through getPicNew; they differ only in
                    // the coupon value.
                    if (!TextUtils.isEmpty(mList.get(flag).getCoupon()) && !TextUtils.isEmpty(mList.get(flag).getShareUrl())) {
                        if (coupon.contains(".")) {
                            String[] coupons = coupon.split("\\.");
                            circleBean.setCoupon(coupons[0]);
                            newPic = NewPicUtilPddJd.getPicNew(mContext, bitmap, circleBean);
                            coupon = coupons[0] + "";
                        } else {
                            circleBean.setCoupon(coupon);
                            newPic = NewPicUtilPddJd.getPicNew(mContext, bitmap, circleBean);
                        }
                    } else {
                        circleBean.setCoupon(coupon);
                        newPic = NewPicUtilPddJd.getPicNew(mContext, bitmap, circleBean);
                    }
                    // Output naming and isSave handling match downloadPic: MD5 of logoUrl plus
                    // ".jpg", with saveImg for saves and saveFile into the file directory for
                    // sharing.
                    FileUtils.createDirFile(Utils.getFileDir());
                    try {
                        if (isSave) {
                            Utils.saveImg(mContext, newPic, MD5.getMd5(logoUrl) + ".jpg");
                        } else {
                            PicUtil.saveFile(Utils.getFileDir(), newPic, MD5.getMd5(logoUrl) + ".jpg");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (flag == mList.size() - 1) { //下载完成
                        flag = 0;
                        if (isSave) {
                            Utils.showToast(mContext, "保存成功 请到系统相册查看", Toast.LENGTH_LONG);
                        } else {
                            shareProducts();
                        }
                        progressDialog.stopProgressDialog();
                    } else {
                        flag++;
                        downloadPicPdd(mList, isSave);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    flag = 0;
                    progressDialog.stopProgressDialog();
                }
            });
        } else {
            // Plain pictures, including products demoted for lack of a link, are written as
            // downloaded.
            Glide.with(mContext).asBitmap().load(logoUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    FileUtils.createDirFile(Utils.getFileDir());
                    try {
                        if (isSave) {
                            Utils.saveImg(mContext, bitmap, MD5.getMd5(logoUrl) + ".jpg");
                        } else {
                            PicUtil.saveFile(Utils.getFileDir(), bitmap, MD5.getMd5(logoUrl) + ".jpg");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (flag == yesOrNoErWeiMaBeanList.size() - 1) { //下载完成
                        flag = 0;
                        if (isSave) {
                            Utils.showToast(mContext, "保存成功 请到系统相册查看", Toast.LENGTH_LONG);
                        } else {
                            shareProducts();
                        }
                        progressDialog.stopProgressDialog();
                    } else {
                        flag++;
                        downloadPicPdd(mList, isSave);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    flag = 0;
                    progressDialog.stopProgressDialog();
                }
            });
        }
    }

    /**
     * Same walk as downloadPicPdd for the cate "2" list, tagging the picture "jd". Here the
     * progress dialog closes before the toast or shareProducts, whereas the other walks close it
     * afterwards.
     */
    private void downloadPicJd(List<YesOrNoErWeiMaBean> mList, boolean isSave) {

        if (mList.get(flag).getPic().contains("http")) {
            logoUrl = mList.get(flag).getPic();
        } else {
            logoUrl = "http:" + mList.get(flag).getPic();
        }
        if (mList.get(flag).isType()) {
            tbId = mList.get(flag).getTbId();
            price = mList.get(flag).getPrice();
            title = mList.get(flag).getTitle();
            tmTb = mList.get(flag).getTmTb();
            shortUrl = mList.get(flag).getShareUrl();
            if ("0".equals(mList.get(flag).getTmTb())) {
                tmTb = "tb";
            } else {
                tmTb = "tm";
            }
            sales = mList.get(flag).getSales();
            afterCoupon = mList.get(flag).getAfterCoupon();
            coupon = mList.get(flag).getCoupon();
            Glide.with(mContext).asBitmap().load(logoUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    SingleCirlePddJdBean circleBean = new SingleCirlePddJdBean();
                    circleBean.setErUrl(shortUrl);
                    circleBean.setPirce(price);
                    circleBean.setPriceAfterCoupon(afterCoupon);
                    circleBean.setSells(sales);
                    circleBean.setTbId(tbId);
                    circleBean.setTitle(title);
                    circleBean.setTuijian(mList.get(flag).getGuidContent());
                    circleBean.setTbPddOrJd("jd");
                    Bitmap newPic;
                    if (!TextUtils.isEmpty(mList.get(flag).getCoupon()) && !TextUtils.isEmpty(mList.get(flag).getShareUrl())) {
                        // Same whole-part rule as the Pdd walk: a coupon of "10.0" is drawn and
                        // kept as "10".
                        if (coupon.contains(".")) {
                            String[] coupons = coupon.split("\\.");
                            if ("0".equals(coupons[0])) {
                                circleBean.setCoupon(coupons[0]);
                                newPic = NewPicUtilPddJd.getPicNew(mContext, bitmap, circleBean);
                            } else {
                                circleBean.setCoupon(coupons[0]);
                                newPic = NewPicUtilPddJd.getPicNew(mContext, bitmap, circleBean);
                            }
                            coupon = coupons[0] + "";
                        } else {
                            circleBean.setCoupon(coupon);
                            newPic = NewPicUtilPddJd.getPicNew(mContext, bitmap, circleBean);
                        }
                    } else {
                        circleBean.setCoupon(coupon);
                        newPic = NewPicUtilPddJd.getPicNew(mContext, bitmap, circleBean);
                    }
                    FileUtils.createDirFile(Utils.getFileDir());
                    try {
                        if (isSave) {
                            Utils.saveImg(mContext, newPic, MD5.getMd5(logoUrl) + ".jpg");
                        } else {
                            PicUtil.saveFile(Utils.getFileDir(), newPic, MD5.getMd5(logoUrl) + ".jpg");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (flag == mList.size() - 1) {
                        flag = 0;
                        progressDialog.stopProgressDialog();
                        if (isSave) {
                            Utils.showToast(mContext, "保存成功 请到系统相册查看", Toast.LENGTH_LONG);
                        } else {
                            shareProducts();
                        }
                    } else {
                        flag++;
                        downloadPicJd(mList, isSave);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    flag = 0;
                    progressDialog.stopProgressDialog();
                }
            });
        } else {
            Glide.with(mContext).asBitmap().load(logoUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    FileUtils.createDirFile(Utils.getFileDir());
                    try {
                        if (isSave) {
                            Utils.saveImg(mContext, bitmap, MD5.getMd5(logoUrl) + ".jpg");
                        } else {
                            PicUtil.saveFile(Utils.getFileDir(), bitmap, MD5.getMd5(logoUrl) + ".jpg");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (flag == yesOrNoErWeiMaBeanList.size() - 1) { //下载完成
                        flag = 0;
                        if (isSave) {
                            Utils.showToast(mContext, "保存成功 请到系统相册查看", Toast.LENGTH_LONG);
                        } else {
                            shareProducts();
                        }
                        progressDialog.stopProgressDialog();
                    } else {
                        flag++;
                        downloadPicJd(mList, isSave);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    flag = 0;
                    progressDialog.stopProgressDialog();
                }
            });
        }
    }

    /*分享推广得数据*/
    private void getTuiJianData() {
        // Fetches one page of five posts for the current category, page and keyword and appends
        // them to the adapter. It serves the first load, refresh, search and load-more alike, so a
        // caller that wants a fresh list must empty the adapter and set page to 1 first.
        RequestParams params = new RequestParams("https://api.backend.example/wxapi/api/shareMaterial/materials");
        params.addBodyParameter("cateId", id1);
        params.addBodyParameter("cid", id2);
        params.addBodyParameter("version", "1");
        params.addBodyParameter("keyword", keyword);
        params.addBodyParameter("is_tkl", "0");
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("type", "0");
        params.addBodyParameter("size", "5");
        // The signed app_id, t and sign fields are added only when logged in; anonymous requests
        // go without them.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            String time = Utils.getTime();
            params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
            params.addBodyParameter("t", time);
            params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));
        }
        // Unlike the share requests, this one passes false as GSHttpUtil's leading flag.
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                FaQuanNewBean bean = gson.fromJson(result, FaQuanNewBean.class);
                if (200 == bean.getStatusCode()) {

                    // An empty page ends load-more. On page 1 of a search it also clears the list
                    // and shows the search empty view; on page 1 without a keyword, the adapter is
                    // left as it was.
                    if (bean.getData() == null || bean.getData().getList().size() == 0) {
                        if (page == 1 && !TextUtils.isEmpty(keyword)) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyViewSearch);
                            llEmptyAll.setVisibility(View.VISIBLE);
                        }
                        mQuickAdapter.loadMoreEnd();
                    } else {
                        // The category banner shows only when the response carries a non-empty
                        // image, drawn centre-cropped with 25-pixel rounded corners. Its click
                        // passes the category event to ClickUtil under the "faquan" source. The
                        // banner is updated on every non-empty page, not only the first.
                        if (bean.getData().getCateInfo() != null && !TextUtils.isEmpty(bean.getData().getCateInfo().getImg())) {
                            banner.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(bean.getData().getCateInfo().getImg())
                                    .placeholder(R.mipmap.place_holder_product)
                                    .transform(new CenterCrop(), new RoundedCorners(25))
                                    .into(banner);
                            banner.setOnClickListener(v -> {
                                ClickUtil.clickMethodActivity(mContext, "faquan", bean.getData().getCateInfo().getEvent());
                            });
                        } else {
                            banner.setVisibility(View.GONE);
                        }
                        // addData appends, which is why every reset path empties the adapter
                        // before asking for page 1.
                        mQuickAdapter.addData(bean.getData().getList());
                        mQuickAdapter.loadMoreComplete();
                    }

                }
                // The refresh and the progress dialog end whatever the status; a non-200 status
                // otherwise leaves the list untouched and shows no message.
                swipeLayout.finishRefresh();
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sfdasdfsafd", ex.toString());
                // A failed load-more undoes the increment from onLoadMoreRequested, so the next
                // attempt asks for the same page. A failed first page only ends the refresh.
                if (page > 1) {
                    page--;
                    mQuickAdapter.loadMoreFail();
                }
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onFinished() {
                // finishRefresh runs again here after success or error; the null check covers
                // callbacks that arrive once the views are unbound.
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // autoRefresh runs the refresh listener from initView, which is what performs the first
        // page load.
        swipeLayout.autoRefresh();
        mQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // dataBean is replaced on every button tap, before the switch, so each branch and
            // every later async step works on this item.
            dataBean = mQuickAdapter.getItem(position);
            // Posts whose content list is empty but whose product list is not get their products
            // copied field by field into content beans. These are stored back on the adapter's own
            // item, so later taps on it find the content filled and skip this step.
            if (dataBean != null && dataBean.getContent() != null
                    && dataBean.getContent().size() == 0 && dataBean.getProduct() != null
                    && dataBean.getProduct().size() > 0) {
                List<FaQuanNewBean.DataBean.ListBean.ContentBean> contentBeanList = new ArrayList<>();
                for (FaQuanNewBean.DataBean.ListBean.ProductBean bean : dataBean.getProduct()) {
                    FaQuanNewBean.DataBean.ListBean.ContentBean contentBean = new FaQuanNewBean.DataBean.ListBean.ContentBean();
                    contentBean.setBussName(bean.getBussName());
                    contentBean.setCate(bean.getCate());
                    contentBean.setCommissionRate(bean.getCommissionRate());
                    contentBean.setDiscountEnd(bean.getDiscountEnd());
                    contentBean.setDiscountStart(bean.getDiscountStart());
                    contentBean.setGoodsId(bean.getGoodsId());
                    contentBean.setGoodsPic(bean.getGoodsPic());
                    contentBean.setGuidContent(bean.getGuidContent());
                    contentBean.setGoodsPrice(bean.getGoodsPrice());
                    contentBean.setIsSaleOut(bean.getIsSaleOut());
                    contentBean.setTbGoodsId(bean.getTbGoodsId());
                    contentBean.setType(bean.getType());
                    contentBean.setPriceJuanhou(bean.getPriceJuanhou());
                    contentBean.setYouhuiquanPrice(bean.getYouhuiquanPrice());
                    contentBean.setYouhuiquanLink(bean.getYouhuiquanLink());
                    contentBean.setTmall(bean.getTmall());
                    contentBean.setVideoUrl(bean.getVideoUrl());
                    contentBean.setIsSaleOut(bean.getIsSaleOut());
                    contentBean.setSales(bean.getSales());
                    contentBeanList.add(contentBean);
                }
                dataBean.setContent(contentBeanList);
            }
            switch (view.getId()) {
                // ll_save runs the picture share. It needs a post with content, write-storage
                // permission and a login. Without permission it only requests it with request code
                // 1 and stops, so the user has to tap again after granting.
                case R.id.ll_save:
                    if (dataBean != null && dataBean.getContent().size() > 0) {
                        yqm = Utils.getData(mContext, "share_data", "");
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            //申请WRITE_EXTERNAL_STORAGE权限
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    1);
                        } else {
                            // Logged-in taps are counted by tongJiMethod first. When
                            // need_access_token is "1", the relation-id dialog replaces the share
                            // entirely.
                            isLogin = Utils.getData(mContext, "is_login", "");
                            if ("yes".equals(isLogin)) {
                                tongJiMethod(dataBean.getId());
                                if ("1".equals(Utils.getData(mContext, "need_access_token", "0"))) {
                                    SetRelationIdUtil.showRelationIdDialog(mContext);
                                } else {
                                    // When Utils.getAppVersion reports the target app strictly
                                    // between the two bounds and the post has more than one
                                    // picture, this app's accessibility service must be on.
                                    // Without it, a dialog offers to open the settings and the
                                    // share does not start. Outside that range, or with one
                                    // picture, clickShare runs directly.
                                    if ((Utils.getAppVersion("com.tencent.mm", mContext) > 672 && dataBean.getContent().size() > 1)
                                            && Utils.getAppVersion("com.tencent.mm", mContext) < 700) {
                                        boolean isEnable = checkAccessibilityEnabled();
                                        if (!isEnable) {
                                            new CommomDialog(mContext, R.style.dialog, "-", new CommomDialog.OnCloseListener() {
                                                @Override
                                                public void onClick(Dialog dialog, boolean confirm) {
                                                    if (confirm) {
                                                        IntentUtils.accessibility(mContext);
                                                        dialog.dismiss();
                                                    } else {
                                                        dialog.dismiss();
                                                    }
                                                }
                                            }).setContent("您的微信版本不支持多图分享,需设置辅助功能\n设置->辅助功能/无障碍->更省->开启")
                                                    .setTitle("提示").setPositiveButton("去设置").setNegativeButton("取消").show();
                                        } else {
                                            clickShare();
                                        }
                                    } else {
                                        clickShare();
                                    }
                                }
                            } else {
                                // Logged-out users are sent to the login screen; the share is not
                                // resumed afterwards.
                                Intent in = new Intent(mContext, LoginAndRegisterActivity.class);
                                startActivity(in);
                            }
                        }
                    } else {
                        // Posts with no pictures can still be video posts. Type "1" with a video
                        // link is counted and downloaded with isShare true; anything else shows a
                        // toast saying there is nothing to share.
                        if (dataBean != null && "1".equals(dataBean.getType()) && !TextUtils.isEmpty(dataBean.getVideosLink())) {
                            tongJiMethod(dataBean.getId());
                            downVideoAndShare(dataBean.getVideosLink(), dataBean.getGuideContent(), true);
                        } else {
                            Utils.showToast(mContext, "没有分享内容", Toast.LENGTH_LONG);
                        }
                    }
                    break;
                // iv_notice toggles following the post's author. isAttention 1 sends an unfollow
                // and any other value a follow; the adapter item changes only after the server
                // confirms. Logged-out users go to the login screen.
                case R.id.iv_notice:
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        if (1 == dataBean.getIsAttention()) {
                            sendAttention(dataBean.getUserId(), false, position);
                        } else {
                            sendAttention(dataBean.getUserId(), true, position);
                        }
                    } else {
                        Intent in = new Intent(mContext, LoginAndRegisterActivity.class);
                        startActivity(in);
                    }
                    break;
                case R.id.ll_copy_comment_code:
                    // A comment containing the placeholder token is first converted on the server
                    // by changeTkl. Otherwise the comment is copied as it is and also stored under
                    // "my_copy".
                    if (dataBean.getComment().contains("{淘口令}")) {
                        progressDialog.startProgressDialog(mContext);
                        changeTkl(dataBean.getId(), position);
                    } else {
                        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        if (cm != null) {
                            cm.setText("" + dataBean.getComment());
                            Utils.saveData(mContext, "my_copy", "" + dataBean.getComment());
                            Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                        }
                    }
                    break;
                // ll_share runs the save path. It copies the post's guide text, builds the same
                // list as clickShare for cate "0", "1" or "2", and passes isSave true, so the walk
                // ends with a toast instead of the share sheet. Unlike ll_save, the stats call
                // comes before the login check, and need_access_token is consulted only for cate
                // "0".
                case R.id.ll_share:
                    if (dataBean != null && dataBean.getContent().size() > 0) {
                        yqm = Utils.getData(mContext, "share_data", "");
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            //申请WRITE_EXTERNAL_STORAGE权限
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    1);
                        } else {
                            tongJiMethod(dataBean.getId());
                            isLogin = Utils.getData(mContext, "is_login", "");
                            if ("yes".equals(isLogin)) {
                                // The guide text goes to the clipboard and "my_copy" before any
                                // picture is produced, so it is there even if the walk later
                                // fails.
                                Utils.copy(mContext, "" + dataBean.getGuideContent());
                                Utils.saveData(mContext, "my_copy", "" + dataBean.getGuideContent());
                                if ("0".equals(dataBean.getCate())) {
                                    if ("1".equals(Utils.getData(mContext, "need_access_token", "0"))) {
                                        Utils.showLog("aaaassss", Utils.getData(mContext, "need_access_token", "0"));
                                        SetRelationIdUtil.showRelationIdDialog(mContext);
                                    } else {
                                        progressDialog.startProgressDialog(mContext);
                                        flag = 0;
                                        yesOrNoErWeiMaBeanList = new ArrayList<>();
                                        for (int i = 0; i < dataBean.getContent().size(); i++) {
                                            YesOrNoErWeiMaBean bean = new YesOrNoErWeiMaBean();
                                            if (dataBean.getContent().get(i).getType() == 0 || 2 == dataBean.getContent().get(i).getType()) {
                                                bean.setTbId("" + dataBean.getContent().get(i).getTbGoodsId());
                                                bean.setTmTb("" + dataBean.getContent().get(i).getTmall());
                                                bean.setSales("" + dataBean.getContent().get(i).getSales());
                                                bean.setTitle("" + dataBean.getContent().get(i).getBussName());
                                                bean.setPrice("" + dataBean.getContent().get(i).getGoodsPrice());
                                                bean.setCoupon("" + dataBean.getContent().get(i).getYouhuiquanPrice());
                                                bean.setAfterCoupon("" + dataBean.getContent().get(i).getPriceJuanhou());
                                                bean.setGuidContent("" + dataBean.getContent().get(i).getGuidContent());
                                                bean.setCouponUrl("" + dataBean.getContent().get(i).getYouhuiquanLink());
                                                bean.setType(true);
                                            } else {
                                                bean.setTbId("");
                                                bean.setShareUrl("");
                                                bean.setTmTb("");
                                                bean.setSales("");
                                                bean.setTitle("");
                                                bean.setPrice("");
                                                bean.setCoupon("");
                                                bean.setAfterCoupon("");
                                                bean.setShortUrl("");
                                                bean.setType(false);
                                            }
                                            bean.setPic("" + dataBean.getContent().get(i).getGoodsPic());
                                            yesOrNoErWeiMaBeanList.add(bean);
                                        }
                                        // isSave true: each picture goes through Utils.saveImg and
                                        // the walk ends with the save toast.
                                        getSharePageNew(yesOrNoErWeiMaBeanList, true);
                                    }
                                } else if ("1".equals(dataBean.getCate())) {
                                    progressDialog.startProgressDialog(mContext);
                                    flag = 0;
                                    yesOrNoErWeiMaBeanList = new ArrayList<>();
                                    for (int i = 0; i < dataBean.getContent().size(); i++) {
                                        YesOrNoErWeiMaBean bean = new YesOrNoErWeiMaBean();
                                        if (dataBean.getContent().get(i).getType() == 0) {
                                            bean.setTbId("" + dataBean.getContent().get(i).getTbGoodsId());
                                            bean.setTmTb("" + dataBean.getContent().get(i).getTmall());
                                            bean.setSales("" + dataBean.getContent().get(i).getSales());
                                            bean.setTitle("" + dataBean.getContent().get(i).getBussName());
                                            bean.setPrice("" + dataBean.getContent().get(i).getGoodsPrice());
                                            bean.setCoupon("" + dataBean.getContent().get(i).getYouhuiquanPrice());
                                            bean.setAfterCoupon("" + dataBean.getContent().get(i).getPriceJuanhou());
                                            bean.setType(true);
                                        } else {
                                            bean.setTbId("");
                                            bean.setShareUrl("");
                                            bean.setTmTb("");
                                            bean.setSales("");
                                            bean.setTitle("");
                                            bean.setPrice("");
                                            bean.setCoupon("");
                                            bean.setAfterCoupon("");
                                            bean.setShortUrl("");
                                            bean.setType(false);
                                        }
                                        bean.setPic("" + dataBean.getContent().get(i).getGoodsPic());
                                        yesOrNoErWeiMaBeanList.add(bean);
                                    }
                                    getSharePagePdd(yesOrNoErWeiMaBeanList, true);
                                } else if ("2".equals(dataBean.getCate())) {
                                    progressDialog.startProgressDialog(mContext);
                                    flag = 0;
                                    yesOrNoErWeiMaBeanList = new ArrayList<>();
                                    for (int i = 0; i < dataBean.getContent().size(); i++) {
                                        YesOrNoErWeiMaBean bean = new YesOrNoErWeiMaBean();
                                        if (dataBean.getContent().get(i).getType() == 0) {
                                            bean.setTbId("" + dataBean.getContent().get(i).getTbGoodsId());
                                            bean.setTmTb("" + dataBean.getContent().get(i).getTmall());
                                            bean.setSales("" + dataBean.getContent().get(i).getSales());
                                            bean.setTitle("" + dataBean.getContent().get(i).getBussName());
                                            bean.setPrice("" + dataBean.getContent().get(i).getGoodsPrice());
                                            bean.setCoupon("" + dataBean.getContent().get(i).getYouhuiquanPrice());
                                            bean.setAfterCoupon("" + dataBean.getContent().get(i).getPriceJuanhou());
                                            bean.setCouponUrl(dataBean.getContent().get(i).getYouhuiquanLink());
                                            bean.setShareUrl("");
                                            bean.setType(true);
                                        } else {
                                            bean.setTbId("");
                                            bean.setShareUrl("");
                                            bean.setTmTb("");
                                            bean.setSales("");
                                            bean.setTitle("");
                                            bean.setPrice("");
                                            bean.setCoupon("");
                                            bean.setAfterCoupon("");
                                            bean.setShortUrl("");
                                            bean.setCouponUrl("");
                                            bean.setType(false);
                                        }
                                        bean.setPic("" + dataBean.getContent().get(i).getGoodsPic());
                                        yesOrNoErWeiMaBeanList.add(bean);
                                    }
                                    getSharePageJd(yesOrNoErWeiMaBeanList, true);
                                }

                            } else {
                                Intent in = new Intent(mContext, LoginAndRegisterActivity.class);
                                startActivity(in);
                            }
                        }
                    } else {
                        // Video posts are downloaded with isShare false, which keeps the file and
                        // scans it into the media store instead of opening a share.
                        if (dataBean != null && "1".equals(dataBean.getType()) && !TextUtils.isEmpty(dataBean.getVideosLink())) {
                            tongJiMethod(dataBean.getId());
                            downVideoAndShare(dataBean.getVideosLink(), dataBean.getGuideContent(), false);
                        } else {
                            Utils.showToast(mContext, "没有下载内容", Toast.LENGTH_LONG);
                        }
                    }
                    break;
                // tv_auto hands the whole item to ClickService with a "start" extra, but only when
                // Utils.checkAccessibilityEnabled reports the service on. The progress dialog
                // opened here is closed by onResume.
                case R.id.tv_auto:
                    if ("1".equals(Utils.getData(mContext, "need_access_token", "0"))) {
                        SetRelationIdUtil.showRelationIdDialog(mContext);
                    } else {
                        if (Utils.checkAccessibilityEnabled(mContext)) {
                            progressDialog.startProgressDialog(mContext);
                            Intent intent = new Intent(mContext, ClickService.class);
                            intent.putExtra("start", "start");
                            intent.putExtra("data", dataBean);
                            mContext.startService(intent);
                        } else {
                            Utils.showToast(mContext, "您还没有开启自动发圈功能", Toast.LENGTH_LONG);
                        }
                    }
                    break;
                default:
                    break;
            }
        });
        // Based on the first visible position: from position 5 (the sixth item) onward the
        // back-to-top button shows, and above that it is hidden.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (lastPosition >= 5) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Asks the server to convert the placeholder in a post's comment. It then writes the converted
     * comment into the adapter item at position, refreshes the list and copies the text. All
     * result handling sits inside the progressDialog null check.
     */
    private void changeTkl(String id, int position) {
        RequestParams params = new RequestParams("https://api.backend.example/wxapi/api/shareMaterial/convertTkl");
        params.addBodyParameter("id", id);
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            String time = Utils.getTime();
            params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
            params.addBodyParameter("t", time);
            params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));
        }
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                    Utils.showLog("sdfasdff", result);
                    Gson gson = new Gson();
                    FaQuanTkl tkl = gson.fromJson(result, FaQuanTkl.class);
                    if (200 == tkl.getStatusCode()) {
                        // The position guard skips the update if the list has shrunk since the
                        // tap, for example after a refresh.
                        if (mQuickAdapter.getData().size() > position) {
                            // The placeholder is replaced in the stored comment, so a second tap
                            // on the same card finds no placeholder and copies directly without a
                            // request.
                            mQuickAdapter.getData().get(position).setComment(mQuickAdapter.getData().get(position).getComment()
                                    .replace("{淘口令}", tkl.getData()));
                            mQuickAdapter.notifyDataSetChanged();
                            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            if (cm != null) {
                                // The stored comment was already replaced above, so this replace
                                // finds nothing and the copied text equals the stored one.
                                cm.setText(mQuickAdapter.getData().get(position).getComment().replace("{淘口令}", tkl.getData()));
                                Utils.saveData(mContext, "my_copy", mQuickAdapter.getData().get(position).getComment()
                                        .replace("{淘口令}", tkl.getData()));
                                Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sdfasdff", ex.toString());
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onFinished() {
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // page is incremented first; getTuiJianData's error path decrements it when the request
        // fails.
        page++;
        getTuiJianData();
    }


    /**
     * Opens the bottom share sheet once every picture of a clickShare walk is written, after
     * copying the guide text. Each target's click builds files from the content picture URLs
     * through Utils.getPath, hands them to that target and closes the sheet.
     */
    private void shareProducts() {
        Utils.copy(mContext, "" + dataBean.getGuideContent());
        Utils.saveData(mContext, "my_copy", "" + dataBean.getGuideContent());
        Utils.showToast(mContext, "文案已复制到剪切板", Toast.LENGTH_SHORT);
        Intent share_intent = new Intent();
        // files is reset here and each target handler appends to it. The sheet closes after one
        // choice, so the list holds only that choice's files.
        files = new ArrayList();
        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.bottom_dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.faquan_dialog_layout, null);
        TextView mCancel = view.findViewById(R.id.tv_cancel);
        LinearLayout mWechatFriend = view.findViewById(R.id.ll_wechat);
        LinearLayout mWechatFriendLittle = view.findViewById(R.id.ll_little);
        // The mini program option appears only for cate "1" and "2", the two values its handler
        // maps to an order type.
        if ("1".equals(dataBean.getCate()) || "2".equals(dataBean.getCate())) {
            mWechatFriendLittle.setVisibility(View.VISIBLE);
        } else {
            mWechatFriendLittle.setVisibility(View.GONE);
        }
        LinearLayout mWechatCircle = view.findViewById(R.id.ll_weixin_circle);
        LinearLayout mQq = view.findViewById(R.id.ll_qq);
        alertDialog = builder.create();
        mCancel.setOnClickListener(v -> alertDialog.dismiss());
        mWechatFriendLittle.setOnClickListener(v -> {
            String orderType;
            if ("1".equals(dataBean.getCate())) {
                orderType = "pdd";
            } else {
                orderType = "jd";
            }
            alertDialog.dismiss();
            // tbId, title and logoUrl are what the drawing walk left. logoUrl is the last entry's
            // picture, while tbId and title come from the last product, so for a multi-product
            // post only the last one is sent.
            Utils.shareWXMiniProgram(mContext, orderType, tbId, title, logoUrl);
        });
        // Each URL is prefixed exactly as the walk prefixed logoUrl before Utils.getPath maps it
        // to a file; all pictures go to SendUtils.sharePics in one call.
        mWechatFriend.setOnClickListener(v -> {
            for (int i = 0; i < dataBean.getContent().size(); i++) {
                String qrUrl;
                if (dataBean.getContent().get(i).getGoodsPic().contains("http")) {
                    qrUrl = dataBean.getContent().get(i).getGoodsPic();
                } else {
                    qrUrl = "http:" + dataBean.getContent().get(i).getGoodsPic();
                }
                files.add(new File(Utils.getPath(qrUrl)));
            }
            SendUtils.sharePics(mContext, files, "com.tencent.mm", "com.tencent" +
                    ".mm.ui.tools.ShareImgUI");
            alertDialog.dismiss();
        });
        mWechatCircle.setOnClickListener(v -> {
            for (int i = 0; i < dataBean.getContent().size(); i++) {
                String qrUrl;
                if (dataBean.getContent().get(i).getGoodsPic().contains("http")) {
                    qrUrl = dataBean.getContent().get(i).getGoodsPic();
                } else {
                    qrUrl = "http:" + dataBean.getContent().get(i).getGoodsPic();
                }
                // When the target app's version is strictly between the two bounds, only the first
                // picture is attached to the share. The rest are passed to Utils.updateMediaStore
                // instead.
                if ((Utils.getAppVersion("com.tencent.mm", mContext) > 672)
                        && Utils.getAppVersion("com.tencent.mm", mContext) < 700) {
                    if (i == 0) {
                        files.add(new File(Utils.getPath(qrUrl)));
                    } else {
                        Utils.updateMediaStore(mContext, Utils.getPath(qrUrl));
                    }
                } else {
                    files.add(new File(Utils.getPath(qrUrl)));
                }
            }
            // "isAutoClick" is stored as "true" only for posts with more than one picture.
            if (dataBean.getContent().size() > 1) {
                Utils.saveData(mContext, "isAutoClick", "true");
            }
            // The timeline target goes through this class's sharePics, which branches on version
            // and file count, whereas the other two targets use SendUtils.sharePics.
            sharePics(mContext, files, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            alertDialog.dismiss();
        });
        mQq.setOnClickListener(v -> {
            for (int i = 0; i < dataBean.getContent().size(); i++) {
                String qrUrl;
                if (dataBean.getContent().get(i).getGoodsPic().contains("http")) {
                    qrUrl = dataBean.getContent().get(i).getGoodsPic();
                } else {
                    qrUrl = "http:" + dataBean.getContent().get(i).getGoodsPic();
                }
                files.add(new File(Utils.getPath(qrUrl)));
            }
            SendUtils.sharePics(mContext, files, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
            alertDialog.dismiss();
        });
        alertDialog.show();
        // The window is configured after show(): bottom gravity, the animation style, the custom
        // view as content, and the width set to the full display width.
        Window dialogWindow = alertDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            //设置动画
            dialogWindow.setWindowAnimations(R.style.showdialog);
            dialogWindow.setContentView(view);
            Display display = getActivity().getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
            WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
            lp.width = display.getWidth();//设置宽度
            alertDialog.getWindow().setAttributes(lp);
        }
    }

    //多图分享到微信
    private void sharePics(Context context, List<File> files, String packageName, String
            className) {
        // Forwards to shareMultiplePictureToTimeLine with the arguments reordered.
        shareMultiplePictureToTimeLine(files, context, packageName, className);
    }

    private void shareMultiplePictureToTimeLine(final List<File> files, final Context context,
                                                String packageName, String className) {
        // From version 700 up, more than one file is not put into an intent. Instead, a dialog is
        // shown whose button asks the media scanner to index each file and then launches the
        // target app's launcher activity. A single file goes in an ACTION_SEND intent.
        if (com.zalvemex.shi_niu.utils.Utils.getAppVersion("com.tencent.mm", context) >= 700) {
            if (files.size() > 1) {
                new OpenWeChatDialog(context, R.style.dialog, new OpenWeChatDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        for (int i = 0; i < files.size(); i++) {
                            Intent intentBc = new Intent();
                            // Each file gets its own scan broadcast, using the URI from
                            // SendUtils.getFileUri.
                            intentBc.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intentBc.setData(SendUtils.getFileUri(context, files.get(i)));
                            context.sendBroadcast(intentBc);
                        }
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui" +
                                ".LauncherUI");
                        intent.setComponent(cn);
                        startActivity(intent);
                    }
                }).show();
            } else {
                // The single-file path requires the target app to be installed. It sends
                // files.get(0) as the URI from SendUtils.getFileUri with read and write grants,
                // and sets the component only when className is non-empty. A failure to start the
                // activity is printed and ignored. The list must not be empty here.
                if (!Utils.isClientAvailable(context, packageName)) {
                    com.zalvemex.shi_niu.utils.Utils.showToast(context, "请安装客户端", Toast.LENGTH_LONG);
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);//设置分享行为
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    if (!TextUtils.isEmpty(className)) {
                        intent.setComponent(new ComponentName(packageName, className));
                    }
                    Uri uri = SendUtils.getFileUri(context, files.get(0));
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent
                            .FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, "image/*");
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Below version 700, all files go in one ACTION_SEND_MULTIPLE intent as file URIs from
            // Uri.fromFile, with the guide text in the "Kdescription" extra. A non-empty
            // packageName is paired with className, and the installed check is skipped when
            // packageName is null.
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(packageName)) {
                intent.setComponent(new ComponentName(packageName, className));
            }
            if (packageName != null && !Utils.isClientAvailable(context, packageName)) {
                com.zalvemex.shi_niu.utils.Utils.showToast(context, "请安装客户端", Toast.LENGTH_LONG);
            } else {
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.setType("image/*");
                ArrayList<Uri> imageUris = new ArrayList<Uri>();
                for (File f : files) {
                    imageUris.add(Uri.fromFile(f));
                }
                intent.putExtra(Intent.EXTRA_STREAM, imageUris);
                intent.putExtra("Kdescription", "" + dataBean.getGuideContent());
                context.startActivity(intent);
            }
        }
    }

    /**
     * Follows or unfollows an author, sending the same signed parameters either way. On status 200
     * the item's isAttention becomes 1 after a follow or 0 after an unfollow, the list is
     * refreshed and the server's message is shown. Other statuses and errors change nothing.
     */
    private void sendAttention(String userId, boolean isFocus, int position) {
        RequestParams params = new RequestParams("https://api.backend.example/wxapi/api/shareMaterial/attention");
        params.addBodyParameter("author_id", userId);
        String time = Utils.getTime();
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));
        if (isFocus) {
            // The follow request uses the GSHttpUtil constructor with the leading boolean, like
            // the other requests here; the unfollow request uses the constructor without it.
            new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
                @Override
                public void onSuccess(String result) {
                    Utils.showLog("sdfasdff", result);
                    Gson gson = new Gson();
                    DeleteBean bean = gson.fromJson(result, DeleteBean.class);
                    if (swipeLayout != null) {
                        if (200 == bean.getStatusCode()) {
                            // position is the index captured at tap time, so the item updated is
                            // whatever sits there when the response arrives.
                            if (mQuickAdapter != null && mQuickAdapter.getData().get(position) != null) {
                                mQuickAdapter.getData().get(position).setIsAttention(1);
                                mQuickAdapter.notifyDataSetChanged();
                                Utils.showToast(mContext, bean.getMessage(), Toast.LENGTH_LONG);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Utils.showLog("sdfasdff", ex.toString());
                }

                @Override
                public void onFinished() {
                    if (swipeLayout != null) {
                        swipeLayout.finishRefresh();
                    }
                }
            });
        } else {
            new GSHttpUtil(mContext, params, new GSHttpUtil.GSHttpListener() {
                @Override
                public void onSuccess(String result) {
                    Gson gson = new Gson();
                    DeleteBean bean = gson.fromJson(result, DeleteBean.class);
                    if (swipeLayout != null) {
                        if (200 == bean.getStatusCode()) {
                            if (mQuickAdapter != null && mQuickAdapter.getData().get(position) != null) {
                                mQuickAdapter.getData().get(position).setIsAttention(0);
                                mQuickAdapter.notifyDataSetChanged();
                                Utils.showToast(mContext, bean.getMessage(), Toast.LENGTH_LONG);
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
    }

    /**
     * Downloads a video to a file named by the MD5 of its URL plus ".mp4", tagged in OkGo with
     * this fragment. On success it either shares the file as video or shows a toast and scans it
     * into the media store, then copies text to the clipboard and "my_copy". On failure it shows a
     * toast.
     */
    private void downVideoAndShare(String videoUrl, String text, boolean isShare) {
        progressDialog.startProgressDialog(mContext);
        OkGo.<File>get(videoUrl).tag(this).execute(new FileCallback(MD5.getMd5(videoUrl) + ".mp4") {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<File> response) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                // Both this fragment's progressDialog and the base class's baseProgressDialog are
                // stopped. Everything after runs only when mContext and baseProgressDialog are
                // non-null, so without them the share, scan and text copy are skipped.
                if (mContext != null && baseProgressDialog != null) {
                    baseProgressDialog.stopProgressDialog();
                    if (isShare) {
                        IntentUtils.shareFile(mContext, response.body(), "video/*", "分享视频");
                    } else {
                        Utils.showToast(mContext, "视频下载完成", Toast.LENGTH_LONG);
                        // The scan callback is empty; the scan is only there so the saved file
                        // shows up in the media store.
                        MediaScannerConnection.scanFile(mContext, new String[]{response.body().getAbsolutePath()}, null, (path, uri) -> {
                        });
                    }
                    Utils.copy(mContext, text);
                    Utils.saveData(mContext, "my_copy", text);
                }
            }

            @Override
            public void downloadProgress(Progress progress) {
            }

            @Override
            public void onError(Response<File> response) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                // The failure toast is also inside the mContext and baseProgressDialog check, so
                // without them the failure is silent.
                if (mContext != null && baseProgressDialog != null) {
                    baseProgressDialog.stopProgressDialog();
                    Utils.showToast(mContext, "下载失败", Toast.LENGTH_LONG);
                }
            }
        });
    }

    @OnClick(R.id.iv_back_top)
    public void onViewClicked(View view) {
        // scrollToPosition jumps to the top without animation.
        rvList.scrollToPosition(0);
    }

    //判断辅助功能是否开启
    private boolean checkAccessibilityEnabled() {
        // Only enabled services of every feedback type are checked, and the first whose id
        // contains this app's package name counts. A null AccessibilityManager or no match returns
        // false.
        AccessibilityManager accessibilityManager = (AccessibilityManager) mContext.getSystemService(Context
                .ACCESSIBILITY_SERVICE);
        if (accessibilityManager != null) {
            List<AccessibilityServiceInfo> accessibilityServices =
                    accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
            for (AccessibilityServiceInfo info : accessibilityServices) {
                if (info.getId().contains("com.zalvemex.shi_niu")) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the header animation while the fragment is not in the foreground.
        stop();
    }

    @Override
    public void onResume() {
        // Restarts the header animation and always closes the progress dialog. This ends any
        // spinner left by flows that sent the user to another app, such as tv_auto or a share
        // target.
        super.onResume();
        start();
        if (progressDialog != null) {
            progressDialog.stopProgressDialog();
        }
        // If app_id changed while the fragment was away, the feed is reloaded through autoRefresh
        // and the snapshot is updated so the reload happens once.
        if (!userIdFlag.equals(Utils.getData(mContext, "app_id", ""))) {
            swipeLayout.autoRefresh();
            userIdFlag = Utils.getData(mContext, "app_id", "");
        }
    }

    protected void start() {
        // The isRunning checks make start and stop no-ops when the animation is already in the
        // wanted state, and the null check covers calls before initView.
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }
}
