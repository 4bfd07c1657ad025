/*
 * Reply of the JD goods query endpoint (keyword search or a look-up by sku ids): status_code 200
 * on success and the matching goods under data.list, in the union API's camel-case field names.
 */
package com.zalvemex.shi_niu.bean.jingdong;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JdSearchNew {
    /**
     * An absent key leaves 0, so only an explicit 200 marks success.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no data object; check it before calling getList.
     */
    @SerializedName("data")
    private DataBean data;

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

    public static class DataBean {
        /**
         * Matching goods in reply order; for a look-up by sku ids, match entries by goodsId rather
         * than by position, since nothing here ties the order to the request.
         */
        @SerializedName("list")
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Not Serializable, unlike JdShopBean.DataBean.ListBean, so a search result that has to
         * travel as an extra is copied into that type through its setters.
         */
        public static class ListBean {
            /**
             * A long holds ids past the int maximum of 2147483647; String.valueOf(goodsId) gives
             * the text form that JdShopBean keeps in goods_id.
             */
            @SerializedName("goodsId")
            private long goodsId;
            @SerializedName("goodsName")
            private String goodsName;
            @SerializedName("goodsImg")
            private String goodsImg;
            /**
             * Goods page address, stored as received.
             */
            @SerializedName("goodsLink")
            private String goodsLink;
            /**
             * Read as a JSON number in yuan; text that is not a number makes Gson fail the whole
             * reply.
             */
            @SerializedName("goodsPrice")
            private double goodsPrice;
            @SerializedName("shopName")
            private String shopName;
            /**
             * Commission in percent.
             */
            @SerializedName("commissionRatio")
            private double commissionRatio;
            /**
             * Coupon link, empty when the goods has no coupon.
             */
            @SerializedName("couponLink")
            private String couponLink;
            /**
             * Stays 0 when the key is absent; read it together with couponLink, which is empty
             * when the goods has no coupon.
             */
            @SerializedName("couponPrice")
            private double couponPrice;
            /**
             * Coupon validity as millisecond timestamps in text.
             */
            @SerializedName("couponStarttime")
            private String couponStarttime;
            /**
             * Same text form as couponStarttime: Long.parseLong gives milliseconds since the
             * epoch, and a value below System.currentTimeMillis() means the coupon has run out;
             * null or empty text makes parseLong throw.
             */
            @SerializedName("couponEndtime")
            private String couponEndtime;

            /**
             * Returns the primitive id, so an absent key reads as 0 rather than null.
             */
            public long getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(long goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getGoodsLink() {
                return goodsLink;
            }

            public void setGoodsLink(String goodsLink) {
                this.goodsLink = goodsLink;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public double getCommissionRatio() {
                return commissionRatio;
            }

            public void setCommissionRatio(double commissionRatio) {
                this.commissionRatio = commissionRatio;
            }

            /**
             * Test with isEmpty() after a null check, since the reply signals a missing coupon
             * with empty text.
             */
            public String getCouponLink() {
                return couponLink;
            }

            public void setCouponLink(String couponLink) {
                this.couponLink = couponLink;
            }

            public double getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(double couponPrice) {
                this.couponPrice = couponPrice;
            }

            public String getCouponStarttime() {
                return couponStarttime;
            }

            public void setCouponStarttime(String couponStarttime) {
                this.couponStarttime = couponStarttime;
            }

            public String getCouponEndtime() {
                return couponEndtime;
            }

            public void setCouponEndtime(String couponEndtime) {
                this.couponEndtime = couponEndtime;
            }
        }
    }
}
