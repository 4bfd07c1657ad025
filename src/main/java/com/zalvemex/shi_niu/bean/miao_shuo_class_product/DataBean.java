/*
 * Holds one product record that Gson reads from JSON, with each field bound to a snake_case key
 * through @SerializedName, so the Java names can differ from the key names. Only id is numeric.
 * Every price, count, rate, time and flag value is kept as the raw String, so any arithmetic,
 * sorting or true/false test happens in the caller after parsing. The getters and setters read and
 * write the fields directly with no checks or conversion. A key absent from the JSON leaves its
 * field null, or 0 for id.
 */
package com.zalvemex.shi_niu.bean.miao_shuo_class_product;

import com.google.gson.annotations.SerializedName;

public class DataBean {

    /**
     * id is the only int field. A JSON value for id that cannot be read as an integer makes Gson
     * fail the whole parse instead of leaving a default. An absent key leaves 0, which callers
     * cannot tell apart from a real 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    /**
     * taobao_id is held as a String, so a value longer than an int or long can hold is kept
     * exactly as sent.
     */
    @SerializedName("taobao_id")
    private String taobaoId;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("origin_url")
    private String originUrl;
    @SerializedName("coupon_url")
    private String couponUrl;
    /**
     * The coupon condition, total, received and remain values are separate Strings. Nothing here
     * keeps remain equal to total minus received, so code that shows them must not assume they
     * agree.
     */
    @SerializedName("coupon_condition")
    private String couponCondition;
    @SerializedName("coupon_total")
    private String couponTotal;
    @SerializedName("coupon_received")
    private String couponReceived;
    @SerializedName("coupon_remain")
    private String couponRemain;
    /**
     * expire_time stays the raw String with no date parsing, so its format is whatever the JSON
     * carries.
     */
    @SerializedName("expire_time")
    private String expireTime;
    /**
     * price, price_coupon and coupon_amount are independent Strings, and the class never derives
     * one from another. A caller doing arithmetic on them must parse each one first, and a null or
     * empty value makes Double.parseDouble throw.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("price_coupon")
    private String priceCoupon;
    @SerializedName("coupon_amount")
    private String couponAmount;
    /**
     * sales is text, so sorting records by it as a String puts "9" after "10". Compare parsed
     * numbers instead.
     */
    @SerializedName("sales")
    private String sales;
    @SerializedName("guid_content")
    private String guidContent;
    @SerializedName("shop_type")
    private String shopType;
    /**
     * The is_* fields are Strings, not booleans, so tests must compare text, for example with
     * equals on a known constant. They must also handle null when the key is missing.
     */
    @SerializedName("is_video")
    private String isVideo;
    @SerializedName("is_big")
    private String isBig;
    /**
     * video_url is stored apart from is_video, and the class does not tie them together, so either
     * may be present without the other.
     */
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("is_merchants")
    private String isMerchants;
    @SerializedName("commission_type")
    private String commissionType;
    /**
     * commission_rate, like the other numeric-looking fields, arrives as text and needs parsing
     * before it is used in a calculation.
     */
    @SerializedName("commission_rate")
    private String commissionRate;
    @SerializedName("activity_type")
    private String activityType;
    @SerializedName("is_gold")
    private String isGold;
    @SerializedName("is_freight")
    private String isFreight;
    @SerializedName("is_abroad")
    private String isAbroad;
    @SerializedName("is_flagship")
    private String isFlagship;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTaobaoId() {
        return taobaoId;
    }

    public void setTaobaoId(String taobaoId) {
        this.taobaoId = taobaoId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public String getCouponCondition() {
        return couponCondition;
    }

    public void setCouponCondition(String couponCondition) {
        this.couponCondition = couponCondition;
    }

    public String getCouponTotal() {
        return couponTotal;
    }

    public void setCouponTotal(String couponTotal) {
        this.couponTotal = couponTotal;
    }

    public String getCouponReceived() {
        return couponReceived;
    }

    public void setCouponReceived(String couponReceived) {
        this.couponReceived = couponReceived;
    }

    public String getCouponRemain() {
        return couponRemain;
    }

    public void setCouponRemain(String couponRemain) {
        this.couponRemain = couponRemain;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceCoupon() {
        return priceCoupon;
    }

    public void setPriceCoupon(String priceCoupon) {
        this.priceCoupon = priceCoupon;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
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

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }

    public String getIsBig() {
        return isBig;
    }

    public void setIsBig(String isBig) {
        this.isBig = isBig;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getIsMerchants() {
        return isMerchants;
    }

    public void setIsMerchants(String isMerchants) {
        this.isMerchants = isMerchants;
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

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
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

    public String getIsFlagship() {
        return isFlagship;
    }

    /**
     * Each setter overwrites the stored reference without validation. A caller can store null or
     * any text, and later getters return it unchanged.
     */
    public void setIsFlagship(String isFlagship) {
        this.isFlagship = isFlagship;
    }
}
