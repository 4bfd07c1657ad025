/*
 * Shows a two-column grid of products fetched page by page from a remote endpoint, with
 * pull-to-refresh and load-more, and opens a detail or share screen for a tapped item. The refresh
 * listener resets `page` to 1, clears `itemList` and calls `getStarProduct`. The adapter's
 * load-more callback increments `page` and calls the same method. Each successful response is
 * appended to `itemList`, which is the list the adapter draws from, so the list, `page` and the
 * adapter's load-more state must change together. A header frame animation runs only while the
 * screen is resumed.
 */
package com.zalvemex.shi_niu.ui.star_product;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.star_product.StarProductBean;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.share_product.ShareProductActivity;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Implements the adapter's load-more listener, so `onLoadMoreRequested` is called when the grid
 * nears its end.
 */
public class StarProductActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.image)
    ImageView imageHeader;

    private GridLayoutManager gridLayoutManager;
    private StarProductQuickAdapter mQuickAdapter;
    private View emptyView;
    /**
     * The header's frame animation; it is set in `initView`, started in `onResume` and stopped in
     * `onPause`.
     */
    private AnimationDrawable frameAnim;

    @Override
    public int getLayoutID() {
        return R.layout.activity_star_product;
    }

    /**
     * Keeps at least one integer digit and exactly two decimals, so 9.9 prints as "9.90" and 0.5
     * as "0.50".
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * One-based page number sent to the server; refresh resets it to 1 and `loading` increments it
     * before each next-page request.
     */
    private int page = 1;
    /**
     * This same list instance is handed to the adapter, so clearing or appending here changes what
     * the grid shows once the adapter is notified.
     */
    private List<StarProductBean.DataBean> itemList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // If the dark status-bar theme cannot be applied, a translucent dark status bar colour is
        // used instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        String title = getIntent().getStringExtra("title");
        // An empty or missing "title" extra falls back to the fixed default heading.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("每日福利");
        }

        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);

        swipeLayout.autoRefresh();

        // Inflated against the list's parent for layout params but not attached; it is only shown
        // when the first page returns a non-200 status.
        emptyView = getLayoutInflater().inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView tvContent = emptyView.findViewById(R.id.tv_empty_content1);
        tvContent.setText("未找到相关商品...");

        // Two columns, so the back-to-top threshold of 10 items below is five rows.
        gridLayoutManager = new GridLayoutManager(this, 2);
        rvList.setLayoutManager(gridLayoutManager);
        mQuickAdapter = new StarProductQuickAdapter(R.layout.item_product_grid, itemList, this);
        rvList.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, rvList);

        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset and the list cleared before the request, so the first response
                // replaces the old items instead of being appended to them.
                page = 1;
                itemList.clear();
                mQuickAdapter.notifyDataSetChanged();
                getStarProduct();
            }
        });

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button appears once item 10 or later is the first visible item,
                // and hides again above that.
                if (gridLayoutManager.findFirstVisibleItemPosition() >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });

        mQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only the share icon, which the adapter registers as a clickable child, opens the
                // share screen.
                if (view.getId() == R.id.iv_share) {
                    StarProductBean.DataBean bean = (StarProductBean.DataBean) adapter.getItem(position);
                    // The price after the coupon is parsed and then reformatted with `df` to two
                    // decimals, so "9.9" is passed on as "9.90".
                    Double priceAfter = Double.parseDouble(bean.getPriceJuanhou());
                    com.zalvemex.shi_niu.bean.product.DataBean dataBean = new com.zalvemex.shi_niu.bean.product.DataBean();
                    dataBean.setPic(bean.getThumb());
                    dataBean.setBussName(bean.getBussName());
                    dataBean.setShoujia(bean.getPriceShoujia());
                    dataBean.setJuanhou(df.format(priceAfter) + "");
                    dataBean.setQuanFee(bean.getYouhuiquanPrice() + "");
                    dataBean.setTaobaoId(bean.getGoodsId() + "");
                    dataBean.setSales(bean.getSales() + "");
                    dataBean.setTmall(bean.getTmall() + "");
                    dataBean.setCouponLink(bean.getYouhuiquanLink() + "");
                    dataBean.setVideoUrl(bean.getVideoUrl() + "");
                    // The server's rate is divided by 100, so "30" becomes "0.3"; an empty rate is
                    // sent as "0".
                    if (!TextUtils.isEmpty(bean.getCommissionRate())) {
                        dataBean.setCommissionRate(Double.parseDouble(bean.getCommissionRate()) / 100 + "");
                    } else {
                        dataBean.setCommissionRate("0");
                    }
                    Intent intent = new Intent(StarProductActivity.this, ShareProductActivity.class);
                    intent.putExtra("type", "data");
                    intent.putExtra("product_info", dataBean);
                    intent.putExtra("guid", bean.getGuidContent());
                    startActivity(intent);
                }
            }
        });

        // A tap on the card itself maps the same fields as the share path, adds the commission
        // ratio, coupon window and coupon condition, and opens the product detail screen marked
        // with "isWelfare" = "1".
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StarProductBean.DataBean bean = (StarProductBean.DataBean) adapter.getItem(position);
                Double priceAfter = Double.parseDouble(bean.getPriceJuanhou());
                com.zalvemex.shi_niu.bean.product.DataBean dataBean = new com.zalvemex.shi_niu.bean.product.DataBean();
                dataBean.setPic(bean.getThumb());
                dataBean.setBussName(bean.getBussName());
                dataBean.setShoujia(bean.getPriceShoujia());
                dataBean.setJuanhou(df.format(priceAfter) + "");
                dataBean.setQuanFee(bean.getYouhuiquanPrice() + "");
                dataBean.setTaobaoId(bean.getGoodsId() + "");
                dataBean.setSales(bean.getSales() + "");
                dataBean.setTmall(bean.getTmall() + "");
                dataBean.setCouponLink(bean.getYouhuiquanLink() + "");
                dataBean.setVideoUrl(bean.getVideoUrl() + "");

                dataBean.setMaxCommissionRatio(bean.getMaxCommissionRatio());
                dataBean.setCouponTimeStart(bean.getCouponTimeStart());
                dataBean.setCouponTimeEnd(bean.getCouponTimeEnd());
                dataBean.setQuanCondition(bean.getQuanCondition());

                if (!TextUtils.isEmpty(bean.getCommissionRate())) {
                    dataBean.setCommissionRate(Double.parseDouble(bean.getCommissionRate()) / 100 + "");
                } else {
                    dataBean.setCommissionRate("0");
                }
                Intent intent = new Intent(StarProductActivity.this, ProductInfoActivity.class);
                intent.putExtra("type", "data");
                intent.putExtra("product_info", dataBean);
                intent.putExtra("isWelfare", "1");
                intent.putExtra("guid", bean.getGuidContent());
                startActivity(intent);
            }
        });
    }

    /**
     * Posts `app_id`, a page size of 20 and the current `page` to the endpoint, and appends the
     * parsed items to `itemList` on success.
     */
    private void getStarProduct() {
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/topStarProduct");
        params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        params.addBodyParameter("per", "20");
        params.addBodyParameter("page", page + "");

        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                StarProductBean bean = gson.fromJson(result, StarProductBean.class);
                if (200 == bean.getStatusCode()) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        itemList.addAll(bean.getData());
                        mQuickAdapter.loadMoreComplete();
                        mQuickAdapter.notifyDataSetChanged();
                        // A page shorter than the requested 20 is taken as the last one; for
                        // example, 13 items ends load-more so the adapter stops asking for more.
                        if (bean.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    } else {
                        mQuickAdapter.loadMoreEnd();
                    }
                } else {
                    // A non-200 status on the first page shows the empty view; on a later page it
                    // only ends load-more.
                    if (1 == page) {
                        mQuickAdapter.setEmptyView(emptyView);
                        mQuickAdapter.notifyDataSetChanged();
                    } else {
                        mQuickAdapter.loadMoreEnd();
                    }
                }

                // The refresh indicator is finished on every successful response, whatever the
                // status code.
                swipeLayout.finishRefresh();
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On error the refresh indicator is stopped; a failed next page is undone and its
                // load-more marked as failed, while `itemList` keeps its current values.
                if (page > 1) {
                    page--;
                    mQuickAdapter.loadMoreFail();
                }
                swipeLayout.finishRefresh();
            }
        });
    }

    /**
     * Advances to the next page before requesting it, so the request carries the new page number.
     */
    private void loading() {
        page++;
        getStarProduct();
    }

    @Override
    public void onLoadMoreRequested() {
        // The zero-delay message defers `loading` to a later turn of the current thread's message
        // queue, after the adapter's callback has returned.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                loading();
            }
        };
        mHandler.sendEmptyMessageDelayed(0, 0);
    }

    @OnClick({R.id.iv_back, R.id.iv_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_back_top:
                // Jumps straight to the first item, with no smooth scroll.
                rvList.scrollToPosition(0);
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
     * The null and `isRunning` checks let this run before `frameAnim` is set and keep a running
     * animation from being restarted.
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
}
