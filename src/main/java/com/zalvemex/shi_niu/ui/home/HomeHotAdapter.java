/*
 * Shows each ListBean's name in a TextView sized to a quarter of the width passed in, minus 10
 * pixels. Items flagged isFist get one background and white text, and all others get a second
 * background and dark grey text. Tapping a label passes the item's event to ClickUtil together
 * with "HomePage".
 */
package com.zalvemex.shi_niu.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.banner.ListBean;
import com.zalvemex.shi_niu.utils.ClickUtil;

import java.util.List;

public class HomeHotAdapter extends BaseQuickAdapter<ListBean,BaseViewHolder> {
    private Context mContext;
    private int widthAll;

    public HomeHotAdapter(int layoutResId, List<ListBean> data, Context mContext, int widthAll) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.widthAll =widthAll;

    }
    @Override
    protected void convert(BaseViewHolder helper, final ListBean item) {

        TextView textView = helper.getView(R.id.tv_hot);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        // E.g. a widthAll of 1080 gives 1080/4 − 10 = 260 pixels per label.
        layoutParams.width=(widthAll/4)-10;
        textView.setLayoutParams(layoutParams);

        textView.setText(item.getName());
        if (item.isFist()){
            textView.setBackgroundResource(R.drawable.home_hot_shape);
        }else {
            textView.setBackgroundResource(R.drawable.home_hot_shape2);
        }
        // isFist items get white text, and all others get dark grey.
        textView.setTextColor(item.isFist()?0xFFFFFFFF:0XFF333333);

        // A new listener is set on every bind, so a recycled label always fires the current item's
        // event.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickUtil.clickMethodActivity(mContext,"HomePage",item.getEvent());
            }
        });
    }

}
