/*
 * Fills one item_capital row per wallet log entry with its title, signed amount, remark, time and
 * status. The bean's type sets the sign and colors: 1 gives a minus sign and the fail color, and
 * any other value gives a plus sign and rb_press_ok. Later steps can change the amount color
 * again, so the order of the color calls decides the final color.
 */
package com.zalvemex.shi_niu.ui.get_money;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.kdf.TwoWalletXianQingBean;

import java.text.DecimalFormat;

public class CapitalAdapter2 extends BaseQuickAdapter<TwoWalletXianQingBean.DataBean, BaseViewHolder> {


    private Context mContext;

    public CapitalAdapter2(Context context) {
        // A null list starts the adapter empty; the hosting screen adds rows later through
        // setNewData and addData.
        super(R.layout.item_capital, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TwoWalletXianQingBean.DataBean bean) {
        if (!TextUtils.isEmpty(bean.getTitle())) {
            helper.setText(R.id.tv_title, bean.getTitle());
        } else {
            helper.setText(R.id.tv_title, "");
        }
        // For type 1 the black set here is later replaced by fail in the second type check below.
        if (bean.getType() == 1) {
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.black));
            helper.setText(R.id.tv_money, "-" + changeStr(bean.getAmount()));
        } else {
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.rb_press_ok));
            helper.setText(R.id.tv_money, "+" + changeStr(bean.getAmount()));
        }


        if (!TextUtils.isEmpty(bean.getRemark())) {
            helper.setText(R.id.tv_remark, bean.getRemark());
        } else {
            helper.setText(R.id.tv_remark, "");
        }

        // An empty remark sets the view to GONE, so the row closes up instead of keeping a blank
        // line.
        if (!TextUtils.isEmpty(bean.getRemark())) {
            TextView textView = helper.getView(R.id.tv_remark);
            textView.setText(bean.getRemark());
            textView.setVisibility(View.VISIBLE);
        } else {
            helper.<TextView>getView(R.id.tv_remark).setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(bean.getTime())) {
            helper.setText(R.id.tv_time, bean.getTime());
        } else {
            helper.setText(R.id.tv_time, "");
        }

        // Only type 1 rows show a status text; other rows get an empty result text.
        if (bean.getType() == 1) {
            helper.setTextColor(R.id.tv_result, mContext.getResources().getColor(R.color.fail));
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.fail));


            if (TextUtils.isEmpty(bean.getStatus_str())) {
                helper.setText(R.id.tv_result, "");
            } else {
                helper.setText(R.id.tv_result, bean.getStatus_str());
            }
        } else {
            helper.setText(R.id.tv_result,"");
        }

        // This runs last, so this status string turns the amount fail-colored whatever the type.
        if ("提现中".equals(bean.getStatus_str())) {
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.fail));
        }
    }
    /**
     * Formats with exactly two decimals, at least one integer digit and no grouping separators.
     */
    private DecimalFormat df = new DecimalFormat("#####0.00");

    /**
     * Example: "12.5" gives "12.50", null or "" gives "0.00", "0.125" gives "0.12" under
     * DecimalFormat's default half-even rounding, and an unparsable "abc" is returned as is.
     */
    private String changeStr(String m) {
        if (TextUtils.isEmpty(m)) {
            return "0.00";
        } else {
            try {
                return df.format(Double.parseDouble(m));
            } catch (Exception e) {
                return m;
            }
        }
    }
}
