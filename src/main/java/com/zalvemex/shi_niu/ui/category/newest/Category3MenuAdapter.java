/*
 * Lists category names and marks the row whose layout position equals selectItem. That row shows
 * the view_ce marker and bold black text at size 15. Every other row hides the marker and uses
 * plain grey text at size 13.
 */
package com.zalvemex.shi_niu.ui.category.newest;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;

public class Category3MenuAdapter extends BaseQuickAdapter<CategoryBean2.DataBean,BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until setSelectItem is called.
     */
    private int selectItem = 0;

    public Category3MenuAdapter(int layoutResId) {
        // Begins with no data; rows appear only after a list is given to the adapter.
        super(layoutResId,null);
    }
    public void setSelectItem(int selectItem){
        this.selectItem = selectItem;
        // Rebinds every row, so the old selection loses its highlight in the same pass that marks
        // the new one.
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, CategoryBean2.DataBean bean) {
        helper.setText(R.id.item_name,bean.getName());
        TextView textView = helper.getView(R.id.item_name);
        if(helper.getLayoutPosition() == selectItem){
            helper.getView(R.id.view_ce).setVisibility(View.VISIBLE);
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextSize(15);
        }else{
            helper.getView(R.id.view_ce).setVisibility(View.INVISIBLE);
            textView.setTextColor(Color.parseColor("#666666"));
            // Each branch resets color, size, typeface and marker visibility, so a recycled row
            // never keeps the styling of the row it showed before.
            textView.setTextSize(13);
            textView.setTypeface(Typeface.DEFAULT);
        }
    }
}
