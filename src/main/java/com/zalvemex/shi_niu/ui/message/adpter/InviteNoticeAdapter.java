/*
 * Binds one day-group of invite notices per row. Each row shows the day's date and count, places a
 * timeline line and triangle marker according to its position, and hosts a nested list filled by
 * InviteNoticeInnerAdapter from the row's notice list. A tap on an inner item is passed to the
 * listener from setOnItemClickListener2 with both the outer row position and the inner item
 * position, so the two indexes together pick out one notice. That listener must be set before any
 * inner item is tapped, because the click is handed to it directly.
 */
package com.zalvemex.shi_niu.ui.message.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.message.bean.MessageNoticeBean;
import com.zalvemex.shi_niu.ui.message.listener.OnItemClickListener2;

public class InviteNoticeAdapter extends BaseQuickAdapter<MessageNoticeBean.DataBean.ListBean, BaseViewHolder> {
    Context mContext;
    OnItemClickListener2 itemClickListener2;

    /**
     * Starts with no data, since null is passed to the base adapter, and rows are supplied later
     * through the base adapter. The context is kept only to build the nested list's layout
     * manager.
     */
    public InviteNoticeAdapter(Context context, int layoutId) {
        super(layoutId, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNoticeBean.DataBean.ListBean item) {
        LinearLayout ll_line = helper.getView(R.id.ll_line);
        ImageView iv_triangle = helper.getView(R.id.iv_triangle);
        LinearLayout.LayoutParams layoutParam =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The first row pushes its line down by 52 px, because setMargins takes pixels, while
        // later rows start at the top. Both layout params are rebuilt on every bind, so a recycled
        // view never keeps another position's offset.
        if (helper.getLayoutPosition() == 0) {
            layoutParam.setMargins(35, 52, 24, 0);
        } else {
            layoutParam.setMargins(35, 0, 24, 0);
        }
        ll_line.setLayoutParams(layoutParam);

        LinearLayout.LayoutParams layoutParam_iv =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // The triangle is the mirror case: every row except the first gets a 52 px top offset, and
        // the first row's line already carries that offset instead.
        if (helper.getLayoutPosition() != 0) {
            layoutParam_iv.setMargins(0, 52, 0, 0);
        }
        iv_triangle.setLayoutParams(layoutParam_iv);

        // The date must be in year-month-day dash form, so 2020-05-07 is shown as 2020.05.07
        // followed by a fixed suffix. When the date is empty, tv_time is cleared.
        if(!TextUtils.isEmpty(item.getDate())) {
            String date = item.getDate();
            String[] split1 = date.split("-");
            helper.setText(R.id.tv_time, split1[0] + "." + split1[1] + "." + split1[2] + "    共");
        } else {
            helper.setText(R.id.tv_time, "");
        }
        helper.setText(R.id.tv_num, item.getCount() + "");
        RecyclerView recyclerViewInner = helper.getView(R.id.rv_inner_list);
        recyclerViewInner.setLayoutManager(new LinearLayoutManager(mContext));

        // A new inner adapter is created on each bind and holds the row's notice list as given.
        InviteNoticeInnerAdapter noticeInnerAdapter = new InviteNoticeInnerAdapter(R.layout.item_inner_invite_notice, item.getNotice());
        recyclerViewInner.setAdapter(noticeInnerAdapter);
        noticeInnerAdapter.setOnItemClickListener(new com.zalvemex.shi_niu.ui.message.listener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The outer position is read at click time rather than captured at bind time, so
                // it stays current if rows have moved since the bind.
                itemClickListener2.onItemClick(view, helper.getLayoutPosition(), position);
            }
        });
    }

    public void setOnItemClickListener2(OnItemClickListener2 itemClickListener2) {
        this.itemClickListener2 = itemClickListener2;
    }
}
