/*
 * Binds one product card in a horizontal strip: a thumbnail, the after-coupon price, a coupon
 * badge and, for some logged-in users, a reward amount. Visibility and the reward formula come
 * from values read through Utils.getData, keyed by strings such as is_login, is_agents,
 * is_team_zhuan, tb_zhuan_rate and bili. The card's look changes with the item's cate value.
 */
package com.zalvemex.shi_niu.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.home.HomeListBean;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

public class HomeGoodInnerAdapter extends BaseQuickAdapter<HomeListBean, BaseViewHolder> {
    private Context mContext;

    public HomeGoodInnerAdapter(int layoutResId, Context context) {
        super(layoutResId, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListBean item) {
        SquareImageView iv_img = helper.getView(R.id.iv_img);
        // The reward view is shown only when is_login is "yes" and is_agents is "3". Otherwise it
        // is GONE and takes no space.
        helper.setGone(R.id.tv_earn, "yes".equals(Utils.getData(mContext, "is_login", "")) && "3".equals(Utils.getData(mContext, "is_agents", "")));
        // This reduces to: the coupon price is non-empty and not "0". When hidden, the badge keeps
        // its space.
        helper.setVisible(R.id.ll_coupon, !TextUtils.isEmpty(item.getCouponPrice()) && !(!TextUtils.isEmpty(item.getCouponPrice()) && "0".equals(item.getCouponPrice())));
        // Reward = price after coupon * commission percentage * the user's rate
        String earn = "";
        // Logged-out users keep an empty earn, so the reward text below is blank. Logged-in users
        // need goods-after-coupon and commission values that parse as numbers. Example: 20 × (30 /
        // 100) × 0.5 = 3, rounded by Utils.round to 2 places.
        try {
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            // An is_team_zhuan value of "2" selects the tb_zhuan_rate multiplier. Every other
            // value, including the default "0", uses bili.
            if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                earn = "" + Utils.round(
                        Double.parseDouble(item.getGoodsQuanhou()) * (Double.parseDouble(item.getCommission()) / 100)
                                * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0"))
                        , 2);
            } else {
                earn = "" + Utils.round(
                        Double.parseDouble(item.getGoodsQuanhou()) * (Double.parseDouble(item.getCommission()) / 100)
                                * Double.parseDouble(Utils.getData(mContext, "bili", "0"))
                        , 2);
            }
        }
        } catch (NumberFormatException | NullPointerException e) {
            earn = "";
        }
        helper.setText(R.id.tv_earn, TextUtils.isEmpty(earn) ? "" : "奖励¥" + earn);
        helper.setText(R.id.tv_after, item.getGoodsQuanhou());
        helper.setText(R.id.tv_coupon, item.getCouponPrice());
        // Items with cate 6 show the "折" unit and the icon_wph background. All other cates show
        // "元券" and the standard coupon background.
        if (6 == item.getCate()) {
            helper.setText(R.id.wph_zekou, "折");
            helper.setBackgroundRes(R.id.ll_coupon, R.mipmap.icon_wph);
        } else {
            helper.setText(R.id.wph_zekou, "元券");
            helper.setBackgroundRes(R.id.ll_coupon, R.mipmap.bg_product_coupon);
        }
        // Thumbnail width is the screen width divided by 3.8
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_img.getLayoutParams();
        double width = mContext.getResources().getDisplayMetrics().widthPixels;
        // For example, a 1080-pixel-wide screen gives 1080 / 3.8 = 284.2, which is truncated to
        // 284 px.
        layoutParams.width = (int) (width / 3.8);
        iv_img.setLayoutParams(layoutParams);
        // The image is centre-cropped first, so the 10 dp rounded corners are cut from the cropped
        // image's edges.
        Glide.with(mContext).load(item.getGoodsThumb())
                .transform(new CenterCrop(), new RoundedCorners(Utils.dp2px(mContext, 10)))
                .into((ImageView) helper.getView(R.id.iv_img));
    }

}
