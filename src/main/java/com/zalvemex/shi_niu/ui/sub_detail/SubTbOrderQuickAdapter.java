/*
 * Binds each order record to one item_sub_order row: title, order number, shop, status badge,
 * settlement figures, payment, creation time, thumbnail, source label and buyer details. The sub
 * value given to the constructor picks one of two source labels for every row. A long press on the
 * title and a click on the copy button both put text on the clipboard and also store it under the
 * "my_copy" key through Utils.saveData. Rows are recycled, so most fields set either the real
 * value or a fallback on every bind, and hidden blocks are shown again on the other branch.
 */
package com.zalvemex.shi_niu.ui.sub_detail;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.order.OrderBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

public class SubTbOrderQuickAdapter extends BaseQuickAdapter<OrderBean.DataBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Fixed for the adapter's life; 1 selects the first source label in convert, and any other
     * value selects the second.
     */
    private int sub;

    public SubTbOrderQuickAdapter(List<OrderBean.DataBean> data, Context context, int sub) {
        super(R.layout.item_sub_order, data);
        this.mContext = context;
        this.sub = sub;
    }

    /**
     * Called by BaseQuickAdapter for each row it shows; empty strings get "-" or "--"
     * placeholders, so a recycled row does not keep the previous order's value for those fields.
     */
    @Override
    protected void convert(BaseViewHolder holder, OrderBean.DataBean goodsListBean) {
        LinearLayout llJiesuan = holder.getView(R.id.ll_jiesuan);
        if (!TextUtils.isEmpty(goodsListBean.getGoodsName())) {
            if ("1".equals(goodsListBean.getIsTeam())) {
                // The leading character only reserves space for the image span placed over index
                // 0..1; the space keeps the icon apart from the name.
                SpannableString ss = new SpannableString("更 " + goodsListBean.getGoodsName());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_order_team);
                // Scales the icon to three quarters of its minimum size with integer division,
                // e.g. a 40x20 drawable becomes 30x15.
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 3 / 4, drawable.getMinimumHeight() * 3 / 4);
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                ss.setSpan(imageSpan, 0, 1, 1);
                holder.setText(R.id.tv_title, ss);
            } else {
                holder.setText(R.id.tv_title, goodsListBean.getGoodsName());
            }
            // The listener is set again on every bind so that it captures the bean of the current
            // row; returning false leaves the long press unconsumed.
            holder.getView(R.id.tv_title).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The name is written both to the system clipboard and to the stored "my_copy"
                    // value, so both copy paths leave the same record.
                    clipboard.setText(goodsListBean.getGoodsName() + "");
                    Utils.saveData(mContext, "my_copy", goodsListBean.getGoodsName() + "");
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                    return false;
                }
            });
        } else {
            holder.setText(R.id.tv_title, "标题跑丢了");
            holder.getView(R.id.tv_title).setOnLongClickListener(null);
        }
        RelativeLayout rlOrder = holder.getView(R.id.rl_order);
        // The whole order-number row is hidden when there is no number, rather than showing an
        // empty field.
        if(!TextUtils.isEmpty(goodsListBean.getOrderNumber())){
            rlOrder.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_order_number, goodsListBean.getOrderNumber());
        }else{
            rlOrder.setVisibility(View.GONE);
        }
        holder.getView(R.id.tv_copy_order_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptiness is checked again at click time, and an empty value shows its own toast
                // instead of copying.
                if(!TextUtils.isEmpty(goodsListBean.getOrderNumber())){
                    Utils.copy(mContext, goodsListBean.getOrderNumber());
                    Utils.saveData(mContext, "my_copy", goodsListBean.getOrderNumber() + "");
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                }else{
                    Utils.showToast(mContext, "订单号跑丢了", Toast.LENGTH_SHORT);
                }
            }
        });

        if (!TextUtils.isEmpty(goodsListBean.getBussName())) {
            holder.setText(R.id.tv_dianpu, "所属店铺:" + goodsListBean.getBussName());
        } else {
            holder.setText(R.id.tv_dianpu, "店铺跑丢了");
        }
        // Status codes "0", "1" and "2" each get a label and a background drawable; any other
        // non-empty code hides the badge and clears its text.
        if (!TextUtils.isEmpty(goodsListBean.getOrderStatus())) {
            switch (goodsListBean.getOrderStatus()) {
                case "0":
                    holder.setVisible(R.id.tv_state, true);
                    holder.setText(R.id.tv_state, "已付款");
                    ((TextView) holder.getView(R.id.tv_state)).setBackgroundResource(R.drawable.transform_type_back5);
                    break;
                case "1":
                    holder.setVisible(R.id.tv_state, true);
                    holder.setText(R.id.tv_state, "已结算");
                    ((TextView) holder.getView(R.id.tv_state)).setBackgroundResource(R.drawable.transform_type_back8);
                    break;
                case "2":
                    holder.setVisible(R.id.tv_state, true);
                    holder.setText(R.id.tv_state, "已失效");
                    ((TextView) holder.getView(R.id.tv_state)).setBackgroundResource(R.drawable.transform_type_back7);
                    break;
                default:
                    holder.setVisible(R.id.tv_state, false);
                    holder.setText(R.id.tv_state, "");
                    break;
            }
            // The settlement block appears only for status "1", with "-" for an empty value. For
            // every other status, including an empty one, the block is hidden, so a recycled row
            // never shows stale settlement figures.
            if("1".equals(goodsListBean.getOrderStatus())){
                llJiesuan.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(goodsListBean.getJiesuan())) {
                    holder.setText(R.id.tv_jisuan, goodsListBean.getJiesuan());
                } else {
                    holder.setText(R.id.tv_jisuan, "-");
                }
                if (!TextUtils.isEmpty(goodsListBean.getYugu())) {
                    holder.setText(R.id.tv_jiesuan_shouru, goodsListBean.getYugu());
                } else {
                    holder.setText(R.id.tv_jiesuan_shouru, "-");
                }
            }else{
                llJiesuan.setVisibility(View.GONE);
            }
        }else{
            holder.setVisible(R.id.tv_state, false);
            holder.setText(R.id.tv_state, "");
            llJiesuan.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(goodsListBean.getPayMoney())) {
            holder.setText(R.id.tv_fukuan, goodsListBean.getPayMoney());
        } else {
            holder.setText(R.id.tv_fukuan, "-");
        }
        if (!TextUtils.isEmpty(goodsListBean.getEffect())) {
            holder.setText(R.id.tv_fukuan_yugu, goodsListBean.getEffect());
        } else {
            holder.setText(R.id.tv_fukuan_yugu, "-");
        }
        if (!TextUtils.isEmpty(goodsListBean.getSetTime())) {
            holder.setText(R.id.tv_create_time, goodsListBean.getSetTime() + " 创建");
        } else {
            holder.setText(R.id.tv_create_time, "-");
        }
        // Glide keeps images in its disk cache, and the same placeholder resource is shown while
        // loading and when loading fails.
        Glide.with(mContext)
                .load(goodsListBean.getThumb())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.place_holder_product)
                .error(R.mipmap.place_holder_product)
                .into((ImageView) holder.getView(R.id.iv_logo));
        // The source label depends only on the adapter's sub value, not on the order itself.
        if (1 == sub) {
            holder.setText(R.id.tv_laiyuan, "二当家");
        } else {
            holder.setText(R.id.tv_laiyuan, "三当家");
        }
        if (!TextUtils.isEmpty(goodsListBean.getName())) {
            holder.setText(R.id.tv_name, goodsListBean.getName());
        } else {
            holder.setText(R.id.tv_name, "--");
        }
        if (!TextUtils.isEmpty(goodsListBean.getPhone())) {
            holder.setText(R.id.tv_phone, goodsListBean.getPhone());
        } else {
            holder.setText(R.id.tv_phone, "--");
        }
        // The nickname is wrapped as "/(...)", e.g. "abc" shows "/(abc)"; an empty one clears the
        // view.
        if (!TextUtils.isEmpty(goodsListBean.getNickname())) {
            holder.setText(R.id.tv_nick_name, "/(" + goodsListBean.getNickname() + ")");
        } else {
            holder.setText(R.id.tv_nick_name, "");
        }
    }

}
