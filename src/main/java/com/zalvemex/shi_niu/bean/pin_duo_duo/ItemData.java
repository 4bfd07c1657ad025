/*
 * Reply of the PDD goods list endpoints (goods list, top list, brand goods): status_code 200 on
 * success and one page of goods under data.goods_list. position is not part of the reply; list
 * screens set it to show an item's rank.
 */
package com.zalvemex.shi_niu.bean.pin_duo_duo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills this from the JSON reply, and fields whose keys are missing keep their Java defaults.
 * A reply without status_code therefore reads as 0 rather than 200, and one without data leaves
 * getData() null, so callers must check it before reaching goods_list.
 */
public class ItemData {
    /**
     * The annotation names the JSON key, so the Java field can be renamed without breaking the
     * mapping; the three top-level keys here happen to match their field names.
     */
    @SerializedName("status_code")
    private int status_code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * goods_list stays null when the reply has no such key or sends null for it, so callers need
     * to handle both null and an empty list.
     */
    public static class DataBean {
        @SerializedName("goods_list")
        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public static class GoodsListBean {
            @SerializedName("goods_id")
            private String goods_id;
            @SerializedName("goods_name")
            private String goods_name;
            @SerializedName("goods_thumbnail_url")
            private String goods_thumbnail_url;
            @SerializedName("mall_name")
            private String mall_name;
            /**
             * Group price in yuan as text, e.g. "19.90".
             */
            @SerializedName("min_group_price")
            private String min_group_price;
            /**
             * min_normal_price is kept as text like min_group_price, so any arithmetic or
             * comparison with coupon_discount needs parsing first, and a malformed value fails
             * only at that point, not in Gson.
             */
            @SerializedName("min_normal_price")
            private String min_normal_price;
            /**
             * Coupon value in whole yuan; 0 means no coupon.
             */
            @SerializedName("coupon_discount")
            private int coupon_discount;
            /**
             * Unlike the prices, this is read as a double from the JSON number, and it stays 0.0
             * when the key is missing.
             */
            @SerializedName("promotion_rate")
            private double promotion_rate;
            /**
             * A missing key reads as 0, which cannot be told apart from no sales.
             */
            @SerializedName("sold_quantity")
            private int sold_quantity;
            private int position;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_thumbnail_url() {
                return goods_thumbnail_url;
            }

            public void setGoods_thumbnail_url(String goods_thumbnail_url) {
                this.goods_thumbnail_url = goods_thumbnail_url;
            }

            public String getMall_name() {
                return mall_name;
            }

            public void setMall_name(String mall_name) {
                this.mall_name = mall_name;
            }

            public String getMin_group_price() {
                return min_group_price;
            }

            public void setMin_group_price(String min_group_price) {
                this.min_group_price = min_group_price;
            }

            public String getMin_normal_price() {
                return min_normal_price;
            }

            public void setMin_normal_price(String min_normal_price) {
                this.min_normal_price = min_normal_price;
            }

            public int getCoupon_discount() {
                return coupon_discount;
            }

            public void setCoupon_discount(int coupon_discount) {
                this.coupon_discount = coupon_discount;
            }

            public double getPromotion_rate() {
                return promotion_rate;
            }

            public void setPromotion_rate(double promotion_rate) {
                this.promotion_rate = promotion_rate;
            }

            public int getSold_quantity() {
                return sold_quantity;
            }

            public void setSold_quantity(int sold_quantity) {
                this.sold_quantity = sold_quantity;
            }

            public int getPosition() {
                return position;
            }

            /**
             * This only writes the field; nothing here keeps positions unique or in step with the
             * item's index in goods_list.
             */
            public void setPosition(int position) {
                this.position = position;
            }
        }
    }
}
