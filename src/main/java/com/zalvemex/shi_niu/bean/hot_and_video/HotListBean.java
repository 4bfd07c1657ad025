/*
 * Holds one hot-list item as Gson reads it from a JSON object, each field bound to its wire key
 * through @SerializedName so Java names and keys may differ. Implementing Serializable lets a
 * whole item travel through Java serialization as one object.
 */
package com.zalvemex.shi_niu.bean.hot_and_video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only id is an int; every other value, even numeric ones like sales or quan_fee, is kept as a
 * String the caller must parse, and a key absent from the JSON leaves its field null, or 0 for id.
 */
public class HotListBean implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("buss_name")
    private String bussName;
    @SerializedName("taobao_id")
    private String taobaoId;
    @SerializedName("pic")
    private String pic;
    /**
     * This wire key is camel case, unlike its snake_case neighbours, so it must be kept exactly as
     * "couponLink".
     */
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
     * Gson also fills a String field from a JSON number, so a rate sent as 12.5 is stored as
     * "12.5".
     */
    @SerializedName("commission_rate")
    private String commissionRate;

    public String getCommissionRate() {
        return commissionRate;
    }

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
}
