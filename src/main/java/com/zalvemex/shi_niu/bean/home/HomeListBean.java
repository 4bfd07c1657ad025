/*
 * Holds one home-list entry that Gson fills from JSON, binding keys to fields through
 * @SerializedName. Most values, including prices, links, thumbnails and coupon times, are kept as
 * raw Strings. Only type and cate are ints, and action is a nested object. The class has no logic:
 * callers read the getters and do any parsing, comparison or formatting themselves. A key missing
 * from the response leaves a String or object field null and an int field 0.
 */
package com.zalvemex.shi_niu.bean.home;

import com.google.gson.annotations.SerializedName;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;

public class HomeListBean {
    /**
     * Gson builds this from a nested JSON object using EventBean's own field mappings. It stays
     * null when the key is absent or JSON null, so callers must check before use.
     */
    @SerializedName("action")
    private EventBean action;
    @SerializedName("coupon_condition")
    private String couponCondition;
    @SerializedName("shop_name")
    private String shopName;
    /**
     * The Java field name matches the JSON key here, unlike the camelCase fields around it.
     */
    @SerializedName("shop_id")
    private String shop_id;
    @SerializedName("goods_id")
    private String goodsId;
    @SerializedName("goods_name")
    private String goodsName;
    @SerializedName("goods_link")
    private String goodsLink;
    @SerializedName("goods_thumb")
    private String goodsThumb;
    /**
     * Price-like values are stored as text with no numeric check. A JSON number 19.9 arrives as
     * "19.9", and an empty string or a word would be stored just as readily, so parsing must cope
     * with both.
     */
    @SerializedName("goods_price")
    private String goodsPrice;
    @SerializedName("goods_quanhou")
    private String goodsQuanhou;
    @SerializedName("coupon_link")
    private String couponLink;
    @SerializedName("coupon_price")
    private String couponPrice;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("commission")
    private String commission;
    @SerializedName("tmall")
    private String tmall;
    @SerializedName("sales")
    private String sales;
    /**
     * Gson reads this with JsonReader.nextInt, which also accepts a quoted "3". A fractional or
     * non-numeric value makes Gson throw JsonSyntaxException for the whole response, not just this
     * field. A missing key leaves 0, which callers cannot tell apart from an explicit 0.
     */
    @SerializedName("type")
    private int type;
    /**
     * Follows the same int parsing rules as type: a quoted integer is accepted, anything else
     * fails the whole parse, and absent means 0.
     */
    @SerializedName("cate")
    private int cate;
    @SerializedName("activity_link")
    private String activityLink;
    @SerializedName("activity_thumb")
    private String activityThumb;
    @SerializedName("activity_thumb_vice")
    private String activityThumbVice;
    /**
     * The begin and end times are kept as the server's text. Comparing or formatting them means
     * parsing in the caller, and either may be null independently of the other.
     */
    @SerializedName("coupon_timebegin")
    private String couponTimebegin;
    @SerializedName("coupon_timeend")
    private String couponTimeend;
    @SerializedName("goods_info")
    private String goodsInfo;


    public EventBean getAction() {
        return action;
    }

    public void setAction(EventBean action) {
        this.action = action;
    }

    public String getCouponCondition() {
        return couponCondition;
    }

    public void setCouponCondition(String couponCondition) {
        this.couponCondition = couponCondition;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Gson binds through the field and its annotation, not through accessor names, so this
     * lower-case accessor spelling has no effect on parsing. Code elsewhere calls these exact
     * names, though, so renaming them means updating every caller.
     */
    public String getshop_id() {
        return shop_id;
    }

    public void setshop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsLink() {
        return goodsLink;
    }

    public void setGoodsLink(String goodsLink) {
        this.goodsLink = goodsLink;
    }

    public String getGoodsThumb() {
        return goodsThumb;
    }

    public void setGoodsThumb(String goodsThumb) {
        this.goodsThumb = goodsThumb;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsQuanhou() {
        return goodsQuanhou;
    }

    public void setGoodsQuanhou(String goodsQuanhou) {
        this.goodsQuanhou = goodsQuanhou;
    }

    public String getCouponLink() {
        return couponLink;
    }

    public void setCouponLink(String couponLink) {
        this.couponLink = couponLink;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getTmall() {
        return tmall;
    }

    public void setTmall(String tmall) {
        this.tmall = tmall;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCate() {
        return cate;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }

    public String getActivityLink() {
        return activityLink;
    }

    public void setActivityLink(String activityLink) {
        this.activityLink = activityLink;
    }

    public String getActivityThumb() {
        return activityThumb;
    }

    public void setActivityThumb(String activityThumb) {
        this.activityThumb = activityThumb;
    }

    public String getActivityThumbVice() {
        return activityThumbVice;
    }

    public void setActivityThumbVice(String activityThumbVice) {
        this.activityThumbVice = activityThumbVice;
    }


    public String getCouponTimebegin() {
        return couponTimebegin;
    }

    public void setCouponTimebegin(String couponTimebegin) {
        this.couponTimebegin = couponTimebegin;
    }

    public String getCouponTimeend() {
        return couponTimeend;
    }

    public void setCouponTimeend(String couponTimeend) {
        this.couponTimeend = couponTimeend;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }
}
