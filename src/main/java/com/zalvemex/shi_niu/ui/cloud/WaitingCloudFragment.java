/*
 * Shows a pull-to-refresh list of items fetched from the server's readyGoodsList endpoint. Each
 * row can be deleted, pinned or unpinned, or opened in the product detail screen, and one button
 * clears the whole list. initView wires the list, adapter and listeners and starts the first load.
 * Each server call sends app id, timestamp and sign body parameters, parses the JSON reply with
 * Gson and updates the shared adapter. Pinning and the CloudFreshWaiting event both trigger the
 * refresh layout, whose listener clears the adapter and reloads, so the list is rebuilt from the
 * server rather than patched in place.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.cloud.CloudDelete;
import com.zalvemex.shi_niu.bean.cloud.CloudFreshWaiting;
import com.zalvemex.shi_niu.bean.cloud.CloudUp;
import com.zalvemex.shi_niu.bean.cloud.CloudWaitingBean;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class WaitingCloudFragment extends BaseFragment {

    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.tv_clear_all)
    TextView tvClearAll;
    private View emptyView;
    /**
     * Only getProductList reads this, to choose what an empty reply does: with the value 1 the
     * empty view is shown, with any other value the adapter gets loadMoreEnd instead.
     */
    private int page = 1;
    private LinearLayoutManager linearProductManager;
    private CloudWaitingQuickAdapter mQuickAdapter;
    private AnimationDrawable frameAnim;
    /**
     * Holds the most recent parsed list reply; each load replaces it.
     */
    private CloudWaitingBean mCloudWaitingBean;

    @Override
    protected void initView(View rootView) {
        // EventBus throws if the same subscriber registers twice, so this check stops a repeated
        // initView call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The cast requires the drawable resource to be a frame animation; it is only started
        // later, by start() from onResume.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);

        // Inflated against the list's parent without attaching, so it gets matching layout params;
        // the adapter shows it only when a first-page load returns no rows.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_cloud_base, (ViewGroup) recycler.getParent(), false);

        linearProductManager = new LinearLayoutManager(getActivity());
        linearProductManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(linearProductManager);
        // Starts with no data; rows arrive only through getProductList's success callback.
        mQuickAdapter = new CloudWaitingQuickAdapter(R.layout.item_product_linear_cloud_waiting, null, getActivity());
        recycler.setAdapter(mQuickAdapter);

        getProductList();


        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // getProductList appends with addData, so the old rows must be cleared first or
                // every refresh would repeat them.
                mQuickAdapter.setNewData(null);
                getProductList();

            }
        });
        mQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // Both ids come from the clicked row; deleteWaiting later finds the row to
                        // remove by the ready-goods id, not by this position.
                        deleteWaiting(position, ((CloudWaitingBean.DataBean) adapter.getData().get(position)).getTkReadyGoodsId(), ((CloudWaitingBean.DataBean) adapter.getData().get(position)).getTkGoodsId());
                        break;
                    case R.id.tv_up:

                        // The whole bean is passed because upToTopWaiting needs its current pinned
                        // flag to send the opposite value.
                        upToTopWaiting(((CloudWaitingBean.DataBean) adapter.getData().get(position)));
                        break;
                }
            }
        });

        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ProductInfoActivity.class);

                // The detail screen receives the shop goods id, which differs from the ready-goods
                // id used by delete and pin.
                intent.putExtra("id", ((CloudWaitingBean.DataBean) adapter.getItem(position)).getShoopGoodsId());
                intent.putExtra("type", "id");
                startActivity(intent);
            }
        });

        tvClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteAll();
            }
        });
    }

    protected void initData() {

    }

    protected int getLayoutId() {
        return R.layout.fragment_cloud_choose_waiting;
    }

    protected void start() {
        // frameAnim is null until initView runs, and the isRunning check keeps a repeated resume
        // from restarting the frame sequence.
        if (null != frameAnim) {
            if (!frameAnim.isRunning()) {
                frameAnim.start();
            }
        }
    }

    protected void stop() {
        if (null != frameAnim) {
            if (frameAnim.isRunning()) {
                frameAnim.stop();
            }
        }
    }

    /**
     * Requests the list and appends it to the adapter only when the status is 200 and the data is
     * non-empty; otherwise it shows the empty view or ends paging. For example, a reply with
     * status 200 and an empty data array takes the else branch and, with page at 1, shows the
     * empty view. The refresh spinner is stopped on both success and error.
     */
    private void getProductList() {
        // One timestamp feeds both the sign and the t parameter, so the two values always agree.
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/yunfadan/readyGoodsList");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        // the sign is the MD5 of the app id followed by the timestamp
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        params.addBodyParameter("t", t);
        params.addBodyParameter("isEnd", "0");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {

                Utils.showLog("sdfaffdfdffdd", result);

                Gson gson = new Gson();
                mCloudWaitingBean = gson.fromJson(result, CloudWaitingBean.class);
                if (200 == mCloudWaitingBean.getStatusCode() && mCloudWaitingBean.getData() != null && mCloudWaitingBean.getData().size() != 0) {
                    if (mCloudWaitingBean.getData() != null) {
                        mQuickAdapter.addData(mCloudWaitingBean.getData());
                        mQuickAdapter.loadMoreComplete();
                        mQuickAdapter.notifyDataSetChanged();

                    }
                } else {
                    if (page != 1) {
                        mQuickAdapter.loadMoreEnd();
                    } else {
                        mQuickAdapter.setEmptyView(emptyView);
                        mQuickAdapter.notifyDataSetChanged();
                    }
                }

                // Runs on every parsed reply, including empty ones, so a pull-to-refresh never
                // leaves the spinner going.
                swipeLayout.finishRefresh();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only the spinner stops; the adapter keeps whatever it holds, which after a pull
                // refresh is nothing because onRefresh cleared it.
                swipeLayout.finishRefresh();
            }

            @Override
            public void onFinished() {
            }
        });
    }


    /**
     * Sends both ids. On status 200 it removes the matching row locally and does not reload; the
     * server's message is shown as a toast either way.
     */
    private void deleteWaiting(final int position, final String tk_ReadyGoodsId, String tkGoodsId) {
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/yunfadan/delReadyGoods");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        params.addBodyParameter("t", t);
        params.addBodyParameter("tk_ReadyGoodsId", tk_ReadyGoodsId);
        params.addBodyParameter("goods_id", tkGoodsId);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {

                Utils.showLog("sdfaffdfdffdd", result);

                Gson gson = new Gson();
                CloudDelete mCloudDelete = gson.fromJson(result, CloudDelete.class);
                if (200 == mCloudDelete.getStatusCode()) {

                    // The search is by ready-goods id, so the right row goes even if the list
                    // changed between the click and the reply. It stops at the first match, so at
                    // most one row is removed.
                    for (int i = 0; i < mQuickAdapter.getData().size(); i++) {
                        if (TextUtils.equals(tk_ReadyGoodsId, mQuickAdapter.getData().get(i).getTkReadyGoodsId())) {
                            mQuickAdapter.remove(i);
                            break;
                        }
                    }
                    mQuickAdapter.notifyDataSetChanged();
                }
                // Runs for any parsed reply, so a non-200 status still shows the server's
                // explanation.
                Utils.showToast(getActivity(), mCloudDelete.getMessage(), Toast.LENGTH_LONG);


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(getActivity(), "删除失败", Toast.LENGTH_LONG);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Asks the server to clear the whole list. On status 200 it empties the adapter locally
     * without fetching again.
     */
    private void deleteAll() {
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/yunfadan/clearReadyGoodsList");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        params.addBodyParameter("t", t);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {

                Utils.showLog("sdfaffdfdffdd", result);

                Gson gson = new Gson();
                CloudDelete mCloudDelete = gson.fromJson(result, CloudDelete.class);
                if (200 == mCloudDelete.getStatusCode()) {
                    // Passing null empties the adapter's data list.
                    mQuickAdapter.setNewData(null);
                    mQuickAdapter.notifyDataSetChanged();
                }
                Utils.showToast(getActivity(), mCloudDelete.getMessage(), Toast.LENGTH_LONG);


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(getActivity(), "删除失败", Toast.LENGTH_LONG);

            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Sends the opposite of the row's current pinned flag. On success it reloads the whole list,
     * so the new order comes from the server instead of being rearranged here.
     */
    private void upToTopWaiting(CloudWaitingBean.DataBean dataBean) {
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/yunfadan/topReadyGoodsList");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        params.addBodyParameter("t", t);
        params.addBodyParameter("tk_ReadyGoodsId", dataBean.getTkReadyGoodsId());
        // toggle the pinned state of the item
        if (dataBean.isIsTop()) {
            // For example, a row whose isIsTop() is true is sent with is_Top "0", which unpins it.
            params.addBodyParameter("is_Top", "0");
        } else {
            params.addBodyParameter("is_Top", "1");
        }
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {

                Utils.showLog("sdfaffdfdffdd", result);

                Gson gson = new Gson();
                CloudUp mCloudUp = gson.fromJson(result, CloudUp.class);
                if (200 == mCloudUp.getStatusCode()) {
                    // Triggers the refresh layout, which runs the onRefresh listener from
                    // initView: clear the adapter, then call getProductList.
                    swipeLayout.autoRefresh();
                }
                Utils.showToast(getActivity(), mCloudUp.getMessage(), Toast.LENGTH_LONG);


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(getActivity(), "置顶失败", Toast.LENGTH_LONG);

            }

            @Override
            public void onFinished() {
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the header animation while the fragment is not visible; onResume starts it again.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the bus no longer delivers events to this
        // fragment after it is destroyed.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Any CloudFreshWaiting posted on the bus causes a full reload on the main thread. With sticky
     * false, events posted before registration are not delivered.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void EventFresh(CloudFreshWaiting event) {
        swipeLayout.autoRefresh();
    }

}
