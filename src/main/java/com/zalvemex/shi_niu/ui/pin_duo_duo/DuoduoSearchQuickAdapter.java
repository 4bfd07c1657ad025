/*
 * Binds one goods entry to a list row: an icon-prefixed title, shop name, coupon amount, sales
 * count, original and after-coupon prices, a thumbnail, and, for some signed-in users, a reward
 * amount. BaseQuickAdapter calls convert once per visible row and supplies the row's holder and
 * bean. Price text is chosen by inspecting the raw price strings. The reward label depends on
 * login, agent and rate values read from Utils.getData on every bind, so it reflects whatever
 * settings are stored at that moment.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.pin_duo_duo.ItemData;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class DuoduoSearchQuickAdapter extends BaseQuickAdapter<ItemData.DataBean.GoodsListBean, BaseViewHolder> {

    /**
     * Used for the icon drawable, for the Glide request lifetime and for every stored-settings
     * lookup.
     */
    private Context mContext;

    public DuoduoSearchQuickAdapter(int layoutResId, List<ItemData.DataBean.GoodsListBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemData.DataBean.GoodsListBean item) {
        // Three formats are used below: one decimal (df), none (df0) and two decimals (df1).
        DecimalFormat df = new DecimalFormat("######0.0");
        DecimalFormat df0 = new DecimalFormat("######0");
        DecimalFormat df1 = new DecimalFormat("######0.00");
        TextView tv_yongjin = helper.getView(R.id.tv_yongjin);
        TextView tv_up_yongjin = helper.getView(R.id.tv_up_yongjin);
        // The leading character is a slot that the image span covers, and the space keeps the icon
        // apart from the name.
        String title = "更 " + item.getGoods_name();
        SpannableString spannableString = new SpannableString(title);
        Drawable image = mContext.getResources().getDrawable(R.mipmap.icon_pdd);
        // Scales the icon to a third of its minimum size, for example 90x45 becomes 30x15. An
        // ImageSpan draws nothing sensible without bounds.
        image.setBounds(0, 0, image.getMinimumWidth() * 3 / 9, image.getMinimumHeight() * 3 / 9);//设置要显示图片的位置
        CenterAlignImageSpan span = new CenterAlignImageSpan(image);//居中显示
        // The span covers index 0 only, so the placeholder character is replaced by the icon.
        spannableString.setSpan(span, 0, 1, ImageSpan.ALIGN_BASELINE);//处理图片和文字底部居中对齐
        helper.setText(R.id.tv_item_title, spannableString);

        helper.setText(R.id.tv_shop_name, item.getMall_name());
        helper.setText(R.id.tv_coupon, item.getCoupon_discount() + "元券");
        // Below 10000 the raw count is shown. Otherwise it is shown in units of ten thousand with
        // one decimal, so 15000 becomes "已拼1.5万件".
        if (item.getSold_quantity() < 10000) {
            helper.setText(R.id.tv_sales, "已拼" + item.getSold_quantity() + "件");
        } else {
            helper.setText(R.id.tv_sales, "已拼" + df.format(item.getSold_quantity() / 10000D) + "万件");
        }

        //价格
        if (item.getCoupon_discount() == 0) {
            helper.getView(R.id.ll_coupon).setVisibility(View.GONE);
            helper.getView(R.id.tv_original_price).setVisibility(View.GONE);
            if (item.getMin_group_price().contains(".00")) {
                // "[.]00" matches a literal ".00", so "12.00" becomes "12".
                helper.setText(R.id.tv_price_after_coupon, item.getMin_group_price().split("[.]00")[0]);
            } else {
                // This test reads the group price string, which is also where the value shown
                // comes from.
                if (item.getMin_group_price().contains(".") && item.getMin_group_price().endsWith("0")) {
                    helper.setText(R.id.tv_price_after_coupon, df.format(Double.parseDouble(item.getMin_group_price())));
                } else {
                    helper.setText(R.id.tv_price_after_coupon, df1.format(Double.parseDouble(item.getMin_group_price()) - item.getCoupon_discount()));
                }
            }
        } else {
            helper.getView(R.id.ll_coupon).setVisibility(View.VISIBLE);
            TextView tv_original_price = helper.getView(R.id.tv_original_price);
            if (item.getMin_group_price().contains(".00")) {
                helper.setText(R.id.tv_original_price, "¥ " + item.getMin_group_price().split("[.]00")[0]);
                // A whole-number price gives a whole-number result: "20.00" with a coupon of 3
                // shows "17".
                helper.setText(R.id.tv_price_after_coupon, df0.format(Double.parseDouble(item.getMin_group_price()) - item.getCoupon_discount()));
            } else if (item.getMin_group_price().contains(".") && item.getMin_group_price().endsWith("0")) {
                helper.setText(R.id.tv_original_price, "¥ " + df.format(Double.parseDouble(item.getMin_group_price())));
                helper.setText(R.id.tv_price_after_coupon, df.format(Double.parseDouble(item.getMin_group_price()) - item.getCoupon_discount()));
            } else {
                helper.setText(R.id.tv_original_price, "¥ " + df1.format(Double.parseDouble(item.getMin_group_price())));
                helper.setText(R.id.tv_price_after_coupon, df1.format(Double.parseDouble(item.getMin_group_price()) - item.getCoupon_discount()));
            }
            // setFlags replaces the paint flags with strike-through plus anti-aliasing, which
            // draws a line through the original price.
            tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        }
        // The placeholder is shown until the thumbnail loads, and also stays if the load fails.
        Glide.with(mContext).load(item.getGoods_thumbnail_url()).placeholder(R.mipmap.pic_pddxqzw).into((SquareImageView) helper.getView(R.id.iv_logo));

        // The reward is shown only when is_login is "yes" and is_agents is "3". In every other
        // case both reward labels are hidden.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))){
            if ("3".equals(Utils.getData(mContext,"is_agents",""))){
                // An unset rate defaults to "0", which hides the reward just as an explicit "0" or
                // "0.00" does.
                if ("0.00".equals(Utils.getData(mContext,"pdd_rate","0")) || "0".equals(Utils.getData(mContext,"pdd_rate","0"))){
                    tv_yongjin.setVisibility(View.GONE);
                }else {
                    tv_yongjin.setVisibility(View.VISIBLE);
                    // When is_team_zhuan is "2", pdd_zhuan_rate is used instead of pdd_rate. The
                    // reward is (group price − coupon) × promotion_rate × rate, shown with two
                    // decimals. For example, (20 − 3) × 0.1 × 0.5 gives "平台奖励¥0.85".
                    if("2".equals(Utils.getData(mContext,"is_team_zhuan","0"))){
                        tv_yongjin.setText("平台奖励¥"+df1.format(((Double.parseDouble(item.getMin_group_price()) - item.getCoupon_discount()) * item.getPromotion_rate()) * Double.parseDouble(Utils.getData(mContext, "pdd_zhuan_rate", ""))));
                    }else {
                        tv_yongjin.setText("平台奖励¥"+df1.format(((Double.parseDouble(item.getMin_group_price()) - item.getCoupon_discount()) * item.getPromotion_rate()) * Double.parseDouble(Utils.getData(mContext, "pdd_rate", ""))));
                    }
                }
            }else {
                tv_yongjin.setVisibility(View.GONE);
                tv_up_yongjin.setVisibility(View.GONE);
            }
        }else {
            tv_yongjin.setVisibility(View.GONE);
            tv_up_yongjin.setVisibility(View.GONE);
        }

    }
}
