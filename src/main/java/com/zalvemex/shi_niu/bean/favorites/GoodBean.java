/*
 * Maps one product record from JSON to Java fields through Gson, and adds a local isChecked flag
 * that no annotated key feeds. Several fields are named differently from their keys: goods_name
 * maps to name, goods_image to pic, created_at to createdTime, youhuiquan_price to quan_fee,
 * quanhou to juanhou and goods_price to shoujia. To trace a key, search the annotations, not the
 * field names.
 */
package com.zalvemex.shi_niu.bean.favorites;

import com.google.gson.annotations.SerializedName;

public class GoodBean {

    @SerializedName("id")
    private String id;
    @SerializedName("goods_name")
    private String name;
    @SerializedName("goods_image")
    private String pic;
    @SerializedName("tmall")
    private String tmall;
    @SerializedName("type")
    private String type;
    @SerializedName("uc_member_id")
    private String ucMemberId;
    @SerializedName("created_at")
    private String createdTime;
    /**
     * Like every other JSON-mapped field here it is a String, so a missing key gives null rather
     * than 0.
     */
    @SerializedName("youhuiquan_price")
    private String quan_fee;
    @SerializedName("youhuiquan_link")
    private String yhqLink;
    /**
     * Filled from the quanhou key; this class never computes it from shoujia and quan_fee.
     */
    @SerializedName("quanhou")
    private String juanhou; //券后价
    @SerializedName("goods_price")
    private String shoujia;
    /**
     * Its accessors are named getshop_id and setshop_id, with a lowercase s after get and set, so
     * callers must use those exact names.
     */
    @SerializedName("shop_id")
    private String shop_id;

    public String getshop_id() {
        return shop_id;
    }

    public void setshop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    /**
     * Starts as false. Gson uses the implicit no-argument constructor, so parsed objects also
     * start false unless the JSON carries an isChecked key, which Gson would match by field name.
     */
    private boolean isChecked = false;

    @SerializedName("goods_id")
    private String goodsId;

    @SerializedName("goods_commission_rate")
    private String goodsCommissionRate;
    @SerializedName("goods_sales")
    private String goodsSales;
    /**
     * The key is spelled goods_vedio and must stay so, since Gson matches key strings exactly.
     */
    @SerializedName("goods_vedio")
    private String goodsVedio;
    /**
     * Begin and end are kept as raw strings, and this class does no date parsing or ordering check
     * on them.
     */
    @SerializedName("youhuiquan_time_begin")
    private String youhuiquanTimeBegin;
    @SerializedName("youhuiquan_time_end")
    private String youhuiquanTimeEnd;
    @SerializedName("goods_info")
    private String goodsInfo;
    @SerializedName("goods_link")
    private String goodsLink;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTmall() {
        return tmall;
    }

    public void setTmall(String tmall) {
        this.tmall = tmall;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUcMemberId() {
        return ucMemberId;
    }

    public void setUcMemberId(String ucMemberId) {
        this.ucMemberId = ucMemberId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getQuan_fee() {
        return quan_fee;
    }

    public void setQuan_fee(String quan_fee) {
        this.quan_fee = quan_fee;
    }

    public String getYhqLink() {
        return yhqLink;
    }

    public void setYhqLink(String yhqLink) {
        this.yhqLink = yhqLink;
    }

    public String getJuanhou() {
        return juanhou;
    }

    public void setJuanhou(String juanhou) {
        this.juanhou = juanhou;
    }

    public String getShoujia() {
        return shoujia;
    }

    public void setShoujia(String shoujia) {
        this.shoujia = shoujia;
    }

    /**
     * Only setChecked changes this flag; no other method in the class reads or writes it.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getGoodsCommissionRate() {
        return goodsCommissionRate;
    }

    public void setGoodsCommissionRate(String goodsCommissionRate) {
        this.goodsCommissionRate = goodsCommissionRate;
    }

    public String getGoodsSales() {
        return goodsSales;
    }

    public void setGoodsSales(String goodsSales) {
        this.goodsSales = goodsSales;
    }

    public String getGoodsVedio() {
        return goodsVedio;
    }

    public void setGoodsVedio(String goodsVedio) {
        this.goodsVedio = goodsVedio;
    }

    public String getYouhuiquanTimeBegin() {
        return youhuiquanTimeBegin;
    }

    public void setYouhuiquanTimeBegin(String youhuiquanTimeBegin) {
        this.youhuiquanTimeBegin = youhuiquanTimeBegin;
    }

    public String getYouhuiquanTimeEnd() {
        return youhuiquanTimeEnd;
    }

    public void setYouhuiquanTimeEnd(String youhuiquanTimeEnd) {
        this.youhuiquanTimeEnd = youhuiquanTimeEnd;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getGoodsLink() {
        return goodsLink;
    }

    /**
     * Stores the string as given, with no URL check.
     */
    public void setGoodsLink(String goodsLink) {
        this.goodsLink = goodsLink;
    }
}
