/*
 * Carries the same product JSON as DataBean plus a row type and span size, so one list adapter can
 * draw each record in a different layout. Gson fills the @SerializedName fields, while itemType
 * and spanSize come only from the constructor or setType. Because the class has no no-argument
 * constructor, Gson builds parsed instances without running a constructor, which leaves both at 0,
 * matching none of the TYPE constants. Parsed records therefore need setType before they reach the
 * adapter.
 */
package com.zalvemex.shi_niu.bean.product;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MultipleDataBean implements Serializable, MultiItemEntity {


    /**
     * Uses the same keys as DataBean but has no fields for coupon_info, max_commission_ratio or
     * the coupon times, so Gson skips those keys when parsing into this class.
     */
    @SerializedName("id")
    private int id;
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

    /**
     * exts is held as an opaque String; nothing here parses or interprets its contents.
     */
    @SerializedName("exts")
    private String exts;

    @SerializedName("quan_condition")
    private String quan_condition;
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
     * As in DataBean, these lower-case accessors do not follow the getX pattern, and Gson ignores
     * accessor names.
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

    @SerializedName("activity_img")
    private String activity_img;
    public String getactivity_img(){
        return activity_img;
    }
    /**
     * The setter for this field is named setactivity_imgt, matching DataBean's setter for the same
     * key.
     */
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

    /**
     * Held as text like the prices, so a caller must parse it before comparing or multiplying.
     */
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

    public String getTmall() {
        return tmall;
    }

    public void setTmall(String tmall) {
        this.tmall = tmall;
    }

    /**
     * The field is declared after its accessors; the order has no effect on compilation or on
     * Gson's mapping.
     */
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
        // Adds the presale and activity image fields to DataBean's list but keeps the prefix
        // "DataBean{", so log lines from both classes start the same; itemType and spanSize are
        // not printed.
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
                ", presale_discount_fee_text='" + presale_discount_fee_text + '\'' +
                ", presale_deposit='" + presale_deposit + '\'' +
                ", activity_img='" + activity_img + '\'' +
                '}';
    }


    /**
     * Values meant for itemType; neither the constructor nor setType checks that a value is one of
     * these three, and being static final they are never read from or written to JSON.
     */
    public static final int TYPELINE = 1;
    public static final int TYPEGRID = 2;
    public static final int TYPEHEAD = 3;

    private int itemType;
    /**
     * Stored and returned only; nothing in this class ties it to itemType, so a grid row and a
     * head row can hold any span the caller gives.
     */
    private int spanSize;

    /**
     * The only constructor; a record built here has no product data until the setters or a copy
     * fill it.
     */
    public MultipleDataBean(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    /**
     * Sets both values together so a record parsed by Gson, which starts with 0 for each, can be
     * given a row type and span in one call, for example setType(TYPEGRID, 1).
     */
    public void setType(int itemType,int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    /**
     * Required by MultiItemEntity; it returns the stored value unchanged, so a record never given
     * a type returns 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Changes the span alone and keeps itemType, unlike setType, which replaces both.
     */
    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public int getSpanSize() {
        return spanSize;
    }
}
