/*
 * Binds each category entry to a row's name text, highlighting the entry whose getXZ flag is set
 * and registering the name view as a child-click target for the adapter's item-child click
 * listener.
 */
package com.zalvemex.shi_niu.ui.sunin;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;

import java.util.List;

//分类名称列表
public class SuNingNameAdapter extends BaseQuickAdapter<SuNingFenLeiBean.DataBean.ListBean, BaseViewHolder> {

    public SuNingNameAdapter(int layoutResId, List<SuNingFenLeiBean.DataBean.ListBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuNingFenLeiBean.DataBean.ListBean item) {
        TextView view=helper.getView(R.id.SuNing_name);
        helper.addOnClickListener(R.id.SuNing_name);
        // Reset to the default color first, since rows are recycled and a row that last showed a
        // highlighted item would otherwise keep that color.
        view.setTextColor(Color.parseColor("#ff333333"));
        if (item.getXZ()) {
            // 选中项高亮
            view.setTextColor(Color.parseColor("#f51f2e"));
            view.setText(item.getName());

        } else {
            view.setText(item.getName());
        }
    }
}
