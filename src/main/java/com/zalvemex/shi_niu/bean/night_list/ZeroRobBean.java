/*
 * Represents one item decoded from JSON by Gson, with every field held as a String exactly as the
 * server sent it, including prices, sales counts, rates and times. Implementing Serializable lets
 * an instance be put into an Android Bundle or Intent extra and restored elsewhere as a copy.
 */
package com.zalvemex.shi_niu.bean.night_list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and data written with the old shape no longer reads back.
 */
public class ZeroRobBean implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("buss_name")
    private String bussName;
    @SerializedName("taobao_id")
    private String taobaoId;
    /**
     * Prices and fees here are strings; comparing or subtracting them needs parsing first, since a
     * lexical compare orders "10" before "9".
     */
    @SerializedName("shoujia")
    private String shoujia;
    @SerializedName("juanhou")
    private String juanhou;
    @SerializedName("quan_fee")
    private String quanFee;
    @SerializedName("shop_title")
    private String shopTitle;
    @SerializedName("pic")
    private String pic;
    @SerializedName("coupon_link")
    private String couponLink;
    @SerializedName("video_url")
    private String videoUrl;
    /**
     * A string flag rather than a boolean, so callers must compare its text against whatever
     * values they expect.
     */
    @SerializedName("tmall")
    private String tmall;
    @SerializedName("sales")
    private String sales;
    @SerializedName("commission_rate")
    private String commissionRate;
    @SerializedName("prourl")
    private String prourl;
    /**
     * Both times arrive as raw strings with no parsing here, so their format is whatever the
     * server sends and any time arithmetic must parse both the same way.
     */
    @SerializedName("online_time")
    private String onlineTime;
    @SerializedName("server_time")
    private String serverTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBussName() {
        return bussName;
    }

    public void setBussName(String bussName) {
        this.bussName = bussName;
    }

    public String getTaobaoId() {
        return taobaoId;
    }

    public void setTaobaoId(String taobaoId) {
        this.taobaoId = taobaoId;
    }

    public String getShoujia() {
        return shoujia;
    }

    public void setShoujia(String shoujia) {
        this.shoujia = shoujia;
    }

    public String getJuanhou() {
        return juanhou;
    }

    public void setJuanhou(String juanhou) {
        this.juanhou = juanhou;
    }

    public String getQuanFee() {
        return quanFee;
    }

    public void setQuanFee(String quanFee) {
        this.quanFee = quanFee;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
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

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getTmall() {
        return tmall;
    }

    public void setTmall(String tmall) {
        this.tmall = tmall;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public String getProurl() {
        return prourl;
    }

    public void setProurl(String prourl) {
        this.prourl = prourl;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }
}
