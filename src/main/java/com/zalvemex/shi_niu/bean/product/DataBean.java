/*
 * Holds one product record parsed from JSON by Gson: each field's @SerializedName key names the
 * JSON property it is filled from, and the class itself only stores and returns values, with no
 * checks or derived fields. Since Gson writes fields directly, accessor names play no part in
 * parsing. It is Serializable, so a whole record can be passed as one object, for example in a
 * Bundle or Intent extra.
 */
package com.zalvemex.shi_niu.bean.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataBean implements Serializable {

    /**
     * An int, so a record whose JSON has no "id" key keeps 0 rather than null, and 0 cannot be
     * told apart from a real id of 0.
     */
    @SerializedName("id")
    private int id;
    /**
     * Every field except id is a String: a missing key leaves it null, and Gson also reads a JSON
     * number into a String field, so any price or count must be parsed by the caller before
     * arithmetic.
     */
    @SerializedName("class_id")
    private String classId;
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
    /**
     * shoujia, juanhou and quanFee are kept exactly as received; this class never computes one
     * from another, so a caller that needs them to agree must check that itself.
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
    @SerializedName("shop_title")
    private String shopTitle;

    @SerializedName("coupon_info")
    private String couponInfo;

    @SerializedName("exts")
    private String exts;

    @SerializedName("max_commission_ratio")
    private String maxCommissionRatio;

    /**
     * Coupon start and end are plain text with no parsing or ordering check, so an end before the
     * start, or an empty value, passes through unchanged.
     */
    @SerializedName("coupon_time_start")
    private String couponTimeStart;

    @SerializedName("coupon_time_end")
    private String couponTimeEnd;


    /**
     * The field keeps the JSON key's spelling, while its accessors below use the camel-case names
     * getQuanCondition and setQuanCondition.
     */
    @SerializedName("quan_condition")
    private String quan_condition;
    public String getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getMaxCommissionRatio() {
        return maxCommissionRatio;
    }

    public void setMaxCommissionRatio(String maxCommissionRatio) {
        this.maxCommissionRatio = maxCommissionRatio;
    }

    public String getCouponTimeStart() {
        return couponTimeStart;
    }

    public void setCouponTimeStart(String couponTimeStart) {
        this.couponTimeStart = couponTimeStart;
    }

    public String getCouponTimeEnd() {
        return couponTimeEnd;
    }

    public void setCouponTimeEnd(String couponTimeEnd) {
        this.couponTimeEnd = couponTimeEnd;
    }

    public String getQuanCondition() {
        return quan_condition;
    }

    public void setQuanCondition(String quan_condition) {
        this.quan_condition = quan_condition;
    }

    public String getExts() {
        return exts;
    }

    public void setExts(String exts) {
        this.exts = exts;
    }


    /**
     * These accessors are named after the JSON key rather than the getX bean pattern, so tools
     * that discover properties through standard getter names will not find them; Gson is
     * unaffected because it reads the field itself.
     */
    @SerializedName("zk_final_price")
    private String zk_final_price;
    public String getzk_final_price(){
        return zk_final_price;
    }
    public void setzk_final_price(String zk_final_price){
        this.zk_final_price = zk_final_price;
    }

    @SerializedName("activity_info")
    private String activity_info;
    public String getactivity_info(){
        return activity_info;
    }
    public void setactivity_info(String activity_info){
        this.activity_info = activity_info;
    }

    @SerializedName("presale_reduction")
    private String presale_reduction;
    public String getpresale_reduction(){
        return presale_reduction;
    }
    public void setpresale_reduction(String presale_reduction){
        this.presale_reduction = presale_reduction;
    }

    @SerializedName("presale_discount_fee_text")
    private String presale_discount_fee_text;
    public String getpresale_discount_fee_text(){
        return presale_discount_fee_text;
    }
    public void setpresale_discount_fee_text(String presale_discount_fee_text){
        this.presale_discount_fee_text = presale_discount_fee_text;
    }

    /**
     * The setter for this field is setactivity_imgt, not setactivity_img, so callers must use that
     * exact name.
     */
    @SerializedName("activity_img")
    private String activity_img;
    public String getactivity_img(){
        return activity_img;
    }
    public void setactivity_imgt(String activity_img){
        this.activity_img = activity_img;
    }

    @SerializedName("presale_deposit")
    private String presale_deposit;
    public String getpresale_deposit(){
        return presale_deposit;
    }
    public void setpresale_deposit(String presale_deposit){
        this.presale_deposit = presale_deposit;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    @SerializedName("commission_rate")
    private String commissionRate;

    public String getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    /**
     * The accessors sit above the tmall field they use; declaration order has no effect in Java or
     * on how Gson maps the field.
     */
    public String getTmall() {
        return tmall;
    }

    public void setTmall(String tmall) {
        this.tmall = tmall;
    }

    @SerializedName("tmall")
    private String tmall;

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

    @Override
    public String toString() {
        // Prints id and the fields from classId to shopTitle only; the coupon, commission ratio,
        // exts, quan_condition, zk_final_price, activity and presale fields never appear in this
        // text.
        return "DataBean{" +
                "id=" + id +
                ", classId='" + classId + '\'' +
                ", tmall='" + tmall + '\'' +
                ", bussName='" + bussName + '\'' +
                ", taobaoId='" + taobaoId + '\'' +
                ", prourl='" + prourl + '\'' +
                ", pic='" + pic + '\'' +
                ", couponLink='" + couponLink + '\'' +
                ", shoujia='" + shoujia + '\'' +
                ", juanhou='" + juanhou + '\'' +
                ", quanFee='" + quanFee + '\'' +
                ", sales='" + sales + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", commissionRate='" + commissionRate + '\'' +
                ", shopTitle='" + shopTitle + '\'' +
                '}';
    }
}
