/*
 * Renders each system notification inside a date group. The title goes into tv_type, the
 * description into tv_content, and the time-of-day part of created_at into tv_time. A placeholder
 * text is shown when the title or description is empty. Taps on ll_all reach the listener from
 * setOnItemClickListener with this inner position.
 */
package com.zalvemex.shi_niu.ui.message.adpter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.message.bean.MessageNoticeBean;

import java.util.List;

public class SystemNotificationInnerAdapter extends BaseQuickAdapter<MessageNoticeBean.DataBean.ListBean.NoticeBean, BaseViewHolder> {

    com.zalvemex.shi_niu.ui.message.listener.OnItemClickListener itemClickListener;

    public SystemNotificationInnerAdapter(int layoutId, List<MessageNoticeBean.DataBean.ListBean.NoticeBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNoticeBean.DataBean.ListBean.NoticeBean item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        if(!TextUtils.isEmpty(item.getDescription())){
            tv_content.setText(item.getDescription());
        }else {
            tv_content.setText("暂无");
        }
        if(!TextUtils.isEmpty(item.getTitle())){
            helper.setText(R.id.tv_type,item.getTitle());
        }else {
            helper.setText(R.id.tv_type,"暂无");
        }
        if(!TextUtils.isEmpty(item.getCreated_at())){
            String created_at = item.getCreated_at();
            // Splitting on whitespace and taking the second part turns 2020-05-07 14:30:00 into
            // 14:30:00, since the outer row already shows the date. An empty value clears the
            // field, so a recycled row shows no old time.
            String[] split = created_at.split("\\s+");
            helper.setText(R.id.tv_time, split[1]);
        }else {
            helper.setText(R.id.tv_time,"");
        }

        // A new click handler replaces the old one on each bind, and the position is read only
        // when the row is tapped.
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
