/*
 * Holds a set of string parameters read from JSON by Gson, matched key for key through
 * @SerializedName and exposed through plain getters and setters. Every value is kept as text,
 * including flag-like ones such as isShow and isClose, and nothing here converts or checks them.
 */
package com.zalvemex.shi_niu.bean.event_bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so Java computes one from the class shape;
 * adding or removing a field changes it, and stored instances of the old shape will no longer
 * deserialize.
 */
public class ParamsBean implements Serializable {

    public String getIsClose() {
        return isClose;
    }

    public void setIsClose(String isClose) {
        this.isClose = isClose;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getBarContent() {
        return barContent;
    }

    public void setBarContent(String barContent) {
        this.barContent = barContent;
    }

    public String getBarEven() {
        return barEven;
    }

    public void setBarEven(String barEven) {
        this.barEven = barEven;
    }

    /**
     * Gson's string adapter also reads JSON numbers and booleans as their text, so a payload such
     * as "status":1 arrives here as "1", and a missing key leaves null.
     */
    @SerializedName("content")
    private String content;
    @SerializedName("desc")
    private String desc;
    @SerializedName("type")
    private String type;
    @SerializedName("status")
    private String status;
    @SerializedName("detail")
    private String detail;
    @SerializedName("isShow")
    private String isShow;
    @SerializedName("barContent")
    private String barContent;
    @SerializedName("barEven")
    private String barEven;
    @SerializedName("isClose")
    private String isClose;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getContent() {
        return content;
    }

    /**
     * The only setter for content. There is no setContent, so callers and bean tools must use this
     * exact name.
     */
    public void setConntent(String content) {
        this.content = content;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Lists every field except isClose.
     */
    @Override
    public String toString() {
        return "ParamsBean{" +
                "content='" + content + '\'' +
                ", desc='" + desc + '\'' +
                ", type='" + type + '\'' +
                ", status='" + status + '\'' +
                ", detail='" + detail + '\'' +
                ", isShow='" + isShow + '\'' +
                ", barContent='" + barContent + '\'' +
                ", barEven='" + barEven + '\'' +
                '}';
    }
}
