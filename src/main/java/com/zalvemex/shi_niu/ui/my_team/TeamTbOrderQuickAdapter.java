/*
 * Fills one item_team_order row from a TeamOrderBean.DataBean each time BaseQuickAdapter calls
 * convert for a row. The title gets an optional leading badge icon and a long-press copy action,
 * and the order number gets a copy button. The status code picks a badge and decides whether the
 * settlement block is shown. Most text fields fall back to a placeholder such as "-" or "--" when
 * empty. The hide-mode flag chooses between a hide label and the buyer's name and phone.
 */
package com.zalvemex.shi_niu.ui.my_team;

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
import com.zalvemex.shi_niu.bean.order.TeamOrderBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

public class TeamTbOrderQuickAdapter extends BaseQuickAdapter<TeamOrderBean.DataBean, BaseViewHolder> {
    /**
     * Used for drawables, the clipboard service, toasts, saved data and Glide.
     */
    private Context mContext;

    public TeamTbOrderQuickAdapter(List<TeamOrderBean.DataBean> data, Context context) {
        super(R.layout.item_team_order, data);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final TeamOrderBean.DataBean goodsListBean) {

        LinearLayout llJiesuan = helper.getView(R.id.ll_jiesuan);
        TextView tvEndTime = helper.getView(R.id.tv_end_time);


        // With a non-empty goods name, the title gets badges and a long-press copy action.
        // Otherwise a fallback text is shown and any earlier row's long-press listener is removed.
        if (!TextUtils.isEmpty(goodsListBean.getGoodsName())) {

            if ("1".equals(goodsListBean.getIsTeam())) {
                // A single character and a space are put before the name. The span over [0,1)
                // draws the icon in place of that character, so the name follows after a gap.
                SpannableString spannableString = new SpannableString("更 " + goodsListBean.getGoodsName());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_order_team);
                // Scales the icon to three quarters of its minimum size using integer division.
                // For example, 50 × 3 / 4 = 150 / 4 = 37, with the fraction dropped.
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 3 / 4, drawable.getMinimumHeight() * 3 / 4);
                CenterAlignImageSpan centerAlignImageSpan = new CenterAlignImageSpan(drawable);
                spannableString.setSpan(centerAlignImageSpan, 0, 1, 1);

                helper.setText(R.id.tv_title, spannableString);
            } else {
                helper.setText(R.id.tv_title, goodsListBean.getGoodsName());
            }


            // This runs after the team check, so when both flags are "1" the super-team icon
            // replaces the team icon.
            if ("1".equals(goodsListBean.getIsSupperTeam())) {
                SpannableString spannableString = new SpannableString("更 " + goodsListBean.getGoodsName());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.super_team);
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 3 / 4, drawable.getMinimumHeight() * 3 / 4);
                CenterAlignImageSpan centerAlignImageSpan = new CenterAlignImageSpan(drawable);
                spannableString.setSpan(centerAlignImageSpan, 0, 1, 1);

                helper.setText(R.id.tv_title, spannableString);
            }


            // Copies the goods name to the system clipboard and also saves it under the key
            // "my_copy". Returning false marks the long click as not consumed.
            helper.getView(R.id.tv_title).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager copy = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    copy.setText("" + goodsListBean.getGoodsName());
                    Utils.saveData(mContext, "my_copy", "" + goodsListBean.getGoodsName());
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                    return false;
                }
            });

        } else {
            helper.setText(R.id.tv_title, "标题跑丢了");
            helper.getView(R.id.tv_title).setOnLongClickListener(null);
        }


        if (!TextUtils.isEmpty(goodsListBean.getNickname())) {
            helper.setText(R.id.tv_nick_name, "/(" + goodsListBean.getNickname() + ")");
        } else {
            helper.setText(R.id.tv_nick_name, "");
        }

        // The order-number row is hidden when there is no order number to show.
        RelativeLayout rlOrder = helper.getView(R.id.rl_order);
        if (!TextUtils.isEmpty(goodsListBean.getOrderNumber())) {
            rlOrder.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_number, goodsListBean.getOrderNumber());

        } else {
            rlOrder.setVisibility(View.GONE);
        }

        // Set on every row whatever the order number is. The click re-checks it: a non-empty
        // number is copied and saved under "my_copy", and an empty one shows a toast saying the
        // order number is missing.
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

        if (!TextUtils.isEmpty(goodsListBean.getBussName())) {
            helper.setText(R.id.tv_dianpu, "所属店铺:" + goodsListBean.getBussName());
        } else {
            helper.setText(R.id.tv_dianpu, "店铺跑丢了");
        }


        // Status "0" shows a "paid" badge, "1" "settled" and "2" "expired", each with its own
        // background. Any other non-empty value hides the badge and clears its text.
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


            // Only status "1" shows the settlement block and the end time, with "-" for empty
            // amounts. The end time is hidden again when there is no settlement time.
            if ("1".equals(goodsListBean.getOrderStatus())) {
                llJiesuan.setVisibility(View.VISIBLE);
                tvEndTime.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(goodsListBean.getJiesuan())) {
                    helper.setText(R.id.tv_jisuan, goodsListBean.getJiesuan());
                } else {
                    helper.setText(R.id.tv_jisuan, "-");
                }


                if (!TextUtils.isEmpty(goodsListBean.getYugu())) {
                    helper.setText(R.id.tv_jiesuan_shouru, goodsListBean.getYugu());
                } else {
                    helper.setText(R.id.tv_jiesuan_shouru, "-");
                }

                if (!TextUtils.isEmpty(goodsListBean.getJiesuanTime())) {
                    helper.setText(R.id.tv_end_time, goodsListBean.getJiesuanTime() + "    结算");
                } else {
                    tvEndTime.setVisibility(View.GONE);
                }
            } else {
                tvEndTime.setVisibility(View.GONE);
                llJiesuan.setVisibility(View.GONE);
            }
        } else {
            // An empty status hides the settlement block, the end time and the badge.
            llJiesuan.setVisibility(View.GONE);
            tvEndTime.setVisibility(View.GONE);
            helper.setVisible(R.id.tv_state, false);
            helper.setText(R.id.tv_state, "");
        }


        // The paid amount and the estimate each show "-" when empty.
        if (!TextUtils.isEmpty(goodsListBean.getPayMoney())) {
            helper.setText(R.id.tv_fukuan, goodsListBean.getPayMoney());
        } else {
            helper.setText(R.id.tv_fukuan, "-");
        }


        if (!TextUtils.isEmpty(goodsListBean.getEffect())) {
            helper.setText(R.id.tv_fukuan_yugu, goodsListBean.getEffect());
        } else {
            helper.setText(R.id.tv_fukuan_yugu, "-");
        }


        if (!TextUtils.isEmpty(goodsListBean.getSetTime())) {
            helper.setText(R.id.tv_create_time, goodsListBean.getSetTime() + " 创建");
        } else {
            helper.setText(R.id.tv_create_time, "-");
        }


        // Caches both the source and the transformed images on disk, and uses one placeholder for
        // loading and for errors.
        Glide.with(mContext).load(goodsListBean.getThumb()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.place_holder_product)
                .error(R.mipmap.place_holder_product)
                .into((ImageView) helper.getView(R.id.iv_logo));

        // The label starts hidden and the name and phone blank, so hide mode "1" shows only the
        // label and an empty hide mode shows none of them. Any other value fills the name and
        // phone, with "--" for empty ones.
        helper.getView(R.id.tv_hide_mode).setVisibility(View.GONE);
        helper.setText(R.id.tv_name, "");
        helper.setText(R.id.tv_phone, "");
        if (!TextUtils.isEmpty(goodsListBean.getHideMode())) {
            if ("1".equals(goodsListBean.getHideMode())) {
                helper.getView(R.id.tv_hide_mode).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_hide_mode).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(goodsListBean.getName())) {
                    helper.setText(R.id.tv_name, goodsListBean.getName());
                } else {
                    helper.setText(R.id.tv_name, "--");
                }

                if (!TextUtils.isEmpty(goodsListBean.getPhone())) {
                    helper.setText(R.id.tv_phone, goodsListBean.getPhone());
                } else {
                    helper.setText(R.id.tv_phone, "--");
                }
            }
        }

    }


}
