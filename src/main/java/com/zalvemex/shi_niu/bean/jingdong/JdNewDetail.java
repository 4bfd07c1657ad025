/*
 * Reply of the JD goods info endpoint: code 0 on success and the product under data.info, with
 * prices in yuan, coupon times as millisecond timestamps in text and the commission ratio in
 * percent.
 */
package com.zalvemex.shi_niu.bean.jingdong;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JdNewDetail {
    /**
     * Here success is code 0, not the status_code 200 of the other JD replies; an absent key also
     * reads as 0, so an empty object passes a code check and only the null checks on data and info
     * reveal it.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * Callers need two null checks, on data and then on getInfo(), before reading any goods field.
     */
    @SerializedName("data")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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
        @SerializedName("info")
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {
            /**
             * Held as text, so no numeric range applies; JdSearchNew carries the same kind of id
             * as a long.
             */
            @SerializedName("goods_id")
            private String goods_id;
            @SerializedName("goods_name")
            private String goods_name;
            @SerializedName("goods_img")
            private String goods_img;
            /**
             * Picture addresses in reply order, next to the single goods_img; null when the key is
             * absent, and the getter returns this list itself.
             */
            @SerializedName("goods_imgs")
            private List<String> goods_imgs;
            @SerializedName("goods_content")
            private String goods_content;
            /**
             * Address of the goods' picture-and-text description page.
             */
            @SerializedName("goods_content_link")
            private String goods_content_link;
            /**
             * Snake-case key shop_name, while JdShopBean reads the same kind of value from a
             * camel-case shopName key.
             */
            @SerializedName("shop_name")
            private String shop_name;
            /**
             * Read as a JSON number; text that is not a number makes Gson fail the whole reply.
             */
            @SerializedName("goods_price")
            private double goods_price;
            /**
             * Coupon value in yuan; 0 means no coupon.
             */
            @SerializedName("coupon_price")
            private double coupon_price;
            /**
             * Coupon address, stored as given; read it together with coupon_price, where 0 means
             * there is no coupon.
             */
            @SerializedName("coupon_link")
            private String coupon_link;
            /**
             * Long.parseLong on this text gives milliseconds since the epoch, which new Date(long)
             * accepts; a null or empty value makes parseLong throw NumberFormatException.
             */
            @SerializedName("coupon_starttime")
            private String coupon_starttime;
            /**
             * Same text form as coupon_starttime; after parsing, a value below
             * System.currentTimeMillis() means the validity window has closed.
             */
            @SerializedName("coupon_endtime")
            private String coupon_endtime;
            /**
             * A percentage, so 20 stands for 20%: on a 50-yuan base that is 50 × 20 / 100 = 10
             * yuan.
             */
            @SerializedName("commission_ratio")
            private double commission_ratio;
            /**
             * Held as text, while commission_ratio is a double, so comparing the two needs
             * Double.parseDouble first; Gson stores a JSON number given here as its text.
             */
            @SerializedName("max_commission_ratio")
            private String max_commission_ratio;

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

            public List<String> getGoods_imgs() {
                return goods_imgs;
            }

            public void setGoods_imgs(List<String> goods_imgs) {
                this.goods_imgs = goods_imgs;
            }

            public String getGoods_content() {
                return goods_content;
            }

            public void setGoods_content(String goods_content) {
                this.goods_content = goods_content;
            }

            public String getGoods_content_link() {
                return goods_content_link;
            }

            public void setGoods_content_link(String goods_content_link) {
                this.goods_content_link = goods_content_link;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public double getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(double goods_price) {
                this.goods_price = goods_price;
            }

            /**
             * By the fields' own comments, coupon_price is the coupon's value here but the price
             * after the coupon in JdShopBean.ListBean, whose coupon value is discount_price; copy
             * across accordingly.
             */
            public double getCoupon_price() {
                return coupon_price;
            }

            public void setCoupon_price(double coupon_price) {
                this.coupon_price = coupon_price;
            }

            public String getCoupon_link() {
                return coupon_link;
            }

            public void setCoupon_link(String coupon_link) {
                this.coupon_link = coupon_link;
            }

            public String getCoupon_starttime() {
                return coupon_starttime;
            }

            public void setCoupon_starttime(String coupon_starttime) {
                this.coupon_starttime = coupon_starttime;
            }

            public String getCoupon_endtime() {
                return coupon_endtime;
            }

            public void setCoupon_endtime(String coupon_endtime) {
                this.coupon_endtime = coupon_endtime;
            }

            public double getCommission_ratio() {
                return commission_ratio;
            }

            public void setCommission_ratio(double commission_ratio) {
                this.commission_ratio = commission_ratio;
            }

            public String getMax_commission_ratio() {
                return max_commission_ratio;
            }

            public void setMax_commission_ratio(String max_commission_ratio) {
                this.max_commission_ratio = max_commission_ratio;
            }
        }
    }
}
