/*
 * Reply of the JD promoted-goods list endpoint: status_code 200 on success and one page of goods
 * under data.list. A list item also travels alone, as the "data" extra of the JD detail and share
 * screens and as the content of web and share events, so ListBean is Serializable; screens that
 * build one from other beans fill it through its setters.
 */
package com.zalvemex.shi_niu.bean.jingdong;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JdShopBean {
    /**
     * An absent key leaves 0, so only an explicit 200 marks success.
     */
    @SerializedName("status_code")
    private int status_code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no data object; check it before calling getList.
     */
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

    public static class DataBean {
        /**
         * One page of goods in reply order; getList returns this list itself, so a caller that
         * appends the next page changes the list held here.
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
         * With no declared serialVersionUID, Java derives one from the class's shape, so changing
         * its fields changes the id and a form written before the change can no longer be read
         * back. Every field has to be serializable when the object is written: Strings and doubles
         * are, and imgs is whatever list Gson or setImgs put there.
         */
        public static class ListBean implements Serializable {
            /**
             * Text id; a JdSearchNew goodsId becomes this value through String.valueOf.
             */
            @SerializedName("goods_id")
            private String goods_id;
            @SerializedName("goods_name")
            private String goods_name;
            /**
             * Single cover picture, kept apart from the imgs list.
             */
            @SerializedName("goods_img")
            private String goods_img;
            /**
             * All pictures of the goods; the share screen falls back to goods_img when empty.
             */
            @SerializedName("imgs")
            private List<String> imgs;
            @SerializedName("goods_link")
            private String goods_link;
            @SerializedName("goods_content")
            private String goods_content;
            /**
             * The key is camel-case "shopName" among snake-case neighbours; the annotation must
             * keep that exact spelling for the shop name to be read.
             */
            @SerializedName("shopName")
            private String shopName;
            /**
             * Original price in yuan.
             */
            @SerializedName("goods_price")
            private double goods_price;
            /**
             * Price after the coupon, in yuan.
             */
            @SerializedName("coupon_price")
            private double coupon_price;
            /**
             * Coupon value in yuan; 0 means no coupon.
             */
            @SerializedName("discount_price")
            private double discount_price;
            /**
             * Coupon address; it goes with discount_price, the coupon value.
             */
            @SerializedName("discount_link")
            private String discount_link;
            /**
             * Coupon validity as millisecond timestamps in text.
             */
            @SerializedName("discount_start")
            private String discount_start;
            /**
             * Same text form as discount_start; after Long.parseLong, a value below
             * System.currentTimeMillis() means the coupon has run out, and null or empty text
             * makes parseLong throw NumberFormatException.
             */
            @SerializedName("discount_end")
            private String discount_end;
            /**
             * Commission in percent of the price after the coupon.
             */
            @SerializedName("commission")
            private double commission;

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

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public List<String> getImgs() {
                return imgs;
            }

            /**
             * Stores the given list itself; a list that is not Serializable makes writing this
             * object, for example as an extra, throw NotSerializableException.
             */
            public void setImgs(List<String> imgs) {
                this.imgs = imgs;
            }

            public String getGoods_link() {
                return goods_link;
            }

            public void setGoods_link(String goods_link) {
                this.goods_link = goods_link;
            }

            public String getGoods_content() {
                return goods_content;
            }

            public void setGoods_content(String goods_content) {
                this.goods_content = goods_content;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public double getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(double goods_price) {
                this.goods_price = goods_price;
            }

            public double getCoupon_price() {
                return coupon_price;
            }

            public void setCoupon_price(double coupon_price) {
                this.coupon_price = coupon_price;
            }

            /**
             * By the fields' comments, goods_price 100 with discount_price 20 gives coupon_price
             * 80, the amount paid.
             */
            public double getDiscount_price() {
                return discount_price;
            }

            public void setDiscount_price(double discount_price) {
                this.discount_price = discount_price;
            }

            public String getDiscount_link() {
                return discount_link;
            }

            public void setDiscount_link(String discount_link) {
                this.discount_link = discount_link;
            }

            public String getDiscount_start() {
                return discount_start;
            }

            public void setDiscount_start(String discount_start) {
                this.discount_start = discount_start;
            }

            public String getDiscount_end() {
                return discount_end;
            }

            public void setDiscount_end(String discount_end) {
                this.discount_end = discount_end;
            }

            /**
             * Percent of coupon_price: with coupon_price 80 and commission 10, the commission
             * comes to 80 × 10 / 100 = 8 yuan.
             */
            public double getCommission() {
                return commission;
            }

            public void setCommission(double commission) {
                this.commission = commission;
            }
        }
    }
}
