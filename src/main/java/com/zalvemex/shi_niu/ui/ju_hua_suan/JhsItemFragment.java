/*
 * Shows one category of coupon products as a paged list with pull-to-refresh and an animated
 * header image. initView reads the category id from the arguments, sets up the list and sends the
 * first request. Pull-to-refresh resets page to 1 and clears the rows. The adapter's load-more
 * callback increments page. Both paths go through getProductList, which maps each response into
 * DataBean rows and appends them. The shared page counter picks the page to request and decides
 * whether an empty answer shows the empty view or ends load-more. The header animation runs only
 * while the fragment is resumed.
 */
package com.zalvemex.shi_niu.ui.ju_hua_suan;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.ju_hua_suan.DataBean;
import com.zalvemex.shi_niu.bean.ju_hua_suan.NewJhsBean;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class JhsItemFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    private LinearLayoutManager linearLayoutManager;
    private JuHuaSuanQuickAdapter mQuickAdapter;
    private View emptyView;
    /**
     * One-based page number sent as pageNo; only refresh resets it, and only load-more increments
     * it.
     */
    private int page = 1;

    private String cid;
    @BindView(R.id.image)
    ImageView imageHeader;

    private AnimationDrawable frameAnim;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fields marked with BindView are filled by JhsItemFragment_ViewBinding only from this
        // call on, so it must follow super.onCreateView, which supplies the inflated view.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ju_item;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // Requires arguments holding "cid", as JhsViewPagerAdapter.getItem sets them; without
        // arguments this call throws.
        cid = getArguments().getString("cid");

        Utils.showLog("dfdfdfeeeff", cid);

        //设置背景
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(animationDrawable);
        // Kept in a field so onResume and onPause can start and stop the same drawable.
        frameAnim = animationDrawable;

        // Inflated against the list's parent but not attached; it is only installed when the first
        // page comes back without data.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView textView = emptyView.findViewById(R.id.tv_empty_content1);
        textView.setText("未找到相关商品...");

        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        mQuickAdapter = new JuHuaSuanQuickAdapter(R.layout.item_product_linear, null, mContext, "ju");
        rvList.setAdapter(mQuickAdapter);
        // From now on, scrolling to the list end calls onLoadMoreRequested on this fragment.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);

        getProductList();

        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Clearing before the request matters because onSuccess appends with addData;
                // without it page 1 would be added after the old rows.
                mQuickAdapter.setNewData(null);
                getProductList();
            }
        });

        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position that has no item.
                if (adapter.getItem(position) != null) {
                    Intent intent = new Intent(mContext, ProductInfoActivity.class);
                    // The product's taobaoId goes under "id", and "type" is set to "id" alongside
                    // it.
                    intent.putExtra("id", ((DataBean) adapter.getItem(position)).getTaobaoId());
                    intent.putExtra("type", "id");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Posts one page request of 20 items for the current page and cid, then updates the adapter
     * and the refresh indicator from the reply.
     */
    private void getProductList() {
        String timeStr = Utils.getTime();

        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/taobao/getTaoBaoProducts");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("has_coupon", "1");
        params.addBodyParameter("pageNo", page + "");
        params.addBodyParameter("pageSize", "20");
        // The signature is the MD5 of app_id followed by timeStr, and the same timeStr is sent as
        // t, so both must come from the one value read above.
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + timeStr));
        params.addBodyParameter("t", timeStr);
        // String concatenation turns a null cid into the text "null" rather than failing.
        params.addBodyParameter("materialId", cid + "");

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                NewJhsBean newJhsBean = new Gson().fromJson(result, NewJhsBean.class);
                // Rows are added only for status 200 with data. A 200 reply whose map data is null
                // adds nothing and only ends the refresh.
                if (200 == newJhsBean.getStatusCode() && newJhsBean.getData() != null) {
                    if (newJhsBean.getData() != null && newJhsBean.getData().getMapData() != null) {
                        List<DataBean> list = new ArrayList<>();

                        for (NewJhsBean.DataBean.MapDataBean mapDataBean : newJhsBean.getData().getMapData()) {
                            DataBean dataBean = new DataBean();
                            dataBean.setBussName(mapDataBean.getTitle());
                            dataBean.setCommissionRate(mapDataBean.getCommissionRate());
                            // The after-coupon price is the final price minus the coupon,
                            // formatted by double concatenation: "30" and "5" give "25.0". Both
                            // strings must parse as numbers, or parseDouble throws inside this
                            // callback.
                            dataBean.setJuanhou((Double.parseDouble(mapDataBean.getZkFinalPrice()) - Double.parseDouble(mapDataBean.getCouponAmount())) + "");
                            dataBean.setPic(mapDataBean.getPictUrl());
                            dataBean.setQuanFee(mapDataBean.getCouponAmount());
                            dataBean.setSales(mapDataBean.getVolume());
                            dataBean.setShoujia(mapDataBean.getZkFinalPrice());
                            dataBean.setTaobaoId(mapDataBean.getItemId());
                            dataBean.setTmall(mapDataBean.getUserType());

                            list.add(dataBean);
                        }

                        mQuickAdapter.addData(list);
                        // Resets the load-more footer so that the next scroll to the end can
                        // request again.
                        mQuickAdapter.loadMoreComplete();
                        mQuickAdapter.notifyDataSetChanged();
                    }
                } else {
                    // After page 1, a failed or empty reply marks the list as fully loaded; on
                    // page 1 it shows the empty view instead.
                    if (page != 1) {
                        mQuickAdapter.loadMoreEnd();
                    } else {
                        mQuickAdapter.setEmptyView(emptyView);
                        mQuickAdapter.notifyDataSetChanged();
                    }
                }
                swipeLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // unbind in the view binding sets swipeLayout to null, so a late error callback
                // checks it first.
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Advances to the next page before requesting it, so getProductList sends the new page number.
     */
    private void loading() {
        page++;
        getProductList();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops the header animation and resuming restarts it; start and stop check
        // isRunning, so repeated calls do nothing.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    protected void start() {
        if (null != frameAnim && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    protected void stop() {
        if (null != frameAnim && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    @OnClick(R.id.iv_back_top)
    public void onViewClicked() {
    }

}
