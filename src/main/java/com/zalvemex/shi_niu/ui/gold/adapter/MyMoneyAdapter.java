/*
 * Shows red-packet rows from GoldInfoBean with the money amount and its bean cost followed by
 * "兑换". Tapping any row sends the same fixed event to ClickUtil with the "gold" source; the event
 * does not depend on the item.
 */
package com.zalvemex.shi_niu.ui.gold.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.bean.event_bean.ParamsBean;
import com.zalvemex.shi_niu.bean.gold.GoldInfoBean;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

public class MyMoneyAdapter extends BaseQuickAdapter<GoldInfoBean.DataBean.RedPacketsBean, BaseViewHolder> {

    public MyMoneyAdapter(int layoutResId, @Nullable List<GoldInfoBean.DataBean.RedPacketsBean> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldInfoBean.DataBean.RedPacketsBean item) {
        helper.setText(R.id.tv_money, item.getMoney() + "");
        helper.setText(R.id.tv_num, item.getBeanNum() + "兑换");
        helper.getView(R.id.cl_all).setOnClickListener(v -> {
            EventBean eventBean = new EventBean();
            ParamsBean paramsBean = new ParamsBean();
            paramsBean.setType("4");
            eventBean.setEvent_id("50048");
            // The page is the base_url value from Utils.getData, or its default, plus a fixed
            // path, the same one MyExchangeAdapter uses.
            eventBean.setContent(Utils.getData(mContext, "base_url", "https://h5.app.example/") + "hybrid-bean/#/level");
            eventBean.setParams(paramsBean);
            ClickUtil.clickMethodActivity(mContext, "gold", eventBean);
        });
    }

}
