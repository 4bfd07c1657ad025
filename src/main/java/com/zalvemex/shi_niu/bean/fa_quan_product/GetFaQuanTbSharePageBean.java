/*
 * Groups an appId and a code with a list of InfoBean product entries, each entry a set of plain
 * strings read and written through paired getters and setters. No field has a @SerializedName or
 * an initial value, so every value starts as null. If Gson maps these classes, the JSON keys must
 * equal the Java field names, such as infoBeanList and afterCoupon. Unlike FaQuanProductBean,
 * neither class implements Serializable.
 */
package com.zalvemex.shi_niu.bean.fa_quan_product;

import java.util.List;

public class GetFaQuanTbSharePageBean {

    private String appId;
    private String code;
    /**
     * Null until setInfoBeanList is called; the setter keeps the given list itself rather than a
     * copy.
     */
    private List<InfoBean> infoBeanList;

    public List<InfoBean> getInfoBeanList() {
        return infoBeanList;
    }

    public void setInfoBeanList(List<InfoBean> infoBeanList) {
        this.infoBeanList = infoBeanList;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Every value, including price, sales, coupon and afterCoupon, is a String, so this class
     * enforces no numeric format and any arithmetic needs parsing first.
     */
    public static class InfoBean {

        /**
         * tmTb is kept as a string, and this class checks it against no fixed set of values.
         */
        private String tmTb;
        private String price;
        private String sales;
        private String coupon;
        private String afterCoupon;
        private String guidContent;
        private String tbId;
        private String pic;
        private String couponLink;
        private String title;

        public String getTmTb() {
            return tmTb;
        }

        public void setTmTb(String tmTb) {
            this.tmTb = tmTb;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getAfterCoupon() {
            return afterCoupon;
        }

        public void setAfterCoupon(String afterCoupon) {
            this.afterCoupon = afterCoupon;
        }

        public String getGuidContent() {
            return guidContent;
        }

        public void setGuidContent(String guidContent) {
            this.guidContent = guidContent;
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

        public String getCouponLink() {
            return couponLink;
        }

        public void setCouponLink(String couponLink) {
            this.couponLink = couponLink;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
