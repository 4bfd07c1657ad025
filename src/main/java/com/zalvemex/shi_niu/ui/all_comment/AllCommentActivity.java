/*
 * Shows the reviews for one product as a paged list. A hidden WebView first loads the product's
 * web page so its cookies get stored. When that page finishes, the cookie string goes with a
 * request for one page of raw review JSON, which is forwarded to the app's backend and parsed into
 * DataBean rows that the multi-type adapter appends. Each load-more raises page and repeats the
 * cookie-backed request, reusing the cookies from the last finished page load. Tapping a review
 * thumbnail opens the image viewer with up to three of that review's pictures.
 */
package com.zalvemex.shi_niu.ui.all_comment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.all_comment.AllCommenNew;
import com.zalvemex.shi_niu.bean.all_comment.DataBean;
import com.zalvemex.shi_niu.ui.fa_quan.ImgViewActivity;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AllCommentActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.vp_pic)
    ViewPager vpPic;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;

    private Intent intent;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Updated on every scroll; once item index 8 or later is the first visible row, the
     * back-to-top button appears.
     */
    private int firstVisibleItemPosition;
    private String tbId;
    private String sellerId;
    private AllCommentAdapter mQuickAdapter;
    /**
     * Scratch list rebuilt for each response and then appended to the adapter, so it only ever
     * holds the latest page's rows.
     */
    private List<DataBean> dataBeanList = new ArrayList<>();
    /**
     * The row whose thumbnail was tapped last.
     */
    private DataBean dataBean;
    /**
     * The row currently being built from the parsed response.
     */
    private DataBean dataBean2;

    private AllCommenNew allCommentBean;
    /**
     * Pictures of the last tapped review, capped at three and given an "http:" prefix when
     * scheme-less; the pager's position label also divides by its size.
     */
    private List<String> pics;
    /**
     * 1-based page sent as currentPage; loading() raises it before each load-more request and
     * nothing resets it, so only the first request uses 1.
     */
    private int page = 1;

    /**
     * Cookie header for the review request, refreshed every time the hidden WebView finishes a
     * page.
     */
    private String cookieStr;
    private WebView wvH5;
    /**
     * Lets only the first onPageFinished start the review request, even when redirects finish
     * several pages in a row.
     */
    private boolean loadFlag = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
//一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
//所以如果你是这种情况,请使用以下代码, 设置状态使用深色文字图标风格, 否则你可以选择性注释掉这个if内容
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Both extras are concatenated straight into the request URL, so a missing extra becomes
        // the text "null" there.
        intent = getIntent();
        tbId = intent.getStringExtra("good_id");
        sellerId = intent.getStringExtra("sellerId");
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // Starts the cookie page load; the first review request runs only after that page
        // finishes, by which time the adapter below is already set.
        initCookie();

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Example: once row 8 is the first visible, the button shows; scrolling back until
                // row 7 is first hides it again.
                if (firstVisibleItemPosition >= 8) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });
        // Starts empty; rows arrive only through addData in getCommentList.
        mQuickAdapter = new AllCommentAdapter(null, this);
        rvList.setAdapter(mQuickAdapter);
        // Reaching the end of rvList now calls onLoadMoreRequested on this activity.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);

        mQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                dataBean = (DataBean) adapter.getItem(position);
                List<String> picTemp = new ArrayList<>();
                // Copies at most the first three picture URLs, one per thumbnail slot iv_rate0 to
                // iv_rate2; a review with five pictures yields a three-item list.
                for (int i = 0; i < dataBean.getPics().size() && i < 3; i++) {
                    picTemp.add(dataBean.getPics().get(i));
                }
                pics = picTemp;
                for (int i = 0; i < pics.size(); i++) {
                    if(!pics.get(i).startsWith("http")){
                        pics.set(i,"http:"+pics.get(i));
                    }
                }
                // Each thumbnail id gives the viewer its starting index, so tapping iv_rate1 opens
                // the viewer on the second picture of the same list.
                switch (view.getId()) {
                    case R.id.iv_rate0:
                        Intent intent = new Intent(AllCommentActivity.this, ImgViewActivity.class);
                        intent.putExtra("position", 0);
                        intent.putStringArrayListExtra("imgs", (ArrayList) pics);
                        startActivity(intent);
                        break;
                    case R.id.iv_rate1:
                        Intent intent1 = new Intent(AllCommentActivity.this, ImgViewActivity.class);
                        intent1.putExtra("position", 1);
                        intent1.putStringArrayListExtra("imgs", (ArrayList) pics);
                        startActivity(intent1);
                        break;
                    case R.id.iv_rate2:
                        Intent intent2 = new Intent(AllCommentActivity.this, ImgViewActivity.class);
                        intent2.putExtra("position", 2);
                        intent2.putStringArrayListExtra("imgs", (ArrayList) pics);
                        startActivity(intent2);
                        break;
                }
            }
        });

        vpPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Label is the 1-based page over the total, e.g. page index 1 of three pictures
                // reads "2/3".
                tvSize.setText("" + (position + 1) + "/" + pics.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //webview获取cookie
    private void initCookie() {
        // This WebView is never added to the layout; it only runs the product page so
        // CookieManager ends up holding that page's cookies.
        wvH5 = new WebView(this);
        wvH5.getSettings().setJavaScriptEnabled(true);
        // JavaScript is enabled so the page's scripts run during the load.
        wvH5.loadUrl("https://item.taobao.com/item.htm?id=" + tbId);
        wvH5.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Redirects and link navigations stay inside the same hidden WebView, so every hop's
            // cookies land in the same store.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                CookieManager cookieManager = CookieManager.getInstance();
                // Takes the cookies for the URL that just finished; later finishes keep refreshing
                // cookieStr, but only the first one triggers a request.
                cookieStr = cookieManager.getCookie(url);
                if (loadFlag) {
                    loadFlag = false;
                    getJsonFromCookie();
                }
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }
        });
    }

    //获取所有评论
    private void getJsonFromCookie() {
        // currentPage comes from page, which starts at 1 and grows by one per load-more; itemId
        // and sellerId come from the intent extras.
        RequestParams params = new RequestParams("https://rate.tmall.com/list_detail_rate.htm?itemId=" + tbId + "&sellerId=" + sellerId + "&order=3&currentPage=" + page);
        // Sends the cookies captured from the WebView as the request's cookie header.
        params.addHeader("cookie", cookieStr);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Only success continues the chain; an error marks load-more as failed and steps
                // page back, while the empty cancel callback leaves the list as it was.
                getCommentList(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (page > 1) {
                    page--;
                }
                mQuickAdapter.loadMoreFail();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Sends the raw review text to the backend as a JSON body; the backend's reply is parsed into
     * AllCommenNew.
     */
    private void getCommentList(String json) {
        RequestParams params = new RequestParams("https://api.shop-backend.example/wxapi/api/taobao/gaoCeJson");
        params.setAsJsonContent(true);
        // Carriage returns and newlines are stripped from the text before it becomes the request
        // body.
        params.setBodyContent(json.replaceAll("\r|\n", ""));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                allCommentBean = gson.fromJson(result, AllCommenNew.class);
                // A status code other than 200 is taken as the end of the list.
                if (200 == allCommentBean.getStatusCode()) {
                    if (allCommentBean.getData() != null) {
                        // removeAll with the list itself empties it, so rows from the previous
                        // page are not appended a second time.
                        dataBeanList.removeAll(dataBeanList);
                        for (int i = 0; i < allCommentBean.getData().getRateDetail().getRateList().size(); i++) {
                            if (allCommentBean.getData().getRateDetail().getRateList().get(i).getPics() != null) {
                                // The number handed to DataBean is the picture count capped at 3,
                                // matching the adapter's item types 0 to 3: two pictures give 2,
                                // five give 3, and a null list gives 0.
                                if (allCommentBean.getData().getRateDetail().getRateList().get(i).getPics().size() < 4) {
                                    dataBean2 = new DataBean(allCommentBean.getData().getRateDetail().getRateList().get(i).getPics().size());
                                } else {
                                    dataBean2 = new DataBean(3);
                                }
                            } else {
                                dataBean2 = new DataBean(0);
                            }
                            dataBean2.setAuctionSku(allCommentBean.getData().getRateDetail().getRateList().get(i).getAuctionSku());
                            dataBean2.setDisplayUserNick(allCommentBean.getData().getRateDetail().getRateList().get(i).getDisplayUserNick());
                            dataBean2.setRateContent(allCommentBean.getData().getRateDetail().getRateList().get(i).getRateContent());
                            dataBean2.setRateDate(allCommentBean.getData().getRateDetail().getRateList().get(i).getRateDate());
                            // Keeps the full picture list, not the capped count; the click handler
                            // trims it to three later.
                            dataBean2.setPics(allCommentBean.getData().getRateDetail().getRateList().get(i).getPics());
                            dataBeanList.add(dataBean2);
                        }
                        // addData appends, so earlier pages stay on screen; loadMoreComplete lets
                        // the adapter ask for the next page.
                        mQuickAdapter.addData(dataBeanList);
                        mQuickAdapter.loadMoreComplete();
                    } else {
                        mQuickAdapter.loadMoreEnd();
                    }
                } else {
                    // A non-200 reply on page 1 leaves the list empty with no footer; on a later
                    // page it ends load-more and shows the not_loading footer.
                    if (page != 1) {
                        mQuickAdapter.removeAllFooterView();
                        mQuickAdapter.loadMoreEnd();
                        View notLoading = getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) rvList.getParent(), false);
                        mQuickAdapter.addFooterView(notLoading);
                    }
                }
            }

            @Override
            public void onError(Throwable error, boolean showToast) {
                if (page > 1) {
                    page--;
                }
                mQuickAdapter.loadMoreFail();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_back_top})
    public void onClick(View view) {
        // iv_back closes the screen; iv_back_top jumps to the first review without animating.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_back_top:
                rvList.scrollToPosition(0);
                break;
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_all_comment;
    }

    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    /**
     * Raises page before requesting, so the first load-more asks for page 2.
     */
    private void loading() {
        page++;
        getJsonFromCookie();
    }

    @Override
    protected void onDestroy() {
        if (wvH5 != null) {
            wvH5.destroy();
            wvH5 = null;
        }
        super.onDestroy();
    }
}
