/*
 * Maps one product JSON object onto fields through Gson's SerializedName keys and offers only
 * plain getters and setters. Apart from id every value is a String, so numbers and is_ flags come
 * through as text that callers parse or compare themselves. It repeats the fields and keys of the
 * ProductsBean in the miao_shuo_article_info package, yet it is a separate type, so objects of one
 * cannot stand in for the other, and editing one mapping leaves the other unchanged.
 */
package com.zalvemex.shi_niu.bean.miao_shuo_article_list;

import com.google.gson.annotations.SerializedName;

/**
 * Gson matches JSON keys to the SerializedName strings, not to the Java field names, so a field
 * can be renamed freely, while an edited key string leaves that field at its default.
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
     * Held independently of price and price_coupon; the class computes none of them from the
     * others, so mismatched values all survive parsing unchanged.
     */
    @SerializedName("coupon_amount")
    private String couponAmount;
    @SerializedName("coupon_condition")
    private String couponCondition;
    /**
     * coupon_received, coupon_remain and coupon_total are unrelated strings here, and no check
     * keeps remain equal to total minus received; total "50", received "20" and remain "40" are
     * stored exactly as sent.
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
     * Stored as the text the server sent, with no parsing or time zone handling in this class.
     */
    @SerializedName("expire_time")
    private String expireTime;
    @SerializedName("guid_content")
    private String guidContent;
    /**
     * The only int: Gson takes a JSON number or numeric text like "7", fails with a parse
     * exception on any other text, and leaves 0 when the key is absent.
     */
    @SerializedName("id")
    private int id;
    /**
     * Each is_ flag is a String rather than a boolean, so it must be matched against the server's
     * literal token; an absent key leaves null, so compare with the constant first or guard
     * against null.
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
     * Stays null if the key is missing, and nothing here links it to is_video.
     */
    @SerializedName("video_url")
    private String videoUrl;

    /**
     * Getters hand back the stored values and setters accept anything, including null and empty
     * strings; under Gson's default settings, null fields are skipped when the bean is written
     * back to JSON.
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
