/*
 * Shows the items in the user's Taobao shopping cart along with coupon and saving totals. It takes
 * the Taobao cookies from the shared WebView cookie store and pages through the cart JSON
 * endpoint, collecting every item id. It then posts the de-duplicated ids to the coupon service,
 * whose answer fills the list and the header counters. When the endpoint fails or returns nothing,
 * an off-screen WebView loads the desktop cart page and its HTML is scanned for item ids instead.
 * Refresh resets all totals and paging state, then starts again from a hidden mobile cart page so
 * the cookie store holds current cookies.
 */
package com.zalvemex.shi_niu.ui.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.get_cart_id.GetCatrIdBean;
import com.zalvemex.shi_niu.bean.new_ali_product_list.NewAliProductListBean;
import com.zalvemex.shi_niu.bean.product.DataBean;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.search_result.SearchAllQuickAdapter;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * The load-more callback is registered, but the list is filled from one product response, after
 * which loadMoreEnd closes further loading.
 */
public class TbCartCouponActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private LinearLayoutManager linearLayoutManager;
    private SearchAllQuickAdapter mQuickAdapter;
    /**
     * Backing list shared with mQuickAdapter: rows are appended here and the adapter is then
     * notified, so clearing it must be followed by notifyDataSetChanged.
     */
    private List<DataBean> itemList = new ArrayList<>();
    private View headView;
    private View emptyView;

    /**
     * Header totals build up across product responses and are reset to zero only by refresh.
     */
    private int productCount = 0;
    private int couponCount = 0;
    private double saveMoney;

    private TextView tvProductCount;
    private TextView tvCouponCount;
    private TextView tvSaveMoney;
    private WebView wvH5;
    private WebView webPc;
    /**
     * Cookie header for every cart request, read from CookieManager in init and again each time
     * the hidden mobile page finishes.
     */
    private String cookieStr;
    /**
     * Lets only the first onPageFinished of the hidden mobile page start a cart walk; later
     * finishes of the same load would otherwise start duplicate requests.
     */
    private boolean loadFlag = true;
    /**
     * Same guard for showSource, so repeated page finishes of the desktop cart page send the
     * product request only once.
     */
    private boolean loadFlag2 = true;
    private String idArray;
    /**
     * 1-based cart page, advanced while the ids collected so far are fewer than the total the
     * endpoint reports.
     */
    private int page = 1;
    private String htmlString = "";
    private ProgressDialog progressDialog;
    /**
     * Item ids gathered over all cart pages; its raw size is compared with totalSize before
     * duplicates are removed.
     */
    List<String> mList = new ArrayList<>();
    /**
     * Paging cursor sent back to the cart endpoint, copied from globalData.startTime of the
     * previous page.
     */
    private String endTime;
    @Override
    protected void initView(Bundle savedInstanceState) {
        init();
    }

    /**
     * Order matters: the header is added before initHeadView looks up its counter views, and the
     * first cart request goes out last, once every view it updates exists.
     */
    private void init() {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.startProgressDialog(mContext);
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_data_view, null);
        TextView tv_empty_content1 = emptyView.findViewById(R.id.tv_empty_content1);
        tv_empty_content1.setText("购物车是空的,快去添加商品吧~");
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mQuickAdapter = new SearchAllQuickAdapter(R.layout.item_product_linear, itemList, TbCartCouponActivity.this);
        rvList.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        rvList.setLayoutManager(linearLayoutManager);
        headView = getLayoutInflater().inflate(R.layout.header_tb_cart_layout, (ViewGroup) rvList.getParent(), false);
        mQuickAdapter.addHeaderView(headView);
        initHeadView();
        // Reuses whatever Taobao session cookies the shared store already holds, so no separate
        // login happens here.
        cookieStr = CookieManager.getInstance().getCookie("https://www.taobao.com");
        getCartIdList(cookieStr, "");

        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the product page by Taobao id; type "id" tells it the extra is an id.
                DataBean dataBean = (DataBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ProductInfoActivity.class);
                intent.putExtra("id", dataBean.getTaobaoId());
                intent.putExtra("type", "id");
                startActivity(intent);
            }
        });
    }

    private void initHeadView() {
        tvProductCount = headView.findViewById(R.id.tv_product_count);
        tvCouponCount = headView.findViewById(R.id.tv_coupon_count);
        tvSaveMoney = headView.findViewById(R.id.tv_save_money);
    }

    /**
     * Builds a new WebView on every refresh; it is never attached to the layout and only loads the
     * mobile cart page so its cookies reach the shared store before the cart request.
     */
    private void initData() {
        if (wvH5 != null) {
            wvH5.destroy();
        }
        wvH5 = new WebView(this);
        wvH5.getSettings().setJavaScriptEnabled(true);
        wvH5.loadUrl("https://h5.m.taobao.com/mlapp/cart.html");
        wvH5.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);

            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                CookieManager cookieManager = CookieManager.getInstance();
                // Cookies are read for the URL that just finished, not for the taobao.com address
                // used in init.
                cookieStr = cookieManager.getCookie(url);
                if (loadFlag) {
                    loadFlag = false;
                    getCartIdList(cookieStr, "");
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


    @OnClick({R.id.iv_back, R.id.iv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_refresh:
                progressDialog.startProgressDialog(mContext);
                loadFlag = true;
                loadFlag2 = true;


                // A synthetic ACTION_CANCEL ends any touch gesture the list is handling before its
                // rows are removed underneath it.
                MotionEvent motionEvent = MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0);
                rvList.dispatchTouchEvent(motionEvent);

                // Paging starts again from page 1 with an empty cursor, and the header shows
                // dashes until new results arrive.
                page = 1;
                endTime = "";
                productCount = 0;
                couponCount = 0;
                saveMoney = 0;
                itemList.clear();
                mList.clear();
                mQuickAdapter.notifyDataSetChanged();
                tvProductCount.setText("-");
                tvCouponCount.setText("-");
                tvSaveMoney.setText("-");

                initData();


                break;
            default:
                break;
        }
    }


    /**
     * Walks the cart endpoint page by page, adding item ids to mList, and calls itself with page
     * advanced until the id count equals the reported total. The content argument is passed on
     * unchanged as the html field; both callers here pass an empty string.
     */
    private void getCartIdList(String s, String content) {
        // Pulls the _tb_token_ cookie value: "a=1; _tb_token_=abc; b=2" splits into a tail "abc;
        // b=2" whose first ";" piece is "abc"; without that cookie the token is sent empty.
        String[] arrTb = s == null ? new String[0] : s.split("_tb_token_=");

        String tbCookie = "";
        if (arrTb.length > 1) {
            tbCookie = arrTb[1].split(";")[0];
        }
        RequestParams params = new RequestParams("https://cart.taobao.com/json/asyncGetMyCart.do");


        params.addBodyParameter("isNext", "true");
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("_tb_token_", "" + tbCookie);
        params.addBodyParameter("endTime", "" + endTime);
        params.addHeader("cookie", s);
        params.addHeader("_thwlang", "zh_CN");
        params.addHeader("referer", "https://cart.taobao.com/cart.htm");

        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String resultString) {
                Utils.showLog("idsssss", resultString);
                Gson gson = new Gson();
                GetCatrIdBean getCatrIdBean = gson.fromJson(resultString, GetCatrIdBean.class);
                boolean success = getCatrIdBean.isSuccess();
                if (success) {

                    if (getCatrIdBean.getList().size()>0){
                        endTime = ""+getCatrIdBean.getGlobalData().getStartTime();
                        for (int i = 0; i < getCatrIdBean.getList().size(); i++) {

                            // Each list entry holds bundles and each bundle holds orders; every
                            // order adds its itemId, so an item found in two orders is added
                            // twice.
                            for (int j = 0; j < getCatrIdBean.getList().get(i).getBundles().size(); j++) {
                                for (int k = 0; k < getCatrIdBean.getList().get(i).getBundles().get(j).getOrders().size(); k++) {
                                    mList.add(getCatrIdBean.getList().get(i).getBundles().get(j).getOrders().get(k).getItemId());
                                }

                            }
                        }
                        // Raw count against totalSize: with totalSize 25 and 20 ids after page 1,
                        // page 2 is fetched; reaching 25 stops paging and sends the ids on.
                        if (mList.size()==getCatrIdBean.getGlobalData().getTotalSize()){
                            // LinkedHashSet drops repeated ids while keeping cart order, and Gson
                            // turns the list into a JSON array string such as ["1","2"].
                            LinkedHashSet<String> set = new LinkedHashSet<>(mList);
                            mList.clear();
                            mList.addAll(set);
                            String idList = gson.toJson(mList);
                            Utils.showLog("idsssssre1", idList+"");
                            getCartProductList(idList,content);
                        }else {
                            Utils.showLog("idsssssre2", resultString);
                            page++;
                            // The recursive call reuses the same cookie string, so the token and
                            // session stay fixed for the whole walk.
                            getCartIdList(s,"");
                        }
                    }else {
                        // An empty page before any id was collected means the endpoint gave no
                        // usable cart, so the desktop cart page is scraped instead.
                        if (mList.size()==0){
                            Utils.showLog("idsssss255555", resultString + "");
                            if (webPc != null) {
                                webPc.destroy();
                            }
                            webPc = new WebView(TbCartCouponActivity.this);
                            // The page script reaches InJavaScriptLocalObj under the name
                            // java_obj, which the script injected in onPageFinished calls.
                            webPc.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");
                            WebSettings webSettings = webPc.getSettings();
                            webSettings.setJavaScriptEnabled(true);
                            webPc.loadUrl("https://cart.taobao.com/cart.htm");
                            webPc.setWebViewClient(new WebViewClient() {
                                @Override
                                public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                                    super.onPageStarted(webView, s, bitmap);
                                }


                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    // Only https Taobao URLs are loaded; any other navigation is
                                    // dropped by returning true without loading it.
                                    if (isTaobaoUrl(url)) {
                                        view.loadUrl(url);
                                    }
                                    return true;
                                }

                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    // 把页面 HTML 交给 java_obj.showSource 解析
                                    if (isTaobaoUrl(url)) {
                                        // Once the page has finished, the whole innerHTML of the
                                        // html element is handed to showSource for id extraction.
                                        view.loadUrl("javascript:window.java_obj.showSource(" +
                                                "document.getElementsByTagName('html')[0].innerHTML);");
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



                    }

                } else {

                    // Same desktop-page fallback as the empty-cart case, taken here whenever the
                    // endpoint reports success as false.
                    if (webPc != null) {
                        webPc.destroy();
                    }
                    webPc = new WebView(TbCartCouponActivity.this);
                    webPc.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");//注意是java_obj，而不是jsObj

                    WebSettings webSettings = webPc.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    webPc.loadUrl("https://cart.taobao.com/cart.htm");
                    webPc.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                            super.onPageStarted(webView, s, bitmap);
                        }


                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            if (isTaobaoUrl(url)) {
                                view.loadUrl(url);
                            }
                            return true;
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            // 把页面 HTML 交给 java_obj.showSource 解析
                            if (isTaobaoUrl(url)) {
                                view.loadUrl("javascript:window.java_obj.showSource(" +
                                        "document.getElementsByTagName('html')[0].innerHTML);");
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


            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                if (progressDialog != null)
                    progressDialog.stopProgressDialog();

            }
        });
    }

    /**
     * Sends the JSON id list, plus the cart page HTML on the scraping path, to the coupon service
     * and turns each returned product into a DataBean row while adding to the header totals.
     */
    private void getCartProductList(String data, String html) {
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.cart-service.example/wxapi/api/shopcart/goods");
        params.addBodyParameter("goods_id", data);
        params.addBodyParameter("html", "" + html);
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", time);
        // Request signature: the MD5 of app_id followed by the timestamp t, built from the same
        // two values sent above.
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String resultString) {
                Utils.showLog("dfffdf", resultString);
                NewAliProductListBean newAliProductListBean = new Gson().fromJson(resultString, NewAliProductListBean.class);
                if (200 == newAliProductListBean.getStatusCode()) {
                    // Always two decimals with at least one integer digit: 3.5 becomes "3.50" and
                    // 0.456 becomes "0.46".
                    DecimalFormat df = new DecimalFormat("######0.00");

                    for (int i = 0; i < newAliProductListBean.getData().size(); i++) {
                        Double juanhou = Double.parseDouble(newAliProductListBean.getData().get(i).getQuanhou());
                        DataBean dataBean = new DataBean();
                        dataBean.setPic(newAliProductListBean.getData().get(i).getPictUrl());
                        dataBean.setBussName(newAliProductListBean.getData().get(i).getTitle());
                        // The sale price uses zkFinalPrice when present and falls back to
                        // reservePrice.
                        if (!TextUtils.isEmpty(newAliProductListBean.getData().get(i).getZkFinalPrice())) {
                            dataBean.setShoujia("" + df.format(Double.parseDouble(newAliProductListBean.getData().get(i).getZkFinalPrice())));
                        } else {
                            dataBean.setShoujia("" + df.format(Double.parseDouble(newAliProductListBean.getData().get(i).getReservePrice())));
                        }


                        dataBean.setJuanhou("" + df.format(juanhou));
                        dataBean.setQuanFee("" + newAliProductListBean.getData().get(i).getCouponInfo());
                        dataBean.setTaobaoId("" + newAliProductListBean.getData().get(i).getNumIid());
                        dataBean.setSales("" + newAliProductListBean.getData().get(i).getVolume());
                        dataBean.setTmall("" + newAliProductListBean.getData().get(i).getUserType());
                        dataBean.setCouponLink("");
                        dataBean.setShopTitle(newAliProductListBean.getData().get(i).getShopTitle());
                        dataBean.setVideoUrl("");
                        if (!TextUtils.isEmpty(newAliProductListBean.getData().get(i).getCommissionRate())) {
                            // The rate is divided by 100 before storing: "1500" becomes "15.0",
                            // which the saving step divides by 100 again.
                            dataBean.setCommissionRate("" + Double.parseDouble(newAliProductListBean.getData().get(i).getCommissionRate()) / 100);
                        } else {
                            dataBean.setCommissionRate("0");
                        }
                        itemList.add(dataBean);
                        // A product counts as having a coupon only when couponInfo is neither
                        // empty nor "0".
                        if (!"0".equals(newAliProductListBean.getData().get(i).getCouponInfo())&&!TextUtils.isEmpty(newAliProductListBean.getData().get(i).getCouponInfo())){
                            couponCount++;
                        }

                        // For is_agents "3" the saving is the after-coupon price times commission
                        // share times a rate: tb_zhuan_rate when is_team_zhuan is "2", otherwise
                        // bili. Price 20.00, rate "15.0" and factor 0.5 give 20 × 0.15 × 0.5 =
                        // 1.5, passed to Utils.round with 2.
                        if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                            if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                                if (!TextUtils.isEmpty(dataBean.getCommissionRate()) && !TextUtils.isEmpty(dataBean.getJuanhou())) {
                                    saveMoney = saveMoney + Utils.round((Double.parseDouble(dataBean.getJuanhou()) * (Double.parseDouble(dataBean.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0"))), 2);
                                }
                            } else {
                                if (!TextUtils.isEmpty(dataBean.getCommissionRate()) && !TextUtils.isEmpty(dataBean.getJuanhou())) {
                                    saveMoney = saveMoney + Utils.round((Double.parseDouble(dataBean.getJuanhou()) * (Double.parseDouble(dataBean.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0"))), 2);
                                }
                            }
                        } else {
                            // Other users get the coupon amount itself, read from couponInfo
                            // through quanFee, added as the saving.
                            if (!TextUtils.isEmpty(dataBean.getQuanFee()))
                                saveMoney = saveMoney + Double.parseDouble(dataBean.getQuanFee());
                        }
                    }
                    // Adds this response's product count to the running total instead of replacing
                    // it.
                    productCount = productCount + newAliProductListBean.getData().size();
                    mQuickAdapter.notifyDataSetChanged();
                    mQuickAdapter.loadMoreEnd();

                    tvProductCount.setText("" + productCount);
                    tvCouponCount.setText("" + couponCount);
                    tvSaveMoney.setText("" + df.format(saveMoney));
                } else {
                    // A non-200 status keeps existing rows and only stops loading; with no rows
                    // the empty-cart view is shown.
                    if (itemList.size() > 0) {
                        mQuickAdapter.loadMoreEnd();
                    } else {
                        mQuickAdapter.setEmptyView(emptyView);
                        mQuickAdapter.notifyDataSetChanged();

                    }

                }
                // The dialog shown in init or refresh is stopped on both status branches and in
                // onError.
                if (progressDialog != null)
                    progressDialog.stopProgressDialog();

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                if (progressDialog != null)
                    progressDialog.stopProgressDialog();
            }
        });

    }


    private static boolean isTaobaoUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        return "https".equalsIgnoreCase(uri.getScheme()) && host != null
                && ("taobao.com".equalsIgnoreCase(host) || host.toLowerCase().endsWith(".taobao.com"));
    }

    @Override
    protected void onDestroy() {
        if (wvH5 != null) {
            wvH5.destroy();
        }
        if (webPc != null) {
            webPc.destroy();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_tb_cart_coupon;
    }

    @Override
    public void onLoadMoreRequested() {

    }

    public final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void showSource(String content) {
            // Each piece after a marker of the form itemId":" starts with an id; the text up to
            // the next quote is taken, so ...itemId":"123","x... yields "123", and the piece
            // before the first marker is skipped.
            String[] arr = content.split("itemId\":\"");

            List<String> list = new ArrayList<>();

            for (int i = 1; i < arr.length; i++) {
                list.add((arr[i].split("\""))[0]);
            }

            // Repeated ids are dropped in page order, as on the JSON path.
            LinkedHashSet<String> set = new LinkedHashSet<String>(list);
            list.clear();
            list.addAll(set);

            Gson gson = new Gson();
            idArray = gson.toJson(list);
            Utils.showLog("idsssss3", idArray + "");

            // The raw HTML is kept and sent as the html field alongside the ids.
            htmlString = content;

            if (loadFlag2) {
                loadFlag2 = false;
                getCartProductList(idArray, htmlString);
            }
        }

        @JavascriptInterface
        public void showDescription(String str) {
        }
    }

}
