/*
 * Carries a set of text values plus a list of image strings, set through setters with no checks.
 * It matches SingleCirleBean except that tbPddOrJd replaces tbTm and there is no tkl field, so the
 * two classes cannot be swapped for each other. Java serialization of an instance fails unless the
 * List in imgList is itself serializable.
 */
package com.zalvemex.shi_niu.bean.share_product;

import java.io.Serializable;
import java.util.List;

public class SingleCirlePddJdBean implements Serializable {
    private String coupon;
    /**
     * Spelled pirce, matching getPirce and setPirce.
     */
    private String pirce;
    private String priceAfterCoupon;
    private String sells;
    private String erUrl;
    /**
     * Null until setImgList is called.
     */
    private List<String> imgList;
    private String tbPddOrJd;
    private String title;
    private String tbId;
    private String tuijian;

    public String getTuijian() {
        return tuijian;
    }

    public void setTuijian(String tuijian) {
        this.tuijian = tuijian;
    }

    public String getTbId() {
        return tbId;
    }

    public void setTbId(String tbId) {
        this.tbId = tbId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTbPddOrJd() {
        return tbPddOrJd;
    }

    public void setTbPddOrJd(String tbPddOrJd) {
        this.tbPddOrJd = tbPddOrJd;
    }

    public String getPriceAfterCoupon() {
        return priceAfterCoupon;
    }

    public void setPriceAfterCoupon(String priceAfterCoupon) {
        this.priceAfterCoupon = priceAfterCoupon;
    }

    public String getPirce() {
        return pirce;
    }

    public void setPirce(String pirce) {
        this.pirce = pirce;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getSells() {
        return sells;
    }

    public void setSells(String sells) {
        this.sells = sells;
    }

    public String getErUrl() {
        return erUrl;
    }

    public void setErUrl(String erUrl) {
        this.erUrl = erUrl;
    }

    public List<String> getImgList() {
        return imgList;
    }

    /**
     * Keeps the reference passed in, so the bean and the caller share one list.
     */
    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
