/*
 * Binds a product list response: a status code and message envelope whose data key holds an array,
 * so Gson builds one DataBean per array element in the order sent. Every product value, including
 * prices, rates, sales and coupon times, is held as a String. This class does no parsing, so
 * callers convert whatever they need.
 */
package com.zalvemex.shi_niu.bean.star_product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StarProductBean {

    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * An empty JSON array gives an empty list, while a missing or null data key leaves this field
     * null, so a caller must check for both before indexing.
     */
    @SerializedName("data")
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
     * Being static lets Gson create each element without an outer StarProductBean instance.
     */
    public static class DataBean {

        @SerializedName("buss_name")
        private String bussName;
        @SerializedName("goods_id")
        private String goodsId;
        @SerializedName("nick")
        private String nick;
        @SerializedName("guid_content")
        private String guidContent;
        @SerializedName("thumb")
        private String thumb;
        /**
         * commission_rate and max_commission_ratio are Strings, so ordering them needs a numeric
         * parse first; plain text comparison would put "9.5" after "10".
         */
        @SerializedName("commission_rate")
        private String commissionRate;
        @SerializedName("youhuiquan_link")
        private String youhuiquanLink;
        /**
         * A JSON number sent for any of these Strings arrives as its text, so 19.9 becomes "19.9".
         * A non-numeric price makes Double.parseDouble throw NumberFormatException, and callers
         * converting it must handle that exception.
         */
        @SerializedName("price_shoujia")
        private String priceShoujia;
        @SerializedName("price_juanhou")
        private String priceJuanhou;
        @SerializedName("youhuiquan_price")
        private String youhuiquanPrice;
        @SerializedName("quan_condition")
        private String quanCondition;
        @SerializedName("sales")
        private String sales;
        /**
         * tmall holds text, not a boolean, so a JSON true arrives as "true".
         */
        @SerializedName("tmall")
        private String tmall;
        /**
         * An absent video_url leaves null, so callers check it before loading.
         */
        @SerializedName("video_url")
        private String videoUrl;
        /**
         * The coupon start and end times stay unparsed strings, and any comparison between them
         * needs parsing by the caller, since this class adds no date handling.
         */
        @SerializedName("coupon_time_start")
        private String couponTimeStart;
        @SerializedName("coupon_time_end")
        private String couponTimeEnd;
        @SerializedName("max_commission_ratio")
        private String maxCommissionRatio;

        /**
         * Getters and setters are plain field access with no validation, and the setters accept
         * null.
         */
        public String getCouponTimeStart() {
            return couponTimeStart;
        }

        public void setCouponTimeStart(String couponTimeStart) {
            this.couponTimeStart = couponTimeStart;
        }

        public String getCouponTimeEnd() {
            return couponTimeEnd;
        }

        public void setCouponTimeEnd(String couponTimeEnd) {
            this.couponTimeEnd = couponTimeEnd;
        }

        public String getQuanCondition() {
            return quanCondition;
        }

        public void setQuanCondition(String quanCondition) {
            this.quanCondition = quanCondition;
        }

        public String getMaxCommissionRatio() {
            return maxCommissionRatio;
        }

        public void setMaxCommissionRatio(String maxCommissionRatio) {
            this.maxCommissionRatio = maxCommissionRatio;
        }

        public String getBussName() {
            return bussName;
        }

        public void setBussName(String bussName) {
            this.bussName = bussName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getYouhuiquanLink() {
            return youhuiquanLink;
        }

        public void setYouhuiquanLink(String youhuiquanLink) {
            this.youhuiquanLink = youhuiquanLink;
        }

        public String getPriceShoujia() {
            return priceShoujia;
        }

        public void setPriceShoujia(String priceShoujia) {
            this.priceShoujia = priceShoujia;
        }

        public String getPriceJuanhou() {
            return priceJuanhou;
        }

        public void setPriceJuanhou(String priceJuanhou) {
            this.priceJuanhou = priceJuanhou;
        }

        public String getYouhuiquanPrice() {
            return youhuiquanPrice;
        }

        public void setYouhuiquanPrice(String youhuiquanPrice) {
            this.youhuiquanPrice = youhuiquanPrice;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getGuidContent() {
            return guidContent;
        }

        public void setGuidContent(String guidContent) {
            this.guidContent = guidContent;
        }

        public String getTmall() {
            return tmall;
        }

        public void setTmall(String tmall) {
            this.tmall = tmall;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(String commissionRate) {
            this.commissionRate = commissionRate;
        }
    }
}
