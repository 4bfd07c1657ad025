/*
 * Reply of the PDD goods detail endpoint: status_code 200 on success and one product under data.
 * It is handed whole to the share screen as an Intent extra, so it and its DataBean are
 * Serializable.
 */
package com.zalvemex.shi_niu.bean.pin_duo_duo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets the whole reply, including data, ride in an Intent extra. Every field type
 * must stay serializable: adding a field of a non-serializable class would make writing the extra
 * fail at run time.
 */
public class PinDetail implements Serializable {
    /**
     * A missing key leaves status_code at 0, so a truncated reply never looks like success (200).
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
     * This class must implement Serializable itself, because the outer class being Serializable
     * does not cover a nested static class; a non-null data of a non-serializable type would throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * goods_id is kept as a String, so long numeric ids survive without int overflow or
         * rounding; Gson also reads a JSON number into it as its text.
         */
        @SerializedName("goods_id")
        private String goods_id;
        @SerializedName("goods_name")
        private String goods_name;
        @SerializedName("goods_desc")
        private String goods_desc;
        /**
         * The main image is separate from goods_gallery_urls, and either may be null on its own.
         */
        @SerializedName("goods_image_url")
        private String goods_image_url;
        /**
         * Gson builds this List as an ArrayList, which is Serializable. It is null when absent, so
         * callers must check it before iterating the gallery.
         */
        @SerializedName("goods_gallery_urls")
        private List<String> goods_gallery_urls;
        @SerializedName("mall_name")
        private String mall_name;
        /**
         * Group price in yuan as text, e.g. "19.90".
         */
        @SerializedName("min_group_price")
        private String min_group_price;
        /**
         * Coupon value in whole yuan; 0 means no coupon.
         */
        @SerializedName("coupon_discount")
        private int coupon_discount;
        /**
         * Coupon validity as "yyyy-MM-dd HH:mm:ss" texts; empty when there is no coupon.
         */
        @SerializedName("coupon_start_time")
        private String coupon_start_time;
        /**
         * coupon_end_time pairs with coupon_start_time and uses the same text format. Both are
         * plain strings, so comparing them with the current time needs parsing with that pattern,
         * and the empty no-coupon case must be checked first or the parse fails.
         */
        @SerializedName("coupon_end_time")
        private String coupon_end_time;
        @SerializedName("sold_quantity")
        private int sold_quantity;
        /**
         * promotion_rate and predict_promotion_rate are doubles parsed from JSON numbers, while
         * max_commission_ratio below is kept as text, so code that combines them has to convert
         * that one first.
         */
        @SerializedName("promotion_rate")
        private double promotion_rate;
        @SerializedName("predict_promotion_rate")
        private double predict_promotion_rate;
        @SerializedName("max_commission_ratio")
        private String max_commission_ratio;
        /**
         * Shop ratings for description, service and logistics: "高", "平" or "低".
         */
        @SerializedName("avg_desc")
        private String avg_desc;
        /**
         * avg_serv uses the same three-value text as avg_desc. Code that maps these to labels must
         * match those exact characters, and a missing rating stays null.
         */
        @SerializedName("avg_serv")
        private String avg_serv;
        @SerializedName("avg_lgst")
        private String avg_lgst;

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

        public String getGoods_desc() {
            return goods_desc;
        }

        public void setGoods_desc(String goods_desc) {
            this.goods_desc = goods_desc;
        }

        public String getGoods_image_url() {
            return goods_image_url;
        }

        public void setGoods_image_url(String goods_image_url) {
            this.goods_image_url = goods_image_url;
        }

        public List<String> getGoods_gallery_urls() {
            return goods_gallery_urls;
        }

        public void setGoods_gallery_urls(List<String> goods_gallery_urls) {
            this.goods_gallery_urls = goods_gallery_urls;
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

        public int getCoupon_discount() {
            return coupon_discount;
        }

        /**
         * No check here that the value is non-negative; 0 keeps its no-coupon meaning.
         */
        public void setCoupon_discount(int coupon_discount) {
            this.coupon_discount = coupon_discount;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        /**
         * The setters only store the value; nothing checks the format or that the start comes
         * before the end.
         */
        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public int getSold_quantity() {
            return sold_quantity;
        }

        public void setSold_quantity(int sold_quantity) {
            this.sold_quantity = sold_quantity;
        }

        public double getPromotion_rate() {
            return promotion_rate;
        }

        public void setPromotion_rate(double promotion_rate) {
            this.promotion_rate = promotion_rate;
        }

        public double getPredict_promotion_rate() {
            return predict_promotion_rate;
        }

        public void setPredict_promotion_rate(double predict_promotion_rate) {
            this.predict_promotion_rate = predict_promotion_rate;
        }

        public String getMax_commission_ratio() {
            return max_commission_ratio;
        }

        public void setMax_commission_ratio(String max_commission_ratio) {
            this.max_commission_ratio = max_commission_ratio;
        }

        public String getAvg_desc() {
            return avg_desc;
        }

        public void setAvg_desc(String avg_desc) {
            this.avg_desc = avg_desc;
        }

        public String getAvg_serv() {
            return avg_serv;
        }

        public void setAvg_serv(String avg_serv) {
            this.avg_serv = avg_serv;
        }

        public String getAvg_lgst() {
            return avg_lgst;
        }

        public void setAvg_lgst(String avg_lgst) {
            this.avg_lgst = avg_lgst;
        }
    }
}
