/*
 * Turns each MemberBean.DataBean into one item_tuan_num row showing name, phone in parentheses and
 * income, each replaced by "--" when empty, plus a role badge. Exactly one of the two badge views
 * is visible per row. tv_sf_1 shows for leaders and tv_sf_2 for everyone else.
 */
package com.zalvemex.shi_niu.ui.team_num;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.team_num.MemberBean;

import java.util.List;

public class TeamNumAdapter extends BaseQuickAdapter<MemberBean.DataBean, BaseViewHolder> {

    public TeamNumAdapter(List<MemberBean.DataBean> data) {
        super(R.layout.item_tuan_num, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean.DataBean item) {
        // TextUtils.isEmpty is true for both null and "", so either shows "--".
        if (!TextUtils.isEmpty(item.getName())){
            helper.setText(R.id.tv_name,item.getName());
        }else {
            helper.setText(R.id.tv_name,"--");
        }
        if (!TextUtils.isEmpty(item.getPhone())){
            // Example: phone "123" is shown as "(123)", while an empty phone shows "--" with no
            // parentheses.
            helper.setText(R.id.tv_phone,"("+item.getPhone()+")");
        }else {
            helper.setText(R.id.tv_phone,"--");
        }
        if (!TextUtils.isEmpty(item.getIncome())){
            helper.setText(R.id.tv_jiesuan,item.getIncome());
        }else {
            helper.setText(R.id.tv_jiesuan,"--");
        }
        // Rows are recycled, so both branches set the visibility of both badges. Otherwise a
        // reused row could keep the previous member's badge.
        if ( "1".equals(item.getIs_leader())){
            TextView tv_sf_1 = helper.getView(R.id.tv_sf_1);
            TextView tv_sf_2 = helper.getView(R.id.tv_sf_2);
            tv_sf_1.setVisibility(View.VISIBLE);
            tv_sf_2.setVisibility(View.GONE);

            helper.setText(R.id.tv_sf_1, "团长");
            // Background and text colour are set on every bind, not once in the layout, so each
            // badge always gets its own style.
            tv_sf_1.setBackground(mContext.getResources().getDrawable(R.drawable.tuanzhang_shape2));
            tv_sf_1.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            TextView tv_sf_1 = helper.getView(R.id.tv_sf_1);
            TextView tv_sf_2 = helper.getView(R.id.tv_sf_2);
            tv_sf_1.setVisibility(View.GONE);
            tv_sf_2.setVisibility(View.VISIBLE);

           helper.setText(R.id.tv_sf_2, "团员");
           tv_sf_2.setBackground(mContext.getResources().getDrawable(R.drawable.tuanyuan_shape2));
           tv_sf_2.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }

    @Override
    public MemberBean.DataBean getItem(int position) {
        return super.getItem(position);
    }

}
