/*
 * Lists finished cloud-goods entries from the readyGoodsList endpoint, with isEnd set to 1, in a
 * vertical RecyclerView inside a pull-to-refresh layout. initView registers with EventBus, builds
 * the adapter and starts a refresh. Every refresh, whether from a pull-down or a CloudFreshDone
 * event, resets page, clears the adapter and calls getProductList. Its callback appends the
 * returned rows or shows the empty view, then ends the refresh spinner. Tapping a row opens
 * ProductInfoActivity for that row's goods id, and the header frame animation runs only between
 * onResume and onPause.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.class_list.ClassNameBean;
import com.zalvemex.shi_niu.bean.cloud.CloudFreshDone;
import com.zalvemex.shi_niu.bean.cloud.CloudWaitingBean;
import com.zalvemex.shi_niu.bean.product.ProductBean;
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

public class DoneCloudFragment extends BaseFragment {
    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private CloudDoneQuickAdapter mQuickAdapter;
    private LinearLayoutManager linearProductManager;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    /**
     * Header animation set as imageHeader's background in initView; start and stop guard against
     * its null state before then.
     */
    private AnimationDrawable frameAnim;
    /**
     * Inflated once in initView and handed to the adapter only when a first-page reply has no
     * rows.
     */
    private View emptyView;
    private ClassNameBean classNameBean;
    private CloudWaitingBean mCloudWaitingBean;
    private ProductBean productBean;
    private String[] tabNames;
    /**
     * Only the refresh listener writes this, always to 1; it is not sent to the server, and
     * getProductList reads it only to choose between the empty view and loadMoreEnd.
     */
    private int page=1;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloud_choose_done;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // EventBus throws if the same subscriber registers twice, so the guard keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Starts the first load; CloudFreshDone events later trigger the same refresh.
        swipeLayout.autoRefresh();
        // The cast requires frame_header_anim to be an animation-list drawable, otherwise this
        // throws ClassCastException.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        // The recycler's parent supplies layout params, but attachToRoot is false so the adapter
        // alone decides where the view appears via setEmptyView.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_cloud_base, (ViewGroup) recycler.getParent(), false);
        linearProductManager = new LinearLayoutManager(getActivity());
        linearProductManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearProductManager);
        // Starts with no data; rows only ever arrive through addData in getProductList.
        mQuickAdapter = new CloudDoneQuickAdapter(R.layout.item_product_linear_cloud_done, null,getActivity());
        recycler.setAdapter(mQuickAdapter);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                page = 1;
                // getProductList appends with addData, so without clearing here every refresh
                // would repeat the rows already shown.
                mQuickAdapter.setNewData(null);
                getProductList();

            }
        });
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), ProductInfoActivity.class);
                // The cast matches the CloudWaitingBean.DataBean rows added in getProductList; the
                // detail screen gets the goods id plus type "id".
                intent.putExtra("id", ((CloudWaitingBean.DataBean) adapter.getItem(position)).getShoopGoodsId());
                intent.putExtra("type", "id");
                startActivity(intent);
            }
        });
    }

    /**
     * Called from onResume; the isRunning check avoids restarting an animation already in
     * progress.
     */
    protected void start() {
        if (frameAnim != null && !frameAnim.isRunning())
            frameAnim.start();
    }

    /**
     * Called from onPause so the frame animation does not keep running while the fragment is
     * hidden.
     */
    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning())
            frameAnim.stop();
    }



    /**
     * Builds one signed POST and feeds its reply into the adapter. The same mTime goes into both t
     * and sign, so the server can recompute the signature; for example, app_id "abc" with t "123"
     * gives sign = MD5("abc123").
     */
    private void getProductList() {
        String mTime = Utils.getTime();
        RequestParams params = new RequestParams("https://api.cloudshop.example/wxapi/api/yunfadan/readyGoodsList");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + mTime));
        params.addBodyParameter("t", mTime);
        // isEnd is fixed at 1, and no page, size or keyword is sent, so each refresh fetches the
        // whole list in one reply.
        params.addBodyParameter("isEnd", "1");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String json) {
                Utils.showLog("sdfaffdfdffdd", json);
                Gson mGson = new Gson();
                mCloudWaitingBean = mGson.fromJson(json, CloudWaitingBean.class);
                // Rows are shown only for statusCode 200 with a non-empty data list; an error
                // code, a null list or an empty list all take the else branch.
                if (200 == mCloudWaitingBean.getStatusCode() && mCloudWaitingBean.getData() != null && mCloudWaitingBean.getData().size() != 0) {
                    if (mCloudWaitingBean.getData() != null) {
                        mQuickAdapter.addData(mCloudWaitingBean.getData());
                        // loadMoreComplete returns the adapter's load-more footer to its idle
                        // state after the append.
                        mQuickAdapter.loadMoreComplete();
                        mQuickAdapter.notifyDataSetChanged();

                    }
                } else {
                    // page is always 1 right after a refresh, so an empty or non-200 reply to a
                    // refresh shows emptyView; for example, a pull-down that gets an empty list
                    // ends with the empty view, not loadMoreEnd.
                    if (page != 1) {
                        mQuickAdapter.loadMoreEnd();
                    } else {
                        mQuickAdapter.setEmptyView(emptyView);
                        mQuickAdapter.notifyDataSetChanged();
                    }
                }
                // unbind in DoneCloudFragment_ViewBinding sets swipeLayout to null, so a reply
                // arriving after the view is gone must not touch it.
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure only the spinner is stopped; the adapter was already cleared by the
                // refresh, so the list stays blank without the empty view.
                Utils.showLog("sdfaffdfdffdd", ex.toString() + "");
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
            }

            @Override
            public void onFinished() {

            }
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


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the destroyed fragment no longer receives
        // events.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread because the handler drives swipeLayout directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void EventFresh(CloudFreshDone event) {
        swipeLayout.autoRefresh();

    }

}
