/*
 * Holds one product record filled by Gson from the JSON keys in each @SerializedName, with no
 * constructor logic, no Serializable marker and no derived values. Every field, including the
 * identifier, prices, coupon figures, sales and commission, is a String, so any arithmetic or
 * comparison requires the caller to parse the text and cope with null for an absent key.
 */
package com.zalvemex.shi_niu.bean.miao_miao_product;

import com.google.gson.annotations.SerializedName;

/**
 * Shares its simple name with the ju_hua_suan record but is a different type without Serializable,
 * so imports must name the right package, and instances of this one cannot go through Java
 * serialization.
 */
public class DataBean {

    /**
     * A String here, so an id sent as a number arrives as its digits, for example 123 becomes
     * "123", and comparing it with the int id of the other record needs a conversion.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("buss_name")
    private String bussName;
    @SerializedName("goods_id")
    private String goodsId;
    @SerializedName("thumb")
    private String thumb;
    /**
     * Both prices are independent text values; nothing here keeps them consistent with each other
     * or with youhuiquan_price.
     */
    @SerializedName("price_shoujia")
    private String priceShoujia;
    @SerializedName("price_juanhou")
    private String priceJuanhou;
    @SerializedName("url_shop")
    private String urlShop;
    @SerializedName("youhuiquan_price")
    private String youhuiquanPrice;
    @SerializedName("commission_rate")
    private String commissionRate;
    @SerializedName("youhuiquan_link")
    private String youhuiquanLink;
    /**
     * The two youhuiquan_num_* counts are text as well; Gson turns a JSON number such as 50 into
     * "50", so sorting them as strings puts "100" before "50".
     */
    @SerializedName("youhuiquan_num_shengyu")
    private String youhuiquanNumShengyu;
    @SerializedName("youhuiquan_num_ling")
    private String youhuiquanNumLing;
    @SerializedName("sales")
    private String sales;
    @SerializedName("class_id")
    private String classId;
    @SerializedName("guid_content")
    private String guidContent;
    /**
     * A flag kept as text: a JSON true arrives as "true" and a 1 as "1", so checks must match the
     * exact form the server sends.
     */
    @SerializedName("tmall")
    private String tmall;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBussName() {
        return bussName;
    }

    public void setBussName(String bussName) {
        this.bussName = bussName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPriceShoujia() {
        return priceShoujia;
    }

    public void setPriceShoujia(String priceShoujia) {
        this.priceShoujia = priceShoujia;
    }

    public String getPriceJuanhou() {
        return priceJuanhou;
    }

    public void setPriceJuanhou(String priceJuanhou) {
        this.priceJuanhou = priceJuanhou;
    }

    public String getUrlShop() {
        return urlShop;
    }

    public void setUrlShop(String urlShop) {
        this.urlShop = urlShop;
    }

    public String getYouhuiquanPrice() {
        return youhuiquanPrice;
    }

    public void setYouhuiquanPrice(String youhuiquanPrice) {
        this.youhuiquanPrice = youhuiquanPrice;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public String getYouhuiquanLink() {
        return youhuiquanLink;
    }

    public void setYouhuiquanLink(String youhuiquanLink) {
        this.youhuiquanLink = youhuiquanLink;
    }

    public String getYouhuiquanNumShengyu() {
        return youhuiquanNumShengyu;
    }

    public void setYouhuiquanNumShengyu(String youhuiquanNumShengyu) {
        this.youhuiquanNumShengyu = youhuiquanNumShengyu;
    }

    public String getYouhuiquanNumLing() {
        return youhuiquanNumLing;
    }

    public void setYouhuiquanNumLing(String youhuiquanNumLing) {
        this.youhuiquanNumLing = youhuiquanNumLing;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getGuidContent() {
        return guidContent;
    }

    public void setGuidContent(String guidContent) {
        this.guidContent = guidContent;
    }

    public String getTmall() {
        return tmall;
    }

    public void setTmall(String tmall) {
        this.tmall = tmall;
    }
}
