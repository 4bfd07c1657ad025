/*
 * Fills one order row of a list from an OrderBean.DataBean, reusing the item_tb_order layout with
 * the shop line hidden. BaseQuickAdapter calls convert() for each row with a possibly recycled
 * holder. Each section writes text or visibility from one bean field, falling back to "-" or "--"
 * when that field is empty. The order status decides both the badge and whether the settlement
 * block appears. Long-pressing the title or tapping the copy button puts a value on the clipboard
 * and records it under the "my_copy" key through Utils.saveData. The product thumbnail goes
 * through Glide with center crop and rounded corners, and shows the placeholder image while
 * loading or on error.
 */
package com.zalvemex.shi_niu.ui.my_order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.order.OrderBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

public class JdOrderQuickAdapter extends BaseQuickAdapter<OrderBean.DataBean, BaseViewHolder> {

    /**
     * Context used for resources, the clipboard service, Glide and the toast helpers. It is held
     * for the adapter's whole life.
     */
    private Context mContext;
    private Intent intent;

    /**
     * Every row uses the item_tb_order layout, and the list given here becomes the adapter's data.
     */
    public JdOrderQuickAdapter(List<OrderBean.DataBean> data, Context mContext) {
        super(R.layout.item_tb_order, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean goodsListBean) {
        // Hidden on every bind, so rows in this list never show the shop line.
        helper.getView(R.id.tv_dianpu).setVisibility(View.GONE);
        LinearLayout llEndTime = helper.getView(R.id.ll_jiesuan);
        //标题
        if (!TextUtils.isEmpty(goodsListBean.getGoodsName())) {
            // For team orders the title gets a leading placeholder character, which the span then
            // replaces with the team icon. The following space separates the icon from the name:
            // for example, "Cup" becomes "更 Cup", with index 0 drawn as the icon.
            if ("1".equals(goodsListBean.getIsTeam())) {
                //是否是团队标题
                SpannableString spannableString = new SpannableString("更 " + goodsListBean.getGoodsName());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_order_team);
                // Scales the icon to three quarters of its minimum size using integer division.
                // For example, a 40x36 minimum gives bounds of 30x27.
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 3 / 4, drawable.getMinimumHeight() * 3 / 4);
                spannableString.setSpan(new CenterAlignImageSpan(drawable), 0, 1, DynamicDrawableSpan.ALIGN_BASELINE);
                helper.setText(R.id.tv_title, spannableString);
            } else {
                helper.setText(R.id.tv_title, goodsListBean.getGoodsName());
            }
            // Copies the plain name without the icon prefix, so the placeholder character never
            // reaches the clipboard. Returning false leaves the long press unconsumed.
            helper.getView(R.id.tv_title).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText("" + goodsListBean.getGoodsName());
                    Utils.saveData(mContext, "my_copy", "" + goodsListBean.getGoodsName());
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                    return false;
                }
            });
        } else {
            helper.setText(R.id.tv_title, "标题跑丢了");
        }
        //订单号
        RelativeLayout rlOrder = helper.getView(R.id.rl_order);
        // The whole order-number row is hidden when the number is empty. The copy button's
        // listener below checks the number again when it is clicked.
        if (!TextUtils.isEmpty(goodsListBean.getOrderNumber())) {
            rlOrder.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_number, goodsListBean.getOrderNumber());
        } else {
            rlOrder.setVisibility(View.GONE);
        }

        //订单号点击事件
        helper.getView(R.id.tv_copy_order_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(goodsListBean.getOrderNumber())) {
                    Utils.copy(mContext, goodsListBean.getOrderNumber());
                    Utils.saveData(mContext, "my_copy", "" + goodsListBean.getOrderNumber());
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                } else {
                    Utils.showToast(mContext, "订单号跑丢了", Toast.LENGTH_SHORT);
                }
            }
        });

        // Status "0" means paid, "1" settled and "2" invalid, and each has its own badge
        // background. Any other non-empty code hides the badge and clears its text.
        if (!TextUtils.isEmpty(goodsListBean.getOrderStatus())) {
            //订单状态
            switch (goodsListBean.getOrderStatus()) {
                case "0":
                    //付款
                    helper.setVisible(R.id.tv_state, true);
                    helper.setText(R.id.tv_state, "已付款");
                    ((TextView) helper.getView(R.id.tv_state)).setBackgroundResource(R.drawable.transform_type_back5);
                    break;
                case "1":
                    //成功
                    helper.setVisible(R.id.tv_state, true);
                    helper.setText(R.id.tv_state, "已结算");
                    ((TextView) helper.getView(R.id.tv_state)).setBackgroundResource(R.drawable.transform_type_back8);

                    break;
                case "2":
                    //失败
                    helper.setVisible(R.id.tv_state, true);
                    helper.setText(R.id.tv_state, "已失效");
                    ((TextView) helper.getView(R.id.tv_state)).setBackgroundResource(R.drawable.transform_type_back7);
                    break;
                default:
                    helper.setVisible(R.id.tv_state, false);
                    helper.setText(R.id.tv_state, "");
                    break;
            }

            // The settlement block with jiesuan and yugu appears only for status "1". For example,
            // status "0" hides it, and status "1" with an empty yugu shows "-" in that slot.
            if ("1".equals(goodsListBean.getOrderStatus())) {
                llEndTime.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(goodsListBean.getJiesuan())) {
                    helper.setText(R.id.tv_jisuan, goodsListBean.getJiesuan());

                } else {
                    helper.setText(R.id.tv_jisuan, "-");

                }
                if (!TextUtils.isEmpty(goodsListBean.getYugu())) {
                    helper.setText(R.id.tv_yugu, goodsListBean.getYugu());
                } else {
                    helper.setText(R.id.tv_yugu, "-");

                }
            } else {
                llEndTime.setVisibility(View.GONE);
            }

        } else {
            // An empty status hides the settlement block without touching the badge.
            llEndTime.setVisibility(View.GONE);
        }

        //支付金额
        if (!TextUtils.isEmpty(goodsListBean.getPayMoney())) {
            helper.setText(R.id.tv_pay_money, goodsListBean.getPayMoney());
        } else {
            helper.setText(R.id.tv_pay_money, "-");

        }

        //订单结算时间
        if (!TextUtils.isEmpty(goodsListBean.getJiesuanTime())) {
            TextView tv_end_time = helper.getView(R.id.tv_end_time);
            // The settlement time is followed by four spaces and a fixed suffix.
            helper.setText(R.id.tv_end_time, goodsListBean.getJiesuanTime() + "    结算");
            tv_end_time.setVisibility(View.VISIBLE);
        } else {
            // With no settlement time the view is hidden, so the "-" written to it is not seen.
            TextView tv_end_time = helper.getView(R.id.tv_end_time);
            tv_end_time.setVisibility(View.GONE);
            helper.setText(R.id.tv_end_time, "-");
        }

        //可收益金额
        if (!TextUtils.isEmpty(goodsListBean.getEffect())) {
            helper.setText(R.id.tv_can_get_money, goodsListBean.getEffect());
        } else {
            helper.setText(R.id.tv_can_get_money, "-");
        }

        //比例
        if (!TextUtils.isEmpty(goodsListBean.getRate())) {
            helper.setText(R.id.tv_bili, goodsListBean.getRate());
        } else {
            helper.setText(R.id.tv_bili, "-");
        }

        //创建时间
        if (!TextUtils.isEmpty(goodsListBean.getSetTime())) {
            // The creation time also gets a fixed suffix. An empty value shows only "-".
            helper.setText(R.id.tv_create_time, goodsListBean.getSetTime() + " 创建");
        } else {
            helper.setText(R.id.tv_create_time, "-");
        }

        //商品图片
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(mContext)
                .load(goodsListBean.getThumb()).diskCacheStrategy(DiskCacheStrategy.ALL))
                .placeholder(R.mipmap.place_holder_product))
                .error(R.mipmap.place_holder_product))
                .transform(new CenterCrop(), new RoundedCorners(25)))
                .into((ImageView) helper.getView(R.id.iv_logo));

        //买家隐藏名称，手机号
        if (!TextUtils.isEmpty(goodsListBean.getHideMode())) {
            // HideMode "1" shows just the hidden-mode notice and leaves name, nickname and phone
            // unset on this bind. Any other non-empty value hides the notice and fills all three,
            // using "--" or the no-nickname text for empty fields.
            if ("1".equals(goodsListBean.getHideMode())) {
                helper.getView(R.id.tv_hide_mode).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_hide_mode).setVisibility(View.GONE);

                //用户名称
                if (!TextUtils.isEmpty(goodsListBean.getName())) {
                    helper.setText(R.id.tv_name, goodsListBean.getName());
                } else {
                    helper.setText(R.id.tv_name, "--");
                }

                //用户昵称
                if (!TextUtils.isEmpty(goodsListBean.getNickname())) {
                    // The nickname is wrapped as "/(...)": for example, "amy" becomes "/(amy)".
                    helper.setText(R.id.tv_nick_name, "/(" + goodsListBean.getNickname() + ")");
                } else {
                    helper.setText(R.id.tv_nick_name, "/(暂无昵称)");
                }

                //手机号
                if (!TextUtils.isEmpty(goodsListBean.getPhone())) {
                    helper.setText(R.id.tv_phone, goodsListBean.getPhone());
                } else {
                    helper.setText(R.id.tv_phone, "--");
                }
            }
        }

        //订单来源 1我的 2 二当家 3三当家
        if (!TextUtils.isEmpty(goodsListBean.getLevel())) {
            // Only the exact strings "1", "2" and "3" map to labels. Any other value, including
            // empty, shows "--".
            if ("1".equals(goodsListBean.getLevel())) {
                helper.setText(R.id.tv_laiyuan, "我的");
            } else if ("2".equals(goodsListBean.getLevel())) {
                helper.setText(R.id.tv_laiyuan, "二当家");
            } else if ("3".equals(goodsListBean.getLevel())) {
                helper.setText(R.id.tv_laiyuan, "三当家");
            } else {
                helper.setText(R.id.tv_laiyuan, "--");
            }
        } else {
            helper.setText(R.id.tv_laiyuan, "--");
        }

    }
}
