/*
 * Fills item_get_money_history rows from GetMoneyNew.DataBean, showing title, note, amount and
 * time as given. The list is passed in at construction. The amount is rb_press_ok when status is
 * "1" and black when it is "0"; any other value keeps the color the recycled row already had.
 */
package com.zalvemex.shi_niu.ui.get_money;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.get_money.GetMoneyNew;

import java.util.List;

public class GetMoneyHistoryQuickAdapter extends BaseQuickAdapter<GetMoneyNew.DataBean, BaseViewHolder> {


    public GetMoneyHistoryQuickAdapter(List<GetMoneyNew.DataBean> data) {
        super(R.layout.item_get_money_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMoneyNew.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_withdraw_note, item.getWithdrawNote());
        helper.setText(R.id.tv_withdraw_money, item.getWithdrawMoney());
        helper.setText(R.id.tv_withdraw_time, item.getWithdrawTime());

        TextView textView = helper.getView(R.id.tv_withdraw_note);

        if(item.getStatus().equals("1")){
            helper.setTextColor(R.id.tv_withdraw_money,mContext.getResources().getColor(R.color.rb_press_ok));
        }
        if(item.getStatus().equals("0")){
            helper.setTextColor(R.id.tv_withdraw_money,mContext.getResources().getColor(R.color.black));
        }

        // A null or empty note hides the TextView; otherwise it is shown again, which matters
        // because rows are reused.
        if (!TextUtils.isEmpty(item.getWithdrawNote())) {
            textView.setText(item.getWithdrawNote());
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }

    }
}
