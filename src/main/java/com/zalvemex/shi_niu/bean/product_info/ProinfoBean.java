/*
 * Carries a smaller product record whose SerializedName keys match the keys GoodsInfoBean uses for
 * the same fields. The same JSON object can therefore be parsed into either type; this one keeps
 * only its own keys, and Gson skips the rest. Unlike GoodsInfoBean it does not implement
 * Serializable and has no toString. Its methods are plain reads and writes of single fields.
 */
package com.zalvemex.shi_niu.bean.product_info;

import com.google.gson.annotations.SerializedName;

/**
 * Not Serializable, so writing an instance with ObjectOutputStream throws
 * NotSerializableException.
 */
public class ProinfoBean {
    /**
     * The accessors come before the fields they use; field order affects neither Java access nor
     * Gson mapping.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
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

    public String getCouponTimeEnd() {
        return couponTimeEnd;
    }

    public void setCouponTimeEnd(String couponTimeEnd) {
        this.couponTimeEnd = couponTimeEnd;
    }

    /**
     * shoujia, juanhou and quan_fee stay strings here as well, so callers must parse them and
     * handle null when a key was missing.
     */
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

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getGuidContent() {
        return guidContent;
    }

    public void setGuidContent(String guidContent) {
        this.guidContent = guidContent;
    }

    public String getTmall() {
        return tmall;
    }

    public void setTmall(String tmall) {
        this.tmall = tmall;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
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

    /**
     * Each key mirrors the one GoodsInfoBean uses, for example buss_name into bussName. Changing a
     * key here and not there makes the two beans read different values from the same JSON.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("class_id")
    private String classId;
    @SerializedName("buss_name")
    private String bussName;
    @SerializedName("taobao_id")
    private String taobaoId;
    @SerializedName("pic")
    private String pic;
    @SerializedName("couponLink")
    private String couponLink;
    @SerializedName("coupon_time_end")
    private String couponTimeEnd;
    @SerializedName("shoujia")
    private String shoujia;
    @SerializedName("juanhou")
    private String juanhou;
    @SerializedName("quan_fee")
    private String quanFee;
    @SerializedName("sales")
    private String sales;
    @SerializedName("guid_content")
    private String guidContent;
    @SerializedName("tmall")
    private String tmall;
    @SerializedName("video_url")
    private String videoUrl;

    /**
     * There is no activity_id key between online_time and server_time, unlike in GoodsInfoBean, so
     * that value is dropped when parsing into this type.
     */
    @SerializedName("commission_rate")
    private String commissionRate;
    @SerializedName("online_time")
    private String onlineTime;
    @SerializedName("server_time")
    private String serverTime;
}
