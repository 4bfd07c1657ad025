/*
 * Adapts gift application items to item_my_gift rows. Each row shows the cover image, creation
 * time, title, a source badge chosen by giftType and the audit status. For giftView 3 it also
 * shows a subsidy block with the price and an order-status tag. The only click registered is the
 * tv_see_details child, which the activity handles.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.sign_in.MyGiftBean;

import java.text.DecimalFormat;
import java.util.List;

public class MyGiftAdapter extends BaseQuickAdapter<MyGiftBean.DataBean, BaseViewHolder> {
    /**
     * Two-decimal price format, e.g. "8" becomes "8.00" and "12.345" becomes "12.34" under
     * DecimalFormat's default half-even rounding.
     */
    private DecimalFormat df = new DecimalFormat("#####0.00");

    public MyGiftAdapter(Context context, List<MyGiftBean.DataBean> list) {

        super(R.layout.item_my_gift, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyGiftBean.DataBean dataBean) {
        // The cover is loaded with rounded corners of radius 30. icon_error is shown while loading
        // and on failure.
        Glide.with(mContext).load(dataBean.getGiftInfo().getCoverImg()).placeholder(R.mipmap.icon_error)
                .error(R.mipmap.icon_error)
                .transform(new RoundedCorners(30))
                .into((ImageView) holder.getView(R.id.iv_pic));

        holder.setText(R.id.tv_time, "申请时间:" + dataBean.getCreatedAt());

        if (!TextUtils.isEmpty(dataBean.getGiftInfo().getTitle())) {
            holder.setText(R.id.tv_goods_name, dataBean.getGiftInfo().getTitle());
        } else {
            // A missing or empty title is replaced by a fixed "product name missing" text.
            holder.setText(R.id.tv_goods_name, "商品名称丢失");
        }


        // giftType 1 to 4 each pick a badge shape. Any other value falls back to the same shape as
        // type 2.
        switch (dataBean.getGiftType()) {
            case 1:
                holder.setBackgroundRes(R.id.iv_source, R.drawable.shape_source_si);
                break;
            case 2:
                holder.setBackgroundRes(R.id.iv_source, R.drawable.shape_source_hong);
                break;
            case 3:
                holder.setBackgroundRes(R.id.iv_source, R.drawable.shape_source_huang);
                break;

            case 4:
                holder.setBackgroundRes(R.id.iv_source, R.drawable.shape_source_lan);
                break;

            default:
                holder.setBackgroundRes(R.id.iv_source, R.drawable.shape_source_hong);

                break;


        }

        holder.setText(R.id.tv_source, "来源:" + dataBean.getGiftTypeName());
        // auditStatus -1 is shown in the red color and every other status in gray.
        if (dataBean.getAuditStatus() == -1) {
            holder.setTextColor(R.id.tv_examine_status, mContext.getResources().getColor(R.color.red_integrals));
        } else {
            holder.setTextColor(R.id.tv_examine_status, mContext.getResources().getColor(R.color.gray_ad));
        }

        holder.setText(R.id.tv_examine_status, dataBean.getAuditStatusName());

        // Makes tv_see_details report through the activity's OnItemChildClickListener with this
        // row's position.
        holder.addOnClickListener(R.id.tv_see_details);

        // The subsidy block is shown only for giftView 3, the same value that sends the activity
        // to SeeSubDetailsActivity. It is hidden otherwise, because rows are reused.
        if (dataBean.getGiftView() == 3) {
            holder.setVisible(R.id.ll_bt, true);
            if (!TextUtils.isEmpty(dataBean.getMoney())) {
                holder.setVisible(R.id.tv_bt_price, true);

                // A money string that can't be parsed as a double is shown as received after the
                // currency prefix.
                try {
                    holder.setText(R.id.tv_bt_price, "补贴价格：¥" + df.format(Double.parseDouble(dataBean.getMoney())));

                } catch (Exception e) {
                    holder.setText(R.id.tv_bt_price, "补贴价格：¥" + dataBean.getMoney());

                }
            } else {
                holder.setVisible(R.id.tv_bt_price, false);
            }

            if (!TextUtils.isEmpty(dataBean.getOrderStatus())) {
                holder.setVisible(R.id.tv_bt_status, true);


                // The checks use contains and run in this order, so a status string with several
                // keywords takes the first match, "settled" before "paid" before "expired".
                if (dataBean.getOrderStatus().contains("已结算")) {
                    holder.setText(R.id.tv_bt_status, "已结算");
                    holder.setBackgroundRes(R.id.tv_bt_status, R.drawable.shape_common_green);
                } else if (dataBean.getOrderStatus().contains("已付款")) {
                    holder.setText(R.id.tv_bt_status, "已付款");
                    holder.setBackgroundRes(R.id.tv_bt_status, R.drawable.shape_common_blue);

                } else if (dataBean.getOrderStatus().contains("已失效")) {
                    holder.setText(R.id.tv_bt_status, "已失效");
                    holder.setBackgroundRes(R.id.tv_bt_status, R.drawable.shape_common_gray);

                } else {
                    holder.setVisible(R.id.tv_bt_status, false);
                }

            } else {
                holder.setVisible(R.id.tv_bt_status, false);

            }
        } else {
            holder.setVisible(R.id.ll_bt, false);
        }
    }
}
