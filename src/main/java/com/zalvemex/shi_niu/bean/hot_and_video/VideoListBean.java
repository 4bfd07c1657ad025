/*
 * Holds one video-list item read by Gson from a JSON object: the same keys as the hot-list item
 * plus tmall, video_url and guid_content, each bound by @SerializedName. It does not implement
 * Serializable, so Java serialization of an instance throws NotSerializableException.
 */
package com.zalvemex.shi_niu.bean.hot_and_video;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds it through the implicit no-argument constructor and writes fields directly, so the
 * getters and setters take no part in parsing, and a missing key leaves its field null, or 0 for
 * id.
 */
public class VideoListBean {
    @SerializedName("id")
    private int id;
    @SerializedName("buss_name")
    private String bussName;
    /**
     * tmall is kept as the raw text sent; nothing here turns it into a flag.
     */
    @SerializedName("tmall")
    private String tmall;
    @SerializedName("taobao_id")
    private String taobaoId;
    @SerializedName("pic")
    private String pic;
    @SerializedName("couponLink")
    private String couponLink;
    @SerializedName("shoujia")
    private String shoujia;
    @SerializedName("juanhou")
    private String juanhou;
    @SerializedName("quan_fee")
    private String quanFee;
    @SerializedName("sales")
    private String sales;

    /**
     * A numeric JSON value here, such as 5, is stored as the text "5", as for the other String
     * fields.
     */
    @SerializedName("commission_rate")
    private String commissionRate;
    /**
     * Stored verbatim with no URL check; null when the item has no video_url key.
     */
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("guid_content")
    private String guidContent;

    public String getCommissionRate() {
        return commissionRate;
    }

    /**
     * The parameter takes the wire key's name; it only replaces the field.
     */
    public void setCommissionRate(String commission_rate) {
        this.commissionRate = commission_rate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getTmall() {
        return tmall;
    }

    public void setTmall(String tmall) {
        this.tmall = tmall;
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

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getGuidContent() {
        return guidContent;
    }

    public void setGuidContent(String guidContent) {
        this.guidContent = guidContent;
    }
}
