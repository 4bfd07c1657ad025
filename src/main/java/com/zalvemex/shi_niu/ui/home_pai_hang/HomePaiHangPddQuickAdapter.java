/*
 * Fills ranking list rows from goods beans. Each row gets a title with a leading icon, the price
 * after the coupon, a struck-through original price, a rank badge, sales, a thumbnail and, for
 * logged-in users whose is_agents value is "3", a computed reward amount. The login, agent and
 * rate flags are read through Utils.getData on every bind. Tapping the share icon sends logged-out
 * users to login. For logged-in users it requests goods detail, and a successful reply opens
 * SharePddActivity with the parsed PinDetail unless that activity is already on top.
 */
package com.zalvemex.shi_niu.ui.home_pai_hang;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.pin_duo_duo.ItemData;
import com.zalvemex.shi_niu.bean.pin_duo_duo.PinDetail;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.SharePddActivity;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.util.List;

import org.xutils.http.RequestParams;

public class HomePaiHangPddQuickAdapter extends BaseQuickAdapter<ItemData.DataBean.GoodsListBean, BaseViewHolder> {
    /**
     * Used for resources, Glide, stored flags and starting activities.
     */
    private Context mContext;

    public HomePaiHangPddQuickAdapter(List<ItemData.DataBean.GoodsListBean> list, Context context) {
        super(R.layout.item_home_pai_hang, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemData.DataBean.GoodsListBean item) {
        final ItemData.DataBean.GoodsListBean paiHangBean = item;
        DecimalFormat df = new DecimalFormat("######0.00");
        DecimalFormat df1 = new DecimalFormat("######0.0");
        ImageView imgShare = helper.getView(R.id.iv_share);
        TextView tvFanYongjing = helper.getView(R.id.tv_yongjin);
        Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_pdd_littile);
        TextView tvZhuanYongjing = helper.getView(R.id.tv_up_yongjin);
        // Scales the icon to three quarters of its minimum size; for example, 40x20 becomes 30x15.
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth() * 3 / 4, drawable2.getMinimumHeight() * 3 / 4);
        CenterAlignImageSpan imageSpan2 = new CenterAlignImageSpan(drawable2);
        // The leading character is replaced by the platform icon
        SpannableString spannableString2 = new SpannableString("更 " + item.getGoods_name());
        // The span covers index 0 to 1, which is the placeholder character only.
        spannableString2.setSpan(imageSpan2, 0, 1, 1);
        helper.setText(R.id.tv_item_title, spannableString2);
        helper.setText(R.id.tv1, "已拼");
        // Parses the string price and subtracts the discount. For example, "19.90" minus 5 gives
        // 14.9, which is formatted as "14.90".
        double priceAfterCoupon = Double.parseDouble(item.getMin_group_price()) - item.getCoupon_discount();
        helper.setText(R.id.tv_price_after_coupon, "" + df.format(priceAfterCoupon));
        TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);
        helper.setText(R.id.tv_original_price, "¥ " + item.getMin_group_price());
        // setFlags replaces all paint flags, so anti-alias is passed again along with the
        // strike-through.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.tv_coupon, " " + item.getCoupon_discount());
        // Rows are recycled, so the else branch must restore what a zero-discount item hid.
        if (item.getCoupon_discount() == 0) {
            helper.getView(R.id.ll_coupon).setVisibility(View.GONE);
            helper.getView(R.id.tv_original_price).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_coupon).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_original_price).setVisibility(View.VISIBLE);
        }
        TextView tvNum = helper.getView(R.id.tv_rank);
        final TextView tvNumSe = helper.getView(R.id.tv_rank2);
        tvNum.getPaint().setFakeBoldText(true);
        // The badge style depends on the adapter position, while the number shown comes from
        // item.getPosition(). For example, adapter position 5 (the sixth row) uses the plain
        // tvNumSe.
        if (helper.getAdapterPosition() + 1 > 5) {
            tvNum.setVisibility(View.GONE);
            tvNumSe.setVisibility(View.VISIBLE);
        } else {
            tvNum.setVisibility(View.VISIBLE);
            tvNumSe.setVisibility(View.GONE);
        }
        tvNum.setText("" + (item.getPosition() + 1));
        tvNumSe.setText("" + (item.getPosition() + 1));
        // Ranks 1 to 5 each get their own background; every other rank shares one.
        switch (item.getPosition() + 1) {
            case 1:
                tvNum.setBackgroundResource(R.mipmap.pic_one);
                break;
            case 2:
                tvNum.setBackgroundResource(R.mipmap.pic_two);
                break;
            case 3:
                tvNum.setBackgroundResource(R.mipmap.pic_three);
                break;
            case 4:
                tvNum.setBackgroundResource(R.mipmap.pic_four);
                break;
            case 5:
                tvNum.setBackgroundResource(R.mipmap.pic_five);
                break;
            default:
                tvNum.setBackgroundResource(R.mipmap.pic_ohter);
        }
        helper.setText(R.id.tv_sales, "" + item.getSold_quantity());
        Glide.with(mContext).load(item.getGoods_thumbnail_url()).placeholder(R.mipmap.pic_pddxqzw).into((SquareImageView) helper.getView(R.id.iv_logo));
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                // A stored rate of "0" or "0.00" hides the reward line entirely.
                if (!"0".equals(Utils.getData(mContext, "pdd_rate", "0")) && !"0.00".equals(Utils.getData(mContext, "pdd_rate", "0"))) {
                    tvFanYongjing.setVisibility(View.VISIBLE);
                    String yj;
                    // When is_team_zhuan is "2", pdd_zhuan_rate is used in place of pdd_rate.
                    if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        df = new DecimalFormat("######0.00");
                        // Reward = (price minus discount) times promotion_rate times the stored
                        // rate. For example, (20 − 5) × 0.1 × 0.5 = 0.75, shown as "0.75".
                        yj = df.format((Double.parseDouble(paiHangBean.getMin_group_price()) - paiHangBean.getCoupon_discount()) * paiHangBean.getPromotion_rate() * Double.parseDouble(Utils.getData(mContext, "pdd_zhuan_rate", "0")));
                    } else {
                        df = new DecimalFormat("######0.00");
                        yj = df.format((Double.parseDouble(paiHangBean.getMin_group_price()) - paiHangBean.getCoupon_discount()) * paiHangBean.getPromotion_rate() * Double.parseDouble(Utils.getData(mContext, "pdd_rate", "0")));
                    }
                    // Rewards that round to "0.00" show the share label instead of an amount.
                    if (df.parse(yj, new ParsePosition(0)).doubleValue() >= 0.01f) {
                        helper.setText(R.id.tv_yongjin, "平台奖励¥" + yj);
                    } else {
                        helper.setText(R.id.tv_yongjin, "去分享");
                    }
                } else {
                    tvFanYongjing.setVisibility(View.GONE);
                }
                // tvZhuanYongjing ends up hidden on every path through this method.
                tvZhuanYongjing.setVisibility(View.GONE);
            } else {
                tvFanYongjing.setVisibility(View.GONE);
                tvZhuanYongjing.setVisibility(View.GONE);
            }
        } else {
            tvFanYongjing.setVisibility(View.GONE);
            tvZhuanYongjing.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind, so the captured bean always matches the row's
        // current item.
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(paiHangBean);
            }
        });

    }


    private void share(ItemData.DataBean.GoodsListBean bean) {
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            getProductInfo(bean.getGoods_id());
        } else {
            Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
            mContext.startActivity(intent);
        }
    }

    private void getProductInfo(String mGoodsId) {
        String shareUrl;
        shareUrl = "https://api.shop.example/wxapi/api/pdd/goods/detail";
        RequestParams params = new RequestParams(shareUrl);
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            // The stored share code is sent only when logged in. share already checks this, so
            // from that path it is always sent.
            params.addBodyParameter("code", Utils.getData(mContext, "share_data", "shiniu123"));
        }
        params.addBodyParameter("goods_id", mGoodsId);
        GSHttpUtil httpUtil = new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                PinDetail pddDetail = gson.fromJson(result, PinDetail.class);
                // Only status 200 proceeds; any other status shows the server's message as a long
                // toast.
                if (200 == (pddDetail.getStatus_code())) {
                    ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
                    // Reads the class of the top activity in the most recent task, which stops a
                    // second share screen from opening over an existing one.
                    String runningActivity = manager.getRunningTasks(1).get(0).topActivity.getClassName();
                    if (!runningActivity.equals("com.zalvemex.shi_niu.ui.pin_duo_duo.SharePddActivity")) {
                        Intent intent = new Intent(mContext, SharePddActivity.class);
                        intent.putExtra("data", pddDetail);
                        mContext.startActivity(intent);
                    }
                } else {
                    Utils.showToast(mContext, pddDetail.getMessage(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are logged and a short toast tells the user the request failed.
                Utils.showLog("dfdfdf", ex.toString());
                Utils.showToast(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
