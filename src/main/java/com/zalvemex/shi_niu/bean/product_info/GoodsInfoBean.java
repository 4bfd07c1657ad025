/*
 * Holds one product record parsed from JSON, with each field bound to a fixed key by
 * SerializedName, plus plain getters and setters and a toString for logging. Gson fills the fields
 * directly by reflection, so the annotated keys decide what gets read, not the accessor names. The
 * accessors only copy references in and out. Because the class is Serializable, an instance can be
 * written whole through Java serialization, which also carries the nested event object and the
 * image list. No method validates or converts a value; everything stays as the raw text or number
 * it arrived as.
 */
package com.zalvemex.shi_niu.bean.product_info;

import com.google.gson.annotations.SerializedName;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;

import java.io.Serializable;
import java.util.List;

/**
 * A new instance has every String, the event and the list set to null and isYugaoCoupon set to 0
 * until Gson or a setter fills them.
 */
public class GoodsInfoBean implements Serializable {

    /**
     * A key missing from the JSON leaves its field null. A JSON number under one of these keys is
     * still read into the String field as its text, so 12.5 arrives as "12.5".
     */
    @SerializedName("id")
    private String id;
    @SerializedName("class_id")
    private String classId;
    @SerializedName("buss_name")
    private String bussName;
    @SerializedName("taobao_id")
    private String taobaoId;
    @SerializedName("pic")
    private String pic;
    @SerializedName("couponLink")
    private String couponLink;
    @SerializedName("coupon_time_end")
    private String couponTimeEnd;
    /**
     * Amounts such as shoujia, juanhou and quan_fee are kept as strings, so any arithmetic on them
     * needs a parse first, and that parse fails on null or non-numeric text.
     */
    @SerializedName("shoujia")
    private String shoujia;
    @SerializedName("juanhou")
    private String juanhou;
    @SerializedName("quan_fee")
    private String quanFee;
    @SerializedName("sales")
    private String sales;
    @SerializedName("guid_content")
    private String guidContent;
    @SerializedName("tmall")
    private String tmall;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("commission_rate")
    private String commissionRate;
    @SerializedName("online_time")
    private String onlineTime;
    @SerializedName("activity_id")
    private String activityId;
    @SerializedName("server_time")
    private String serverTime;
    @SerializedName("coupon_time_start")
    private String couponTimeStart;
    @SerializedName("max_commission_ratio")
    private String maxCommissionRatio;

    @SerializedName("quan_condition")
    private String quan_condition;
    /**
     * This is a primitive int, so an absent key leaves 0 rather than null. Gson accepts both 1 and
     * "1" here, but a non-numeric string makes parsing of the whole record fail.
     */
    @SerializedName("is_yugao_coupon")
    private  int isYugaoCoupon;
    @SerializedName("tkl")
    private String tkl;
    /**
     * The nested object is parsed with EventBean's own mapping and stays null when the key is
     * absent or JSON null.
     */
    @SerializedName("event")
    private EventBean event;
    @SerializedName("tips")
    private String tips;
    @SerializedName("presale_deposit")
    private String presale_deposit;//预售定金
    @SerializedName("activity_img")
    private String activity_img;//活动图片
    @SerializedName("activity_info")
    private String activity_info;//活动信息

    @SerializedName("presale_reduction")
    private String presale_reduction;

    @SerializedName("activity_time")
    private String activity_time; //活动时间
    @SerializedName("presale_discount_fee_text")
    private String presale_discount_fee_text; //预缴定金

    @SerializedName("zk_final_price")
    private String zk_final_price; //折扣价
    /**
     * Returns the raw int without interpreting it, so callers compare the number themselves.
     */
    public int isYugaoCoupon(){
        return isYugaoCoupon;
    }

    public void setYugaoCoupon(int isYugaoCoupon){
        this.isYugaoCoupon=isYugaoCoupon;
    }

    public String getCouponTimeStart() {
        return couponTimeStart;
    }

    public void setCouponTimeStart(String couponTimeStart) {
        this.couponTimeStart = couponTimeStart;
    }

    /**
     * Declared among the methods, but Gson collects fields wherever they sit, so this placement
     * does not change parsing.
     */
    @SerializedName("small_images")
    private List<String> smallImages;


    public String getMaxCommissionRatio() {
        return maxCommissionRatio;
    }

    public void setMaxCommissionRatio(String maxCommissionRatio) {
        this.maxCommissionRatio = maxCommissionRatio;
    }

    public String getQuan_condition() {
        return quan_condition;
    }

    public void setQuan_condition(String quan_condition) {
        this.quan_condition = quan_condition;
    }

    public String getTkl() {
        return tkl;
    }

    public void setTkl(String tkl) {
        this.tkl = tkl;
    }


    /**
     * These accessors keep the underscore field names in lowercase after get or set, unlike the
     * camelCase ones. Tools that derive property names from method names therefore see different
     * names, while Gson is unaffected because it binds the fields directly.
     */
    public String getzk_final_price() {
        return zk_final_price;
    }

    public void setzk_final_price(String zk_final_price) {
        this.zk_final_price = zk_final_price;
    }


    public String getactivity_time() {
        return activity_time;
    }

    public void setactivity_time(String activity_time) {
        this.activity_time = activity_time;
    }

    public String getactivity_info() {
        return activity_info;
    }

    public void setactivity_info(String activity_info) {
        this.activity_info = activity_info;
    }

    public String getpresale_reduction() {
        return presale_reduction;
    }

    public void setpresale_reduction(String presale_reduction) {
        this.presale_reduction = presale_reduction;
    }


    public String getpresale_discount_fee_text() {
        return presale_discount_fee_text;
    }

    public void setpresale_discount_fee_text(String presale_discount_fee_text) {
        this.presale_discount_fee_text = presale_discount_fee_text;
    }

    public String getactivity_img() {
        return activity_img;
    }

    /**
     * Writes presale_deposit, although the method name ends in depositt. Callers must use the name
     * exactly as spelled, and Gson never goes through it.
     */
    public void setpresale_depositt(String presale_deposit) {
        this.presale_deposit = presale_deposit;
    }

    public String getpresale_deposit() {
        return presale_deposit;
    }

    /**
     * Writes activity_img under the name setactivity_imgt, which pairs with the getter
     * getactivity_img. It is not used by Gson.
     */
    public void setactivity_imgt(String activity_img) {
        this.activity_img = activity_img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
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

    public String getCouponTimeEnd() {
        return couponTimeEnd;
    }

    public void setCouponTimeEnd(String couponTimeEnd) {
        this.couponTimeEnd = couponTimeEnd;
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



    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * Reads couponConvertLink, which is declared at the end of the class; Java lets methods use
     * fields declared later.
     */
    public String getCouponConvertLink() {
        return couponConvertLink;
    }

    public void setCouponConvertLink(String couponConvertLink) {
        this.couponConvertLink = couponConvertLink;
    }



    public EventBean getEvent() {
        return event;
    }

    @Override
    public String toString() {
        // Prints only the listed fields. quan_condition, tkl, isYugaoCoupon, maxCommissionRatio,
        // couponTimeStart, the presale and activity fields and zk_final_price are left out, so a
        // logged string will not show them. Null fields print as the text null.
        return "GoodsInfoBean{" +
                "id='" + id + '\'' +
                ", classId='" + classId + '\'' +
                ", bussName='" + bussName + '\'' +
                ", taobaoId='" + taobaoId + '\'' +
                ", pic='" + pic + '\'' +
                ", couponLink='" + couponLink + '\'' +
                ", couponTimeEnd='" + couponTimeEnd + '\'' +
                ", shoujia='" + shoujia + '\'' +
                ", juanhou='" + juanhou + '\'' +
                ", quanFee='" + quanFee + '\'' +
                ", sales='" + sales + '\'' +
                ", guidContent='" + guidContent + '\'' +
                ", tmall='" + tmall + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", commissionRate='" + commissionRate + '\'' +
                ", onlineTime='" + onlineTime + '\'' +
                ", activityId='" + activityId + '\'' +
                ", serverTime='" + serverTime + '\'' +
                ", couponConvertLink='" + couponConvertLink + '\'' +
                ", event=" + event +
                ", tips='" + tips + '\'' +
                ", smallImages=" + smallImages +
                '}';
    }

    public void setEvent(EventBean event) {
        this.event = event;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean. The result
     * is null when small_images was absent.
     */
    public List<String> getSmallImages() {
        return smallImages;
    }

    /**
     * Keeps the caller's list reference without copying it, so later edits to that list change
     * this bean too.
     */
    public void setSmallImages(List<String> smallImages) {
        this.smallImages = smallImages;
    }

    /**
     * The key matches the field name exactly. It is declared last but mapped like every other
     * field.
     */
    @SerializedName("couponConvertLink")
    private String couponConvertLink;
}
