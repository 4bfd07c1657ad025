/*
 * Binds one order record onto an item_new_order row in a list adapter, writing platform, times,
 * order number and money amounts as prefixed text lines. The role level decides which reward lines
 * are shown, and the super-team line is further gated by the stored "show_superteam_income"
 * setting. Order status picks only the badge background, while the badge text always comes from
 * the bean's own status description. The goods title gets a team or super-team icon depending on
 * the order level, and a long press copies the plain name to the clipboard and the "my_copy"
 * store.
 */
package com.zalvemex.shi_niu.ui.my_order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.order.OrderNewBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

public class TbFunsOrderQuickAdapter extends BaseQuickAdapter<OrderNewBean.DataBean, BaseViewHolder> {

    private Context mContext;
    private Intent intent;

    /**
     * This comes from the first optional constructor flag and stays false when no flag is passed.
     */
    boolean isTeam = false;

    public TbFunsOrderQuickAdapter(List<OrderNewBean.DataBean> entities, Context context, boolean... trueOnTeam) {
        super(R.layout.item_new_order, entities);
        mContext = context;
        // The null check covers a caller passing an explicit null array for the varargs parameter;
        // any flags after the first are ignored.
        if (trueOnTeam != null && trueOnTeam.length >= 1) {
            isTeam = trueOnTeam[0];
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderNewBean.DataBean goodsListBean) {

        TextView tv_title = helper.getView(R.id.tv_title);
        helper.setText(R.id.tv_type, goodsListBean.getPlantFlag());
        // These values are appended exactly as the getters return them, with no empty-value
        // fallback like the one the title has.
        helper.setText(R.id.tv_time, goodsListBean.getCreatedTime() + "创建");
        helper.setText(R.id.tv_num, "订单编号: " + goodsListBean.getOrderNumber());
        helper.setText(R.id.tv_order_time, "预计: " + goodsListBean.getAccountTime() + "到账");
        helper.setText(R.id.tv_pay, "付款金额: ¥ " + goodsListBean.getPayMoney());
        helper.setText(R.id.tv_yugu, "预估收入: ¥ " + goodsListBean.getYugu());
        helper.setText(R.id.tv_money1, "合伙人奖励: ¥ " + goodsListBean.getAgentAward());
        helper.setText(R.id.tv_money2, "团队奖励: ¥ " + goodsListBean.getTeamAward());
        helper.setText(R.id.tv_money3, "超级团队奖励: ¥ " + goodsListBean.getSupperTeamAward());

        // In setGone, true makes a view visible and false makes it gone. Role 1 shows only the
        // partner reward, role 2 adds the team reward, and role 3 also shows the super-team reward
        // only when the saved setting is '1' (the default is '0').
        switch (goodsListBean.getRoleLevel()) {
            case 1:
                helper.setGone(R.id.tv_money2, false);
                helper.setGone(R.id.tv_money3, false);
                break;
            case 2:
                helper.setGone(R.id.tv_money2, true);
                helper.setGone(R.id.tv_money3, false);
                break;
            case 3:
                if ("1".equals(Utils.getData(mContext, "show_superteam_income", "0"))){
                    helper.setGone(R.id.tv_money2, true);
                    helper.setGone(R.id.tv_money3, true);
                }else {
                    helper.setGone(R.id.tv_money2, true);
                    helper.setGone(R.id.tv_money3, false);
                }
                break;
        }


        // Statuses 0, 1 and 2 reuse the badge backgrounds of the other order list; any other value
        // hides the badge.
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

        // This runs after the switch, so the description replaces the empty text written in the
        // default branch, and a hidden badge still receives it.
        helper.setText(R.id.tv_state, goodsListBean.getOrderStatusDesc());

        if (!TextUtils.isEmpty(goodsListBean.getGoodsName())) {
            // the leading placeholder character is replaced by the team icon
            if ("4".equals(goodsListBean.getOrderLevel())){
                SpannableString spannableString = new SpannableString("更 " + goodsListBean.getGoodsName());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_order_team);
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 3 / 4, drawable.getMinimumHeight() * 3 / 4);
                CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                spannableString.setSpan(span, 0, 1, 1);
                Utils.setTvColor(tv_title, spannableString);
            }else if ("5".equals(goodsListBean.getOrderLevel())){
                SpannableString spannableString = new SpannableString("更 " + goodsListBean.getGoodsName());
                // Order level '5' uses the super-team icon with the same three-quarter sizing and
                // index-0 span as level '4'.
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.super_team);
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 3 / 4, drawable.getMinimumHeight() * 3 / 4);
                CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                spannableString.setSpan(span, 0, 1, 1);
                Utils.setTvColor(tv_title, spannableString);
            }else {
                // Plain names also go through Utils.setTvColor, wrapped in a SpannableString like
                // the icon cases.
                Utils.setTvColor(tv_title, new SpannableString(goodsListBean.getGoodsName()));
            }

            // The copied text is the bare name, not the span with its placeholder character, and
            // returning false leaves the long-press event unconsumed.
            helper.getView(R.id.tv_title).setOnLongClickListener(view -> {
                //获得剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(goodsListBean.getGoodsName() + "");
                Utils.saveData(mContext, "my_copy", goodsListBean.getGoodsName() + "");
                Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                return false;
            });
        } else {
            // An empty goods name leaves the title blank instead of showing a fallback message.
            helper.setText(R.id.tv_title, "");
            helper.getView(R.id.tv_title).setOnLongClickListener(null);
        }
    }
}
