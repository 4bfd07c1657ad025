/*
 * Opens product detail screens for several shopping platforms from a given Context. The Taobao,
 * PDD, Suning and VIP-shop methods only start their activity with the goods id under each screen's
 * own extra key. turnToJdDetail first posts a one-result promotion search for the id. It then
 * opens the JD detail screen with goods_type "2" when a list comes back and "1" otherwise,
 * including on network error.
 */
package com.zalvemex.shi_niu.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.bean.jingdong.JdShopBean;
import com.zalvemex.shi_niu.ui.jingdong.JdNewDetailActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.DuoDuoDetailActivity;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.sunin.SuNingGoodsActivity;
import com.zalvemex.shi_niu.ui.weipinhui.WeiPingHuiGoodActivity;

import org.xutils.http.RequestParams;

public class OrderUtils {

    /**
     * The search asks for page 1 with a single result, keyed by the goods id; only whether a list
     * comes back is used.
     */
    public static void turnToJdDetail(final Context mContext, final String goodsId){
        String url = "https://gateway.example/wxapi/api/jd/jingdong/promotionGoodsListJtt";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("searchKey", goodsId);
        params.addBodyParameter("type", "0");
        params.addBodyParameter("page", "1");
        params.addBodyParameter("num", "1");
        params.addBodyParameter("rank","0");

        Log.e("京东ID","1>" + goodsId);

        // The auth code is added only when "is_login" is "yes". It is read from "share_data", with
        // a fixed fallback when that preference is empty or unset.
        if ("yes".equals(Utils.getData(mContext.getApplicationContext(),"is_login",""))){//登陆了
            params.addBodyParameter("code", Utils.getData(mContext, "share_data" , "shiniu123"));//授权码
        }
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfdfsdfasdf" , result);
                Gson gson = new Gson();
                JdShopBean bean = gson.fromJson(result , JdShopBean.class);
                // Any non-200 status, missing data or empty list falls through to the no-coupon
                // screen, so a reply always opens the same activity with one of two goods_type
                // values.
                if (200 == bean.getStatus_code() && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                    Intent intent = new Intent(mContext , JdNewDetailActivity.class);
                    intent.putExtra("id" , goodsId);
                    intent.putExtra("goods_type" , "2");//优惠券
                    mContext.startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext , JdNewDetailActivity.class);
                    intent.putExtra("id" , goodsId);
                    intent.putExtra("goods_type" , "1");//无券
                    mContext.startActivity(intent);
                }
            }
            @Override
            public void onError(Throwable ex, boolean b) {
                Intent intent = new Intent(mContext , JdNewDetailActivity.class);
                intent.putExtra("id" , goodsId);
                intent.putExtra("goods_type" , "1");//无券
                mContext.startActivity(intent);
            }
            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Besides the id, passes "type" set to "id" as a second extra.
     */
    public static void turnToTbDetail(Context context , String id){
        Intent intent = new Intent(context , ProductInfoActivity.class);
        intent.putExtra("id" , id);
        intent.putExtra("type" , "id");
        context.startActivity(intent);
    }



    public static void turnToPddDetail(Context context , String id){
        Intent intent = new Intent(context , DuoDuoDetailActivity.class);
        intent.putExtra("id" , id);
        context.startActivity(intent);
    }

    /**
     * Suning needs both the goods id and the shop id, under the extra keys "SuNing_Goods_ID" and
     * "shop_id".
     */
    public static void turnToSnDetail(Context context , String goodsId , String shop_id){
        Intent intent_sn = new Intent(context , SuNingGoodsActivity.class);
        intent_sn.putExtra("SuNing_Goods_ID" , goodsId);
        intent_sn.putExtra("shop_id" , shop_id);
        context.startActivity(intent_sn);

    }

    /**
     * The VIP-shop screen reads its id from "WPH_Goods_ID" rather than "id".
     */
    public static void turnToWphDetail(Context context , String id){
        Intent intent_wph = new Intent(context , WeiPingHuiGoodActivity.class);
        intent_wph.putExtra("WPH_Goods_ID" , id);
        context.startActivity(intent_wph);
    }
}
