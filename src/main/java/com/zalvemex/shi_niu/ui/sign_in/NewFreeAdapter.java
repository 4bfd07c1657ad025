/*
 * Binds each gift record into one row of the item_new_free list layout, with BaseQuickAdapter
 * calling convert for every visible row. The constructor fixes one status code for the whole list,
 * and convert uses it to choose the requirement label and the exchange-button text. Stock and
 * total count drive both the sold-out overlay and the progress bar. A tap on the exchange button
 * is registered as a child click, so the hosting screen reacts through the adapter's listener.
 * Subsidy price and coupon text appear only for items whose view value is 3 and that carry goods
 * detail.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.sign_in.GiftsBean;
import com.zalvemex.shi_niu.bean.sign_in.WelfareBean;

import java.text.DecimalFormat;

public class NewFreeAdapter extends BaseQuickAdapter<GiftsBean.DataBean, BaseViewHolder> {
    private Context mContext;
    private WelfareBean.DataBean data;
    /**
     * List-wide mode chosen by the caller; convert handles 0 to 3 and leaves both labels untouched
     * for any other value.
     */
    private int status;
    /**
     * Two decimals for the subsidy price, e.g. 12.5 becomes "12.50".
     */
    private DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Whole number for the coupon amount, e.g. 9.6 becomes "10".
     */
    private DecimalFormat df2 = new DecimalFormat("####0");

    public NewFreeAdapter(Context context, WelfareBean.DataBean dataBean, int status) {
        // Starts with no data list; rows come from data set on the adapter later.
        super(R.layout.item_new_free, null);
        mContext = context;
        data = dataBean;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftsBean.DataBean item) {
        // 图片加载
        Glide.with(mContext).load(item.getCoverImg()).placeholder(R.mipmap.icon_error)
                .error(R.mipmap.icon_error).transform(new RoundedCorners(30)).into((ImageView) helper.getView(R.id.iv_pic));

        // Stock of 0 or less shows the sold-out overlay. Views are recycled, so both branches set
        // visibility explicitly.
        if (item.getStock() > 0) {
            helper.setVisible(R.id.rl_over, false);
        } else {
            helper.setVisible(R.id.rl_over, true);
        }

        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_goods_name, item.getTitle());
        } else {
            helper.setText(R.id.tv_goods_name, "标题丢失");
        }

        //进度条
        ProgressBar progressBar = helper.getView(R.id.progress_bar);

        // Progress counts items already taken: total 100 with stock 30 gives 70. A negative stock
        // fills the bar to the total, the same as stock 0.
        progressBar.setMax(item.getTotalNum());
        if (item.getStock() >= 0) {
            progressBar.setProgress(item.getTotalNum() - item.getStock());
        } else {
            progressBar.setProgress(item.getTotalNum());
        }

        helper.setText(R.id.tv_surplus, "仅剩" + item.getStock() + "件");

        // 类型判断
        switch (status) {
            // Mode 0 shows the item's own type name and blanks it when empty, so recycled text
            // does not linger. Modes 1 to 3 build the label from the cash value, e.g. mode 1 with
            // 7 asks for 7 sign-in days.
            case 0:
                if (!TextUtils.isEmpty(item.getTypeName())) {
                    helper.setText(R.id.tv_new_change, item.getTypeName());
                } else {
                    helper.setText(R.id.tv_new_change, "");
                }
                break;
            case 3:  // 积分兑换
                helper.setText(R.id.tv_new_change, "积分" + item.getCashValue());
                break;
            case 2:  // 邀请
                helper.setText(R.id.tv_new_change, "邀请" + item.getCashValue() + "人即可兑换");
                break;
            case 1:  // 签到
                helper.setText(R.id.tv_new_change, "签到" + item.getCashValue() + "天即可兑换");
                break;
        }

        // 兑换状态
        switch (status) {
            // isCash 1 selects the button and shows the exchange text; any other value shows the
            // sold-out text unselected. Every mode from 0 to 3 follows this same rule.
            case 0:
                if (item.getIsCash() == 1) {
                    helper.setText(R.id.tv_new_change_status, "兑换");
                    helper.getView(R.id.tv_new_change_status).setSelected(true);
                } else {
                    helper.setText(R.id.tv_new_change_status, "已兑完");
                    helper.getView(R.id.tv_new_change_status).setSelected(false);
                }
                break;
            case 1:
                if (item.getIsCash() == 1) {
                    helper.setText(R.id.tv_new_change_status, "兑换");
                    helper.getView(R.id.tv_new_change_status).setSelected(true);
                } else {
                    helper.setText(R.id.tv_new_change_status, "已兑完");
                    helper.getView(R.id.tv_new_change_status).setSelected(false);
                }
                break;
            case 2:
                if (item.getIsCash() == 1) {
                    helper.setText(R.id.tv_new_change_status, "兑换");
                    helper.getView(R.id.tv_new_change_status).setSelected(true);
                } else {
                    helper.setText(R.id.tv_new_change_status, "已兑完");
                    helper.getView(R.id.tv_new_change_status).setSelected(false);
                }
                break;
            case 3:
                if (item.getIsCash() == 1) {
                    helper.setText(R.id.tv_new_change_status, "兑换");
                    helper.getView(R.id.tv_new_change_status).setSelected(true);
                } else {
                    helper.setText(R.id.tv_new_change_status, "已兑完");
                    helper.getView(R.id.tv_new_change_status).setSelected(false);
                }
                break;
        }
        // Registered for every row, so the host's item-child click listener receives taps on this
        // button.
        helper.addOnClickListener(R.id.tv_new_change_status);

        // Only view 3 with goods detail shows the subsidy block. Every other path hides ll_bt, so
        // recycled rows do not keep it.
        if (item.getView() == 3) {
            helper.setVisible(R.id.ll_bt, true);

            if (item.getGoodDetail() != null) {
                // 是否 显示补帖价格
                if (!TextUtils.isEmpty(item.getGoodDetail().getJhPrice())) { // 补帖价格
                    helper.setVisible(R.id.tv_bt_price, true);
                    // A price that does not parse as a number is shown as the raw string, e.g.
                    // "abc" gives the price prefix followed by abc.
                    try {
                        helper.setText(R.id.tv_bt_price, "补贴价：¥" + df.format(Double.parseDouble(item.getGoodDetail().getJhPrice())));
                    } catch (Exception e) {
                        helper.setText(R.id.tv_bt_price, "补贴价：¥" + item.getGoodDetail().getJhPrice());
                    }
                } else {
                    helper.setVisible(R.id.tv_bt_price, false);
                }

                // 是否 显示优惠券
                if (!TextUtils.isEmpty(item.getGoodDetail().getYhqPrice())) { // 优惠券金额
                    helper.setVisible(R.id.tv_bt_quan, true);
                    // Same fallback as the price: if parsing fails, the raw coupon text goes
                    // before the coupon suffix.
                    try {
                        helper.setText(R.id.tv_bt_quan, df2.format(Double.parseDouble(item.getGoodDetail().getYhqPrice())) + "元券");
                    } catch (Exception e) {
                        helper.setText(R.id.tv_bt_quan, item.getGoodDetail().getYhqPrice() + "元券");
                    }
                } else {
                    helper.setVisible(R.id.tv_bt_quan, false);
                }

            } else {
                helper.setVisible(R.id.ll_bt, false);
            }
        } else {
            helper.setVisible(R.id.ll_bt, false);
        }

    }
}
