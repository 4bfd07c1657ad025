/*
 * Holds one goods record parsed from JSON by Gson, whose @SerializedName annotations bind each
 * snake_case or camelCase response key to a private field. Every field is a String and nothing is
 * converted here, so prices, sales counts and ids come back exactly as the response wrote them,
 * and a key absent from the response leaves its field null.
 */
package com.zalvemex.shi_niu.bean.gs_activity;

import com.google.gson.annotations.SerializedName;

public class GoodsBean {
    @SerializedName("buss_name")
    private String bussName;

    public String getBussName() {
        return bussName;
    }

    public void setBussName(String bussName) {
        this.bussName = bussName;
    }

    @SerializedName("tmall")
    private String tmall;

    public String getTmall() {
        return tmall;
    }

    public void setTmall(String tmall) {
        this.tmall = tmall;
    }

    /**
     * Gson's String adapter also accepts a JSON number, keeping its literal text, so a response
     * value of 9.9 is stored as "9.9"; callers that do arithmetic must parse it themselves and
     * handle null.
     */
    @SerializedName("quan_fee")
    private String quanFee;
    @SerializedName("quanhou")
    private String quanhou;
    @SerializedName("shoujia")
    private String shoujia;
    @SerializedName("guid_content")
    private String guidContent;
    @SerializedName("couponLink")
    private String couponLink;
    /**
     * Kept as text, so an id of any length survives parsing unchanged, with no risk of overflowing
     * an int or long.
     */
    @SerializedName("taobao_id")
    private String taobaoId;
    @SerializedName("sales")
    private String sales;
    @SerializedName("pic")
    private String pic;

    public String getQuanFee() {
        return quanFee;
    }

    public void setQuanFee(String quanFee) {
        this.quanFee = quanFee;
    }

    public String getQuanhou() {
        return quanhou;
    }

    public void setQuanhou(String quanhou) {
        this.quanhou = quanhou;
    }

    public String getShoujia() {
        return shoujia;
    }

    public void setShoujia(String shoujia) {
        this.shoujia = shoujia;
    }


    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getGuidContent() {
        return guidContent;
    }

    public void setGuidContent(String guidContent) {
        this.guidContent = guidContent;
    }

    public String getCouponLink() {
        return couponLink;
    }

    public void setCouponLink(String couponLink) {
        this.couponLink = couponLink;
    }

    public String getTaobaoId() {
        return taobaoId;
    }

    public void setTaobaoId(String taobaoId) {
        this.taobaoId = taobaoId;
    }
}
