/*
 * Reply of the member's welfare section on the home page: the category tabs above the product feed
 * (cates) and the daily welfare products (products); code 0 on success.
 */
package com.zalvemex.shi_niu.bean.banner;

import java.util.List;

/**
 * Field names mirror the JSON keys exactly, snake_case and camelCase alike: couponTimeStart sits
 * beside coupon_time_end. Under Gson's default naming a key lands only in the field spelled
 * identically, so these spellings have to stay as they are even where they look inconsistent.
 */
public class FuLIBean {
    /**
     * Success is 0, which is also the Java default for an int. A reply missing this key cannot be
     * told apart from a success by this field alone, so data also needs a null check before use.
     */
    private int code;
    /**
     * This is null when the reply has no data object. Its two lists are filled independently:
     * either one may be null or empty while the other holds entries.
     */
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
        private List<CatesBean> cates;
        private List<ProductsBean> products;

        public List<CatesBean> getCates() {
            return cates;
        }

        public void setCates(List<CatesBean> cates) {
            this.cates = cates;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        public static class CatesBean {
            /**
             * The id is text here, while GoodsClass gives its classes an int id, so ids from the
             * two replies cannot be compared without converting one side.
             */
            private String id;
            private String title;
            private String sub_title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSub_title() {
                return sub_title;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }
        }

        public static class ProductsBean {
            /**
             * Kept as a String like every product field below, so it is carried through unchanged,
             * leading zeros included.
             */
            private String goods_id;
            private String thumb;
            /**
             * This is null for a product whose JSON has no video_url key. A screen that plays the
             * video has to handle that case.
             */
            private String video_url;
            private String buss_name;
            private String nick;
            /**
             * A String, not a boolean, so callers decide by comparing its text. Nothing here
             * restricts which values arrive.
             */
            private String tmall;
            /**
             * The prices, coupon amount, commission figures and sales below are all Strings, so
             * any arithmetic or numeric sort must parse them first. Parsing fails on a null or
             * non-numeric value. Sorting sales as text puts "9" after "10", because comparison
             * goes character by character.
             */
            private String price_shoujia;
            private String price_juanhou;
            private String youhuiquan_price;
            /**
             * The link is stored verbatim, and nothing here checks that it is well formed. A
             * missing key hands null to whatever opens it.
             */
            private String youhuiquan_link;
            private String commission_rate;
            /**
             * commission_rate and max_commission_ratio are two separate values. Nothing in this
             * class relates them or bounds one by the other.
             */
            private String max_commission_ratio;
            private String sales;
            /**
             * This is the one camelCase key among snake_case ones, so it must be read through this
             * exact name. Both coupon times are strings whose format is not checked here.
             */
            private String couponTimeStart;
            private String coupon_time_end;
            /**
             * Free text passed through as sent. It is null when the key is absent.
             */
            private String guid_content;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getBuss_name() {
                return buss_name;
            }

            public void setBuss_name(String buss_name) {
                this.buss_name = buss_name;
            }

            public String getNick() {
                return nick;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public String getTmall() {
                return tmall;
            }

            public void setTmall(String tmall) {
                this.tmall = tmall;
            }

            public String getPrice_shoujia() {
                return price_shoujia;
            }

            public void setPrice_shoujia(String price_shoujia) {
                this.price_shoujia = price_shoujia;
            }

            public String getPrice_juanhou() {
                return price_juanhou;
            }

            public void setPrice_juanhou(String price_juanhou) {
                this.price_juanhou = price_juanhou;
            }

            public String getYouhuiquan_price() {
                return youhuiquan_price;
            }

            public void setYouhuiquan_price(String youhuiquan_price) {
                this.youhuiquan_price = youhuiquan_price;
            }

            public String getYouhuiquan_link() {
                return youhuiquan_link;
            }

            public void setYouhuiquan_link(String youhuiquan_link) {
                this.youhuiquan_link = youhuiquan_link;
            }

            public String getCommission_rate() {
                return commission_rate;
            }

            public void setCommission_rate(String commission_rate) {
                this.commission_rate = commission_rate;
            }

            public String getMax_commission_ratio() {
                return max_commission_ratio;
            }

            public void setMax_commission_ratio(String max_commission_ratio) {
                this.max_commission_ratio = max_commission_ratio;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getCouponTimeStart() {
                return couponTimeStart;
            }

            public void setCouponTimeStart(String couponTimeStart) {
                this.couponTimeStart = couponTimeStart;
            }

            public String getCoupon_time_end() {
                return coupon_time_end;
            }

            public void setCoupon_time_end(String coupon_time_end) {
                this.coupon_time_end = coupon_time_end;
            }

            public String getGuid_content() {
                return guid_content;
            }

            public void setGuid_content(String guid_content) {
                this.guid_content = guid_content;
            }
        }
    }
}
