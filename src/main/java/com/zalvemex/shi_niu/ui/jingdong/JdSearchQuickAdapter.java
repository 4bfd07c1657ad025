/*
 * Binds one JD goods entry per list row. Each row shows the title with a leading icon, the prices,
 * an optional coupon badge, the shop name, a product image with rounded top corners and, for some
 * signed-in users, a computed reward amount. The reward depends on stored values read through
 * Utils.getData (login flag, agent level, rates), so what a row shows changes with that stored
 * state and not only with the item. A private helper also fetches a goods detail record over HTTP
 * and, on success, opens SharePddActivity with the parsed result.
 */
package com.zalvemex.shi_niu.ui.jingdong;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.jingdong.JdShopBean;
import com.zalvemex.shi_niu.bean.pin_duo_duo.PinDetail;
import com.zalvemex.shi_niu.ui.pin_duo_duo.SharePddActivity;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GlideRoundTopTransform;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

import org.xutils.http.RequestParams;

public class JdSearchQuickAdapter extends BaseQuickAdapter<JdShopBean.DataBean.ListBean, BaseViewHolder> {
    private Context mContext;

    public JdSearchQuickAdapter(int layoutResId, List<JdShopBean.DataBean.ListBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, JdShopBean.DataBean.ListBean item) {
        // The pattern keeps at least one integer digit and exactly two decimals, so 0.5 formats as
        // "0.50" and 7 as "7.00".
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        ImageView iv_share = helper.getView(R.id.iv_share);
        TextView tv_yongjin = helper.getView(R.id.tv_yongjin);
        TextView tv_up_yongjin = helper.getView(R.id.tv_up_yongjin);
        // The first character is a placeholder that the image span below covers, so the visible
        // title starts after the icon and a space.
        SpannableString content = new SpannableString("更 " + item.getGoods_name());
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.jd_icon);
        // Scales the icon to three quarters of its minimum size; for example, a 40×40 drawable is
        // drawn at 30×30.
        drawable.setBounds(0, 0, drawable.getMinimumWidth() * 3 / 4, drawable.getMinimumHeight() * 3 / 4);
        content.setSpan(new CenterAlignImageSpan(drawable), 0, 1, ImageSpan.ALIGN_BASELINE);
        helper.setText(R.id.tv_item_title, content);
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        // A whole-number goods price prints as "59.0", so it is shown as "¥ 59". In that case the
        // after-coupon price also drops a trailing ".0" but keeps any other fraction.
        if (("" + item.getGoods_price()).endsWith(".0")) {
            helper.setText(R.id.tv_original_price, "¥ " + (int) item.getGoods_price());
            helper.setText(R.id.tv_price_after_coupon, ("" + item.getCoupon_price()).endsWith(".0") ? "" + (int) item.getCoupon_price() : "" + item.getCoupon_price());
        } else {
            helper.setText(R.id.tv_original_price, "¥ " + item.getGoods_price());
            helper.setText(R.id.tv_price_after_coupon, "" + item.getCoupon_price());
        }
        // This is an exact comparison: only a discount of exactly zero hides the coupon badge and
        // the original price. Any other value shows the badge with the discount truncated to whole
        // yuan and strikes through the original price.
        if (0.00 == item.getDiscount_price()) {
            helper.getView(R.id.ll_coupon).setVisibility(View.GONE);
            helper.getView(R.id.tv_original_price).setVisibility(View.GONE);
            helper.getView(R.id.tv_original_price).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_coupon).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_coupon, (int) item.getDiscount_price() + "元券");
            helper.getView(R.id.tv_original_price).setVisibility(View.VISIBLE);
            tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        // An empty or null shop name hides the label and blanks its text, so a recycled row does
        // not keep the previous item's shop name.
        if (TextUtils.isEmpty(item.getShopName())) {
            helper.setVisible(R.id.tv_shop_name, false);
            helper.setText(R.id.tv_shop_name, "");
        } else {
            helper.setVisible(R.id.tv_shop_name, true);
            helper.setText(R.id.tv_shop_name, item.getShopName());
        }
        // Shows the placeholder while the image loads and rounds the image's top corners using the
        // radius argument 5.
        RequestBuilder<Drawable> apply = Glide.with(mContext)
                .load(item.getGoods_img()).placeholder(R.mipmap.iv_jd_qs).transform(new GlideRoundTopTransform(mContext, 5));
        apply.into((SquareImageView) helper.getView(R.id.iv_logo));
        // The reward line appears only when is_login is "yes", is_agents is "3" and jd_rate is
        // neither "0.00" nor "0". Every other path hides both reward views.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                if ("0.00".equals(Utils.getData(mContext, "jd_rate", "0")) || "0".equals(Utils.getData(mContext, "jd_rate", "0"))) {
                    tv_yongjin.setVisibility(View.GONE);
                } else {
                    String moneyStr = "";
                    // Reward = after-coupon price × commission / 100 × rate. The rate is
                    // jd_zhuan_rate when is_team_zhuan is "2" and jd_rate otherwise. For example,
                    // 100 × 20 / 100 × 0.5 = 10, which is shown as "10.00". A stored rate that is
                    // not a number makes parseDouble throw.
                    if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        moneyStr = decimalFormat.format(item.getCoupon_price() * item.getCommission() / 100 * Double.parseDouble(Utils.getData(mContext, "jd_zhuan_rate", "0.00")));
                    } else {
                        moneyStr = decimalFormat.format(item.getCoupon_price() * item.getCommission() / 100 * Double.parseDouble(Utils.getData(mContext, "jd_rate", "0.00")));
                    }
                    helper.setText(R.id.tv_yongjin, "平台奖励¥" + moneyStr);
                    tv_yongjin.setVisibility(View.VISIBLE);
                    tv_yongjin.setText("平台奖励¥" + moneyStr);
                }
                tv_up_yongjin.setVisibility(View.GONE);
            } else {
                tv_yongjin.setVisibility(View.GONE);
                tv_up_yongjin.setVisibility(View.GONE);
            }
        }else {
            tv_yongjin.setVisibility(View.GONE);
            tv_up_yongjin.setVisibility(View.GONE);
        }

    }

    /**
     * 获取商品信息--拼多多
     *
     * @param goodsSign
     */
    private void getProductInfo(String goodsSign) {
        // Posts the goods id. For signed-in users only, it also posts the stored share code, or
        // the given default when none is stored.
        org.xutils.http.RequestParams params = new RequestParams("https://api.example/wxapi/api/pdd/goods/detail");
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))){
            params.addBodyParameter("code", Utils.getData(mContext, "share_data", "invite123"));
        }
        params.addBodyParameter("goods_id", goodsSign);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("dfdfdf", result);
                Gson gson = new Gson();
                PinDetail obj = gson.fromJson(result, PinDetail.class);
                // Only status code 200 opens the share screen; any other code shows the server's
                // message as a toast.
                if (200 == obj.getStatus_code()) {
                    ActivityManager am = (ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);
                    // Reads the top activity of the foremost task, so the share screen is not
                    // started again while it is already in front.
                    ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
                    if (!cn.getClassName().equals("com.zalvemex.shi_niu.ui.pin_duo_duo.SharePddActivity")) {
                        Intent intent = new Intent(mContext, SharePddActivity.class);
                        intent.putExtra("data", obj);
                        mContext.startActivity(intent);
                    }


                } else {
                    Utils.showToast(mContext, obj.getMessage(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("dfdfdf", ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

}
