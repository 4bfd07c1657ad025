package com.zalvemex.shi_niu.ui.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.message.bean.MessageBeanNew;

import java.util.List;

public class MessageClassQuickAdapter extends BaseQuickAdapter<MessageBeanNew.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public MessageClassQuickAdapter(List<MessageBeanNew.DataBean.ListBean> data, Context context) {
        super(R.layout.item_message_class, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBeanNew.DataBean.ListBean item) {
        TextView tv_msg_count = helper.getView(R.id.tv_msg_count);

        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_title, item.getName());
        } else {
            helper.setText(R.id.tv_title, "");
        }

        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_brief, item.getTitle());
        } else {
            helper.setText(R.id.tv_brief, "暂无消息");
        }

        if (0 == item.getNumber()) {
            tv_msg_count.setVisibility(View.GONE);
        } else {
            tv_msg_count.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_msg_count, "" + item.getNumber());
        }

        if (!TextUtils.isEmpty(item.getIcon())) {
            Glide.with(mContext).load(item.getIcon()).placeholder(R.mipmap.place_holder_product).into((ImageView) helper.getView(R.id.iv_logo));
        }

    }

}
