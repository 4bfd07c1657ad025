/*
 * Holds one record of a JSON list for Gson to fill, matching each JSON key to a field through its
 * SerializedName annotation rather than the field name. Every value except id and me is kept as
 * raw text, so numbers and flags arrive unconverted and callers parse them. The getters and
 * setters only read and write the fields, with no checks, copies or defaults, and a key missing
 * from the JSON leaves its field null, or 0 for id. MySection wraps instances of this class as
 * rows of a sectioned list.
 */
package com.zalvemex.shi_niu.bean.search;

import com.google.gson.annotations.SerializedName;

public class DatalistBean {
    /**
     * The annotation string, not the Java name, decides which JSON key fills the field, so a field
     * can be renamed freely but editing the string breaks the mapping.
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
    /**
     * This field and the price, coupon and sales fields below are text, so any arithmetic needs
     * parsing that copes with null and non-numeric values.
     */
    @SerializedName("commission_rate")
    private String commissionRate;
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
     * Declared as Object, so Gson picks the runtime type from the JSON: a map for an object, a
     * list for an array, a Double for a number, and a String or Boolean otherwise.
     */
    @SerializedName("me")
    private Object me;
    /**
     * The is_ flags are strings, not booleans, so tests on them are string comparisons against the
     * exact text received.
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
    @SerializedName("class_id")
    private String classId;

    public int getId() {
        return id;
    }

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

    /**
     * Returns whatever Gson built; check its type with instanceof before casting.
     */
    public Object getMe() {
        return me;
    }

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
