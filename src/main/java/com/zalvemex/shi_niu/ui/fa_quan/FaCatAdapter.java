/*
 * Styles each category row by its item's selected flag, switching the row background and title
 * color, then sets the title text.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.fa_quan_class.FaQuanCatBean;

import java.util.List;

public class FaCatAdapter extends BaseQuickAdapter<FaQuanCatBean,BaseViewHolder> {

    public FaCatAdapter(int layoutResId, List<FaQuanCatBean> datas) {
        super(layoutResId,datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, FaQuanCatBean item) {
        TextView tvTitle = holder.getView(R.id.tv_tab_title);
        RelativeLayout rlNei = holder.getView(R.id.rl_nei);
        // Both branches set background and color, so a recycled row never keeps the styling of the
        // item it showed before.
        if (!item.isSelected()){
            rlNei.setBackgroundResource(R.drawable.bg_tab_faquan);
            tvTitle.setTextColor(0xff333333);
        } else{
            rlNei.setBackgroundResource(R.drawable.bg_tab_faquan2);
            tvTitle.setTextColor(0xfff51f2e);
        }
        tvTitle.setText(item.getTitle());
    }
}
