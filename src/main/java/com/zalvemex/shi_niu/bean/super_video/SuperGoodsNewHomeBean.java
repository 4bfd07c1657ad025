/*
 * One page of hot goods in the flat form: code 0 on success, each entry with its goods fields.
 */
package com.zalvemex.shi_niu.bean.super_video;

import java.util.List;

/**
 * The fields keep the reply's snake_case spelling, such as goods_name, so a name-based reader
 * matches them without annotations. The getters carry the underscore too, as in getGoods_name().
 */
public class SuperGoodsNewHomeBean {
    /**
     * code is 0 when the key is missing, the same as success.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * list is null, not empty, if the reply has no list key.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Entries here have no id field and no nested goods object. Every goods value sits
         * directly on the entry, unlike ListBean in SuperGoodsHomeBean.
         */
        public static class ListBean {
            private String title;
            private String goods_name;
            private String goods_img;
            private String goods_price;
            private String coupon_price;
            private String quanhou;
            /**
             * sales is text, while the counts in SuperGoodsHomeBean are ints, so it must be parsed
             * before any comparison.
             */
            private String sales;
            private String commission;
            /**
             * tmall is an int that is 0 when absent.
             */
            private int tmall;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public void setCoupon_price(String coupon_price) {
                this.coupon_price = coupon_price;
            }

            public String getQuanhou() {
                return quanhou;
            }

            public void setQuanhou(String quanhou) {
                this.quanhou = quanhou;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public int getTmall() {
                return tmall;
            }

            public void setTmall(int tmall) {
                this.tmall = tmall;
            }
        }
    }
}
