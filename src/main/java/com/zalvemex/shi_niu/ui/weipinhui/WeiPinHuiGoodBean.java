/*
 * Detail of one Vipshop goods (vip/goods/info): data holds the goods with carousel and detail pictures, prices, discount and shop.
 */
package com.zalvemex.shi_niu.ui.weipinhui;

import java.util.List;

/**
 * Describes one goods as a reply, with code and message at the top and the goods in data. Unlike
 * the two list pages, data here is a List of DataBean, not an object wrapping a list, so reading
 * the goods means taking an element of getData(). Every getter returns its field unchanged; lists
 * and strings stay null when absent, and the numeric fields fall back to 0. Nothing here validates
 * prices, picture lists or the shop name, so checks belong to the screens that read them.
 */
public class WeiPinHuiGoodBean {
    private int code;
    private String message;
    /**
     * Callers taking the goods with get(0) must first check that the list is neither null nor
     * empty, or the call throws.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String goods_id;
        private String goods_name;
        private String goods_img;
        /**
         * Pictures for the top carousel, in the order set; this can be null, so check it before
         * binding it to a pager or taking its size.
         */
        private List<String> goods_carouse_img;
        /**
         * Separate from the carousel list; it too can be null or empty, and an adapter fed from it
         * must handle both.
         */
        private List<String> goods_detail_img;
        private String goods_price;
        private String after_price;
        /**
         * Primitive double, read as 0.0 when missing, unlike the string prices beside it.
         */
        private double coupon_price;
        private String commission_ratio;
        private int goods_type;
        /**
         * Only this detail type has a shop name; the list page types don't carry it.
         */
        private String shop_name;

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

        public List<String> getGoods_carouse_img() {
            return goods_carouse_img;
        }

        public void setGoods_carouse_img(List<String> goods_carouse_img) {
            this.goods_carouse_img = goods_carouse_img;
        }

        public List<String> getGoods_detail_img() {
            return goods_detail_img;
        }

        public void setGoods_detail_img(List<String> goods_detail_img) {
            this.goods_detail_img = goods_detail_img;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getAfter_price() {
            return after_price;
        }

        public void setAfter_price(String after_price) {
            this.after_price = after_price;
        }

        public double getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(double coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getCommission_ratio() {
            return commission_ratio;
        }

        public void setCommission_ratio(String commission_ratio) {
            this.commission_ratio = commission_ratio;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }
}
