/*
 * Carries a set of text values plus a list of image strings, all filled through setters because
 * the class has no JSON annotations. Being Serializable, an instance goes through Java
 * serialization only if the List stored in imgList is itself serializable, such as an ArrayList.
 */
package com.zalvemex.shi_niu.bean.share_product;

import java.io.Serializable;
import java.util.List;

public class SingleCirleBean implements Serializable {
    private String coupon;
    /**
     * Name spelled pirce; getPirce and setPirce follow that spelling, so callers must use it as
     * well.
     */
    private String pirce;
    private String priceAfterCoupon;
    private String sells;
    private String erUrl;
    /**
     * Null until setImgList runs; readers must handle null before iterating.
     */
    private List<String> imgList;
    private String tbTm;
    private String title;
    private String tbId;
    private String tuijian;
    private String tkl;

    public String getTkl() {
        return tkl;
    }

    public void setTkl(String tkl) {
        this.tkl = tkl;
    }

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

    public String getTbTm() {
        return tbTm;
    }

    public void setTbTm(String tbTm) {
        this.tbTm = tbTm;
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
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getImgList.
     */
    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
