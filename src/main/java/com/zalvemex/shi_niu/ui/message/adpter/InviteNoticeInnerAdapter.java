/*
 * Renders each invite notice inside one day-group: a fixed type label, the time-of-day part of the
 * creation timestamp, and the content text with a colored span. Taps on the row's ll_all view go
 * to the listener from setOnItemClickListener with this inner position, which the outer adapter
 * pairs with its own row position.
 */
package com.zalvemex.shi_niu.ui.message.adpter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.message.bean.MessageNoticeBean;

import java.util.List;

public class InviteNoticeInnerAdapter extends BaseQuickAdapter<MessageNoticeBean.DataBean.ListBean.NoticeBean, BaseViewHolder> {

    com.zalvemex.shi_niu.ui.message.listener.OnItemClickListener itemClickListener;

    public InviteNoticeInnerAdapter(int layoutId, List<MessageNoticeBean.DataBean.ListBean.NoticeBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNoticeBean.DataBean.ListBean.NoticeBean item) {
        helper.setText(R.id.tv_type, "邀请成功");
        if (!TextUtils.isEmpty(item.getCreated_at())) {
            String created_at = item.getCreated_at();
            // Splits on runs of whitespace and keeps the second part, so "2020-05-07 14:30:00"
            // shows as 14:30:00. The date half is already shown by the outer row.
            String[] split = created_at.split("\\s+");
            helper.setText(R.id.tv_time, split[1]);
        } else {
            helper.setText(R.id.tv_time,"");
        }
        TextView tvContent = helper.getView(R.id.tv_content);
        if (!TextUtils.isEmpty(item.getContent())) {
            // Characters from index 7 up to 18, end exclusive, are colored, and the length check
            // keeps that range inside the string. For example, a 20-character text gets its 8th to
            // 18th characters colored, while anything shorter than 18 is shown plain.
            if(item.getContent().length() >= 18) {
                String content = item.getContent();
                SpannableStringBuilder ssb = new SpannableStringBuilder(content);
                //颜色
                ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#f51f2e"));
                ssb.setSpan(fcs, 7, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvContent.setText(ssb);
            }else {
                tvContent.setText(item.getContent());
            }
        } else {
            // Empty content falls back to a fixed placeholder text, so the row never keeps a
            // previous notice's text.
            tvContent.setText("暂无");
        }
        helper.getView(R.id.ll_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, helper.getLayoutPosition());
            }
        });
    }

    public void setOnItemClickListener(com.zalvemex.shi_niu.ui.message.listener.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
