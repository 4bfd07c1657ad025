/*
 * Maps one product JSON object onto fields through Gson's SerializedName keys, with no logic
 * beyond plain getters and setters. Every value except id is a String, so numbers and is_ flags
 * alike arrive as text, and callers must parse or compare them. The same fields and keys appear in
 * the ProductsBean of the miao_shuo_article_list package, but the two are distinct types: neither
 * can be passed where the other is expected, and a change to one mapping does not carry over.
 */
package com.zalvemex.shi_niu.bean.miao_shuo_article_info;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills the fields by reflection, so renaming a Java field is harmless, but changing a
 * SerializedName string breaks the match with the JSON key and leaves the field at its default.
 */
public class ProductsBean {

    @SerializedName("activity_type")
    private String activityType;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("commission_rate")
    private String commissionRate;
    @SerializedName("commission_type")
    private String commissionType;
    /**
     * Stored apart from price and price_coupon; nothing here derives one from the others, so if
     * they disagree the bean keeps all three as sent.
     */
    @SerializedName("coupon_amount")
    private String couponAmount;
    @SerializedName("coupon_condition")
    private String couponCondition;
    /**
     * coupon_received, coupon_remain and coupon_total are three independent strings, and the bean
     * does not check that remain equals total minus received; for example total "100", received
     * "30" and remain "80" are all kept as given.
     */
    @SerializedName("coupon_received")
    private String couponReceived;
    @SerializedName("coupon_remain")
    private String couponRemain;
    @SerializedName("coupon_total")
    private String couponTotal;
    @SerializedName("coupon_url")
    private String couponUrl;
    /**
     * Kept as raw text, with no format or time zone applied here, so any parsing is up to the
     * caller.
     */
    @SerializedName("expire_time")
    private String expireTime;
    @SerializedName("guid_content")
    private String guidContent;
    /**
     * The one int field: Gson accepts a JSON number or a quoted number such as "12", throws a
     * parse exception for other text, and leaves 0 when the key is missing.
     */
    @SerializedName("id")
    private int id;
    /**
     * The is_ flags are strings, not booleans, so test them by comparing against the server's
     * exact token; a missing key gives null, so call equals on the constant or check for null
     * first.
     */
    @SerializedName("is_abroad")
    private String isAbroad;
    @SerializedName("is_big")
    private String isBig;
    @SerializedName("is_flagship")
    private String isFlagship;
    @SerializedName("is_freight")
    private String isFreight;
    @SerializedName("is_gold")
    private String isGold;
    @SerializedName("is_merchants")
    private String isMerchants;
    @SerializedName("is_video")
    private String isVideo;
    @SerializedName("origin_url")
    private String originUrl;
    @SerializedName("price")
    private String price;
    @SerializedName("price_coupon")
    private String priceCoupon;
    @SerializedName("sales")
    private String sales;
    @SerializedName("shop_type")
    private String shopType;
    @SerializedName("taobao_id")
    private String taobaoId;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("title")
    private String title;
    /**
     * Null when the key is absent; nothing in this class ties it to is_video.
     */
    @SerializedName("video_url")
    private String videoUrl;

    /**
     * Getters return the stored references and setters store what they receive with no checks, so
     * null or empty strings are accepted; with Gson's default settings, null fields are left out
     * when the bean is serialized.
     */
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

    public void setIsFlagship(String isFlagship) {
        this.isFlagship = isFlagship;
    }
}
