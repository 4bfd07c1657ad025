/*
 * Shows a paged, pull-to-refresh list of couponed goods for the material id passed in the fragment
 * arguments. initView wires the refresh layout, adapter and item clicks, and initData sends the
 * first request. A pull resets to page 1 and clears the list, while the adapter's load-more
 * callback moves pageNo forward. getListData posts the page request, maps each returned product
 * into a list row, appends the rows and tells the adapter whether more pages remain. A frame
 * animation on the header image runs only while the fragment is resumed.
 */
package com.zalvemex.shi_niu.ui.home;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.ju_hua_suan.DataBean;
import com.zalvemex.shi_niu.bean.ju_hua_suan.NewJhsBean;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class FragmentGoodsList extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Material id read from the "Id" argument; when it is empty, it is left out of the request.
     */
    private String Id;

    /**
     * 1-based page number sent with each request; refresh sets it back to 1 and load-more
     * increments it.
     */
    private int pageNo = 1;

    private int pageSize = 20;

    private View emptyView;

    private View TempEmptyView;

    private GoodsListOneAdapter adapter;

    /**
     * Set by pull-to-refresh so that the next request skips the progress dialog; load-more sets it
     * back to false. The first request from initData shows the dialog because the field starts
     * false.
     */
    private boolean isRefresh = false;


    private ProgressDialog progressDialog;

    @Override
    protected void initView(View v) {
        Id = getArguments().getString("Id");
        // An empty id only shows a toast. Setup goes on, and later requests are sent without
        // materialId.
        if (TextUtils.isEmpty(Id)) {
            Utils.showToast(mContext, "数据错误!", Toast.LENGTH_SHORT);
        }
        progressDialog = new ProgressDialog(mContext);
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_data_view, null);
        TextView tv = emptyView.findViewById(R.id.tv_empty_content1);
        tv.setText("未找到相关商品...");
        //  默认展示加载图示的空白页
        TempEmptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_transpant_empty, null);
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                // The loading placeholder and null data clear the old rows before the reload; the
                // "not found" view is put back only when the request finishes.
                adapter.setEmptyView(TempEmptyView);
                adapter.setNewData(null);
                isRefresh = true;
                getListData();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        adapter = new GoodsListOneAdapter(mContext);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is opened by its Taobao id, with type "id" telling ProductInfoActivity
                // how to read it.
                DataBean data = (DataBean) adapter.getItem(position);
                if (data != null) {
                    Intent intent = new Intent(mContext, ProductInfoActivity.class);
                    intent.putExtra("id", data.getTaobaoId());
                    intent.putExtra("type", "id");
                    startActivity(intent);
                }
            }
        });
        // Registers this fragment as the load-more listener on rvList, so reaching the end of the
        // list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvList);
    }

    /**
     * 获取列表数据
     */
    private void getListData() {
        String t = Utils.getTime();

        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/taobao/getTaoBaoProducts");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("has_coupon", "1");
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        // sign is the MD5 of app_id joined with the timestamp t, and the same t is sent beside it
        // so the two fields match.
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        params.addBodyParameter("t", t);
        if (!TextUtils.isEmpty(Id)) {
            params.addBodyParameter("materialId", Id);
        }
        //  不是刷新时才显示dialog
        if (!isRefresh) {
            progressDialog.startProgressDialog(mContext);
        }

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    NewJhsBean newJhsBean = GsonUtil.GsonToBean(result, NewJhsBean.class);
                    if (newJhsBean == null) {
                        // A body that cannot be parsed, null data or a null map list stops here
                        // without adding rows and marks the load as failed.
                        failPage();
                        return;
                    }
                    if (newJhsBean.getStatusCode() == 200) {
                        if (newJhsBean.getData() == null) {
                            failPage();
                            return;
                        }
                        List<DataBean> goodsList = new ArrayList<>();
                        if (newJhsBean.getData().getMapData() == null) {
                            failPage();
                            return;
                        }
                        for (NewJhsBean.DataBean.MapDataBean mapDataBean : newJhsBean.getData().getMapData()) {
                            DataBean goods = new DataBean();
                            goods.setBussName(mapDataBean.getTitle());
                            goods.setCommissionRate(mapDataBean.getCommissionRate());
                            // Post-coupon price kept as a string: the discount price minus the
                            // coupon amount. For example, "25.5" and "5" give "20.5".
                            goods.setJuanhou("" + (Double.parseDouble(mapDataBean.getZkFinalPrice()) - Double.parseDouble(mapDataBean.getCouponAmount())));
                            goods.setPic(mapDataBean.getPictUrl());
                            goods.setQuanFee(mapDataBean.getCouponAmount());
                            goods.setSales(mapDataBean.getVolume());
                            goods.setShoujia(mapDataBean.getZkFinalPrice());
                            goods.setTaobaoId(mapDataBean.getItemId());
                            goods.setTmall(mapDataBean.getUserType());
                            goodsList.add(goods);
                        }
                        adapter.addData(goodsList);
                        //  当前页面有多少数据
                        if (goodsList.size() < pageSize) {
                            // A short page is treated as the last one. With pageSize 20, a page of
                            // 13 rows ends paging, while exactly 20 rows allow another request
                            // even if the next page turns out empty.
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                failPage();
            }

            @Override
            public void onFinished() {
                swipeLayout.finishRefresh();
                // Replaces the loading placeholder with the "not found" view, so that view shows
                // only after a request has ended with no rows.
                adapter.setEmptyView(emptyView);
                progressDialog.stopProgressDialog();
            }
        });
    }

    @Override
    protected void initData() {
        getListData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_list;
    }

    /**
     * The animation is stopped on pause and restarted on resume, so it plays only while the
     * fragment is in the foreground.
     */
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
        //  当前动画没有在播放
        if (frameAnim != null && !frameAnim.isRunning()) {
            //	开始动画
            frameAnim.start();
        }
    }

    protected void stop() {
        //  当前动画在播放
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }

    /**
     * Header frame animation assigned in initView; start and stop check for null, so they do
     * nothing before it is set.
     */
    private AnimationDrawable frameAnim;

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page and clears isRefresh so that this request shows the progress
        // dialog; the new rows are appended to the list already shown.
        pageNo++;
        isRefresh = false;
        getListData();
    }

    /**
     * Steps pageNo back to the page that failed, so a retry requests it again, and marks the
     * load as failed.
     */
    private void failPage() {
        if (pageNo > 1) {
            pageNo--;
        }
        adapter.loadMoreFail();
    }

}
