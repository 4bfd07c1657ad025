/*
 * Shows a paged product list from the night goods-list endpoint, with pull-to-refresh, load-more
 * paging and an animated header. A refresh sets page 1, empties the adapter and refetches. A
 * load-more request advances the page. Both go through initNewData, which appends the returned
 * items and decides whether the footer allows another page. pageNo and isRefresh carry state
 * between the two paths, and the header animation runs only while the fragment is resumed.
 */
package com.zalvemex.shi_niu.ui.night_list;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.night_list.BaseBean;
import com.zalvemex.shi_niu.bean.night_list.ZeroRobBean;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;

import org.xutils.http.RequestParams;

public class ZeroRobFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.image)
    ImageView imageHeader;
    private AnimationDrawable frameAnim;
    private ProgressDialog progressDialog;
    private NightListProductAdapter adapter;
    /**
     * Page number sent with each request; back to 1 on refresh, incremented by
     * onLoadMoreRequested.
     */
    private int pageNo = 1;
    /**
     * Requested page size; a shorter reply marks the final page.
     */
    private int pageNum = 10;
    /**
     * Selects whether initNewData shows the progress dialog; it does so only for load-more, since
     * pull-to-refresh has its own header indicator.
     */
    private boolean isRefresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zero_rob;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {
        progressDialog = new ProgressDialog(mContext);
        // The refresh listener that handles this is attached only later in initView.
        swipeRefreshLayout.autoRefresh();
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // Created empty with the zero-rob row layout; content is filled in by addData.
        adapter = new NightListProductAdapter(mContext, R.layout.item_zero_rob, null);
        rvList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, rvList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's items must be ZeroRobBean, the type taken from BaseBean.getData.
                ZeroRobBean zeroRobBean = (ZeroRobBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ProductInfoActivity.class);
                intent.putExtra("id", zeroRobBean.getTaobaoId());
                intent.putExtra("type", "id");
                startActivity(intent);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                // Emptied before fetching because the success path appends; the order of this line
                // and the flag assignment below does not matter.
                adapter.setNewData(null);
                isRefresh = true;
                initNewData();
            }
        });
    }

    private void initNewData() {
        if (!isRefresh) {
            progressDialog.startProgressDialog(mContext);
        }
        RequestParams params = new RequestParams("https://api.shop.example/newapi/api/appapi/night/goodslist");
        params.addBodyParameter("page", String.valueOf(pageNo));
        params.addBodyParameter("page_size", String.valueOf(pageNum));
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                BaseBean baseBean = GsonUtil.GsonToBean(result, BaseBean.class);
                // A non-200 status ends paging just like an empty reply, with no retry footer.
                if (baseBean.getStatus_code() == 200) {
                    if (baseBean.getData() != null) {
                        adapter.addData(baseBean.getData());
                        // For example, page 3 returning 4 items is below pageNum 10, so load-more
                        // is switched off. Exactly 10 items leaves it on, and the next end-of-list
                        // scroll requests page 4.
                        if (baseBean.getData().size() < pageNum) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    } else {
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd();
                    }
                } else {
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On request failure the footer switches to its failed state, leaving paging open.
                if (!isRefresh) {
                    pageNo--;
                }
                adapter.loadMoreFail();
            }

            @Override
            public void onFinished() {
                // Called after success or error alike, stopping the refresh header and the dialog.
                swipeRefreshLayout.finishRefresh();
                progressDialog.stopProgressDialog();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        pageNo++;
        isRefresh = false;
        initNewData();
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

    protected void start() {
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    /**
     * Guards against frameAnim being null before initView and against stopping an animation that
     * is not running.
     */
    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }
}
