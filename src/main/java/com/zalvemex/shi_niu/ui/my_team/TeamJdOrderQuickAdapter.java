/*
 * Fills one item_team_order row from a TeamOrderBean.DataBean each time convert runs. Every field
 * is taken from the bean, and empty values fall back to "-" or "--". The settlement block is shown
 * only for status "1", and the thumbnail is loaded with Glide. Long-pressing the title or tapping
 * the copy button puts the text on the clipboard and saves it under the "my_copy" key.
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
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.order.TeamOrderBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

public class TeamJdOrderQuickAdapter extends BaseQuickAdapter<TeamOrderBean.DataBean, BaseViewHolder> {
    private Context mContext;
    private int sub;


    /**
     * The row layout is always item_team_order. The list passed in becomes the adapter's data.
     */
    public TeamJdOrderQuickAdapter(List<TeamOrderBean.DataBean> data, Context mContext) {
        super(R.layout.item_team_order, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeamOrderBean.DataBean goodsListBean) {
        TextView tv_shop = helper.getView(R.id.tv_dianpu);
        // The shop name view is always hidden in this list.
        tv_shop.setVisibility(View.GONE);
        LinearLayout ll_jiesuan = helper.getView(R.id.ll_jiesuan);

        if (!TextUtils.isEmpty(goodsListBean.getGoodsName())) {
            //是否为战队订单
            if ("1".equals(goodsListBean.getIsTeam())) {
                // The first character is only a slot: the span over index 0 to 1 draws the icon in
                // its place, and the space keeps the icon apart from the name.
                SpannableString spannableString = new SpannableString("更 " + goodsListBean.getGoodsName());
                Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_order_team);
                // The icon is drawn at three quarters of its minimum size. For example, a 48 by 48
                // drawable gets bounds of 36 by 36.
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth() * 3 / 4, drawable1.getMinimumHeight() * 3 / 4);
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable1);
                spannableString.setSpan(imageSpan, 0, 1, 1);
                helper.setText(R.id.tv_title, spannableString);
            } else {
                helper.setText(R.id.tv_title, goodsListBean.getGoodsName());
            }
            //是否为铁军订单
            if ("1".equals(goodsListBean.getIsSupperTeam())) {
                // When both flags are "1", this replaces the title set above, so only the
                // super_team icon shows.
                SpannableString spannableString = new SpannableString("更 " + goodsListBean.getGoodsName());
                Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.super_team);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth() * 3 / 4, drawable1.getMinimumHeight() * 3 / 4);
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable1);
                spannableString.setSpan(imageSpan, 0, 1, 1);
                helper.setText(R.id.tv_title, spannableString);
            }

            helper.getView(R.id.tv_title).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(goodsListBean.getGoodsName() + "");
                    Utils.saveData(mContext, "my_copy", goodsListBean.getGoodsName() + "");
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                    // Returning false leaves the long press unconsumed, so other handling of the
                    // event may still run.
                    return false;
                }
            });
        } else {
            helper.setText(R.id.tv_title, "标题跑丢了");
            helper.getView(R.id.tv_title).setOnLongClickListener(null);
        }


//        下单人昵称
        if (!TextUtils.isEmpty(goodsListBean.getNickname())) {
            // The nickname is shown as "/(" + name + ")".
            helper.setText(R.id.tv_nick_name, "/(" + goodsListBean.getNickname() + ")");
        } else {
            helper.setText(R.id.tv_nick_name, "");
        }


//        订单号判断
        RelativeLayout rl_order = helper.getView(R.id.rl_order);
        // The order row is hidden when there is no number. The copy button still gets its
        // listener, which toasts a message instead of copying.
        if (!TextUtils.isEmpty(goodsListBean.getOrderNumber())) {
            rl_order.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_number, goodsListBean.getOrderNumber());
        } else {
            rl_order.setVisibility(View.GONE);
        }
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


        if (!TextUtils.isEmpty(goodsListBean.getOrderStatus())) {
            // The labels and backgrounds are chosen by the string status codes "1", "2" and "0".
            switch (goodsListBean.getOrderStatus()) {
                case "1":

                    /*已结算*/
                    helper.setVisible(R.id.tv_state, true);
                    helper.setText(R.id.tv_state, "已结算");
                    ((TextView) helper.getView(R.id.tv_state)).setBackgroundResource(R.drawable.transform_type_back8);
                    break;
                case "2":

                    /*已失效*/
                    helper.setVisible(R.id.tv_state, true);
                    helper.setText(R.id.tv_state, "已失效");
                    ((TextView) helper.getView(R.id.tv_state)).setBackgroundResource(R.drawable.transform_type_back7);
                    break;

                case "0":

                    /*已付款*/
                    helper.setVisible(R.id.tv_state, true);
                    helper.setText(R.id.tv_state, "已付款");
                    ((TextView) helper.getView(R.id.tv_state)).setBackgroundResource(R.drawable.transform_type_back5);
                    break;
                default:
                    // An unknown status hides the label and blanks its text, so a recycled row
                    // does not keep the previous row's status.
                    helper.setVisible(R.id.tv_state, false);
                    helper.setText(R.id.tv_state, "");
                    break;
            }


//        结算显示隐藏
            if ("1".equals(goodsListBean.getOrderStatus())) {
                ll_jiesuan.setVisibility(View.VISIBLE);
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

            } else {
                ll_jiesuan.setVisibility(View.GONE);
            }
        } else {
            // An empty status also hides the settlement block.
            ll_jiesuan.setVisibility(View.GONE);
            helper.setVisible(R.id.tv_state, false);
            helper.setText(R.id.tv_state, "");
        }

//        付款金额
        if (!TextUtils.isEmpty(goodsListBean.getPayMoney())) {
            helper.setText(R.id.tv_fukuan, goodsListBean.getPayMoney());
        } else {
            helper.setText(R.id.tv_fukuan, "-");
        }

//        结算时间
        if (!TextUtils.isEmpty(goodsListBean.getJiesuanTime())) {
            TextView tv_end_time = helper.getView(R.id.tv_end_time);
            // The time is followed by three spaces and the label.
            helper.setText(R.id.tv_end_time, goodsListBean.getJiesuanTime() + "   结算");
            tv_end_time.setVisibility(View.VISIBLE);
        } else {
            ((TextView) helper.getView(R.id.tv_end_time)).setVisibility(View.GONE);
            helper.setText(R.id.tv_end_time, "-");
        }


//        付款预估
        if (!TextUtils.isEmpty(goodsListBean.getEffect())) {
            helper.setText(R.id.tv_fukuan_yugu, goodsListBean.getEffect());
        } else {
            helper.setText(R.id.tv_fukuan_yugu, "-");
        }

//        创建时间
        if (!TextUtils.isEmpty(goodsListBean.getSetTime())) {
            helper.setText(R.id.tv_create_time, goodsListBean.getSetTime() + " 创建");
        } else {
            helper.setText(R.id.tv_create_time, "-");
        }

//        订单图片
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.place_holder_product)
                .error(R.mipmap.place_holder_product);
        Glide
                .with(mContext)
                .load(goodsListBean.getThumb())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_logo));

        // A hide mode of "1" shows tv_hide_mode and leaves name and phone untouched. Any other
        // non-empty value hides it and fills name and phone, using "--" when empty. An empty hide
        // mode changes none of these views.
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
