/*
 * Binds one order record per list row into the item_tb_order layout, filling titles, order number,
 * shop, status badge, money amounts, times, thumbnail and agent details. The list library calls
 * convert for each visible position and reuses row views, so nearly every field is written on both
 * its filled and its empty branch so that values from a previous row are cleared. The only state
 * shared across rows is the context and the isTeam flag, both fixed at construction. Tapping the
 * copy button and long-pressing the title write text to the clipboard and to the saved "my_copy"
 * value.
 */
package com.zalvemex.shi_niu.ui.my_order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.order.OrderNewBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

public class TbOrderQuickAdapter extends BaseQuickAdapter<OrderNewBean.DataBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Fixed for the adapter's lifetime; it picks which of the two header layouts every row shows.
     */
    boolean isTeam = false;
    private Intent intent;

    /**
     * isTeam is optional: with no extra argument, or an empty array, the flag stays false, and
     * only the first value is read if several are passed.
     */
    public TbOrderQuickAdapter(List<OrderNewBean.DataBean> datas, Context mContext, boolean... isTeam) {
        super(R.layout.item_tb_order, datas);
        this.mContext = mContext;
        if (isTeam != null && isTeam.length >= 1) {
            this.isTeam = isTeam[0];
        }
    }

    /**
     * Runs once per bind of a recycled row, so each branch below must overwrite what an earlier
     * item may have left in the same views.
     */
    @Override
    protected void convert(BaseViewHolder helper, final OrderNewBean.DataBean goodsListBean) {
        LinearLayout ll_jiesuan = helper.getView(R.id.ll_jiesuan);
        TextView tv_end_time = helper.getView(R.id.tv_end_time);
        LinearLayout ll_jl = helper.getView(R.id.ll_jl);
        TextView name = helper.getView(R.id.tv_title);
        // setGone(id, true) makes a view VISIBLE and false makes it GONE, so exactly one of the
        // two header layouts is shown.
        if (isTeam) {
            helper.setGone(R.id.rl_is_team, true);
            helper.setGone(R.id.rl_not_team, false);
        } else {
            helper.setGone(R.id.rl_is_team, false);
            helper.setGone(R.id.rl_not_team, true);
        }
        if (!TextUtils.isEmpty(goodsListBean.getTeamTitle())) {
            helper.setText(R.id.tv_team_name, goodsListBean.getTeamTitle());
        } else {
            helper.setText(R.id.tv_team_name, "");
        }
        if (!TextUtils.isEmpty(goodsListBean.getGoodsName())) {
            // Levels "4" and "5" prefix the name with a placeholder character and a space, then
            // cover only the first character with an image span, so the icon sits before the name
            // with a gap.
            if ("4".equals(goodsListBean.getOrderLevel())) {
                SpannableString spannableString = new SpannableString("更 " + goodsListBean.getGoodsName());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_order_team);
                // Integer arithmetic scales the icon to three quarters; a 41 by 40 drawable
                // becomes 30 by 30.
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 3 / 4, drawable.getMinimumHeight() * 3 / 4);
                CenterAlignImageSpan span_img = new CenterAlignImageSpan(drawable);
                spannableString.setSpan(span_img, 0, 1, 1);
                Utils.setTvColor(name, spannableString);
            } else if ("5".equals(goodsListBean.getOrderLevel())) {
                SpannableString spannableString = new SpannableString("更 " + goodsListBean.getGoodsName());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.super_team);
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 3 / 4, drawable.getMinimumHeight() * 3 / 4);
                CenterAlignImageSpan span_img = new CenterAlignImageSpan(drawable);
                spannableString.setSpan(span_img, 0, 1, 1);
                Utils.setTvColor(name, spannableString);
            } else {
                Utils.setTvColor(name, new SpannableString(goodsListBean.getGoodsName()));
            }
            // The listener is attached only when the name is non-empty. Returning false leaves the
            // long press unconsumed.
            helper.getView(R.id.tv_title).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ClipboardManager copy = (ClipboardManager) mContext
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    copy.setText(goodsListBean.getGoodsName() + "");
                    // Saves under the same "my_copy" key as the order number copy, so whichever
                    // was copied last is kept.
                    Utils.saveData(mContext, "my_copy", goodsListBean.getGoodsName() + "");
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                    return false;
                }
            });
        } else {
            helper.setText(R.id.tv_title, "");
            helper.getView(R.id.tv_title).setOnLongClickListener(null);
        }

        RelativeLayout rl_order_number = helper.getView(R.id.rl_order);
        if (!TextUtils.isEmpty(goodsListBean.getOrderNumber())) {
            rl_order_number.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_number, goodsListBean.getOrderNumber());
        } else {
            helper.setText(R.id.tv_order_number, "");
            rl_order_number.setVisibility(View.GONE);
        }
        // The listener is attached on every bind and re-checks the order number at click time;
        // when it is empty, the user gets a toast instead of a copy.
        helper.getView(R.id.tv_copy_order_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            helper.setText(R.id.tv_dianpu, "所属店铺:" + goodsListBean.getBussName());
        } else {
            helper.setText(R.id.tv_dianpu, "");
        }

        // Statuses 0, 1 and 2 each get their own badge background. Any other value makes the badge
        // INVISIBLE, which keeps its layout space, unlike GONE.
        switch (goodsListBean.getOrderStatus()) {
            case 0:
                helper.setVisible(R.id.tv_state, true);
                helper.getView(R.id.tv_state).setBackgroundResource(R.drawable.transform_type_back5);
                break;
            case 1:
                helper.setVisible(R.id.tv_state, true);
                helper.getView(R.id.tv_state).setBackgroundResource(R.drawable.transform_type_back8);
                break;
            case 2:
                helper.setVisible(R.id.tv_state, true);
                helper.getView(R.id.tv_state).setBackgroundResource(R.drawable.transform_type_back7);
                break;
            default:
                helper.setVisible(R.id.tv_state, false);
                helper.setText(R.id.tv_state, "");
                break;
        }
        // Runs after the switch, so the description text is always set, even over the blank text
        // written in the default case.
        helper.setText(R.id.tv_state, goodsListBean.getOrderStatusDesc());

        // Only status 1 shows the settlement block and end time. The end time can still be hidden
        // again further down when its value is empty.
        if (1 == goodsListBean.getOrderStatus()) {
            ll_jiesuan.setVisibility(View.VISIBLE);
            tv_end_time.setVisibility(View.VISIBLE);
        } else {
            tv_end_time.setVisibility(View.GONE);
            ll_jiesuan.setVisibility(View.GONE);
        }
        // Money strings are split at the first dot into an integer part and a fraction part that
        // keeps the dot, e.g. "12.34" becomes "12" and ".34"; "12" becomes "12" and ".00"; empty
        // gives "-" in both views. The same split repeats for every amount below.
        if (!TextUtils.isEmpty(goodsListBean.getJiesuanMoney())) {
            if (goodsListBean.getJiesuanMoney().contains(".")) {
                // For a value like ".5" the integer view gets an empty string, and for "1.2.3" it
                // gets "1" and ".2.3", since only the first dot is used.
                helper.setText(R.id.tv_jisuan, goodsListBean.getJiesuanMoney().substring(0, goodsListBean.getJiesuanMoney().indexOf(".")));
                helper.setText(R.id.tv_jisuan_2, goodsListBean.getJiesuanMoney().substring(goodsListBean.getJiesuanMoney().indexOf(".")));
            } else {
                helper.setText(R.id.tv_jisuan, goodsListBean.getJiesuanMoney());
                helper.setText(R.id.tv_jisuan_2, ".00");
            }
        } else {
            helper.setText(R.id.tv_jisuan, "-");
            helper.setText(R.id.tv_jisuan_2, "-");
        }

        if (!TextUtils.isEmpty(goodsListBean.getYugu())) {
            if (goodsListBean.getYugu().contains(".")) {
                helper.setText(R.id.tv_yugu, goodsListBean.getYugu().substring(0, goodsListBean.getYugu().indexOf(".")));
                helper.setText(R.id.tv_yugu_2, goodsListBean.getYugu().substring(goodsListBean.getYugu().indexOf(".")));
            } else {
                helper.setText(R.id.tv_yugu, goodsListBean.getYugu());
                helper.setText(R.id.tv_yugu_2, ".00");
            }
        } else {
            helper.setText(R.id.tv_yugu, "-");
            helper.setText(R.id.tv_yugu_2, "-");
        }
        if (!TextUtils.isEmpty(goodsListBean.getAgentAward())) {
            if (goodsListBean.getAgentAward().contains(".")) {
                helper.setText(R.id.tv_hrrjl_1, goodsListBean.getAgentAward().substring(0, goodsListBean.getAgentAward().indexOf(".")));
                helper.setText(R.id.tv_hrrjl_2, goodsListBean.getAgentAward().substring(goodsListBean.getAgentAward().indexOf(".")));
            } else {
                helper.setText(R.id.tv_hrrjl_1, goodsListBean.getAgentAward());
                helper.setText(R.id.tv_hrrjl_2, ".00");
            }
        } else {
            helper.setText(R.id.tv_hrrjl_1, "-");
            helper.setText(R.id.tv_hrrjl_2, "-");
        }
        if (!TextUtils.isEmpty(goodsListBean.getTeamAward())) {
            if (goodsListBean.getTeamAward().contains(".")) {
                helper.setText(R.id.tv_tdjl_1, goodsListBean.getTeamAward().substring(0, goodsListBean.getTeamAward().indexOf(".")));
                helper.setText(R.id.tv_tdjl_2, goodsListBean.getTeamAward().substring(goodsListBean.getTeamAward().indexOf(".")));
            } else {
                helper.setText(R.id.tv_tdjl_1, goodsListBean.getTeamAward());
                helper.setText(R.id.tv_tdjl_2, ".00");
            }
        } else {
            helper.setText(R.id.tv_tdjl_1, "-");
            helper.setText(R.id.tv_tdjl_2, "-");
        }
        // The saved flag defaults to "0", which hides this block. Any other stored value shows it.
        // The amounts below are filled either way.
        if ("0".equals(Utils.getData(mContext, "show_superteam_income", "0"))) {
            helper.setGone(R.id.ll_cjtd, false);
        } else {
            helper.setGone(R.id.ll_cjtd, true);
        }
        if (!TextUtils.isEmpty(goodsListBean.getSupperTeamAward())) {
            if (goodsListBean.getSupperTeamAward().contains(".")) {
                helper.setText(R.id.tv_cjtdjl_1, goodsListBean.getSupperTeamAward().substring(0, goodsListBean.getSupperTeamAward().indexOf(".")));
                helper.setText(R.id.tv_cjtdjl_2, goodsListBean.getSupperTeamAward().substring(goodsListBean.getSupperTeamAward().indexOf(".")));
            } else {
                helper.setText(R.id.tv_cjtdjl_1, goodsListBean.getSupperTeamAward());
                helper.setText(R.id.tv_cjtdjl_2, ".00");
            }
        } else {
            helper.setText(R.id.tv_cjtdjl_1, "-");
            helper.setText(R.id.tv_cjtdjl_2, "-");
        }


        // Must come after the status check above: for a status 1 order with no settlement time,
        // this hides the end time view that the status branch just made visible.
        if (!TextUtils.isEmpty(goodsListBean.getJiesuanTime())) {
            helper.setText(R.id.tv_end_time, goodsListBean.getJiesuanTime() + "   结算");
        } else {
            helper.setText(R.id.tv_end_time, "");
            tv_end_time.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(goodsListBean.getPayMoney())) {
            if (goodsListBean.getPayMoney().contains(".")) {
                helper.setText(R.id.tv_pay_money, goodsListBean.getPayMoney().substring(0, goodsListBean.getPayMoney().indexOf(".")));
                helper.setText(R.id.tv_pay_money_2, goodsListBean.getPayMoney().substring(goodsListBean.getPayMoney().indexOf(".")));
            } else {
                helper.setText(R.id.tv_pay_money, goodsListBean.getPayMoney());
                helper.setText(R.id.tv_pay_money_2, ".00");
            }
        } else {
            helper.setText(R.id.tv_pay_money, "-");
            helper.setText(R.id.tv_pay_money_2, "-");
        }
        if (!TextUtils.isEmpty(goodsListBean.getEffect())) {
            if (goodsListBean.getEffect().contains(".")) {
                helper.setText(R.id.tv_can_get_money, goodsListBean.getEffect().substring(0, goodsListBean.getEffect().indexOf(".")));
                helper.setText(R.id.tv_can_get_money_2, goodsListBean.getEffect().substring(goodsListBean.getEffect().indexOf(".")));
            } else {
                helper.setText(R.id.tv_can_get_money, goodsListBean.getEffect());
                helper.setText(R.id.tv_can_get_money_2, ".00");
            }
        } else {
            helper.setText(R.id.tv_can_get_money, "-");
            helper.setText(R.id.tv_can_get_money_2, "-");
        }
        // The rate is shown exactly as received, with no splitting or formatting.
        if (!TextUtils.isEmpty(goodsListBean.getRate())) {
            helper.setText(R.id.tv_bili, goodsListBean.getRate());
        } else {
            helper.setText(R.id.tv_bili, "-");
        }
        // A missing creation time shows "-" instead of an empty string.
        if (!TextUtils.isEmpty(goodsListBean.getSetTime())) {
            helper.setText(R.id.tv_create_time, goodsListBean.getSetTime() + " 创建");
        } else {
            helper.setText(R.id.tv_create_time, "-");
        }
        // CenterCrop is applied before RoundedCorners(25), so the corners are rounded on the
        // cropped square. The product placeholder serves both while loading and on failure, and
        // all cache forms are kept on disk.
        Glide.with(mContext)
                .load(goodsListBean.getThumb())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.place_holder_product)
                .error(R.mipmap.place_holder_product)
                .transform(new CenterCrop(), new RoundedCorners(25))
                .into((ImageView) helper.getView(R.id.iv_logo));

        // In mode 1 only the hide notice is shown, and name, nickname and phone are cleared. They
        // are filled only in the other branch.
        if (1 == goodsListBean.getAgentHideMode()) {
            helper.getView(R.id.tv_hide_mode).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name, "");
            helper.setText(R.id.tv_nick_name, "");
            helper.setText(R.id.tv_phone, "");
        } else {
            helper.getView(R.id.tv_hide_mode).setVisibility(View.GONE);
            if (!TextUtils.isEmpty(goodsListBean.getAgentName())) {
                helper.setText(R.id.tv_name, goodsListBean.getAgentName());
            } else {
                helper.setText(R.id.tv_name, "--");
            }
            if (!TextUtils.isEmpty(goodsListBean.getAgentNickname())) {
                // The nickname is wrapped as "/(nick)", and the fallback keeps the same "/(...)"
                // shape so the line reads the same either way.
                helper.setText(R.id.tv_nick_name, "/(" + goodsListBean.getAgentNickname() + ")");
            } else {
                helper.setText(R.id.tv_nick_name, "/(暂无昵称)");
            }
            if (!TextUtils.isEmpty(goodsListBean.getAgentPhone())) {
                helper.setText(R.id.tv_phone, goodsListBean.getAgentPhone());
            } else {
                helper.setText(R.id.tv_phone, "--");
            }
        }
        // The source description is set without an empty check.
        helper.setText(R.id.tv_laiyuan, goodsListBean.getOrderSourceDesc());
    }
}
