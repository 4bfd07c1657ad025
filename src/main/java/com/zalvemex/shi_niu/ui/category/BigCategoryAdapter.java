/*
 * Shows class names as a list in which exactly one row, chosen by layout position, is drawn as
 * selected; callers move that highlight with setCheckedPosition.
 */
package com.zalvemex.shi_niu.ui.category;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.category.CategoryBean;

import java.util.List;

public class BigCategoryAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any call to setCheckedPosition.
     */
    private int checkedPosition = 0;

    public BigCategoryAdapter(int layoutResId, List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        // Both branches set the state explicitly because rows are recycled and may still carry the
        // selected state of an earlier position.
        if (helper.getLayoutPosition() == checkedPosition) {
            helper.getView(R.id.fl_category).setSelected(true);
            helper.getView(R.id.tv_item_name).setSelected(true);
        } else {
            helper.getView(R.id.fl_category).setSelected(false);
            helper.getView(R.id.tv_item_name).setSelected(false);
        }
        helper.setText(R.id.tv_item_name, item.getClass_name());
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // Rebinds every row, so the old row loses its highlight and the new one gains it; a
        // position past the end selects no row.
        notifyDataSetChanged();
    }
}
