/*
 * "Guess you like" goods for a Taobao item: statusCode 200 on success and one entry per
 * recommended item, with its prices, coupon, sales, shop and commission rate as Taobao names them.
 */
package com.zalvemex.shi_niu.bean.product_info;

import java.util.List;

/**
 * Fields have no annotations, so the JSON keys must be exactly statusCode and data. Unlike the
 * other product replies, the code field here is statusCode, and a missing one reads as 0.
 */
public class ProductGuess {
    private int statusCode;
    /**
     * data is a top-level array. It is null when absent, and an empty array gives an empty list
     * rather than null.
     */
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every value here, including prices, coupon amount and volume, is a String, and Gson stores a
     * JSON number as its text. Callers must parse before doing arithmetic, and a null or
     * non-numeric value fails only at that point.
     */
    public static class DataBean {
        /**
         * numIid is text, so long item ids keep their exact digits.
         */
        private String numIid;
        private String title;
        private String pictUrl;
        /**
         * reservePrice and zkFinalPrice are two separate price texts; nothing here orders them or
         * guarantees that the second is lower.
         */
        private String reservePrice;
        private String zkFinalPrice;
        private String couponAmount;
        /**
         * couponInfo is free text beside the numeric-looking couponAmount, and the two are not
         * tied together here.
         */
        private String couponInfo;
        private String volume;
        private String userType;
        private String shopTitle;
        /**
         * commissionRate uses the same key and String type as in the goods-information reply.
         */
        private String commissionRate;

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

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getCouponInfo() {
            return couponInfo;
        }

        public void setCouponInfo(String couponInfo) {
            this.couponInfo = couponInfo;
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
    }
}
