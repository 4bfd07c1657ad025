/*
 * Holds one item's coupon query data as plain strings with getters and setters. Nothing here
 * computes or checks the values, so any price arithmetic happens in the callers.
 */
package com.zalvemex.shi_niu.bean.query_coupon;

public class ProductCouponBean {

    /**
     * These fields carry no SerializedName annotations, so if Gson parses this class, the JSON
     * keys must equal the field names exactly, such as tbId or biz30day.
     */
    private String tbId;
    private String pictUrl;
    private String title;
    private String zkPrice;
    private String couponAmount;
    private String qhPrice;

    public String getBiz30day() {
        return biz30day;
    }

    public void setBiz30day(String biz30day) {
        this.biz30day = biz30day;
    }

    public String getQhPrice() {
        return qhPrice;
    }

    public void setQhPrice(String qhPrice) {
        this.qhPrice = qhPrice;
    }

    /**
     * Declared after its accessors, which Java allows because methods can use fields declared
     * anywhere in the class.
     */
    private String biz30day;

    public String getTbId() {
        return tbId;
    }

    public void setTbId(String tbId) {
        this.tbId = tbId;
    }

    public String getPictUrl() {
        return pictUrl;
    }

    public void setPictUrl(String pictUrl) {
        this.pictUrl = pictUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getZkPrice() {
        return zkPrice;
    }

    public void setZkPrice(String zkPrice) {
        this.zkPrice = zkPrice;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }
}
