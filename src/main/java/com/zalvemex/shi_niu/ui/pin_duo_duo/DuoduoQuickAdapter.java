/*
 * Fills one row of the goods list per item: title, price with or without a coupon, sales count,
 * thumbnail and, for logged-in agents, an estimated reward. Prices arrive as strings and are
 * parsed to doubles, so a malformed price string throws NumberFormatException during binding.
 * Tapping the share area sends a logged-out user to login. A logged-in user's tap fetches the
 * goods detail over HTTP and opens SharePddActivity with it. Login and agent state are read from
 * stored data through Utils.getData on every bind and tap, so each redraw reflects the current
 * values.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.pin_duo_duo.ItemData;
import com.zalvemex.shi_niu.bean.pin_duo_duo.PinDetail;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

import org.xutils.http.RequestParams;

public class DuoduoQuickAdapter extends BaseQuickAdapter<ItemData.DataBean.GoodsListBean,BaseViewHolder> {
    /**
     * Used for stored settings, Glide loads and starting activities; the click handler and the
     * HTTP callback keep using it after bind returns.
     */
    private Context mContext;

    public DuoduoQuickAdapter(int layoutId, List<ItemData.DataBean.GoodsListBean> datas, Context context) {
        super(layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ItemData.DataBean.GoodsListBean item) {
        // df and df1 share one pattern with one decimal, df2 drops decimals and df3 keeps two.
        // DecimalFormat rounds half-even by default, so df2 turns 8.5 into "8" and 9.5 into "10".
        final DecimalFormat df = new DecimalFormat("######0.0");
        final DecimalFormat df1 = new DecimalFormat("######0.0");
        final DecimalFormat df2 = new DecimalFormat("######0");
        final DecimalFormat df3 = new DecimalFormat("######0.00");
        ImageView shareImage = helper.getView(R.id.iv_share);

        TextView yongjinText = helper.getView(R.id.tv_yongjin);
        TextView upyongjinText = helper.getView(R.id.tv_up_yongjin);
        helper.setText(R.id.tv_item_title,"     "+item.getGoods_name());
        TextView tvOriginal = helper.getView(R.id.tv_original_price);
        Utils.showLog("sdfsdfasdfdsf","==>"+item.getMin_group_price()+"<==");
        // With no coupon, the coupon row and the original price are hidden and only the group
        // price is shown.
        if (item.getCoupon_discount() == 0) {
            helper.getView(R.id.ll_coupon).setVisibility(View.GONE);
            // A group price containing ".00" is shown as a whole number, for example "19.00"
            // becomes "19"; b is always 0 in this branch.
            if (item.getMin_group_price().contains(".00")) {
                double a = Double.parseDouble(item.getMin_group_price());
                double b = item.getCoupon_discount();
                helper.setText(R.id.tv_price_after_coupon, df2.format(a-b));
            }else if(item.getMin_group_price().contains(".") && item.getMin_group_price().endsWith("0")){
                helper.setText(R.id.tv_price_after_coupon, df.format(Double.parseDouble(item.getMin_group_price())));
            }else{
                helper.setText(R.id.tv_price_after_coupon, df1.format(Double.parseDouble(item.getMin_group_price())));
            }
            tvOriginal.setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_coupon).setVisibility(View.VISIBLE);
            tvOriginal.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_coupon, item.getCoupon_discount() + "元券");
            if (item.getMin_group_price().contains(".00")) {
                // The original price keeps only the text before the first ".00", so "29.00" shows
                // as "¥ 29". The after-coupon price is the difference without decimals, so 29.00
                // minus a 5 coupon shows "24".
                helper.setText(R.id.tv_original_price,"¥ " + item.getMin_group_price().split("[.]00")[0]);
                double a = Double.parseDouble(item.getMin_group_price());
                double b = item.getCoupon_discount();
                helper.setText(R.id.tv_price_after_coupon, df2.format(a-b));
            }else if(item.getMin_group_price().contains(".") && item.getMin_group_price().endsWith("0")){
                helper.setText(R.id.tv_original_price, "¥ "+df.format(Double.parseDouble(item.getMin_group_price())));
                double a = Double.parseDouble(item.getMin_group_price());
                double b = item.getCoupon_discount();
                helper.setText(R.id.tv_price_after_coupon, df.format(a-b));
            }else{
                helper.setText(R.id.tv_original_price, "¥ "+df1.format(Double.parseDouble(item.getMin_group_price())));
                double a = Double.parseDouble(item.getMin_group_price());
                double b = item.getCoupon_discount();
                helper.setText(R.id.tv_price_after_coupon, df1.format(a-b));
            }
            // setFlags replaces every paint flag with just strike-through and anti-alias. The
            // no-coupon branch does not clear it, because it hides the view instead.
            tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        // Counts of 10,000 or more are shown in units of ten thousand with one decimal: 12345
        // gives 12345 / 10000 = 1.2345, which shows as "已拼1.2万件".
        if(item.getSold_quantity()<10000){
            helper.setText(R.id.tv_sales, "已拼" + item.getSold_quantity() + "件");
        }else{
            double a = item.getSold_quantity();
            helper.setText(R.id.tv_sales, "已拼" + df.format(a / 10000) + "万件");
        }
        ImageView playBtn = helper.getView(R.id.play_btn);

        // A fresh listener is set on every bind, so a recycled row always acts on the item it
        // currently shows.
        helper.getView(R.id.rl_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("yes".equals(Utils.getData(mContext,"is_login",""))){
                    getProductInfo(item.getGoods_id()+"");
                }else{
                    Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

            playBtn.setVisibility(View.GONE);

        // The placeholder is shown while loading and RoundedCorners(25) rounds with a 25-pixel
        // radius. The cast requires iv_logo to be a SquareImageView.
        Glide.with(mContext)
                .load(item.getGoods_thumbnail_url())
                .placeholder(R.mipmap.pic_pddxqzw)
                .transform(new RoundedCorners(25))
                .into((SquareImageView) helper.getView(R.id.iv_logo));
        // The reward shows only when the user is logged in, is_agents is "3", and pdd_rate is
        // neither "0.00" nor "0". A missing pdd_rate defaults to "0" and so hides it.
        if ("yes".equals(Utils.getData(mContext,"is_login",""))) {
            if ("3".equals(Utils.getData(mContext,"is_agents",""))) {
                if (!"0.00".equals(Utils.getData(mContext, "pdd_rate", "0"))
                        && !"0".equals(Utils.getData(mContext, "pdd_rate", "0"))
                ) {
                    yongjinText.setVisibility(View.VISIBLE);
                    String prie;
                    // Reward = (group price − coupon) × promotion_rate × stored rate, with two
                    // decimals. Team users ("2") use pdd_zhuan_rate instead of pdd_rate. Example:
                    // 20.00, coupon 5, promotion_rate 100, rate 0.001 gives 15 × 100 × 0.001,
                    // shown as "1.50".
                    if("2".equals(Utils.getData(mContext,"is_team_zhuan","0"))){
                        double a = Double.parseDouble(item.getMin_group_price());
                        double b = item.getCoupon_discount();
                        prie= df3.format((a-b)*item.getPromotion_rate()*Double.parseDouble(Utils.getData(mContext, "pdd_zhuan_rate", "")));
                    }else{
                        double a = Double.parseDouble(item.getMin_group_price());
                        double b = item.getCoupon_discount();
                        prie= df3.format((a-b)*item.getPromotion_rate()*Double.parseDouble(Utils.getData(mContext, "pdd_rate", "")));
                    }
                    helper.setText(R.id.tv_yongjin,"平台奖励¥"+prie);
                } else {
                    yongjinText.setVisibility(View.GONE);
                }
                // The second reward text is always hidden, whichever way the checks above go.
                upyongjinText.setVisibility(View.GONE);
            } else {
                yongjinText.setVisibility(View.GONE);
                upyongjinText.setVisibility(View.GONE);
            }
        } else {
            yongjinText.setVisibility(View.GONE);
            upyongjinText.setVisibility(View.GONE);
        }
    }
    /**
     * Posts goods_id to the detail endpoint. A status_code of 200 opens SharePddActivity with the
     * parsed PinDetail; any other status shows the server's message as a toast.
     */
    private void getProductInfo(String id){
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/pdd/goods/detail");
        if("yes".equals(Utils.getData(mContext,"is_login",""))){
            // The code sent is the stored share_data value, or the given default when none is
            // stored; logged-out callers send no code.
            params.addBodyParameter("code",Utils.getData(mContext,"share_data","shiniu123"));
        }
        
        params.addBodyParameter("goods_id",id);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("dfdfdf",result);
                Gson gson = new Gson();
                PinDetail detailInfo = gson.fromJson(result, PinDetail.class);
                if(200==detailInfo.getStatus_code()){
                    // open the share page only if it is not already on top
                    ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
                    // Reads the top activity of the most recent task and compares its fully
                    // qualified class name as a string. On recent Android versions getRunningTasks
                    // lists only this app's own tasks.
                    String lastActivityName=am.getRunningTasks(1).get(0).topActivity.getClassName();
                    if(!lastActivityName.equals("com.zalvemex.shi_niu.ui.pin_duo_duo.SharePddActivity")){
                        Intent intent = new Intent(mContext,SharePddActivity.class);
                        // PinDetail is passed whole as an extra, which the putExtra overloads
                        // allow only for Serializable or Parcelable types.
                        intent.putExtra("data",detailInfo);
                        mContext.startActivity(intent);
                    }
                }else{
                    Utils.showToast(mContext,detailInfo.getMessage(),Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network failures are only logged; the user sees no message and the share page
                // does not open.
                Utils.showLog("dfdfdf",ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
