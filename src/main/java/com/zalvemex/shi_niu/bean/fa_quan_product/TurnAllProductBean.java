/*
 * Holds a type, a code and a list of DataBean product rows, each row made of seven strings.
 * Objects are either built empty and filled through the setters, or filled in one step through the
 * constructors.
 */
package com.zalvemex.shi_niu.bean.fa_quan_product;

import java.util.List;

public class TurnAllProductBean {

    private String type;
    private String code;
    private List<DataBean> data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Sets only code and data, so type stays null until setType is called.
     */
    public TurnAllProductBean(String code, List<DataBean> data) {
        this.code = code;
        this.data = data;
    }

    /**
     * Leaves every field null, including data, so getData can return null.
     */
    public TurnAllProductBean() {
    }

    public static class DataBean {

        private String tbId;
        private String pic;
        private String title;
        private String couponUrl;
        private String priceAfterCoupon;
        private String couponPrice;
        private String sales;

        /**
         * Empty row with all fields null, to be filled through the setters.
         */
        public DataBean() {
        }

        /**
         * Assigns each argument, in order, to the field of the same name. All seven are String, so
         * swapping two, for example passing couponPrice where priceAfterCoupon belongs, still
         * compiles and silently stores the wrong values.
         */
        public DataBean(String tbId, String pic, String title, String couponUrl, String priceAfterCoupon, String couponPrice, String sales) {
            this.tbId = tbId;
            this.pic = pic;
            this.title = title;
            this.couponUrl = couponUrl;
            this.priceAfterCoupon = priceAfterCoupon;
            this.couponPrice = couponPrice;
            this.sales = sales;
        }

        /**
         * Returned as stored; this class never derives it from a price and couponPrice.
         */
        public String getPriceAfterCoupon() {
            return priceAfterCoupon;
        }

        public void setPriceAfterCoupon(String priceAfterCoupon) {
            this.priceAfterCoupon = priceAfterCoupon;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getTbId() {
            return tbId;
        }

        public void setTbId(String tbId) {
            this.tbId = tbId;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCouponUrl() {
            return couponUrl;
        }

        public void setCouponUrl(String couponUrl) {
            this.couponUrl = couponUrl;
        }
    }
}
