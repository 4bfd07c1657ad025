/*
 * Completion list under the search box: one row per word suggested for the typed text.
 */
package com.zalvemex.shi_niu.ui.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;

import java.util.List;

public class SearchItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchItemAdapter(List<String> data) {
        super(R.layout.item_search_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_search_item, item);
    }
}
