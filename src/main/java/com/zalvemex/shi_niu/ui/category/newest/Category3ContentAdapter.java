/*
 * Binds each category detail entry into one row. The row shows a Glide-loaded image with a
 * fallback picture, the name, and a subtitle that is collapsed when blank. One particular row gets
 * extra bottom spacing.
 */
package com.zalvemex.shi_niu.ui.category.newest;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;

import java.util.ArrayList;
import java.util.List;

public class Category3ContentAdapter extends BaseQuickAdapter<CategoryBean2.DataBean.DetailsBean, BaseViewHolder> {

    /**
     * Points at the same list the constructor receives, and is read only to compare against a
     * row's position.
     */
    List<CategoryBean2.DataBean.DetailsBean> list = new ArrayList<>();

    /** The title's bottom margin as inflated from the layout, read from the first bound row. */
    private Integer titleBottomMargin;

    public Category3ContentAdapter(int layoutResId, @Nullable List<CategoryBean2.DataBean.DetailsBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean2.DataBean.DetailsBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_subTitle = helper.getView(R.id.tv_subTitle);

        // The same placeholder picture shows while the image loads and stays if the load fails.
        Glide.with(mContext)
                .load(item.getImg())
                .placeholder(R.mipmap.iv_zhan_wei_tu)
                .error(R.mipmap.iv_zhan_wei_tu)
                .into(iv_icon);
        helper.setText(R.id.tv_title, item.getName());
        // GONE rather than INVISIBLE, so a null or empty subtitle takes no space and the title
        // sits alone.
        if (!TextUtils.isEmpty(item.getSubTitle())) {
            tv_subTitle.setVisibility(View.VISIBLE);
        } else {
            tv_subTitle.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_subTitle, item.getSubTitle());

        // BaseQuickAdapter layout positions count header rows, so this equals the list size only
        // for the last item when one header precedes the data. For example, 5 items after a header
        // put the last item at position 5. The margin of 60 is in pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_title.getLayoutParams();
        if (titleBottomMargin == null) {
            titleBottomMargin = layoutParams.bottomMargin;
        }
        if (helper.getLayoutPosition() == list.size()) {
            layoutParams.bottomMargin = 60;
        } else {
            layoutParams.bottomMargin = titleBottomMargin;
        }
        tv_title.setLayoutParams(layoutParams);

    }

}
