/*
 * Binds one promotional block on the home page: a header image plus a horizontal product strip.
 * The strip is filled by a network request made for that block. Each bind builds a new
 * HomeGoodInnerAdapter, attaches a click router, and then posts material_id and platform to the
 * material endpoint. A successful reply's product list is appended to the inner adapter. Tapping a
 * product opens the detail screen matching its cate value.
 */
package com.zalvemex.shi_niu.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.home.HomeAct;
import com.zalvemex.shi_niu.bean.home.HomeGoodInAll;
import com.zalvemex.shi_niu.bean.home.HomeListBean;
import com.zalvemex.shi_niu.ui.jingdong.JdNewDetailActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.DuoDuoDetailActivity;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.sunin.SuNingGoodsActivity;
import com.zalvemex.shi_niu.ui.weipinhui.WeiPingHuiGoodActivity;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class HomeGoodOutAdapter extends BaseQuickAdapter<HomeAct.DataBean, BaseViewHolder> {
    private Context mContext;

    public HomeGoodOutAdapter(int layoutResId, Context context) {
        super(layoutResId, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAct.DataBean item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        Glide.with(mContext).load(item.getMaterial_img()).into(iv_head);
        // Header taps are handed to ClickUtil with the "HomePage" source and the block's event
        // object.
        iv_head.setOnClickListener(view -> ClickUtil.clickMethodActivity(mContext, "HomePage", item.getEvent()));

        RecyclerView recyclerView = helper.getView(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // A fresh inner adapter and request are created on every bind. A recycled row therefore
        // starts with an empty strip and loads again.
        HomeGoodInnerAdapter mHomeGoodInnerAdapter = new HomeGoodInnerAdapter(R.layout.item_home_good_in, mContext);
        recyclerView.setAdapter(mHomeGoodInnerAdapter);
        // The block's material_id and platform are the only body parameters. Platform is sent as a
        // string.
        RequestParams params = new RequestParams("https://api.mall-service.example/openapiagent/v1/dg/optimus/app/material");
        params.addBodyParameter("material_id", item.getMaterial_id());
        params.addBodyParameter("platform", "" + item.getPlatform());
        // Registered before the request is sent, so items added later by the callback are already
        // clickable.
        mHomeGoodInnerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read from the adapter's own data at the tapped position, not from the
            // outer row.
            HomeListBean item1 = (HomeListBean) adapter.getData().get(position);
            if (1 == item1.getCate()) {
                Intent intent = new Intent(mContext, ProductInfoActivity.class);
                intent.putExtra("id", item1.getGoodsId());
                intent.putExtra("type", "id");
                mContext.startActivity(intent);
            } else if (2 == item1.getCate()) {
                Intent intent = new Intent(mContext, DuoDuoDetailActivity.class);
                intent.putExtra("id", item1.getGoodsId());
                mContext.startActivity(intent);
            } else if (3 == item1.getCate()) {
                Intent intent = new Intent(mContext, JdNewDetailActivity.class);
                intent.putExtra("id", item1.getGoodsId());
                intent.putExtra("goods_type", "2");
                mContext.startActivity(intent);
            } else if (4 == item1.getCate()) {
                Intent intent = new Intent(mContext, JdNewDetailActivity.class);
                intent.putExtra("id", item1.getGoodsId());
                intent.putExtra("goods_type", "1");
                mContext.startActivity(intent);
            } else if (5 == item1.getCate()) {
                Intent intent = new Intent(mContext, SuNingGoodsActivity.class);
                intent.putExtra("SuNing_Goods_ID", item1.getGoodsId());
                intent.putExtra("shop_id", "" + item1.getshop_id());
                mContext.startActivity(intent);
            } else if (6 == item1.getCate()) {
                Intent intent = new Intent(mContext, WeiPingHuiGoodActivity.class);
                intent.putExtra("WPH_Goods_ID", item1.getGoodsId());
                mContext.startActivity(intent);
            }
        });

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("adsfdsfdsf", result);
                HomeGoodInAll homeGinAll = new Gson().fromJson(result, HomeGoodInAll.class);
                // Data is added only for code 0 with a non-empty list. loadMoreEnd then marks the
                // strip as complete, so no further pages are requested.
                if (homeGinAll.getCode() == 0 && homeGinAll.getData() != null && homeGinAll.getData().size() > 0) {
                    mHomeGoodInnerAdapter.addData(homeGinAll.getData());
                    mHomeGoodInnerAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("adsfdsfdsf", ex.toString());
            }

            @Override
            public void onFinished() {
            }
        });
    }

}
