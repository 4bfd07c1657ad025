/*
 * Binds each OrderBean.DataBean to one item_sub_order row of the sub-account order list. convert
 * fills the title, order number, status badge, settlement block, amounts, time, image, source
 * label and buyer details, putting placeholder text wherever a field is empty. Because rows are
 * recycled, each branch sets both the shown and the hidden state of a view so nothing from an
 * earlier item stays behind. Long-pressing the title or tapping the copy button puts text on the
 * clipboard and also stores it under the "my_copy" key.
 */
package com.zalvemex.shi_niu.ui.sub_detail;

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

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.order.OrderBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

public class SubPddOrderQuickAdapter extends BaseQuickAdapter<OrderBean.DataBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Chooses the source label for every row: 1 gives one fixed text, any other value the other.
     */
    private int sub;

    public SubPddOrderQuickAdapter(@Nullable List<OrderBean.DataBean> data, Context context, int sub) {
        super(R.layout.item_sub_order, data);
        this.mContext = context;
        this.sub = sub;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderBean.DataBean goodsListBean) {
        TextView tv_dianpu = helper.getView(R.id.tv_dianpu);
        tv_dianpu.setVisibility(View.GONE);
        LinearLayout ll_jiesuan = helper.getView(R.id.ll_jiesuan);
        if (!TextUtils.isEmpty(goodsListBean.getGoodsName())) {
            // Team orders get one leading placeholder character, which the span below covers with
            // the team icon.
            if ("1".equals(goodsListBean.getIsTeam())) {
                SpannableString spannableString = new SpannableString("更 " + goodsListBean.getGoodsName());
                // Shrunk to three quarters of its minimum size; e.g. a 40 by 24 minimum gives
                // bounds of 30 by 18 with integer division.
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_order_team);
                //设置图片的大小
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 3 / 4, drawable.getMinimumHeight() * 3 / 4);
                CenterAlignImageSpan csi = new CenterAlignImageSpan(drawable);
                // The span covers only index 0 to 1, the placeholder character, leaving the goods
                // name as plain text.
                spannableString.setSpan(csi, 0, 1, 1);
                helper.setText(R.id.tv_title, spannableString);
            } else {
                helper.setText(R.id.tv_title, goodsListBean.getGoodsName());
            }

            helper.getView(R.id.tv_title).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(goodsListBean.getGoodsName() + "");
                    Utils.saveData(mContext, "my_copy", goodsListBean.getGoodsName() + "");
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                    // Returns false, so the long press is reported as not handled.
                    return false;
                }
            });
        } else {
            helper.setText(R.id.tv_title, "标题跑丢了");
            // Clears a listener left from a recycled row, so an item without a name copies
            // nothing.
            helper.getView(R.id.tv_title).setOnLongClickListener(null);
        }
        RelativeLayout rl_order = helper.getView(R.id.rl_order);
        if (!TextUtils.isEmpty(goodsListBean.getOrderNumber())) {
            rl_order.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_number, goodsListBean.getOrderNumber());
        } else {
            rl_order.setVisibility(View.GONE);
        }

        // Set on every bind and checks the number at tap time, showing a message instead of
        // copying when it is empty.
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
            // Statuses "0", "1" and "2" each get their own text and background; any other value
            // hides the badge and blanks its text.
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
            // The settlement block shows only for status "1", with "-" standing in for a missing
            // settlement or income value.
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
            // With no status at all, both the badge and the settlement block are hidden.
            helper.setVisible(R.id.tv_state, false);
            helper.setText(R.id.tv_state, "");
            ll_jiesuan.setVisibility(View.GONE);
        }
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
        //图片
        Glide.with(mContext).load(goodsListBean.getThumb()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.place_holder_product).error(R.mipmap.place_holder_product).into((ImageView) helper.getView(R.id.iv_logo));
        if (1 == sub) {
            helper.setText(R.id.tv_laiyuan, "二当家");
        } else {
            helper.setText(R.id.tv_laiyuan, "三当家");
        }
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
        // The nickname becomes a suffix after the name, e.g. "abc" shows as "/(abc)"; with none
        // the field is blank rather than "--".
        if (!TextUtils.isEmpty(goodsListBean.getNickname())) {
            helper.setText(R.id.tv_nick_name, "/(" + goodsListBean.getNickname() + ")");
        } else {
            helper.setText(R.id.tv_nick_name, "");
        }


    }

}
