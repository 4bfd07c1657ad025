/*
 * Lays out a grid of navigation icons from NavBean.NavListBean items, sizing each cell from the
 * total width passed in. The first five positions use a larger icon and a taller row, and later
 * positions use a smaller icon and a shorter row. Each row holds two icon views and two subtitle
 * views and shows only the pair that matches its size. Sizes are worked out again on every bind
 * because reused views may move between the two groups.
 */
package com.zalvemex.shi_niu.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.banner.NavBean;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

/**
 * 需要传 icon列表,列数
 */
public class IconGridAdapter extends BaseQuickAdapter<NavBean.NavListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Full available width in pixels. Every icon and row size is a fraction of one fifth of it.
     */
    private int widthAll;
    public IconGridAdapter(int layoutResId, List<NavBean.NavListBean> data, Context context, int widthAll, int lineNum) {
        super(layoutResId, data);
        this.mContext = context;
        this.widthAll = widthAll;
    }

    @Override
    protected void convert(BaseViewHolder helper, NavBean.NavListBean item) {

        ImageView iv_icon1 = helper.getView(R.id.iv_icon1);
        ImageView iv_icon2 = helper.getView(R.id.iv_icon2);

        LinearLayout ll_item = helper.getView(R.id.ll_item);
        // These casts require iv_icon1, iv_icon2 and ll_item to sit inside a RelativeLayout in the
        // item layout.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) iv_icon1.getLayoutParams();
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) iv_icon2.getLayoutParams();
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) ll_item.getLayoutParams();
        int adapterPosition = helper.getAdapterPosition();
        // 前五个用大图标，其余用小图标
        if (adapterPosition <= 4) {

            // The big icon's side is 63% of one fifth of the width minus 20dp. For example, width
            // 1080 with dp2px(20) = 60 gives 1020 / 5 = 204, then 204 × 0.63 ≈ 128 px, and the row
            // is 1080 / 5 = 216 px tall.
            params1.width = (int) ((widthAll - Utils.dp2px(mContext, 20)) / 5 * 0.63);
            params1.height = (int) ((widthAll - Utils.dp2px(mContext, 20)) / 5 * 0.63);

            params3.height = widthAll / 5;
            ll_item.setLayoutParams(params3);

            //适配
            iv_icon1.setLayoutParams(params1);

            helper.setGone(R.id.iv_icon1, true);
            helper.setGone(R.id.iv_icon2, false);
            // A subtitle shows only when getSubTitleShow is 1 and its text is non-empty.
            helper.setGone(R.id.tv_subTitle1, 1 == item.getSubTitleShow() && !TextUtils.isEmpty(item.getSubTitle()));
            helper.setGone(R.id.tv_subTitle2, false);
            Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_icon1));
        } else {


            // The small icon's side is 50.4% of the same fifth, for example 204 × 0.504 ≈ 102 px,
            // and the row is 1080 / 6.4 ≈ 168 px tall.
            params2.width = (int) ((widthAll - Utils.dp2px(mContext, 20)) / 5 * 0.504);
            params2.height = (int) ((widthAll - Utils.dp2px(mContext, 20)) / 5 * 0.504);

            params3.height = (int) (widthAll / 6.4);
            ll_item.setLayoutParams(params3);

            //适配
            iv_icon2.setLayoutParams(params2);

            helper.setGone(R.id.iv_icon1, false);
            helper.setGone(R.id.iv_icon2, true);
            helper.setGone(R.id.tv_subTitle1, false);
            helper.setGone(R.id.tv_subTitle2, 1 == item.getSubTitleShow() && !TextUtils.isEmpty(item.getSubTitle()));
            Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_icon2));
        }

        // Both subtitles get the text either way; the visibility set above decides which one
        // appears.
        helper.setText(R.id.tv_icon1, item.getName());
        helper.setText(R.id.tv_subTitle1, item.getSubTitle());
        helper.setText(R.id.tv_subTitle2, item.getSubTitle());
    }


}
