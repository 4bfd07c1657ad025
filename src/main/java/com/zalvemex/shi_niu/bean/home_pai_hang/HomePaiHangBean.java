/*
 * Models a ranking response: an envelope with a numeric status code, a message and a list of
 * DataBean entries, all filled by Gson from JSON through @SerializedName. Each DataBean carries
 * one ranked item's ids, links, prices, coupon text, times and rank. Most of these are raw
 * Strings, while id, mmqTime and rank are ints. Callers check the envelope first, then walk data
 * in list order. Nothing here validates values or sorts entries, so the order and the rank numbers
 * are whatever the response contained.
 */
package com.zalvemex.shi_niu.bean.home_pai_hang;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomePaiHangBean {

    /**
     * Stays 0 when the key is missing, so a response without status_code looks the same as one
     * carrying 0. A non-integer value makes Gson fail the whole parse.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * Gson creates a list only when the key holds a JSON array. An absent key or JSON null leaves
     * this null, and [] gives an empty list, so callers must handle both before iterating.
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
     * Declared static so Gson can create each element without an enclosing HomePaiHangBean
     * instance. Every object in the data array becomes one of these.
     */
    public static class DataBean {

        /**
         * Parsed as an int, so a quoted integer such as "12" is accepted. A fractional,
         * non-numeric or out-of-int-range value throws JsonSyntaxException for the whole response.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("buss_name")
        private String bussName;
        @SerializedName("taobao_id")
        private String taobaoId;

        public String getProurl() {
            return prourl;
        }

        public void setProurl(String prourl) {
            this.prourl = prourl;
        }

        /**
         * Gson reads the annotation on the field itself, so declaring a field after its accessors,
         * as here and for several fields below, does not change how keys are bound.
         */
        @SerializedName("prourl")
        private String prourl;

        public String getCouponUrl() {
            return couponUrl;
        }

        public void setCouponUrl(String couponUrl) {
            this.couponUrl = couponUrl;
        }

        @SerializedName("coupon_url")
        private String couponUrl;


        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        @SerializedName("thumb")
        private String thumb;

        public String getQuanCondition() {
            return quanCondition;
        }

        public void setQuanCondition(String quanCondition) {
            this.quanCondition = quanCondition;
        }

        @SerializedName("quan_condition")
        private String quanCondition;

        public String getGuoqiTime() {
            return guoqiTime;
        }

        public void setGuoqiTime(String guoqiTime) {
            this.guoqiTime = guoqiTime;
        }

        @SerializedName("guoqi_time")
        private String guoqiTime;

        public String getPriceShoujia() {
            return priceShoujia;
        }

        public void setPriceShoujia(String priceShoujia) {
            this.priceShoujia = priceShoujia;
        }

        @SerializedName("price_shoujia")
        private String priceShoujia;

        public String getPriceQuanhou() {
            return priceQuanhou;
        }

        public void setPriceQuanhou(String priceQuanhou) {
            this.priceQuanhou = priceQuanhou;
        }

        @SerializedName("price_quanhou")
        private String priceQuanhou;

        public String getYhqPrice() {
            return yhqPrice;
        }

        public void setYhqPrice(String yhqPrice) {
            this.yhqPrice = yhqPrice;
        }

        /**
         * yhq_price, price_shoujia and price_quanhou are all separate Strings. Nothing here
         * computes one from the others, so any consistency between them depends only on the
         * response.
         */
        @SerializedName("yhq_price")
        private String yhqPrice;



        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        @SerializedName("sales")
        private String sales;
        @SerializedName("commission_type")
        private String commissionType;
        @SerializedName("guid_content")
        private String guidContent;
        @SerializedName("tmall")
        private String tmall;

        public String getActType() {
            return actType;
        }

        public void setActType(String actType) {
            this.actType = actType;
        }

        @SerializedName("act_type")
        private String actType;
        @SerializedName("video_url")
        private String videoUrl;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getCateId() {
            return cateId;
        }

        public void setCateId(String cateId) {
            this.cateId = cateId;
        }

        @SerializedName("cate_id")
        private String cateId;
        @SerializedName("is_merchants")
        private String isMerchants;
        @SerializedName("me")
        private String me;
        @SerializedName("rate")
        private String rate;
        /**
         * Unlike server_time, which is kept as text, this is parsed as an int. Comparing the two
         * requires parsing serverTime first, and mmqTime reads 0 when its key is missing.
         */
        @SerializedName("mmq_time")
        private int mmqTime;

        public String getServerTime() {
            return serverTime;
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }

        @SerializedName("server_time")
        private String serverTime;
        @SerializedName("runing_sales")
        private String runingSales;
        /**
         * Taken from the response as an int, with 0 when missing. It is not derived from the
         * item's position in data, so it may differ from the list index.
         */
        @SerializedName("rank")
        private int rank;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBussName() {
            return bussName;
        }

        public void setBussName(String bussName) {
            this.bussName = bussName;
        }

        public String getTaobaoId() {
            return taobaoId;
        }

        public void setTaobaoId(String taobaoId) {
            this.taobaoId = taobaoId;
        }



        public String getCommissionType() {
            return commissionType;
        }

        public void setCommissionType(String commissionType) {
            this.commissionType = commissionType;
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

        public String getIsMerchants() {
            return isMerchants;
        }

        public void setIsMerchants(String isMerchants) {
            this.isMerchants = isMerchants;
        }

        public String getMe() {
            return me;
        }

        public void setMe(String me) {
            this.me = me;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public int getMmqTime() {
            return mmqTime;
        }

        public void setMmqTime(int mmqTime) {
            this.mmqTime = mmqTime;
        }

        public String getRuningSales() {
            return runingSales;
        }

        public void setRuningSales(String runingSales) {
            this.runingSales = runingSales;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }
}
