/*
 * Gson maps a JSON response whose data key holds an array directly, with no wrapper object, into a
 * list of DataBean records alongside message and status_code. Each record is filled field by field
 * from the keys in its @SerializedName annotations; Gson writes the fields directly and does not
 * call the setters. Missing keys leave null, 0, 0.0 or false.
 */
package com.zalvemex.shi_niu.bean.cloud;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CloudWaitingBean {

    @SerializedName("message")
    private String message;
    @SerializedName("status_code")
    private int statusCode;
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
        // Returns the held list, not a copy, so changes made to it are seen by this bean.
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("ActLink")
        private String ActLink;
        /**
         * Kept as the raw string from the JSON; no date parsing happens here.
         */
        @SerializedName("SendDateTime")
        private String SendDateTime;
        @SerializedName("ShoopGoodsId")
        private String ShoopGoodsId;
        @SerializedName("TKMoneyRate")
        private double TKMoneyRate;
        @SerializedName("ActMoney")
        private int ActMoney;
        @SerializedName("GoodsType")
        private int GoodsType;
        @SerializedName("GoodsName")
        private String GoodsName;
        @SerializedName("GoodsLink")
        private String GoodsLink;
        @SerializedName("LastPrice")
        private double LastPrice;
        @SerializedName("ImgUrl")
        private String ImgUrl;
        @SerializedName("tk_GoodsId")
        private String tkGoodsId;
        @SerializedName("tk_ReadyGoodsId")
        private String tkReadyGoodsId;
        @SerializedName("GoodsPrice")
        private double GoodsPrice;
        @SerializedName("IsTop")
        private boolean IsTop;
        @SerializedName("TjRemark")
        private String TjRemark;
        @SerializedName("TKMoney")
        private double TKMoney;

        public String getTkReadyGoodsId() {
            return tkReadyGoodsId;
        }

        public void setTkReadyGoodsId(String tkReadyGoodsId) {
            this.tkReadyGoodsId = tkReadyGoodsId;
        }

        public String getActLink() {
            return ActLink;
        }

        /**
         * The parameter shares the field's name, so this. is needed; a bare ActLink = ActLink
         * would assign the parameter to itself and leave the field unchanged.
         */
        public void setActLink(String ActLink) {
            this.ActLink = ActLink;
        }

        public int getActMoney() {
            return ActMoney;
        }

        public void setActMoney(int ActMoney) {
            this.ActMoney = ActMoney;
        }

        public String getGoodsLink() {
            return GoodsLink;
        }

        public void setGoodsLink(String GoodsLink) {
            this.GoodsLink = GoodsLink;
        }

        public double getGoodsPrice() {
            return GoodsPrice;
        }

        public void setGoodsPrice(double GoodsPrice) {
            this.GoodsPrice = GoodsPrice;
        }

        public int getGoodsType() {
            return GoodsType;
        }

        public void setGoodsType(int GoodsType) {
            this.GoodsType = GoodsType;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getTjRemark() {
            return TjRemark;
        }

        /**
         * Here the parameter differs in case from the field, so the assignment without this. still
         * reaches the field.
         */
        public void setTjRemark(String tjRemark) {
            TjRemark = tjRemark;
        }

        public double getTKMoneyRate() {
            return TKMoneyRate;
        }

        public void setTKMoneyRate(double TKMoneyRate) {
            this.TKMoneyRate = TKMoneyRate;
        }

        public String getTkGoodsId() {
            return tkGoodsId;
        }

        public void setTkGoodsId(String tkGoodsId) {
            this.tkGoodsId = tkGoodsId;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public double getLastPrice() {
            return LastPrice;
        }

        public void setLastPrice(double LastPrice) {
            this.LastPrice = LastPrice;
        }

        /**
         * The getter keeps the doubled Is prefix that comes from the field name IsTop.
         */
        public boolean isIsTop() {
            return IsTop;
        }

        public void setIsTop(boolean IsTop) {
            this.IsTop = IsTop;
        }

        public String getSendDateTime() {
            return SendDateTime;
        }

        public void setSendDateTime(String SendDateTime) {
            this.SendDateTime = SendDateTime;
        }

        public String getShoopGoodsId() {
            return ShoopGoodsId;
        }

        public void setShoopGoodsId(String ShoopGoodsId) {
            this.ShoopGoodsId = ShoopGoodsId;
        }

        public double getTKMoney() {
            return TKMoney;
        }

        public void setTKMoney(double TKMoney) {
            this.TKMoney = TKMoney;
        }
    }
}
