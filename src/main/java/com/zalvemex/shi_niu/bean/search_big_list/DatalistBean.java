/*
 * Holds one record of a JSON list for Gson to fill, mapping each JSON key to a field through its
 * SerializedName annotation. It has the same fields and keys as the DatalistBean in the search
 * package, but the two are separate types. A list of one cannot be used where the other is
 * expected, and MySection accepts only the search one. Values other than id and me stay raw text
 * for callers to parse, and the accessors neither check nor copy anything.
 */
package com.zalvemex.shi_niu.bean.search_big_list;

import com.google.gson.annotations.SerializedName;

public class DatalistBean {
    /**
     * Renaming a field is harmless because the annotation string fixes the JSON key; changing that
     * string breaks deserialization.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("tmall")
    private String tmall;
    @SerializedName("buss_name")
    private String bussName;
    @SerializedName("taobao_id")
    private String taobaoId;
    @SerializedName("prourl")
    private String prourl;
    @SerializedName("pic")
    private String pic;
    @SerializedName("couponLink")
    private String couponLink;
    @SerializedName("commission_type")
    private String commissionType;
    @SerializedName("commission_rate")
    private String commissionRate;
    /**
     * The price, coupon and sales values are text; parse them with handling for null, empty or
     * non-numeric input.
     */
    @SerializedName("shoujia")
    private String shoujia;
    @SerializedName("juanhou")
    private String juanhou;
    @SerializedName("quan_fee")
    private String quanFee;
    @SerializedName("sales")
    private String sales;
    @SerializedName("video_url")
    private String videoUrl;
    /**
     * Gson fills this Object field with a map, list, Double, String or Boolean, depending on the
     * shape of the JSON value.
     */
    @SerializedName("me")
    private Object me;
    /**
     * Flags are stored as strings, so checks compare exact text.
     */
    @SerializedName("is_merchants")
    private String isMerchants;
    @SerializedName("is_gold")
    private String isGold;
    @SerializedName("is_freight")
    private String isFreight;
    @SerializedName("is_abroad")
    private String isAbroad;
    @SerializedName("guid_content")
    private String guidContent;
    /**
     * Kept as text, so comparing it with a numeric id needs a conversion first.
     */
    @SerializedName("class_id")
    private String classId;

    public int getId() {
        return id;
    }

    /**
     * Setters assign directly with no validation, so null or empty strings pass through to whoever
     * reads them.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getTmall() {
        return tmall;
    }

    public void setTmall(String tmall) {
        this.tmall = tmall;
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

    public String getProurl() {
        return prourl;
    }

    public void setProurl(String prourl) {
        this.prourl = prourl;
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

    public String getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(String commissionType) {
        this.commissionType = commissionType;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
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

    public Object getMe() {
        return me;
    }

    /**
     * Accepts any object or null without checks; readers of getMe must test the type before
     * casting.
     */
    public void setMe(Object me) {
        this.me = me;
    }

    public String getIsMerchants() {
        return isMerchants;
    }

    public void setIsMerchants(String isMerchants) {
        this.isMerchants = isMerchants;
    }

    public String getIsGold() {
        return isGold;
    }

    public void setIsGold(String isGold) {
        this.isGold = isGold;
    }

    public String getIsFreight() {
        return isFreight;
    }

    public void setIsFreight(String isFreight) {
        this.isFreight = isFreight;
    }

    public String getIsAbroad() {
        return isAbroad;
    }

    public void setIsAbroad(String isAbroad) {
        this.isAbroad = isAbroad;
    }

    public String getGuidContent() {
        return guidContent;
    }

    public void setGuidContent(String guidContent) {
        this.guidContent = guidContent;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
