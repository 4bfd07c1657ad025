/*
 * Fills a horizontal time-axis tab strip for a flash-sale list. Each item shows a time title and a
 * status, is sized to one fifth of the screen width, and is colored orange-like "cheng" while its
 * status contains "抢购中".
 */
package com.zalvemex.shi_niu.ui.home;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.miao_miao_qiang.MmqTimeBean;

import java.util.List;

// 秒秒抢——时间轴
public class TabAdapter extends BaseQuickAdapter<MmqTimeBean, BaseViewHolder> {

    private Context mContext;

    public TabAdapter(List<MmqTimeBean> data, Context context) {
        super(R.layout.item_tab, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MmqTimeBean bean) {
        // The screen width is read again on every bind, so each tab's width always follows the
        // current display metrics.
        WindowManager windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE) ;
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        //宽度5等分
        LinearLayout llTab = holder.getView(R.id.ll_tab);
        ViewGroup.LayoutParams para = llTab.getLayoutParams();
        // Integer division drops the remainder. For example, 1082 px gives 216 px per tab, leaving
        // 2 px unused across five tabs.
        int star = width/5;
        para.width = star ;
        holder.setText(R.id.tv_title,bean.getTimeTitle());
        holder.setText(R.id.tv_type,bean.getType());
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvType = holder.getView(R.id.tv_type);
        // Both texts change together, so a slot's title and status always share one color. The
        // else branch matters because holders are reused, and a slot that was active must revert
        // to gray.
        if(bean.getType().contains("抢购中")){
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.cheng));
            tvType.setTextColor(mContext.getResources().getColor(R.color.cheng));
        }else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.gray4));
            tvType.setTextColor(mContext.getResources().getColor(R.color.gray4));
        }
    }
}
