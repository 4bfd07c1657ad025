/*
 * Gson maps a JSON response onto these nested classes: the top level reads data, message and
 * status_code, data holds a goods_list array, and each array element becomes one GoodsListBean.
 * Gson fills the fields directly from the keys named in @SerializedName, so renaming a Java field
 * leaves the JSON key unchanged, while editing an annotation string changes what is read. Keys
 * absent from the JSON leave fields at their defaults: null for objects, 0 for int and 0.0 for
 * double.
 */
package com.zalvemex.shi_niu.bean.cloud;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CloudGoodsBean {

    @SerializedName("data")
    private DataBean data;
    @SerializedName("message")
    private String message;
    @SerializedName("status_code")
    private int statusCode;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wrapper object under the data key; an array sent there instead of an object makes the Gson
     * parse fail.
     */
    public static class DataBean {
        @SerializedName("goods_list")
        private List<GoodsListBean> goodsList;

        /**
         * Returns the held list itself, so adding or removing items through it changes this bean.
         */
        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public static class GoodsListBean {

            @SerializedName("ActLink")
            private String ActLink;
            @SerializedName("GoodsType")
            private int GoodsType;
            /**
             * Read as an int; Gson accepts whole numbers here but rejects a fractional value such
             * as 1.5, failing the whole parse.
             */
            @SerializedName("is_add")
            private int isAdd;
            @SerializedName("GoodsName")
            private String GoodsName;
            @SerializedName("GoodsLink")
            private String GoodsLink;
            /**
             * Prices and rates are double, so sums such as 0.1 + 0.2 give 0.30000000000000004
             * rather than exactly 0.3.
             */
            @SerializedName("LastPrice")
            private double LastPrice;
            @SerializedName("ShoopGoodsId")
            private String ShoopGoodsId;
            @SerializedName("ImgUrl")
            private String ImgUrl;
            @SerializedName("tk_GoodsId")
            private String tkGoodsId;
            @SerializedName("TKMoneyRate")
            private double TKMoneyRate;
            @SerializedName("TjRemark")
            private String TjRemark;
            @SerializedName("GoodsPrice")
            private double GoodsPrice;
            /**
             * Mapped from the lower-camel key rateMoney, unlike its neighbours, whose keys start
             * with a capital letter.
             */
            @SerializedName("rateMoney")
            private double rateMoney;

            public String getShoopGoodsId() {
                return ShoopGoodsId;
            }

            /**
             * The parameter is lower-case and the field upper-case, so the plain assignment
             * reaches the field without this.
             */
            public void setShoopGoodsId(String shoopGoodsId) {
                ShoopGoodsId = shoopGoodsId;
            }

            public int getIsAdd() {
                return isAdd;
            }

            public void setIsAdd(int isAdd) {
                this.isAdd = isAdd;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String imgUrl) {
                ImgUrl = imgUrl;
            }

            public int getGoodsType() {
                return GoodsType;
            }

            public void setGoodsType(int goodsType) {
                GoodsType = goodsType;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String goodsName) {
                GoodsName = goodsName;
            }

            public String getGoodsLink() {
                return GoodsLink;
            }

            public void setGoodsLink(String goodsLink) {
                GoodsLink = goodsLink;
            }

            public String getActLink() {
                return ActLink;
            }

            public void setActLink(String actLink) {
                ActLink = actLink;
            }

            public String getTjRemark() {
                return TjRemark;
            }

            public void setTjRemark(String tjRemark) {
                TjRemark = tjRemark;
            }

            public double getGoodsPrice() {
                return GoodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                GoodsPrice = goodsPrice;
            }

            public double getLastPrice() {
                return LastPrice;
            }

            public void setLastPrice(double lastPrice) {
                LastPrice = lastPrice;
            }

            public String getTkGoodsId() {
                return tkGoodsId;
            }

            public void setTkGoodsId(String tkGoodsId) {
                this.tkGoodsId = tkGoodsId;
            }

            public double getTKMoneyRate() {
                return TKMoneyRate;
            }

            public void setTKMoneyRate(double TKMoneyRate) {
                this.TKMoneyRate = TKMoneyRate;
            }

            public double getRateMoney() {
                return rateMoney;
            }

            public void setRateMoney(double rateMoney) {
                this.rateMoney = rateMoney;
            }
        }
    }
}
