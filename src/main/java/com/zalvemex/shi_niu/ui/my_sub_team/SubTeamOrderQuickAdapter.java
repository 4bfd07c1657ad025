/*
 * Fills one row of a RecyclerView list of team orders from a TeamOrderBean.DataBean, using the
 * item_sub_team_order layout. BaseQuickAdapter calls convert for every row it binds. Because rows
 * are recycled, each branch sets visibility and text explicitly so values from a previous item do
 * not remain. A long press on the title copies the goods name, and a click on the copy button
 * copies the order number. Both store the copied text with Utils.saveData under "my_copy" and show
 * a toast. The supplied context is used for resources, the clipboard, toasts and Glide.
 */
package com.zalvemex.shi_niu.ui.my_sub_team;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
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
import com.zalvemex.shi_niu.bean.order.TeamOrderBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

public class SubTeamOrderQuickAdapter extends BaseQuickAdapter<TeamOrderBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public SubTeamOrderQuickAdapter(List<TeamOrderBean.DataBean> data, Context mContext) {
        // The base adapter inflates this layout for each row and passes the row's item to convert,
        // backed by the given data list.
        super(R.layout.item_sub_team_order, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamOrderBean.DataBean goodsListBean) {

        LinearLayout jiesuan_layout = helper.getView(R.id.ll_jiesuan);
        TextView tv_end_time = helper.getView(R.id.tv_end_time);
        TextView tv_dianpu = helper.getView(R.id.tv_dianpu);

        // An empty or null goods name shows the placeholder text "标题跑丢了". The long-press listener
        // is attached only in the non-empty branch.
        if (!TextUtils.isEmpty(goodsListBean.getGoodsName())) {
            if ("1".equals(goodsListBean.getIsTeam())) {
                // The first character is only a slot that the image span will cover, and the space
                // keeps the icon apart from the name. For example, the name "Shoes" becomes "更
                // Shoes", and index 0 is drawn as the icon.
                SpannableString spannableString = new SpannableString("更 " + goodsListBean.getGoodsName());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_order_team);
                // The icon is drawn at three quarters of its minimum size with integer division.
                // For example, 48x32 becomes 36x24, and 50x30 becomes 37x22.
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 3 / 4, drawable.getMinimumHeight() * 3 / 4);
                CenterAlignImageSpan centeredImageSpan = new CenterAlignImageSpan(drawable);
                spannableString.setSpan(centeredImageSpan, 0, 1, ImageSpan.ALIGN_BASELINE);

                helper.setText(R.id.tv_title, spannableString);
            } else {
                helper.setText(R.id.tv_title, goodsListBean.getGoodsName());
            }

            helper.getView(R.id.tv_title).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The goods name is read when the long press happens, not when the row is
                    // bound, so it reflects whatever bean the listener captured.
                    ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE); // 获取ClipboardManager示例
                    clip.setText(goodsListBean.getGoodsName() + ""); // 数据拷贝到粘贴板
                    Utils.saveData(mContext, "my_copy", goodsListBean.getGoodsName() + "");
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                    // Returning false reports the long press as not consumed, so other handling of
                    // the event may still run after the copy.
                    return false;
                }
            });
        } else {
            helper.setText(R.id.tv_title, "标题跑丢了");
            helper.getView(R.id.tv_title).setOnLongClickListener(null);
        }

        RelativeLayout rl_order = helper.getView(R.id.rl_order);
        // The whole order-number row is hidden when there is no number, rather than showing an
        // empty value.
        if (!TextUtils.isEmpty(goodsListBean.getOrderNumber())) {
            rl_order.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_number, goodsListBean.getOrderNumber());
        } else {
            rl_order.setVisibility(View.GONE);
        }

        // This listener is always attached, so emptiness is checked at click time. An empty order
        // number shows "订单号跑丢了" instead of copying.
        helper.getView(R.id.tv_copy_order_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!TextUtils.isEmpty(goodsListBean.getOrderNumber())) {
                    Utils.copy(mContext, goodsListBean.getOrderNumber());
                    Utils.saveData(mContext, "my_copy", goodsListBean.getOrderNumber() + "");
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                } else {
                    Utils.showToast(mContext, "订单号跑丢了", Toast.LENGTH_SHORT);
                }

            }
        });


        if (!TextUtils.isEmpty(goodsListBean.getBussName())) {
            tv_dianpu.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_dianpu, "所属店铺:" + goodsListBean.getBussName());
        } else {
            tv_dianpu.setVisibility(View.GONE);
        }

        // Status "0", "1" and "2" each get their own label and background. Any other non-empty
        // value hides the label and clears its text, so a recycled row does not show a stale
        // status.
        if (!TextUtils.isEmpty(goodsListBean.getOrderStatus())) {
            switch (goodsListBean.getOrderStatus()) {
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
                    break;
            }

            // Only status "1" shows the settlement block. Missing jiesuan or yugu values show "-".
            // If jiesuan time is empty, tv_end_time is hidden again while ll_jiesuan stays
            // visible.
            if ("1".equals(goodsListBean.getOrderStatus())) {

                jiesuan_layout.setVisibility(View.VISIBLE);
                tv_end_time.setVisibility(View.VISIBLE);

                //结算
                if (!TextUtils.isEmpty(goodsListBean.getJiesuan())) {
                    helper.setText(R.id.tv_jisuan, goodsListBean.getJiesuan());
                } else {
                    helper.setText(R.id.tv_jisuan, "-");
                }

                if (!TextUtils.isEmpty(goodsListBean.getYugu())) {
                    helper.setText(R.id.tv_yugu, (goodsListBean.getYugu()));
                } else {
                    helper.setText(R.id.tv_yugu, "-");
                }

                //结算时间
                if (!TextUtils.isEmpty(goodsListBean.getJiesuanTime())) {
                    helper.setText(R.id.tv_end_time, goodsListBean.getJiesuanTime() + "   结算");

                } else {
                    tv_end_time.setVisibility(View.GONE);
                }
            } else {
                // Both views are hidden for every non-"1" status; without this, a recycled row
                // that last showed status "1" would keep its settlement details.
                tv_end_time.setVisibility(View.GONE);
                jiesuan_layout.setVisibility(View.GONE);
            }
        } else {
            // An empty or null status also hides the settlement views and skips the switch, so
            // tv_state is hidden and cleared here as in the default case.
            helper.setVisible(R.id.tv_state, false);
            helper.setText(R.id.tv_state, "");
            tv_end_time.setVisibility(View.GONE);
            jiesuan_layout.setVisibility(View.GONE);
        }

        // Pay money, effect and rate each fall back to "-" when empty; the team name further down
        // uses "--" instead.
        if (!TextUtils.isEmpty(goodsListBean.getPayMoney())) {
            helper.setText(R.id.tv_pay_money, (goodsListBean.getPayMoney()));

        } else {
            helper.setText(R.id.tv_pay_money, "-");
        }

        if (!TextUtils.isEmpty(goodsListBean.getEffect())) {
            helper.setText(R.id.tv_can_get_money, (goodsListBean.getEffect()));

        } else {
            helper.setText(R.id.tv_can_get_money, "-");
        }


        if (!TextUtils.isEmpty(goodsListBean.getRate())) {
            helper.setText(R.id.tv_bili, (goodsListBean.getRate()));

        } else {
            helper.setText(R.id.tv_bili, "-");
        }


        // A non-empty set time gets the suffix " 创建"; an empty one shows "-".
        if (!TextUtils.isEmpty(goodsListBean.getSetTime())) {
            helper.setText(R.id.tv_create_time, goodsListBean.getSetTime() + " 创建");
        } else {
            helper.setText(R.id.tv_create_time, "-");
        }

        // Glide caches both the source data and the decoded image on disk and uses the same
        // placeholder while loading and on failure. Loading into the recycled ImageView replaces
        // that view's earlier request.
        Glide.with(mContext).load(goodsListBean.getThumb()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.place_holder_product)
                .error(R.mipmap.place_holder_product)
                .into(((ImageView) helper.getView(R.id.iv_logo)));

        if (!TextUtils.isEmpty(goodsListBean.getTeamName())) {
            helper.setText(R.id.tv_name, goodsListBean.getTeamName());
        } else {
            helper.setText(R.id.tv_name, "--");
        }

    }
}
