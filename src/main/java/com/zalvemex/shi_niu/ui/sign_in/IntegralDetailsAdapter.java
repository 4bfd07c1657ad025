/*
 * Adapter for month groups: each row shows the group name as a heading and a nested vertical list
 * of that group's entries, built by IntegralDataAdapter. Groups with no entries show only the
 * heading.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.sign_in.IntegralDetailsBean;

/**
 * 类描述:   详情适配器  <br>
 */
public class IntegralDetailsAdapter extends BaseQuickAdapter<IntegralDetailsBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public IntegralDetailsAdapter(Context mContext) {
        // The list starts empty; the activity fills it with addData or setNewData.
        super(R.layout.item_integral_details_month, null);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailsBean.DataBean item) {
        helper.setText(R.id.tv_integrals_month, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.rv_details);
        // A null or empty entry list hides the nested list and returns before any adapter is
        // built.
        if (item.getList() == null || item.getList().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        // Rows are recycled, so each bind gives the nested list a fresh layout manager and an
        // adapter for this item's entries.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        IntegralDataAdapter dataAdapter = new IntegralDataAdapter(mContext, item.getList());
        recyclerView.setAdapter(dataAdapter);
        recyclerView.setFocusable(false);

    }
}
