/*
 * Lists commission rows in the details popup, one per CommissionsBean, showing its category and
 * commission text.
 */
package com.zalvemex.shi_niu.ui.fanli;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;

public class FanLiAdapter extends BaseQuickAdapter<FanLiInfoBean.DataBean.CommissionsBean, BaseViewHolder> {
    public FanLiAdapter(int layoutResId) {
        // Starts with no data. FanLiActivity supplies the list through setNewData.
        super(layoutResId, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FanLiInfoBean.DataBean.CommissionsBean item) {
        helper.setText(R.id.tv_cate, item.getCate());
        helper.setText(R.id.tv_percent, item.getCommission());
    }
}
