/*
 * Binds one date group of system notifications per row, using the same timeline layout as the
 * invite list. Each row gets position-based margins for its line and triangle, a dotted date, and
 * a nested list filled by SystemNotificationInnerAdapter. The count views are hidden because this
 * list fills no per-day count. Inner ll_all clicks are passed to the listener from
 * setOnItemClickListener2 with the outer row position and the inner position.
 */
package com.zalvemex.shi_niu.ui.message.adpter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.message.bean.MessageNoticeBean;
import com.zalvemex.shi_niu.ui.message.listener.OnItemClickListener2;

public class SyatemNotificationAdapter extends BaseQuickAdapter<MessageNoticeBean.DataBean.ListBean, BaseViewHolder> {

    Context mContext;
    OnItemClickListener2 itemClickListener2;

    public SyatemNotificationAdapter(Context context, int layoutId) {
        super(layoutId, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNoticeBean.DataBean.ListBean item) {
        LinearLayout ll_line = helper.getView(R.id.ll_line);
        ImageView iv_triangle = helper.getView(R.id.iv_triangle);
        LinearLayout.LayoutParams layoutParam =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Only the first row offsets its line, by 50 px from the top, while every other row gives
        // its triangle a 54 px offset instead. Both layout params are rebuilt on each bind, so
        // recycled rows never keep a first-row offset.
        if (helper.getLayoutPosition() == 0) {
            layoutParam.setMargins(35, 50, 24, 0);
        } else {
            layoutParam.setMargins(35, 0, 24, 0);
        }
        ll_line.setLayoutParams(layoutParam);

        LinearLayout.LayoutParams layoutParam_iv =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        if (helper.getLayoutPosition() != 0) {
            layoutParam_iv.setMargins(0, 54, 0, 0);
        }
        iv_triangle.setLayoutParams(layoutParam_iv);

        TextView tv_num = helper.getView(R.id.tv_num);
        TextView tv1 = helper.getView(R.id.tv1);
        // This adapter never fills tv_num or tv1, so both are hidden on every bind.
        tv_num.setVisibility(View.GONE);
        tv1.setVisibility(View.GONE);

        // Unlike the other group adapters, there is no empty check here, so the date must always
        // be in year-month-day dash form. For example, 2020-05-07 shows as 2020.05.07.
        String date = item.getDate();
        String[] split1 = date.split("-");
        helper.setText(R.id.tv_time, split1[0] + "." + split1[1] + "." + split1[2]);
        RecyclerView recyclerViewInner = helper.getView(R.id.rv_inner_list);
        recyclerViewInner.setLayoutManager(new LinearLayoutManager(mContext));

        // The inner list reuses item_inner_invite_notice, so SystemNotificationInnerAdapter fills
        // the same tv_type, tv_time and tv_content ids as the invite inner rows.
        SystemNotificationInnerAdapter noticeInnerAdapter = new SystemNotificationInnerAdapter(R.layout.item_inner_invite_notice, item.getNotice());
        recyclerViewInner.setAdapter(noticeInnerAdapter);
        noticeInnerAdapter.setOnItemClickListener(new com.zalvemex.shi_niu.ui.message.listener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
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
