/*
 * Fills each calendar cell from a CalendarBean. A day that exists shows its number, drawn
 * highlighted when it is selected. A cell that is not a day hides its text. The adapter is created
 * with no item list, so items are supplied later.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.sign_in.CalendarBean;

public class CalendarAdapter extends BaseQuickAdapter<CalendarBean, BaseViewHolder> {

    private Context mContext;

    public CalendarAdapter(Context context) {
        super(R.layout.item_calendar, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarBean item) {
        // isExit decides whether the cell shows a day at all.
        if (item.isExit()) {
            helper.setVisible(R.id.tv_calendar_days, true);
            helper.setText(R.id.tv_calendar_days, item.getDays() + "");
            if (item.isSelected()) {
                helper.setBackgroundRes(R.id.tv_calendar_days, R.drawable.shape_cheng_yuan);
                helper.setTextColor(R.id.tv_calendar_days, mContext.getResources().getColor(R.color.white));
            } else {
                // Unselected days set their background and text color explicitly, because a
                // recycled cell that was once selected would otherwise keep the highlight.
                helper.setBackgroundColor(R.id.tv_calendar_days, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_calendar_days, mContext.getResources().getColor(R.color.gray_54));
            }
        } else {
            helper.setVisible(R.id.tv_calendar_days, false);
        }

    }
}
