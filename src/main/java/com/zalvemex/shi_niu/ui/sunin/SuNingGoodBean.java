/*
 * Detail of one Suning goods (suning/goods/info): list holds the goods, with its pictures, prices, coupon and shop.
 */
package com.zalvemex.shi_niu.ui.sunin;

import java.util.List;

/**
 * Maps the reply to one Suning goods lookup. The field names keep the reply's own key spelling, so
 * renaming a field here would stop it being filled if the bean is read by a field-name mapper such
 * as Gson. A missing object or list is left null, and a missing number is left 0.
 */
public class SuNingGoodBean {
    /**
     * Status number of the reply; 0 stays here both when the reply says 0 and when it has no code
     * at all.
     */
    private int code;
    private String message;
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

    /**
     * Holds only the goods list, which is null when the reply has no list and may be empty when
     * nothing matched.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One goods entry. Prices mix types: goods_price is kept as text, while coupon_price is a
         * double, so goods_price must be parsed before any arithmetic with the coupon.
         */
        public static class ListBean {
            private String goods_id;
            private String shop_id;
            private String shop_name;
            private String goods_name;
            /**
             * goods_img is a single picture, while goods_imgs below holds a list of pictures and
             * can be null independently of it.
             */
            private String goods_img;
            private List<String> goods_imgs;
            private String goods_price;
            /**
             * Left at 0.0 when the reply has no coupon_price, so 0.0 cannot be told apart from a
             * missing value here.
             */
            private double coupon_price;
            private String coupon_endtime;
            private String coupon_link;
            private String pg_url;
            /**
             * Kept as text exactly as received; no number format is assumed for it here.
             */
            private String commission_ratio;
            /**
             * An int with no named values in this class; it stays 0 when the reply omits it.
             */
            private int goods_type;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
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

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public double getCoupon_price() {
                return coupon_price;
            }

            public void setCoupon_price(double coupon_price) {
                this.coupon_price = coupon_price;
            }

            public String getCoupon_endtime() {
                return coupon_endtime;
            }

            public void setCoupon_endtime(String coupon_endtime) {
                this.coupon_endtime = coupon_endtime;
            }

            public String getCoupon_link() {
                return coupon_link;
            }

            public void setCoupon_link(String coupon_link) {
                this.coupon_link = coupon_link;
            }

            public String getPg_url() {
                return pg_url;
            }

            public void setPg_url(String pg_url) {
                this.pg_url = pg_url;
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
        }
    }
}
