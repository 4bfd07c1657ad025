/*
 * Fills each list row's tv_ask text with the AskBean's title and binds nothing else.
 */
package com.zalvemex.shi_niu.ui.feedback;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.feedback.AskBean;

import java.util.List;

public class AskAdapter extends BaseQuickAdapter<AskBean, BaseViewHolder> {
    public AskAdapter(int layoutResId,@Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AskBean item) {
        helper.setText(R.id.tv_ask,item.getTitle());
    }
}
