/*
 * Binds one order record onto a reused item_tb_order row in a list adapter. The base adapter calls
 * convert for each row it shows, so every field is rewritten from the bean each time. Most text
 * falls back to '-' or '--' when the bean's string is empty. Long-pressing the title or tapping
 * the copy button puts the goods name or order number on the clipboard and stores it under the
 * "my_copy" key through Utils.saveData. The order status string decides the badge text and colour,
 * and whether the settlement block is shown.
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
import com.zalvemex.shi_niu.bean.order.OrderBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

/**
 * Every row is inflated from item_tb_order, and the base class holds the list passed to the
 * constructor.
 */
public class PddOrderQuickAdapter extends BaseQuickAdapter<OrderBean.DataBean, BaseViewHolder> {

    /**
     * The caller supplies this context, which is used for resources, the clipboard service, Glide
     * and the Utils helpers.
     */
    private Context mContext;
    private Intent intent;

    public PddOrderQuickAdapter(List<OrderBean.DataBean> entities, Context context) {
        super(R.layout.item_tb_order, entities);
        mContext = context;
    }

    /**
     * The holder passed in may still show an earlier item, which is why most checks below set
     * visibility or text in both branches.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean goodsListBean) {

        TextView tv_dianpu = helper.getView(R.id.tv_dianpu);
        // The shop label is always hidden in these rows.
        tv_dianpu.setVisibility(View.GONE);


        // This is fetched up front because the status block below decides whether it is shown.
        LinearLayout ll_jiesuan = helper.getView(R.id.ll_jiesuan);

        if (!TextUtils.isEmpty(goodsListBean.getGoodsName())) {

            // Team orders ('1') get an icon before the title; any other value, including null,
            // shows the plain name.
            if ("1".equals(goodsListBean.getIsTeam())) {
                // the leading placeholder character is replaced by the team icon
                SpannableString spannableString = new SpannableString("更 " + goodsListBean.getGoodsName());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_order_team);
                // Scales the icon to three quarters of its minimum size, multiplying before
                // dividing so integer division truncates only once; for example, a 48 by 40 image
                // gets bounds of 36 by 30.
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 3 / 4, drawable.getMinimumHeight() * 3 / 4);
                CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                // The span covers only index 0, the placeholder, so the space after it stays as a
                // gap before the name.
                spannableString.setSpan(span, 0, 1, 1);
                helper.setText(R.id.tv_title, spannableString);
            } else {
                helper.setText(R.id.tv_title, goodsListBean.getGoodsName());
            }

            // A long press copies the bare goods name, without the icon placeholder, and records
            // it as the latest copied text.
            helper.getView(R.id.tv_title).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //获得剪贴板管理器
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(goodsListBean.getGoodsName() + "");
                    Utils.saveData(mContext, "my_copy", goodsListBean.getGoodsName() + "");
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                    return false;
                }
            });
        } else {
            // This is the fallback title when the bean has no goods name.
            helper.setText(R.id.tv_title, "标题跑丢了");
            helper.getView(R.id.tv_title).setOnLongClickListener(null);
        }


        RelativeLayout rl_order = helper.getView(R.id.rl_order);

        // With no order number, the whole order-number row is hidden instead of showing a
        // placeholder.
        if (!TextUtils.isEmpty(goodsListBean.getOrderNumber())) {
            rl_order.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_number, goodsListBean.getOrderNumber());
        } else {
            rl_order.setVisibility(View.GONE);
        }

        // The copy button is wired for every row, so the empty check is repeated at click time and
        // shows a toast instead of copying nothing.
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


        // Status '0' (paid), '1' (settled) and '2' (invalid) each set the badge text and
        // background; any other code hides the badge and clears its text.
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

            // Settlement and estimate amounts appear only for settled orders ('1'); every other
            // status, and a missing one, hides that block.
            if ("1".equals(goodsListBean.getOrderStatus())) {
                ll_jiesuan.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(goodsListBean.getJiesuan())) {
                    helper.setText(R.id.tv_jisuan, goodsListBean.getJiesuan());
                } else {
                    helper.setText(R.id.tv_jisuan, "-");
                }

                if (!TextUtils.isEmpty(goodsListBean.getYugu())) {
                    helper.setText(R.id.tv_yugu, goodsListBean.getYugu());
                } else {
                    helper.setText(R.id.tv_yugu, "-");
                }
            } else {
                ll_jiesuan.setVisibility(View.GONE);
            }
        } else {
            helper.setVisible(R.id.tv_state, false);
            helper.setText(R.id.tv_state, "");
            ll_jiesuan.setVisibility(View.GONE);
        }

        // Pay amount, commission and rate are shown exactly as the bean holds them, with '-' when
        // empty.
        if (!TextUtils.isEmpty(goodsListBean.getPayMoney())) {
            helper.setText(R.id.tv_pay_money, goodsListBean.getPayMoney());
        } else {
            helper.setText(R.id.tv_pay_money, "-");
        }

        if (!TextUtils.isEmpty(goodsListBean.getEffect())) {
            helper.setText(R.id.tv_can_get_money, goodsListBean.getEffect());
        } else {
            helper.setText(R.id.tv_can_get_money, "-");
        }

        if (!TextUtils.isEmpty(goodsListBean.getRate())) {
            helper.setText(R.id.tv_bili, goodsListBean.getRate());
        } else {
            helper.setText(R.id.tv_bili, "-");
        }

        // Without a settlement time the line is hidden; the '-' text is still written but is not
        // visible.
        if (!TextUtils.isEmpty(goodsListBean.getJiesuanTime())) {
            TextView tv_end_time = helper.getView(R.id.tv_end_time);
            helper.setText(R.id.tv_end_time, goodsListBean.getJiesuanTime() + "    结算");
            tv_end_time.setVisibility(View.VISIBLE);
        } else {
            TextView tv_end_time = helper.getView(R.id.tv_end_time);
            tv_end_time.setVisibility(View.GONE);
            helper.setText(R.id.tv_end_time, "-");
        }

        if (!TextUtils.isEmpty(goodsListBean.getSetTime())) {
            helper.setText(R.id.tv_create_time, goodsListBean.getSetTime() + " 创建");
        } else {
            helper.setText(R.id.tv_create_time, "-");
        }

        // Loads the thumbnail with full disk caching, cropped to fill the view and rounded with a
        // 25-pixel radius; the same placeholder image is used while loading and on error.
        Glide.with(mContext).load(goodsListBean.getThumb())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.place_holder_product)
                .error(R.mipmap.place_holder_product)
                .transform(new CenterCrop(), new RoundedCorners(25))
                .into((ImageView) helper.getView(R.id.iv_logo));

        // Hide mode '1' shows the hidden-mode label; any other value, including an empty one,
        // hides that label and fills in name, nickname and phone with their fallbacks.
        if (!TextUtils.isEmpty(goodsListBean.getHideMode())){

            if ("1".equals(goodsListBean.getHideMode())){
                helper.getView(R.id.tv_hide_mode).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.tv_hide_mode).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(goodsListBean.getName())) {
                    helper.setText(R.id.tv_name, goodsListBean.getName());
                } else {
                    helper.setText(R.id.tv_name, "--");
                }

                if (!TextUtils.isEmpty(goodsListBean.getNickname())) {
                    // The nickname is wrapped as '/(nickname)' so it reads as a suffix after the
                    // name.
                    helper.setText(R.id.tv_nick_name, "/(" + goodsListBean.getNickname() + ")");
                } else {
                    helper.setText(R.id.tv_nick_name, "/(暂无昵称)");
                }

                if (!TextUtils.isEmpty(goodsListBean.getPhone())) {
                    helper.setText(R.id.tv_phone, goodsListBean.getPhone());
                } else {
                    helper.setText(R.id.tv_phone, "--");
                }
            }
        } else {
            helper.getView(R.id.tv_hide_mode).setVisibility(View.GONE);
            helper.setText(R.id.tv_name, TextUtils.isEmpty(goodsListBean.getName()) ? "--" : goodsListBean.getName());
            helper.setText(R.id.tv_nick_name, TextUtils.isEmpty(goodsListBean.getNickname()) ? "/(暂无昵称)" : "/(" + goodsListBean.getNickname() + ")");
            helper.setText(R.id.tv_phone, TextUtils.isEmpty(goodsListBean.getPhone()) ? "--" : goodsListBean.getPhone());
        }

        // Levels '1', '2' and '3' map to the own, second-level and third-level source labels; any
        // other value, or an empty one, shows '--'.
        if (!TextUtils.isEmpty(goodsListBean.getLevel())) {

            if ("1".equals(goodsListBean.getLevel())) {
                helper.setText(R.id.tv_laiyuan, "我的");
            } else if ("2".equals(goodsListBean.getLevel())) {
                helper.setText(R.id.tv_laiyuan, "二当家");
            } else if ("3".equals(goodsListBean.getLevel())) {
                helper.setText(R.id.tv_laiyuan, "三当家");
            } else {
                helper.setText(R.id.tv_laiyuan, "--");
            }
        } else {
            helper.setText(R.id.tv_laiyuan, "--");
        }


    }
}
