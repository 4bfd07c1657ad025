/*
 * Binds category tabs that each show a title and a subtitle, sized to a quarter of the screen
 * width, and marks one tab as selected. The selected index lives in lastPosition.
 * setCheckedPosition stores a new index and rebinds every row, and convert compares each row's
 * layout position with it to set the selected state of both text views.
 */
package com.zalvemex.shi_niu.ui.home;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.banner.FuLIBean;

public class GoodsTitlesAdapter extends BaseQuickAdapter<FuLIBean.DataBean.CatesBean, BaseViewHolder> {
    private int lastPosition = 0;
    public GoodsTitlesAdapter() {
        super(R.layout.item_goods_titles, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuLIBean.DataBean.CatesBean item) {
        LinearLayout linearLayout = helper.getView(R.id.H_good_T);
        int widthScreen = mContext.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // On a 1080-pixel-wide screen this gives 270-pixel tabs, so four fit across.
        layoutParams.width = widthScreen / 4;
        linearLayout.setLayoutParams(layoutParams);
        int itemCount = getItemCount()-1;

        // The divider is hidden only on the last item.
        if (itemCount == helper.getLayoutPosition()){
            helper.setVisible(R.id.view_Divider,false);
        }else {
            helper.setVisible(R.id.view_Divider,true);
        }

        if (lastPosition == helper.getLayoutPosition()){
            helper.getView(R.id.tv_goods_title).setSelected(true);
            helper.getView(R.id.tv_goods_secondary_title).setSelected(true);
        }else {
            helper.getView(R.id.tv_goods_title).setSelected(false);
            helper.getView(R.id.tv_goods_secondary_title).setSelected(false);
        }

        // An empty title or subtitle clears the view's current text.
        if (!TextUtils.isEmpty(item.getTitle())){
            helper.setText(R.id.tv_goods_title,item.getTitle());
        }else {
            helper.setText(R.id.tv_goods_title,"");
        }
        if (!TextUtils.isEmpty(item.getSub_title())){
            helper.setText(R.id.tv_goods_secondary_title,item.getSub_title());
        }else {
            helper.setText(R.id.tv_goods_secondary_title,"");
        }

    }
    /**
     * All rows are rebound because both the previously selected tab and the new one must redraw.
     */
    public void setCheckedPosition(int position) {
        lastPosition = position;
        notifyDataSetChanged();
    }
}
