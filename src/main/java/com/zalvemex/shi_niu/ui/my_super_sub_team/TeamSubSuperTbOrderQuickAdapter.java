/*
 * Binds one SuperTeamTbOrder.DataBean to each row of the item_team_order layout. It fills the
 * title, nickname, order number, shop, status, amounts, times, image and team name.
 * BaseQuickAdapter calls convert as each row is shown. The Context kept at construction serves
 * resource lookups, the clipboard, Utils calls and Glide. Empty fields get fixed fallback text or
 * a dash instead of the data.
 */
package com.zalvemex.shi_niu.ui.my_super_sub_team;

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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.super_team.SuperTeamTbOrder;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

public class TeamSubSuperTbOrderQuickAdapter extends BaseQuickAdapter<SuperTeamTbOrder.DataBean, BaseViewHolder> {
    /**
     * Used inside convert and inside the click listeners it creates: for drawables, the clipboard
     * service, Utils saves and toasts, and Glide requests.
     */
    private Context mContext;

    /**
     * Registers item_team_order as the layout every row is inflated from and passes the list to
     * the base class as the row data.
     */
    public TeamSubSuperTbOrderQuickAdapter(List<SuperTeamTbOrder.DataBean> data, Context mContext) {
        super(R.layout.item_team_order, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SuperTeamTbOrder.DataBean goodsListBean) {
        LinearLayout llJiesuan = baseViewHolder.getView(R.id.ll_jiesuan);
        TextView tvEndTime = baseViewHolder.getView(R.id.tv_end_time);
        // Both phone views are hidden on every bind, before any text is set on them further down.
        baseViewHolder.setVisible(R.id.tv_phone, false);
        baseViewHolder.setVisible(R.id.tv_phone_name,false);
        baseViewHolder.setText(R.id.tv_come_name,  "成交超级团队");
        if (!TextUtils.isEmpty(goodsListBean.getGoodsName())) {
            // String concatenation turns whatever the getter returns into text before comparing it
            // with "1", so a null value becomes "null" and does not match.
            if ("1".equals("" + goodsListBean.getIsSupper())) {
                SpannableString spannableString = new SpannableString("更 " + goodsListBean.getGoodsName());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_order_team);
                // Scales the badge to three quarters of its minimum size with integer maths: a 40
                // by 32 drawable gives bounds of 30 by 24.
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 3 / 4, drawable.getMinimumHeight() * 3 / 4);
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                // The span covers index 0 to 1, so the badge image replaces the first character
                // and the space after it separates the badge from the name.
                spannableString.setSpan(imageSpan, 0, 1, 1);
                baseViewHolder.setText(R.id.tv_title, spannableString);
            } else {
                baseViewHolder.setText(R.id.tv_title, goodsListBean.getGoodsName());
            }
            // Checked after the first badge, so when both flags are "1" this title with the team
            // badge overwrites the one set above.
            if ("1".equals("" + goodsListBean.getIsSupperTeam())) {
                SpannableString spannableString = new SpannableString("更 " + goodsListBean.getGoodsName());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.super_team);
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 3 / 4, drawable.getMinimumHeight() * 3 / 4);
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                spannableString.setSpan(imageSpan, 0, 1, 1);
                baseViewHolder.setText(R.id.tv_title, spannableString);
            }
            // Long pressing the title copies the raw goods name to the clipboard and saves it
            // under the key "my_copy" with Utils.saveData.
            baseViewHolder.getView(R.id.tv_title).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText("" + goodsListBean.getGoodsName());
                    Utils.saveData(mContext, "my_copy", "" + goodsListBean.getGoodsName());
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                    // Returning false leaves the long click unconsumed, so any other handling of
                    // the event still runs after the copy.
                    return false;
                }
            });
        } else {
            // With no goods name, the title shows fixed fallback text and no long-click listener
            // is added in this call.
            baseViewHolder.setText(R.id.tv_title, "标题跑丢了");
            baseViewHolder.getView(R.id.tv_title).setOnLongClickListener(null);
        }


        if (!TextUtils.isEmpty(goodsListBean.getNickname())) {
            // A nickname "abc" is shown as "/(abc)".
            baseViewHolder.setText(R.id.tv_nick_name, "/(" + goodsListBean.getNickname() + ")");
        } else {
            baseViewHolder.setText(R.id.tv_nick_name, "");
        }
        //订单号
        RelativeLayout rlOrder = baseViewHolder.getView(R.id.rl_order);
        // The whole order-number row is hidden when there is no number, rather than showing a
        // placeholder.
        if (!TextUtils.isEmpty(goodsListBean.getOrderNumber())) {
            rlOrder.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_order_number, goodsListBean.getOrderNumber());
        } else {
            rlOrder.setVisibility(View.GONE);
        }
        // The copy button checks the number again when clicked, because this listener is attached
        // even when the order row is hidden.
        baseViewHolder.getView(R.id.tv_copy_order_number).setOnClickListener(new View.OnClickListener() {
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
        //店铺
        if (!TextUtils.isEmpty(goodsListBean.getBussName())) {
            baseViewHolder.setText(R.id.tv_dianpu, "所属店铺:" + goodsListBean.getBussName());
        } else {
            baseViewHolder.setText(R.id.tv_dianpu, "店铺跑丢了");
        }
        //状态
        if (!TextUtils.isEmpty(goodsListBean.getOrderStatus())) {
            // Status "0", "1" and "2" each show the state label with its own text and background
            // drawable. Any other value hides the label and clears its text.
            switch (goodsListBean.getOrderStatus()) {
                case "0":
                    baseViewHolder.setVisible(R.id.tv_state, true);
                    baseViewHolder.setText(R.id.tv_state, "已付款");
                    baseViewHolder.getView(R.id.tv_state).setBackgroundResource(R.drawable.transform_type_back5);
                    break;
                case "1":
                    baseViewHolder.setVisible(R.id.tv_state, true);
                    baseViewHolder.setText(R.id.tv_state, "已结算");
                    baseViewHolder.getView(R.id.tv_state).setBackgroundResource(R.drawable.transform_type_back8);
                    break;
                case "2":
                    baseViewHolder.setVisible(R.id.tv_state, true);
                    baseViewHolder.setText(R.id.tv_state, "已失效");
                    baseViewHolder.getView(R.id.tv_state).setBackgroundResource(R.drawable.transform_type_back7);
                    break;
                default:
                    baseViewHolder.setVisible(R.id.tv_state, false);
                    baseViewHolder.setText(R.id.tv_state, "");
                    break;
            }
            // Only status "1" shows the settlement block and end-time line; the other statuses
            // hide both.
            if ("1".equals(goodsListBean.getOrderStatus())) {
                llJiesuan.setVisibility(View.VISIBLE);
                tvEndTime.setVisibility(View.VISIBLE);
                //结算金额
                if (!TextUtils.isEmpty(goodsListBean.getJiesuanMoney())) {
                    baseViewHolder.setText(R.id.tv_jisuan, goodsListBean.getJiesuanMoney());
                } else {
                    baseViewHolder.setText(R.id.tv_jisuan, "-");
                }
                //结算收入
                if (!TextUtils.isEmpty(goodsListBean.getJiesuanIncome())) {
                    baseViewHolder.setText(R.id.tv_jiesuan_shouru, goodsListBean.getJiesuanIncome());
                } else {
                    baseViewHolder.setText(R.id.tv_jiesuan_shouru, "-");
                }
                //结算时间
                if (!TextUtils.isEmpty(goodsListBean.getJiesuanTime())) {
                    // The settlement time is followed by four spaces and a fixed label, e.g. "T"
                    // becomes "T    结算".
                    baseViewHolder.setText(R.id.tv_end_time, goodsListBean.getJiesuanTime() + "    " + "结算");
                } else {
                    // With no settlement time, only the time line is hidden; the settlement
                    // amounts stay visible.
                    tvEndTime.setVisibility(View.GONE);
                }
            } else {
                tvEndTime.setVisibility(View.GONE);
                llJiesuan.setVisibility(View.GONE);
            }
        } else {
            // An empty status hides the settlement block, the end-time line and the state label.
            llJiesuan.setVisibility(View.GONE);
            tvEndTime.setVisibility(View.GONE);
            baseViewHolder.setVisible(R.id.tv_state, false);
        }
        //付款金额
        if (!TextUtils.isEmpty(goodsListBean.getPayMoney())) {
            baseViewHolder.setText(R.id.tv_fukuan, goodsListBean.getPayMoney());
        } else {
            baseViewHolder.setText(R.id.tv_fukuan, "-");
        }
        //付款预估
        if (!TextUtils.isEmpty(goodsListBean.getIncome())) {
            baseViewHolder.setText(R.id.tv_fukuan_yugu, goodsListBean.getIncome());
        } else {
            baseViewHolder.setText(R.id.tv_fukuan_yugu, "-");
        }
        //创建时间
        if (!TextUtils.isEmpty(goodsListBean.getSetTime())) {
            baseViewHolder.setText(R.id.tv_create_time, goodsListBean.getSetTime() + " 创建");
        } else {
            baseViewHolder.setText(R.id.tv_create_time, "-");
        }

        // Loads the goods picture into iv_logo and caches it on disk with DiskCacheStrategy.ALL.
        // The placeholder product image shows while loading and again if the load fails.
        Glide.with(mContext)
                .load(goodsListBean.getGoodsPic())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.place_holder_product)
                .error(R.mipmap.place_holder_product)
                .into((ImageView) baseViewHolder.getView(R.id.iv_logo));
        //隐藏级别
        baseViewHolder.getView(R.id.tv_hide_mode).setVisibility(View.GONE);
        //超级团队
        if (!TextUtils.isEmpty(goodsListBean.getSupperTeamTitle())) {
            // Shows the super team title, or "--" when it is empty.
            baseViewHolder.setText(R.id.tv_name, goodsListBean.getSupperTeamTitle());
        } else {
            baseViewHolder.setText(R.id.tv_name, "--");
        }
        //已隐藏
        if (!TextUtils.isEmpty(goodsListBean.getAgentPhone())) {
            // The agent phone text is written even though tv_phone was hidden at the start of
            // convert.
            baseViewHolder.setText(R.id.tv_phone, goodsListBean.getAgentPhone());
        } else {
            baseViewHolder.setText(R.id.tv_phone, "--");
        }
    }
}
