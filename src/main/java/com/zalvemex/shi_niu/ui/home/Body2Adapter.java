/*
 * Binds each bottom-section home item to a row that loads the item's image with Glide into
 * iv_body2. Tapping that image hands the item's event to ClickUtil with the "HomePage" source and
 * sends an analytics event named after the item.
 */
package com.zalvemex.shi_niu.ui.home;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.banner.HomeBean;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

public class Body2Adapter extends BaseQuickAdapter<HomeBean.DataBean.HallModuleBean.BottomBean, BaseViewHolder> {

    /**
     * Context given at construction; it is used for Glide loads and for both click actions, and is
     * held as long as the adapter lives.
     */
    private Context mContext;

    public Body2Adapter(int layoutResId, List<HomeBean.DataBean.HallModuleBean.BottomBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBean.HallModuleBean.BottomBean item) {
        Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_body2));
        // The listener is set again on every bind and replaces the earlier one, so a recycled view
        // always acts on the item it now shows.
        helper.getView(R.id.iv_body2).setOnClickListener(v -> {
            // 跳转页面
            ClickUtil.clickMethodActivity(mContext, "HomePage", item.getEvent());
            //  友盟统计事件发送封装方法
            Utils.sendEventToUmMarketingBit(mContext, item.getName());
        });
    }
}
