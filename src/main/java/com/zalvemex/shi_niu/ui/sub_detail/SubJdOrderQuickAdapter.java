/*
 * Fills one list row per OrderBean.DataBean. Each convert call sets the title, order number,
 * status badge, settlement figures, payment, creation time, thumbnail, source label and recipient
 * details. The Context passed to the constructor is used for resources, the clipboard, stored data
 * and toasts, and sub picks the source label for every row. Rows are reused, so most branches set
 * visibility or text on both sides to clear what an earlier item left behind. The title and
 * order-number copy actions put text on the clipboard, save it under "my_copy" and show a toast.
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

public class SubJdOrderQuickAdapter extends BaseQuickAdapter<OrderBean.DataBean, BaseViewHolder> {
    /**
     * Used for drawables, the clipboard service, Utils storage and toasts, so it must stay valid
     * for as long as the adapter shows rows.
     */
    private Context mContext;
    /**
     * Compared against 1 in convert: 1 gives one source label, and any other value, including 0,
     * gives the other.
     */
    private int sub;

    public SubJdOrderQuickAdapter(List<OrderBean.DataBean> list, Context context, int sub) {
        // Every row inflates R.layout.item_sub_order, and the list passed in is the data the base
        // adapter shows.
        super(R.layout.item_sub_order, list);
        this.mContext = context;
        this.sub = sub;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderBean.DataBean item) {
        TextView tvDianpu = helper.getView(R.id.tv_dianpu);
        // The shop-name view is hidden in every row, whatever the item holds.
        tvDianpu.setVisibility(View.GONE);

        LinearLayout llJiesuan = helper.getView(R.id.ll_jiesuan);
        if (!TextUtils.isEmpty(item.getGoodsName())) {
            String isTeam = item.getIsTeam();
            // Only the exact string "1" counts as a team order; null or any other value shows the
            // plain title.
            if ("1".equals(isTeam)) {
                // 第一个字符替换为团队图标
                SpannableString spannableString = new SpannableString("更 " + item.getGoodsName());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_order_team);
                // Scales the icon to three quarters of its minimum size, multiplying before
                // dividing so integer rounding happens once; for example, 41 by 40 becomes 123/4 =
                // 30 by 120/4 = 30.
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 3 / 4, drawable.getMinimumHeight() * 3 / 4);
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                // The span covers index 0 to 1, the placeholder character, so the icon takes its
                // place, followed by the space and the goods name.
                spannableString.setSpan(imageSpan, 0, 1, 1);
                helper.setText(R.id.tv_title, spannableString);
            } else {
                helper.setText(R.id.tv_title, item.getGoodsName());
            }
            helper.getView(R.id.tv_title).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ClipboardManager c = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the plain goods name, not the spanned title with the icon; appending
                    // "" makes it a String.
                    c.setText(item.getGoodsName() + "");
                    Utils.saveData(mContext, "my_copy", item.getGoodsName() + "");
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                    return false;
                }
            });
        } else {
            // An empty or null name gets a fixed placeholder title, and this branch clears any
            // long-click copy listener a recycled row still holds.
            helper.setText(R.id.tv_title, "标题跑丢了");
            helper.getView(R.id.tv_title).setOnLongClickListener(null);
        }
        RelativeLayout rlOrder = helper.getView(R.id.rl_order);
        // Hidden when there is no order number, so a reused row never shows an earlier item's
        // number.
        if (!TextUtils.isEmpty(item.getOrderNumber())) {
            rlOrder.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_number, item.getOrderNumber());
        } else {
            rlOrder.setVisibility(View.GONE);
        }
        helper.getView(R.id.tv_copy_order_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked again at click time, so tapping copy on a row without an order number
                // shows a toast instead of copying.
                if (!TextUtils.isEmpty(item.getOrderNumber())) {
                    Utils.copy(mContext, item.getOrderNumber());
                    Utils.saveData(mContext, "my_copy", item.getOrderNumber() + "");
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                } else {
                    Utils.showToast(mContext, "订单号跑丢了", Toast.LENGTH_SHORT);
                }
            }
        });

        if (!TextUtils.isEmpty(item.getOrderStatus())) {
            // Status "0", "1" and "2" each show the badge with its own text and background; any
            // other value hides the badge and blanks its text.
            switch (item.getOrderStatus()) {
                case "0":
                    helper.setVisible(R.id.tv_state, true);
                    helper.setText(R.id.tv_state, "已付款");
                    ((TextView) helper.getView(R.id.tv_state)).setBackgroundResource(R.drawable.transform_type_back5);
                    break;
                case "1":
                    helper.setVisible(R.id.tv_state, true);
                    helper.setText(R.id.tv_state, "已结算");
                    ((TextView) helper.getView(R.id.tv_state)).setBackgroundResource(R.drawable.transform_type_back8);
                    break;

                case "2":
                    helper.setVisible(R.id.tv_state, true);
                    helper.setText(R.id.tv_state, "已失效");
                    ((TextView) helper.getView(R.id.tv_state)).setBackgroundResource(R.drawable.transform_type_back7);
                    break;
                default:
                    helper.setVisible(R.id.tv_state, false);
                    helper.setText(R.id.tv_state, "");
            }
            // Only settled orders ("1") show the settlement block, filled from getJiesuan and
            // getYugu with "-" for empty values; every other case, including an empty status,
            // hides it.
            if ("1".equals(item.getOrderStatus())) {
                llJiesuan.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getJiesuan())) {
                    helper.setText(R.id.tv_jisuan, item.getJiesuan());
                } else {
                    helper.setText(R.id.tv_jisuan, "-");
                }
                if (!TextUtils.isEmpty(item.getYugu())) {
                    helper.setText(R.id.tv_jiesuan_shouru, item.getYugu());
                } else {
                    helper.setText(R.id.tv_jiesuan_shouru, "-");
                }
            } else {
                llJiesuan.setVisibility(View.GONE);
            }
        } else {
            helper.setVisible(R.id.tv_state, false);
            helper.setText(R.id.tv_state, "");
            llJiesuan.setVisibility(View.GONE);
        }
        // Payment, estimated effect and creation time each fall back to "-" when empty; a
        // non-empty time gets a suffix after it.
        if (!TextUtils.isEmpty(item.getPayMoney())) {
            helper.setText(R.id.tv_fukuan, item.getPayMoney());
        } else {
            helper.setText(R.id.tv_fukuan, "-");
        }
        if (!TextUtils.isEmpty(item.getEffect())) {
            helper.setText(R.id.tv_fukuan_yugu, item.getEffect());
        } else {
            helper.setText(R.id.tv_fukuan_yugu, "-");
        }
        if (!TextUtils.isEmpty(item.getSetTime())) {
            helper.setText(R.id.tv_create_time, item.getSetTime() + " 创建");
        } else {
            helper.setText(R.id.tv_create_time, "-");
        }
        // Caches both original and transformed images on disk, and shows the same placeholder
        // image while loading and on failure.
        Glide.with(mContext).load(item.getThumb())
              .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.place_holder_product)//加载时显示的占位图
                .error(R.mipmap.place_holder_product)//Url错误的时候,现实的图片,提前准备好的,一般跟占位图是同一张
                .into((ImageView) helper.getView(R.id.iv_logo));

        if (1 == sub) {
            helper.setText(R.id.tv_laiyuan, "二当家");
        }else {
            helper.setText(R.id.tv_laiyuan, "三当家");
        }

        //处理收货人信息
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_name, item.getName());
        }else {
            helper.setText(R.id.tv_name, "--");
        }
        if (!TextUtils.isEmpty(item.getPhone())) {
            helper.setText(R.id.tv_phone, item.getPhone());
        }else {
            helper.setText(R.id.tv_phone, "--");
        }
        // A non-empty nickname is shown as "/(nickname)"; an empty one clears tv_nick_name.
        if (!TextUtils.isEmpty(item.getNickname())) {
            helper.setText(R.id.tv_nick_name, "/("+item.getNickname()+")");
        } else {
            helper.setText(R.id.tv_nick_name, "");
        }
    }

}
