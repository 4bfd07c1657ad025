/*
 * Holds a parsed search response: a status code, a message and a signature around a data object
 * whose goods_list carries one GoodsListBean per product. The classes only store and return values
 * through getters and setters, with no checks or conversions, so any rule on the values lives in
 * the code that reads them. Numeric fields are primitives, so a number that is never set stays 0,
 * and the adapter treats 0 as no value for sales, coupon price and commission. Presale values such
 * as the reduction are kept as strings and parsed by the reader.
 */
package com.zalvemex.shi_niu.ui.home.search.bean;

import java.util.List;

public class SearchResultNewBean {


    private int code;
    private String message;
    private DataBean data;
    private String signature;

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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public static class DataBean {
        /**
         * Stays null until set; no empty list is created here.
         */
        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public static class GoodsListBean {

            private int goods_type;
            private String presale_discount_fee_text;
            private String presale_deposit;
            /**
             * The adapter subtracts the parsed value of this text from goods_quanhou whenever it
             * is non-empty, so it must hold a number in that case.
             */
            private String presale_reduction;
            private String presale_img;
            private String presale_info;
            private String exts;
            private long goods_id;
            private String goods_name;
            private String goods_link;
            /**
             * May lack a protocol; the adapter prepends "http:" when the text does not contain
             * "http".
             */
            private String goods_thumb;
            private double goods_price;
            /**
             * Price after coupon; it is the base for both the shown price and the reward estimate.
             */
            private double goods_quanhou;
            /**
             * A percentage: the adapter divides it by 100, so 20 means 20 percent of the real
             * price.
             */
            private double commission;
            private String coupon_link;
            /**
             * Coupon face value; 0 hides the coupon block in the adapter.
             */
            private double coupon_price;
            private String coupon_condition;
            private String coupon_timebegin;
            private String coupon_timeend;
            private String shop_id;
            private String shop_name;
            /**
             * The adapter only checks whether this is empty, to show or hide the play button.
             */
            private String video_url;
            private int tmall;
            private int sales;
            private int cate;

            public int getGoods_type() {
                return goods_type;
            }

            public void setGoods_type(int goods_type) {
                this.goods_type = goods_type;
            }

            public String getPresale_discount_fee_text() {
                return presale_discount_fee_text;
            }

            public void setPresale_discount_fee_text(String presale_discount_fee_text) {
                this.presale_discount_fee_text = presale_discount_fee_text;
            }

            public String getPresale_deposit() {
                return presale_deposit;
            }

            public void setPresale_deposit(String presale_deposit) {
                this.presale_deposit = presale_deposit;
            }

            public String getPresale_reduction() {
                return presale_reduction;
            }

            public void setPresale_reduction(String presale_reduction) {
                this.presale_reduction = presale_reduction;
            }

            public String getPresale_img() {
                return presale_img;
            }

            public void setPresale_img(String presale_img) {
                this.presale_img = presale_img;
            }

            public String getPresale_info() {
                return presale_info;
            }

            public void setPresale_info(String presale_info) {
                this.presale_info = presale_info;
            }

            public String getExts() {
                return exts;
            }

            public void setExts(String exts) {
                this.exts = exts;
            }

            public long getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(long goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_link() {
                return goods_link;
            }

            public void setGoods_link(String goods_link) {
                this.goods_link = goods_link;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public double getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(double goods_price) {
                this.goods_price = goods_price;
            }

            public double getGoods_quanhou() {
                return goods_quanhou;
            }

            public void setGoods_quanhou(double goods_quanhou) {
                this.goods_quanhou = goods_quanhou;
            }

            public double getCommission() {
                return commission;
            }

            public void setCommission(double commission) {
                this.commission = commission;
            }

            public String getCoupon_link() {
                return coupon_link;
            }

            public void setCoupon_link(String coupon_link) {
                this.coupon_link = coupon_link;
            }

            public double getCoupon_price() {
                return coupon_price;
            }

            public void setCoupon_price(double coupon_price) {
                this.coupon_price = coupon_price;
            }

            public String getCoupon_condition() {
                return coupon_condition;
            }

            public void setCoupon_condition(String coupon_condition) {
                this.coupon_condition = coupon_condition;
            }

            public String getCoupon_timebegin() {
                return coupon_timebegin;
            }

            public void setCoupon_timebegin(String coupon_timebegin) {
                this.coupon_timebegin = coupon_timebegin;
            }

            public String getCoupon_timeend() {
                return coupon_timeend;
            }

            public void setCoupon_timeend(String coupon_timeend) {
                this.coupon_timeend = coupon_timeend;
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

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            /**
             * Values 0 and 1 select the two platform icons in the title and allow the reward
             * label; any other value shows the plain name and no reward.
             */
            public int getTmall() {
                return tmall;
            }

            public void setTmall(int tmall) {
                this.tmall = tmall;
            }

            /**
             * Shown as is up to 10000 and in units of ten thousand above that; 0 hides the count.
             */
            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public int getCate() {
                return cate;
            }

            public void setCate(int cate) {
                this.cate = cate;
            }
        }
    }
}
