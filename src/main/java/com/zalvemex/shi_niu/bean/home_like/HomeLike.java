/*
 * Reply of the guess-you-like product list; status_code 200 on success, 400 when there is nothing
 * more.
 */
package com.zalvemex.shi_niu.bean.home_like;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeLike {
    /**
     * The annotation maps the snake-case key onto statusCode; when the key is absent the field
     * keeps the int default 0, which is neither 200 nor 400.
     */
    @SerializedName("status_code")
    private int statusCode;
    /**
     * Stays null when the reply has no data key or holds JSON null there, so check it before
     * iterating; the getter hands back this list itself, not a copy.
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
     * Prices, coupon amount and commission rate are held as text, so any arithmetic needs a parse
     * first; Gson also stores a JSON number given for a String field as its text.
     */
    public static class DataBean {
        private String numIid;
        private String title;
        private String pictUrl;
        private String shopTitle;
        private String tmall;
        private String zkFinalPrice;
        private String couponAmount;
        private String commissionRate;
        /**
         * Read as a JSON integer; a value with a fraction, or one past the int range, makes Gson
         * fail the whole reply.
         */
        private int volume;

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

        public String getShopTitle() {
            return shopTitle;
        }

        public void setShopTitle(String shopTitle) {
            this.shopTitle = shopTitle;
        }

        public String getTmall() {
            return tmall;
        }

        public void setTmall(String tmall) {
            this.tmall = tmall;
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

        public String getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(String commissionRate) {
            this.commissionRate = commissionRate;
        }

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }
    }
}
