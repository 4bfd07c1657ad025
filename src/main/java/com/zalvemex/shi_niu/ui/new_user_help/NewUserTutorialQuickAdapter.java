/*
 * Binds each DataBean to an item_new_user_tutorial row by setting its tv_title text. When the
 * title is null or empty, a fixed placeholder title is shown instead. The row layout is fixed in
 * the constructor.
 */
package com.zalvemex.shi_niu.ui.new_user_help;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.user_tutorial.DataBean;

import java.util.List;

public class NewUserTutorialQuickAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    private Context mContext;

    public NewUserTutorialQuickAdapter(List<DataBean> data, Context context) {
        super(R.layout.item_new_user_tutorial, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_title, item.getTitle());
        } else {
            helper.setText(R.id.tv_title, "标题丢失");
        }
    }
}
