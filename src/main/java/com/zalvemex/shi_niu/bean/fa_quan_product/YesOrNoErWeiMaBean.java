/*
 * One picture of a post being shared: the picture, and when it shows a good (type true) that good's
 * details and the links made for it (share url, short url, Taobao code), from which the share
 * poster with its QR code is drawn. type false is a plain picture, shared as it is.
 */
package com.zalvemex.shi_niu.bean.fa_quan_product;

public class YesOrNoErWeiMaBean {

    private String tbId;
    private String title;
    private String pic;
    private String tmTb;
    private String sales;
    private String price;
    private String coupon;
    private String afterCoupon;
    private String guidContent;
    private String couponUrl;
    private String shareUrl;
    private String shortUrl;
    private String tkl;
    private boolean type;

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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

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

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getTkl() {
        return tkl;
    }

    public void setTkl(String tkl) {
        this.tkl = tkl;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }
}
