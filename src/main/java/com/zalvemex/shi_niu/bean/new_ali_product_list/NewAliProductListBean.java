/*
 * Reply of the shopping-site goods search: status_code 200 on success and a list of goods with
 * prices, coupon, sales, shop and commission rate, plus pre-sale details where there are any.
 */
package com.zalvemex.shi_niu.bean.new_ali_product_list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewAliProductListBean {
    /**
     * Mapped from status_code; an absent key leaves 0, so only an explicit 200 marks success.
     */
    @SerializedName("status_code")
    private int statusCode;
    private String message;
    /**
     * Has no annotation, so Gson matches the JSON key "data" by the field's own name; null when
     * the reply lacks it.
     */
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One goods entry; every value is a String, so prices such as "19.90" need parsing before any
     * math, and a null or empty value has to be handled by whoever parses it.
     */
    public static class DataBean {
        @SerializedName("num_iid")
        private String numIid;
        private String title;
        @SerializedName("pict_url")
        private String pictUrl;
        /**
         * reserve_price and zk_final_price both arrive as text and are not compared or checked
         * against each other here.
         */
        @SerializedName("reserve_price")
        private String reservePrice;
        @SerializedName("zk_final_price")
        private String zkFinalPrice;
        private String quanhou;
        @SerializedName("coupon_info")
        private String couponInfo;
        /**
         * Mapped from quan_condition; like coupon_info it stays null for goods whose reply has no
         * such key.
         */
        @SerializedName("quan_condition")
        private String quanCondition;
        private String volume;
        @SerializedName("user_type")
        private String userType;
        @SerializedName("shop_title")
        private String shopTitle;
        /**
         * Mapped from commission_rate and kept as text, so a value like "5.50" must be parsed
         * before a commission is computed from it.
         */
        @SerializedName("commission_rate")
        private String commissionRate;
        /**
         * Has no annotation, so the JSON key must be exactly exts.
         */
        private String exts;
        private String activity_img;
        private String activity_info;
        /**
         * The pre-sale fields stay null whenever the JSON lacks their keys, so callers test for
         * null before showing any pre-sale detail.
         */
        private String presale_deposit;
        private String presale_discount_fee_text;
        private String presale_reduction;

        public String getNumIid() {
            return numIid;
        }

        public void setNumIid(String numIid) {
            this.numIid = numIid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPictUrl() {
            return pictUrl;
        }

        public void setPictUrl(String pictUrl) {
            this.pictUrl = pictUrl;
        }

        public String getReservePrice() {
            return reservePrice;
        }

        public void setReservePrice(String reservePrice) {
            this.reservePrice = reservePrice;
        }

        public String getZkFinalPrice() {
            return zkFinalPrice;
        }

        public void setZkFinalPrice(String zkFinalPrice) {
            this.zkFinalPrice = zkFinalPrice;
        }

        public String getQuanhou() {
            return quanhou;
        }

        public void setQuanhou(String quanhou) {
            this.quanhou = quanhou;
        }

        public String getCouponInfo() {
            return couponInfo;
        }

        public void setCouponInfo(String couponInfo) {
            this.couponInfo = couponInfo;
        }

        public String getQuanCondition() {
            return quanCondition;
        }

        public void setQuanCondition(String quanCondition) {
            this.quanCondition = quanCondition;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getShopTitle() {
            return shopTitle;
        }

        public void setShopTitle(String shopTitle) {
            this.shopTitle = shopTitle;
        }

        public String getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(String commissionRate) {
            this.commissionRate = commissionRate;
        }

        public String getExts() {
            return exts;
        }

        public void setExts(String exts) {
            this.exts = exts;
        }

        /**
         * Getter names keep the field's underscores and lower-case first letter; Gson reads the
         * fields directly, so these names do not affect parsing, but callers must use them as
         * spelled.
         */
        public String getactivity_img() {
            return activity_img;
        }

        public void setactivity_img(String activity_img) {
            this.activity_img = activity_img;
        }

        public String getactivity_info() {
            return activity_info;
        }

        public void setactivity_info(String activity_info) {
            this.activity_info = activity_info;
        }

        public String getpresale_deposit() {
            return presale_deposit;
        }

        public void setpresale_deposit(String presale_deposit) {
            this.presale_deposit = presale_deposit;
        }

        public String getpresale_discount_fee_text() {
            return presale_discount_fee_text;
        }

        public void setpresale_discount_fee_text(String presale_discount_fee_text) {
            this.presale_discount_fee_text = presale_discount_fee_text;
        }

        public String getpresale_reduction() {
            return presale_reduction;
        }

        public void setpresale_reduction(String presale_reduction) {
            this.presale_reduction = presale_reduction;
        }
    }
}
