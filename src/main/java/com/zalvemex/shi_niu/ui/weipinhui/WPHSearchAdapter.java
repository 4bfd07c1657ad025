/*
 * Fills one row of a product search list from a ListBean: badge images before the name, a rounded
 * product picture, the price block and a commission line. BaseQuickAdapter calls convert for each
 * bound row, and the holder supplies the row's views by id. convert parses price and ratio strings
 * from the bean with Double.parseDouble, so a null or non-numeric field throws while the row is
 * being bound. Clicks on the wph_jg child are reported through the adapter's child-click
 * mechanism.
 */
package com.zalvemex.shi_niu.ui.weipinhui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class WPHSearchAdapter extends BaseQuickAdapter<WPHSearxhBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Used to load resources and start Glide requests; it is held for the adapter's lifetime.
     */
    Context mContext;

    public WPHSearchAdapter(int layoutResId, List<WPHSearxhBean.DataBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;

    }


    //参数里的第2个泛型类就是数据对应的类的名字 ;
    @Override
    protected void convert(BaseViewHolder help, WPHSearxhBean.DataBean.ListBean listBean) {
        SquareImageView wph_ss_SquareImageView = help.getView(R.id.wph_ss_SquareImageView);
        TextView wph_ss_name = help.getView(R.id.wph_ss_name);
        TextView wph_ss_je_m = help.getView(R.id.wph_ss_je_m);
        TextView wph_ss_dm = help.getView(R.id.wph_ss_dm);
        TextView wph_ss_jg_m = help.getView(R.id.wph_ss_jg_m);
        TextView wph_ss_yuanjia_m = help.getView(R.id.wph_ss_yuanjia_m);
        TextView wph_tv_yongjin = help.getView(R.id.wph_tv_yongjin);
        // Draws the original price struck through. setFlags replaces all paint flags, so only
        // these two stay set.
        wph_ss_yuanjia_m.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        LinearLayout wph_ss_yhj_m = help.getView(R.id.wph_ss_yhj_m);

        // Always prints two decimals and at least one integer digit: 3.1 becomes 3.10 and 0.5
        // becomes 0.50.
        DecimalFormat df = new DecimalFormat("######0.00");
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.weipinhui);
        Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.weipinghui_zy);
//调用setBounds方法
        drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() * 0.9), (int) (drawable.getMinimumHeight() * 0.9));
        drawable1.setBounds(0, 0, (int) (drawable1.getMinimumWidth() * 0.9), (int) (drawable1.getMinimumHeight() * 0.9));
//创建ImageSpan对象
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        CenterAlignImageSpan imageSpan1 = new CenterAlignImageSpan(drawable1);


        // the placeholder characters are replaced by the badge images
        if (listBean.getGoods_type() == 1) {
            // In "更 省 name" the first badge covers index 0 and the second covers index 2. The
            // spaces at indexes 1 and 3 keep the badges apart from each other and from the name.
            SpannableString spannableString = new SpannableString("更 " + "省" + " " + listBean.getGoods_name());
            spannableString.setSpan(imageSpan, 0, 1, 1);
            spannableString.setSpan(imageSpan1, 2, 3, 1);
            wph_ss_name.setText(spannableString);
        } else {
            SpannableString spannableString = new SpannableString("更 " + listBean.getGoods_name());
            spannableString.setSpan(imageSpan, 0, 1, 1);
            wph_ss_name.setText(spannableString);
        }

        RequestBuilder<Drawable> transform = Glide.with(mContext)
                .load(listBean.getGoods_img())
                .placeholder(R.mipmap.pic_pddxqzw)
                .transform(new RoundedCorners(25));
        transform.into(wph_ss_SquareImageView);
        // A value below 10 is shown as a discount next to the after price, so 8.5 shows "8.5折".
        // Otherwise only the goods price is shown and the coupon views are hidden.
        if (listBean.getCoupon_price() < 10) {
            wph_ss_yhj_m.setVisibility(View.VISIBLE);
            wph_ss_je_m.setVisibility(View.VISIBLE);
            wph_ss_yuanjia_m.setVisibility(View.VISIBLE);
            wph_ss_je_m.setText(listBean.getCoupon_price() + "折");
            wph_ss_jg_m.setText("" + df.format(Double.parseDouble(listBean.getAfter_price())));
        } else {
            wph_ss_jg_m.setText("" + df.format(Double.parseDouble(listBean.getGoods_price())));
            wph_ss_yhj_m.setVisibility(View.GONE);
            wph_ss_je_m.setVisibility(View.GONE);
            wph_ss_yuanjia_m.setVisibility(View.GONE);
        }
        wph_ss_dm.setVisibility(View.GONE);
        // Set in both branches, including when the view has just been hidden.
        wph_ss_yuanjia_m.setText("" + df.format(Double.parseDouble(listBean.getGoods_price())));

        // The amount is after_price multiplied by commission_ratio: "20.00" and "0.1" give 2.0,
        // which is passed on. A zero or negative product hides the line instead.
        double yongjin = Double.parseDouble(listBean.getAfter_price()) * (Double.parseDouble(listBean.getCommission_ratio()));
        if (yongjin > 0) {
            Utils.getPinTaiJianLI(wph_tv_yongjin, mContext, yongjin);
        } else {
            wph_tv_yongjin.setVisibility(View.GONE);
        }

        // Registers wph_jg so that its clicks go to the adapter's item-child click listener rather
        // than the row's click listener.
        help.addOnClickListener(R.id.wph_jg);
    }
}
