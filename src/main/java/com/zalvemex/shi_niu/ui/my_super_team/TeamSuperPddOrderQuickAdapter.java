/*
 * Renders one order row in a RecyclerView of SuperTeamTbOrder.DataBean items using the
 * item_team_order layout. convert fills the title with an optional leading icon, the nickname, the
 * order number with a copy button, a status badge, the settlement block, money amounts, times, the
 * product image and the agent's contact details according to the hide mode. Long-pressing the
 * title or tapping the copy button puts text on the clipboard, stores it under "my_copy", and
 * shows a toast. Every value comes from the bound item; empty fields fall back to "-", "--" or a
 * placeholder title.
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

public class TeamSuperPddOrderQuickAdapter extends BaseQuickAdapter<SuperTeamTbOrder.DataBean, BaseViewHolder> {
    private Context mContext;
    private int sub;

    public TeamSuperPddOrderQuickAdapter(List<SuperTeamTbOrder.DataBean> data, Context context) {
        super(R.layout.item_team_order, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperTeamTbOrder.DataBean item) {
        final SuperTeamTbOrder.DataBean goodsListBean = item;
        // The shop label is hidden on every row.
        TextView tvHide = helper.getView(R.id.tv_dianpu);
        tvHide.setVisibility(View.GONE);
        LinearLayout llJiesuan = helper.getView(R.id.ll_jiesuan);//结算信息

        if (!TextUtils.isEmpty(goodsListBean.getGoodsName())) {
            // Prefixing "" turns a null flag into the text "null" instead of throwing, so only a
            // value that prints as 1 shows the icon.
            if ("1".equals("" + goodsListBean.getIsSupper())) {
                // The leading character is a placeholder the image span replaces; e.g. name
                // "Shoes" becomes "更 Shoes", with index 0 drawn as the icon and the space
                // separating it from the name.
                String title = "更 " + goodsListBean.getGoodsName();
                SpannableString ss = new SpannableString(title);
                Drawable d = mContext.getResources().getDrawable(R.mipmap.icon_order_team);
                // The icon is drawn at three quarters of its minimum size with integer division,
                // e.g. 40 by 40 becomes 30 by 30.
                d.setBounds(0, 0, d.getMinimumWidth() * 3 / 4, d.getMinimumHeight() * 3 / 4);//这里设置图片的大小
                CenterAlignImageSpan span = new CenterAlignImageSpan(d);
                ss.setSpan(span, 0, 1, 1);
                helper.setText(R.id.tv_title, ss);
            } else {
                helper.setText(R.id.tv_title, goodsListBean.getGoodsName());
            }
            // Checked after the isSupper branch, so when both flags are 1 this icon's title
            // replaces the previous one.
            if ("1".equals("" + goodsListBean.getIsSupperTeam())) {
                String title = "更 " + goodsListBean.getGoodsName();
                SpannableString ss = new SpannableString(title);
                Drawable d = mContext.getResources().getDrawable(R.mipmap.super_team);
                d.setBounds(0, 0, d.getMinimumWidth() * 3 / 4, d.getMinimumHeight() * 3 / 4);//这里设置图片的大小
                CenterAlignImageSpan span = new CenterAlignImageSpan(d);
                ss.setSpan(span, 0, 1, 1);
                helper.setText(R.id.tv_title, ss);
            }
            if (!TextUtils.isEmpty(goodsListBean.getNickname())) {
                // The nickname is shown in the form "/(name)".
                helper.setText(R.id.tv_nick_name, "/(" + goodsListBean.getNickname() + ")");
            } else {
                helper.setText(R.id.tv_nick_name, "");
            }
            // Returning false leaves the long-press unconsumed, so other long-press handling on
            // the view can still run.
            helper.getView(R.id.tv_title).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setText("" + goodsListBean.getGoodsName());
                    Utils.saveData(mContext, "my_copy", "" + goodsListBean.getGoodsName());
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                    return false;
                }
            });
        } else {
            // Fallback title when the goods name is empty; no long-press copy is attached in this
            // case.
            helper.setText(R.id.tv_title, "标题跑丢了");
            helper.getView(R.id.tv_title).setOnLongClickListener(null);
        }
        RelativeLayout rlOrderNumber = helper.getView(R.id.rl_order);
        if (!TextUtils.isEmpty(goodsListBean.getOrderNumber())) {
            rlOrderNumber.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_number, goodsListBean.getOrderNumber());
        } else {
            rlOrderNumber.setVisibility(View.GONE);
        }
        // The listener is attached even when the row hides the order number; a tap then only shows
        // a toast saying the number is missing.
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
        if (!TextUtils.isEmpty(goodsListBean.getOrderStatus())) {
            // Status "0", "1" and "2" choose a label and background drawable; any other non-empty
            // value hides the badge and clears its text.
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
            // The settlement block appears only for status "1", with "-" for each missing amount.
            if ("1".equals(goodsListBean.getOrderStatus())) {
                llJiesuan.setVisibility(View.VISIBLE);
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
            } else {
                llJiesuan.setVisibility(View.GONE);
            }
        } else {
            // An empty status hides the settlement block and the badge, and clears the badge text.
            llJiesuan.setVisibility(View.GONE);
            helper.setVisible(R.id.tv_state, false);
            helper.setText(R.id.tv_state, "");
        }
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

        // The settlement time is shown with a suffix when present; otherwise its view is hidden
        // and its text set to "-".
        if (!TextUtils.isEmpty(goodsListBean.getJiesuanTime())) {
            TextView tvJiesuanTime = helper.getView(R.id.tv_end_time);
            helper.setText(R.id.tv_end_time, goodsListBean.getJiesuanTime() + "   结算");
            tvJiesuanTime.setVisibility(View.VISIBLE);
        } else {
            TextView tvJiesuanTime = helper.getView(R.id.tv_end_time);
            tvJiesuanTime.setVisibility(View.GONE);
            helper.setText(R.id.tv_end_time, "-");
        }
        if (!TextUtils.isEmpty(goodsListBean.getSetTime())) {
            helper.setText(R.id.tv_create_time, goodsListBean.getSetTime() + " 创建");
        } else {
            helper.setText(R.id.tv_create_time, "-");
        }
        // Loads the goods picture with full disk caching; the same placeholder image shows while
        // loading and when the load fails.
        Glide.with(mContext).load(goodsListBean.getGoodsPic())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.place_holder_product).error(R.mipmap.place_holder_product)
                .into((ImageView) helper.getView(R.id.iv_logo));
        // Hide mode "1" only shows the hide label; any other non-empty value hides it and fills
        // the agent name and phone, using "--" when either is empty; an empty hide mode leaves
        // these views unchanged.
        if (!TextUtils.isEmpty(goodsListBean.getHideMode())) {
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
