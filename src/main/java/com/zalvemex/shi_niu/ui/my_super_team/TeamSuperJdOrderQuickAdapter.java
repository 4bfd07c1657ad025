/*
 * Binds one team order record (SuperTeamTbOrder.DataBean) into an item_team_order row for a
 * BaseQuickAdapter list. The list calls convert once per shown position and reuses row views.
 * convert reads the bean's string fields one by one and fills TextViews. It toggles optional
 * blocks on or off and puts fallback text such as "-" or "--" in place of empty fields. Flagged
 * orders get an inline icon in the title, and the title and order number can be copied to the
 * clipboard, with the copied text also saved under the "my_copy" key. The product image loads
 * through Glide.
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

public class TeamSuperJdOrderQuickAdapter extends BaseQuickAdapter<SuperTeamTbOrder.DataBean, BaseViewHolder> {
    /**
     * Used for resources, the clipboard service, saved data, toasts and Glide, and held for the
     * adapter's whole lifetime.
     */
    private Context mContext;

    public TeamSuperJdOrderQuickAdapter(List<SuperTeamTbOrder.DataBean> data, Context context) {
        super(R.layout.item_team_order, data);
        this.mContext = context;
    }

    private int sub;

    /**
     * Runs on every bind, including rebinds of recycled rows, so views shown for one bean may
     * still show old content for the next unless a branch resets them. Listeners are attached
     * again on each call so they capture the current bean.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final SuperTeamTbOrder.DataBean goodsListBean) {
        TextView tvDianpu = helper.getView(R.id.tv_dianpu);
        // tv_dianpu is always hidden in this adapter.
        tvDianpu.setVisibility(View.GONE);
        LinearLayout llJiesuan = helper.getView(R.id.ll_jiesuan);
        // 商品标题
        if (!TextUtils.isEmpty(goodsListBean.getGoodsName())) {
            // getIsSupper() + "" turns any value into a string, including null, which becomes
            // "null", so only an exact "1" matches. The leading "更 " gives the span a character to
            // cover, and the span over index 0..1 draws the icon in its place.
            if ("1".equals(goodsListBean.getIsSupper() + "")) {
                SpannableString spannableString = new SpannableString("更 " + goodsListBean.getGoodsName());

                Drawable draw = mContext.getResources().getDrawable(R.mipmap.icon_order_team);
                // The icon is drawn at three quarters of its minimum size using integer division,
                // so for example 40x22 becomes 30x16.
                draw.setBounds(0, 0, draw.getMinimumWidth() * 3 / 4, draw.getMinimumHeight() * 3 / 4);
                CenterAlignImageSpan span = new CenterAlignImageSpan(draw);
                spannableString.setSpan(span, 0, 1, 1);
                helper.setText(R.id.tv_title, spannableString);
            } else {
                helper.setText(R.id.tv_title, goodsListBean.getGoodsName());
            }
            // This check runs after the first flag, so when both flags are "1" the super_team icon
            // replaces the icon_order_team title set just above.
            if ("1".equals(goodsListBean.getIsSupperTeam() + "")) {
                SpannableString spannableString = new SpannableString("更 " + goodsListBean.getGoodsName());
                Drawable draw = mContext.getResources().getDrawable(R.mipmap.super_team);
                draw.setBounds(0, 0, draw.getMinimumWidth() * 3 / 4, draw.getMinimumHeight() * 3 / 4);
                CenterAlignImageSpan span = new CenterAlignImageSpan(draw);
                spannableString.setSpan(span, 0, 1, 1);
                helper.setText(R.id.tv_title, spannableString);
            }
            // A long press copies the raw goods name, not the spanned text. It returns false, so
            // the event is not marked as consumed.
            helper.getView(R.id.tv_title).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText("" + goodsListBean.getGoodsName());
                    Utils.saveData(mContext, "my_copy", "" + goodsListBean.getGoodsName());
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                    return false;
                }
            });
        } else {
            // An empty name gets the fallback title, and this branch clears the long-press listener.
            helper.setText(R.id.tv_title, "标题跑丢了");
            helper.getView(R.id.tv_title).setOnLongClickListener(null);
        }
        //昵称
        if (!TextUtils.isEmpty(goodsListBean.getNickname())) {
            helper.setText(R.id.tv_nick_name, "/(" + goodsListBean.getNickname() + ")");
        } else {
            helper.setText(R.id.tv_nick_name, "");
        }


        RelativeLayout rlOrder = helper.getView(R.id.rl_order);
        // rl_order is shown only when an order number exists, and is hidden otherwise so a
        // recycled row does not keep an old number.
        if (!TextUtils.isEmpty(goodsListBean.getOrderNumber())) {
            rlOrder.setVisibility(View.VISIBLE);
            // 订单号
            helper.setText(R.id.tv_order_number, goodsListBean.getOrderNumber());
        } else {
            rlOrder.setVisibility(View.GONE);
        }

        // 复制订单号
        helper.getView(R.id.tv_copy_order_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness check is repeated at click time because the listener is attached
                // whether or not rl_order is visible.
                if (!TextUtils.isEmpty(goodsListBean.getOrderNumber())) {
                    Utils.copy(mContext, goodsListBean.getOrderNumber());
                    Utils.saveData(mContext, "my_copy", "" + goodsListBean.getOrderNumber());
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                } else {
                    Utils.showToast(mContext, "订单号跑丢了", Toast.LENGTH_SHORT);
                }
            }
        });

        //状态
        if (!TextUtils.isEmpty(goodsListBean.getOrderStatus())) {
            // Status codes "0", "1" and "2" each choose a label and a background, and any other
            // non-empty code hides tv_state. An empty status skips the switch entirely and also
            // hides tv_state.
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
            // The llJiesuan block, holding tv_jisuan and tv_jiesuan_shouru, appears only for
            // status "1", the code labelled 已结算 above. Every other path, including an empty
            // status, hides it.
            if ("1".equals(goodsListBean.getOrderStatus())) {
                llJiesuan.setVisibility(View.VISIBLE);
                //结算金额
                if (!TextUtils.isEmpty(goodsListBean.getJiesuanMoney())) {
                    // 结算金额
                    helper.setText(R.id.tv_jisuan, goodsListBean.getJiesuanMoney());

                } else {
                    helper.setText(R.id.tv_jisuan, "-");
                }
                //结算收入
                if (!TextUtils.isEmpty(goodsListBean.getJiesuanIncome())) {
                    // 实际收入
                    helper.setText(R.id.tv_jiesuan_shouru, goodsListBean.getJiesuanIncome());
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
        if (!TextUtils.isEmpty(goodsListBean.getPayMoney())) {
            // 付款金额
            helper.setText(R.id.tv_fukuan, goodsListBean.getPayMoney());
        } else {
            helper.setText(R.id.tv_fukuan, "-");
        }
        if (!TextUtils.isEmpty(goodsListBean.getJiesuanTime())) {
            TextView tv_end_time = helper.getView(R.id.tv_end_time);
            // 结算时间
            helper.setText(R.id.tv_end_time, goodsListBean.getJiesuanTime() + "    结算");
            tv_end_time.setVisibility(View.VISIBLE);
        } else {
            TextView tv_end_time = helper.getView(R.id.tv_end_time);
            tv_end_time.setVisibility(View.GONE);
            // The text is still set while the view is hidden, so the view holds "-" rather than
            // the previous row's time.
            helper.setText(R.id.tv_end_time, "-");
        }
        // 预估收入
        if (!TextUtils.isEmpty(goodsListBean.getIncome())) {
            helper.setText(R.id.tv_fukuan_yugu, goodsListBean.getIncome());
        } else {
            helper.setText(R.id.tv_fukuan_yugu, "-");
        }
        // 创建时间
        if (!TextUtils.isEmpty(goodsListBean.getSetTime())) {
            // The creation time is followed by a single space and 创建, and "-" is used when it is
            // empty.
            helper.setText(R.id.tv_create_time, goodsListBean.getSetTime() + " 创建");
        } else {
            helper.setText(R.id.tv_create_time, "-");
        }
        // DiskCacheStrategy.ALL caches both the downloaded original and the resized result.
        // place_holder_product is shown while loading and again when loading fails.
        Glide.with(mContext)
                .load(goodsListBean.getGoodsPic())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.place_holder_product)//图片加载出来前，显示的图片
                .error(R.mipmap.place_holder_product)//图片加载失败后，显示的图片
                .into(((ImageView) helper.getView(R.id.iv_logo)));
        //判定是否隐藏代理人信息
        if (!TextUtils.isEmpty(goodsListBean.getHideMode())) {
            // Hide mode "1" shows tv_hide_mode and leaves tv_name and tv_phone untouched. Any
            // other non-empty value hides it and fills both fields with agent data or "--". An
            // empty hide mode changes none of these views.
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
