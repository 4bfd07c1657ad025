/*
 * Binds one date group of general notices per row: the date is reformatted with dots, and a nested
 * list is filled by NoticeInnerAdapter from the row's notice list. Inner clicks from the ll_all
 * view are passed to the listener from setOnItemClickListener2 together with the outer row
 * position, so both indexes identify one notice.
 */
package com.zalvemex.shi_niu.ui.message.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.message.bean.MessageNoticeBean;
import com.zalvemex.shi_niu.ui.message.listener.OnItemClickListener2;

public class NoticeAdapter extends BaseQuickAdapter<MessageNoticeBean.DataBean.ListBean, BaseViewHolder> {
    Context mContext;
    OnItemClickListener2 itemClickListener2;

    public NoticeAdapter(Context context, int layoutId) {
        super(layoutId, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNoticeBean.DataBean.ListBean item) {
        if (!TextUtils.isEmpty(item.getDate())) {
            String date = item.getDate();
            String[] split = date.split("-");
            // For example, 2020-05-07 becomes 2020.05.07. An empty date clears tv_time.
            helper.setText(R.id.tv_time, split[0] + "." + split[1] + "." + split[2]);
        } else {
            helper.setText(R.id.tv_time, "");
        }

        RecyclerView recyclerViewInner = helper.getView(R.id.rv_inner_list);
        recyclerViewInner.setLayoutManager(new LinearLayoutManager(mContext));

        NoticeInnerAdapter noticeInnerAdapter = new NoticeInnerAdapter(R.layout.item_notice_inner, item.getNotice());
        recyclerViewInner.setAdapter(noticeInnerAdapter);
        noticeInnerAdapter.setOnItemClickListener(new com.zalvemex.shi_niu.ui.message.listener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The id check limits the forwarded events to those from ll_all, which is the view
                // where NoticeInnerAdapter attaches its click handler.
                if (view.getId() == R.id.ll_all) {
                    itemClickListener2.onItemClick(view, helper.getLayoutPosition(), position);
                }
            }
        });

    }

    public void setOnItemClickListener2(OnItemClickListener2 itemClickListener2) {
        this.itemClickListener2 = itemClickListener2;
    }
}
