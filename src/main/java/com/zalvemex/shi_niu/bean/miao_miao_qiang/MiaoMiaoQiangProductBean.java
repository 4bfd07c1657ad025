/*
 * Holds the parsed reply of a product list request: Gson fills status, message and a list of
 * DataBean entries from the JSON keys named in the annotations, and each entry keeps one product's
 * values as sent. Besides the server data, each entry has a qiangFlag that none of the mapped keys
 * fill, so it stays false after parsing until app code sets it.
 */
package com.zalvemex.shi_niu.bean.miao_miao_qiang;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MiaoMiaoQiangProductBean {

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    /**
     * Gson leaves this null when the data key is absent or null, so check before iterating;
     * getData returns this same list, so changes made through it alter the bean.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
     * Most values are kept as strings exactly as received; a numeric JSON value for one of them is
     * stored as its text, for example 19.9 becomes "19.9", so callers must parse before doing
     * arithmetic.
     */
    public static class DataBean {

        /**
         * Gson also accepts a quoted number such as "12" here, but non-numeric text makes parsing
         * fail with an exception; a missing key leaves 0.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("tmall")
        private String tmall;
        @SerializedName("buss_name")
        private String bussName;
        @SerializedName("goods_id")
        private String goodsId;
        @SerializedName("thumb")
        private String thumb;
        @SerializedName("price_shoujia")
        private String priceShoujia;
        @SerializedName("price_juanhou")
        private String priceJuanhou;
        @SerializedName("youhuiquan_price")
        private String youhuiquanPrice;
        @SerializedName("sales")
        private String sales;
        @SerializedName("commission_rate")
        private String commissionRate;
        @SerializedName("guid_content")
        private String guidContent;
        /**
         * Follows the same int rules as id: an absent key gives 0, which cannot be told apart from
         * a 0 the server sent.
         */
        @SerializedName("sale_status")
        private int saleStatus;

        /**
         * Has no SerializedName, so none of the mapped response keys reach it; it starts false,
         * and Gson writes it out under the name qiangFlag when this entry is serialized.
         */
        private boolean qiangFlag;

        public boolean isQiangFlag() {
            return qiangFlag;
        }

        public void setQiangFlag(boolean qiangFlag) {
            this.qiangFlag = qiangFlag;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTmall() {
            return tmall;
        }

        public void setTmall(String tmall) {
            this.tmall = tmall;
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

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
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

        public String getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(String commissionRate) {
            this.commissionRate = commissionRate;
        }

        public String getGuidContent() {
            return guidContent;
        }

        public void setGuidContent(String guidContent) {
            this.guidContent = guidContent;
        }

        public int getSaleStatus() {
            return saleStatus;
        }

        public void setSaleStatus(int saleStatus) {
            this.saleStatus = saleStatus;
        }
    }
}
