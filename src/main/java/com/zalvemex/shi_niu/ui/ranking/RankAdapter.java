/*
 * Fills one row of the team ranking list from a RanKingBean.DataBean, using the item_ranking
 * layout. The phone, name and money texts fall back to placeholders when empty, and the rank is
 * shown either as an image badge or as a number.
 */
package com.zalvemex.shi_niu.ui.ranking;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.team_ranking.RanKingBean;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<RanKingBean.DataBean, BaseViewHolder> {

    public RankAdapter(List<RanKingBean.DataBean> data) {
        super(R.layout.item_ranking, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RanKingBean.DataBean item) {
        // Fetched once per row because every branch below either shows it with a badge image or
        // hides it.
        ImageView viewById = helper.getView(R.id.iv_num);

        // A null or empty phone or money shows "--", and an empty name shows a fixed nickname
        // text.
        if (!TextUtils.isEmpty(item.getPhone())) {
            helper.setText(R.id.tv_phone, item.getPhone() + "");
        } else {
            helper.setText(R.id.tv_phone, "--");
        }


        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_name, item.getName() + "");
        } else {
            helper.setText(R.id.tv_name, "木有昵称");
        }


        if (!TextUtils.isEmpty(item.getMoney())) {
            helper.setText(R.id.tv_money, "¥" + item.getMoney());
        } else {
            helper.setText(R.id.tv_money, "--");
        }


        // Ranks 2 and 3 get an image badge; any other rank hides the image and writes the number
        // into tv_num, e.g. rank 7 shows "7". RankingActivity numbers list rows from 2 upward,
        // since entry 0 goes to its header.
        if (2 == item.getRank()) {
            viewById.setVisibility(View.VISIBLE);
            viewById.setImageResource(R.mipmap.pai_hang_num2);
        } else if (3 == item.getRank()) {

            viewById.setVisibility(View.VISIBLE);
            viewById.setImageResource(R.mipmap.pai_hang_num3);
        } else {
            viewById.setVisibility(View.GONE);
            helper.setText(R.id.tv_num, item.getRank() + "");
        }
    }
}
