/*
 * Fills one row of a team order list from a SuperTeamTbOrder.DataBean: the title with an optional
 * badge image, the order number with a copy button, the shop, the status label and settlement
 * block, payment amounts, creation time, product image and agent details. Most fields fall back to
 * a fixed text or a dash, or hide their view, when the bean value is empty. The click listeners
 * set during binding capture the current bean, so a copy always uses that row's data. Each copy
 * also stores the text under the "my_copy" key through Utils.saveData.
 */
package com.zalvemex.shi_niu.ui.my_super_team;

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
import com.zalvemex.shi_niu.bean.super_team.SuperTeamTbOrder;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

public class TeamSuperTbOrderQuickAdapter extends BaseQuickAdapter<SuperTeamTbOrder.DataBean, BaseViewHolder> {
    /**
     * Used for resources, the clipboard service, saved data, toasts and Glide; every row uses the
     * item_team_order layout passed to the superclass.
     */
    private Context mContext;

    public TeamSuperTbOrderQuickAdapter(List<SuperTeamTbOrder.DataBean> data, Context mContext) {
        super(R.layout.item_team_order, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperTeamTbOrder.DataBean goodsListBean) {
        LinearLayout jiesuanLayout = helper.getView(R.id.ll_jiesuan);
        TextView endTimeView = helper.getView(R.id.tv_end_time);
        if (!TextUtils.isEmpty(goodsListBean.getGoodsName())) {
            // Concatenating with an empty string turns the flag into text whatever its type, so a
            // null flag becomes "null" and falls through to the plain title.
            if ("1".equals("" + goodsListBean.getIsSupper())) {
                // The first character is only a placeholder: the span over range 0 to 1 draws the
                // badge in its place, and the space separates the badge from the name.
                SpannableString msp = new SpannableString("\u66f4 " + goodsListBean.getGoodsName());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_order_team);
                // The badge is drawn at three quarters of its minimum size with integer division;
                // a 40 by 40 drawable is drawn at 30 by 30, and a 25 by 25 one at 18 by 18.
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 3 / 4,
                        drawable.getMinimumHeight() * 3 / 4);
                CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                msp.setSpan(span, 0, 1, 1);
                helper.setText(R.id.tv_title, msp);
            } else {
                helper.setText(R.id.tv_title, goodsListBean.getGoodsName());
            }
            // Checked after the first badge, so when both flags are "1" this badge's title
            // replaces the earlier one and only one badge is shown.
            if ("1".equals("" + goodsListBean.getIsSupperTeam())) {
                SpannableString msp = new SpannableString("\u66f4 " + goodsListBean.getGoodsName());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.super_team);
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 3 / 4,
                        drawable.getMinimumHeight() * 3 / 4);
                CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                msp.setSpan(span, 0, 1, 1);
                helper.setText(R.id.tv_title, msp);
            }
            // The long-press copies the raw name without the badge placeholder; returning false
            // leaves the event unconsumed.
            helper.getView(R.id.tv_title).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText("" + goodsListBean.getGoodsName());
                    Utils.saveData(mContext, "my_copy", "" + goodsListBean.getGoodsName());
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                    return false;
                }
            });
        } else {
            // Empty names get a fixed fallback title, and any earlier long-press listener is
            // removed in this branch.
            helper.setText(R.id.tv_title, "标题跑丢了");
            helper.getView(R.id.tv_title).setOnLongClickListener(null);
        }

        RelativeLayout orderLayout = helper.getView(R.id.rl_order);
        if (!TextUtils.isEmpty(goodsListBean.getOrderNumber())) {
            orderLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_number, goodsListBean.getOrderNumber());
        } else {
            orderLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(goodsListBean.getNickname())) {
            helper.setText(R.id.tv_nick_name, "/(" + goodsListBean.getNickname() + ")");
        } else {
            helper.setText(R.id.tv_nick_name, "");
        }

        // The listener is set on every bind and checks the order number when pressed, showing a
        // different toast when it is empty.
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

        // Status "0", "1" and "2" each get their own label and background; any other value hides
        // the label and blanks its text.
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

            // Only status "1" shows the settlement amount, settlement income and end time; every
            // other status hides both the settlement block and the end-time view.
            if ("1".equals(goodsListBean.getOrderStatus())) {
                jiesuanLayout.setVisibility(View.VISIBLE);
                endTimeView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(goodsListBean.getJiesuanMoney())) {
                    helper.setText(R.id.tv_jisuan, goodsListBean.getJiesuanMoney());
                } else {
                    helper.setText(R.id.tv_jisuan, "-");
                }
                if (!TextUtils.isEmpty(goodsListBean.getJiesuanIncome())) {
                    helper.setText(R.id.tv_jiesuan_shouru, goodsListBean.getJiesuanIncome());
                } else {
                    helper.setText(R.id.tv_jiesuan_shouru, "-");
                }

                // A settled order with no settlement time still shows its amounts but hides the
                // end-time line.
                if (!TextUtils.isEmpty(goodsListBean.getJiesuanTime())) {
                    helper.setText(R.id.tv_end_time, goodsListBean.getJiesuanTime() + "    结算");
                } else {
                    endTimeView.setVisibility(View.GONE);
                }

            } else {
                endTimeView.setVisibility(View.GONE);
                jiesuanLayout.setVisibility(View.GONE);
            }
        } else {
            // With no status at all, the settlement block and the end-time view are hidden.
            endTimeView.setVisibility(View.GONE);
            jiesuanLayout.setVisibility(View.GONE);
        }

        // The payment amount and the value under tv_fukuan_yugu are shown for every status, with a
        // dash when empty.
        if (!TextUtils.isEmpty(goodsListBean.getPayMoney())) {
            helper.setText(R.id.tv_fukuan, goodsListBean.getPayMoney());
        } else {
            helper.setText(R.id.tv_fukuan, "-");
        }
        if (!TextUtils.isEmpty(goodsListBean.getIncome())) {
            helper.setText(R.id.tv_fukuan_yugu, goodsListBean.getIncome());
        } else {
            helper.setText(R.id.tv_fukuan_yugu, "-");
        }
        // The creation time gets a suffix label after a space; an empty value shows a dash
        // instead.
        if (!TextUtils.isEmpty(goodsListBean.getSetTime())) {
            helper.setText(R.id.tv_create_time, goodsListBean.getSetTime() + " 创建");
        } else {
            helper.setText(R.id.tv_create_time, "-");
        }
        //展示logo
        Glide.with(mContext).load(goodsListBean.getGoodsPic())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.place_holder_product)
                .error(R.mipmap.place_holder_product)
                .into((ImageView) helper.getView(R.id.iv_logo));

        //隐藏模式只显示提示，否则显示代理人姓名和手机号
        helper.getView(R.id.tv_hide_mode).setVisibility(View.GONE);
        helper.setText(R.id.tv_name, "");
        helper.setText(R.id.tv_phone, "");
        if (!TextUtils.isEmpty(goodsListBean.getHideMode())) {
            // Only "1" shows the hidden-mode notice. Any other non-empty value hides it and shows
            // the agent's name and phone, with "--" for a missing one. An empty hide mode shows
            // none of the three, as they start each bind.
            if ("1".equals(goodsListBean.getHideMode())) {
                helper.getView(R.id.tv_hide_mode).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_hide_mode).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(goodsListBean.getAgentName())) {
                    helper.setText(R.id.tv_name, goodsListBean.getAgentName());
                } else {
                    helper.setText(R.id.tv_name, "--");
                }
                if (!TextUtils.isEmpty(goodsListBean.getAgentPhone())) {
                    helper.setText(R.id.tv_phone, goodsListBean.getAgentPhone());
                } else {
                    helper.setText(R.id.tv_phone, "--");
                }
            }
        }
    }
}
