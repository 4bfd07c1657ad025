/*
 * Shows a two-column grid of recommended products that loads page by page from a remote endpoint,
 * with pull-to-refresh, a back-to-top button and a looping frame animation in the header. initData
 * calls iniAll, which wires up the views and requests the first page. getProductList posts the
 * current page with device details and appends each successful page to the adapter. Later pages
 * come through loading(), which is reached from the adapter's load-more callback or from the
 * scroll listener. A refresh resets page to 1 and clears the list first. Before a tap on an item
 * opens the product detail screen, notice dialogs built from stored settings may intercept it.
 */
package com.zalvemex.shi_niu.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.change.ChangeBean;
import com.zalvemex.shi_niu.bean.home_like.HomeLike;
import com.zalvemex.shi_niu.bean.mg.MGBean;
import com.zalvemex.shi_niu.dialog.ChangeDialog;
import com.zalvemex.shi_niu.dialog.CommonDialog;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.AppPhoneMgr;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class ItemLikeHomeFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Holds every product loaded so far across pages; getProductList appends to it and a refresh
     * empties it.
     */
    private ProductLikeQuickAdapter mQuickAdapter;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    /**
     * One-based page number sent as page_no; only loading() increments it and only a refresh
     * resets it to 1.
     */
    private int page = 1;
    private boolean isLoading = false;
    private boolean isEnd = false;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    /**
     * Shown only when the first page answers with status 400; it is inflated once in iniAll.
     */
    private View emptyView;
    /**
     * Last parsed response, replaced on every successful request.
     */
    private HomeLike mHomeLike;
    private GridLayoutManager gridLayoutManager;
    @BindView(R.id.image)
    ImageView imageHeader;
    /**
     * Null until iniAll runs, so start and stop skip it while it is null.
     */
    private AnimationDrawable frameAnim;

    @Override
    protected void initView(View v) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the header animation while the fragment is paused; onResume restarts it.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    private void iniAll() {
        //加载loading动画
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);

        // Inflated against the list's parent with attachToRoot false, so layout parameters resolve
        // without adding it to the hierarchy; the adapter attaches it later.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView textView = emptyView.findViewById(R.id.tv_empty_content1);
        textView.setText("未找到相关商品...");

        // Span count 2 gives two columns; the scroll listener queries this same manager for
        // visible positions.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvList.setLayoutManager(gridLayoutManager);

        // Starts with no data; pages are appended as they arrive.
        mQuickAdapter = new ProductLikeQuickAdapter(R.layout.item_product_grid2, null, getActivity());
        rvList.setAdapter(mQuickAdapter);

        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first makes the new first page replace the old items instead of
                // following them.
                page = 1;
                isEnd = false;
                mQuickAdapter.setNewData(null);
                getProductList();
            }
        });

        // Routes the adapter's load-more trigger to onLoadMoreRequested.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);

        getProductList();

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set while the end of the list is near and consumed when scrolling stops.
            boolean isLastRow = false; //是否是最后一行

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (isLastRow && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loading();
                    isLastRow = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                // With 40 items loaded, the flag is set once the last visible position reaches 34,
                // which is within the final six items, or three rows of the grid.
                if (lastVisibleItem >= mQuickAdapter.getItemCount() - 6) {
                    isLastRow = true;
                }
                if (firstVisibleItem >= 10) { //滚动超过10项后显示回顶按钮
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });

        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Notice dialogs are considered only for logged-in users who have stored
                // changeData; otherwise the tap goes straight to the detail screen.
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    String changeData = Utils.getData(mContext, "changeData", "");
                    if (!TextUtils.isEmpty(changeData)) {
                        try {
                            final ChangeBean bean = GsonUtil.GsonToBean(changeData, ChangeBean.class);
                            // With agreeStatus 0 the first dialog is shown and the product is not
                            // opened; its button can lead to a second notice when buy.isShow is 1.
                            if (bean.getData().getAgreeStatus() == 0) {
                                new ChangeDialog(mContext, new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", false), new ChangeDialog.onInnerClick() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean isConfirm) {
                                        if (bean.getData().getBuy().getIsShow() == 1) {
                                            new CommonDialog(mContext, new MGBean("通知", bean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", bean.getData().getBuy().getCanClose() == 1)).show();
                                        }
                                    }
                                }).show();
                                return;
                            } else {
                                // Otherwise a notice replaces navigation only when isShow is 1;
                                // any other value falls through to open the product.
                                if (bean.getData().getBuy().getIsShow() == 1) {
                                    new CommonDialog(mContext, new MGBean("通知", bean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", bean.getData().getBuy().getCanClose() == 1)).show();
                                    return;
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                Intent intent = new Intent(getActivity(), ProductInfoActivity.class);
                // The detail screen receives the item's numIid under "id", and type is set to
                // "id".
                intent.putExtra("id", ((HomeLike.DataBean) adapter.getItem(position)).getNumIid());
                intent.putExtra("type", "id");
                startActivity(intent);
            }
        });
    }

    private void getProductList() {
        // Each call requests page number page with a fixed page_size of 20, sending device and
        // network details in the body.
        String imei = AppPhoneMgr.getIMEI(getActivity());
        RequestParams params = new RequestParams("https://api.example/newapi/api/tb/getItemGuessLike");
        params.addBodyParameter("os", "android");
        params.addBodyParameter("imei", imei);
        if (!TextUtils.isEmpty(imei)) {
            // Sends the lowercase MD5 of the identifier when one exists and an empty string
            // otherwise.
            params.addBodyParameter("imei_md5", MD5.getMd5(AppPhoneMgr.getIMEI(getActivity())).toLowerCase());
        } else {
            params.addBodyParameter("imei_md5", "");
        }
        params.addBodyParameter("ip", AppPhoneMgr.getLocalIpAddress() + "");
        // Creates a WebView on every request just to read its user agent string, so this method
        // has to run on the main thread.
        params.addBodyParameter("ua", new WebView(getActivity()).getSettings().getUserAgentString());
        params.addBodyParameter("apnm", "com.zalvemex.shi_niu");
        params.addBodyParameter("net", AppPhoneMgr.getNetWorkState(getActivity()));
        params.addBodyParameter("mn", AppPhoneMgr.getPhoneModel());
        params.addBodyParameter("page_no", page + "");
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("net", Utils.getNetWorkState(getActivity()));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onError(Throwable throwable, boolean b) {
                isLoading = false;
                isEnd = true;
                // On failure the refresh indicator stops and the adapter's load-more is marked as
                // ended.
                swipeLayout.finishRefresh();
                mQuickAdapter.loadMoreEnd();
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String s) {
                isLoading = false;
                Utils.showLog("dfdsfssf", s);
                Gson gson = new Gson();
                mHomeLike = gson.fromJson(s, HomeLike.class);
                // Status 200 with data appends the page and reopens load-more; status 200 without
                // data ends paging.
                if (200 == mHomeLike.getStatusCode()) {
                    if (mHomeLike.getData() != null) {
                        mQuickAdapter.addData(mHomeLike.getData());
                        mQuickAdapter.notifyDataSetChanged();
                        mQuickAdapter.loadMoreComplete();
                    } else {
                        isEnd = true;
                        mQuickAdapter.loadMoreEnd();
                    }
                } else if (400 == mHomeLike.getStatusCode()) {
                    // A 400 on page 1 means there is nothing to show, so the empty view appears;
                    // on later pages it only ends paging.
                    if (page != 1) {
                        isEnd = true;
                        mQuickAdapter.loadMoreEnd();
                    } else {
                        mQuickAdapter.setEmptyView(emptyView);
                    }
                } else {
                    isEnd = true;
                    mQuickAdapter.loadMoreEnd();
                }
                // Runs for every successful response, whatever its status.
                swipeLayout.finishRefresh();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_fragment_product;
    }

    @Override
    protected void initData() {
        iniAll();
    }

    @OnClick({R.id.iv_back_top})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_top) {
            // Jumps without animation; onScrolled then hides the button, because the first visible
            // position falls below 10.
            rvList.scrollToPosition(0);
        }
    }

    /**
     * Both the load-more path and the scroll-stop path go through here, and page advances before
     * the request, so each call asks for the following page.
     */
    private void loading() {
        if (isLoading || isEnd) {
            return;
        }
        isLoading = true;
        page++;
        getProductList();
    }

    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    //开始(即恢复)动画
    protected void start() {
        // The guards avoid restarting a running animation and avoid touching one that iniAll has
        // not yet created.
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    //停止动画
    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }
}
