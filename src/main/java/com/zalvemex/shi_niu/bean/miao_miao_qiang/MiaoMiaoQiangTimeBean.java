/*
 * Holds a reply whose start, now and end keys are JSON objects of no fixed shape; Gson parses each
 * into a raw LinkedHashMap, which keeps the server's key order.
 */
package com.zalvemex.shi_niu.bean.miao_miao_qiang;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;

public class MiaoMiaoQiangTimeBean {

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    /**
     * Being raw, these maps hand back Object values: with Gson's default settings nested objects
     * become maps and numbers become Double, so a value sent as 10 reads back as 10.0; an absent
     * key leaves the field null.
     */
    @SerializedName("start")
    private LinkedHashMap start;
    @SerializedName("now")
    private LinkedHashMap now;
    @SerializedName("end")
    private LinkedHashMap end;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public LinkedHashMap getStart() {
        return start;
    }

    public void setStart(LinkedHashMap start) {
        this.start = start;
    }

    public LinkedHashMap getNow() {
        return now;
    }

    public void setNow(LinkedHashMap now) {
        this.now = now;
    }

    public LinkedHashMap getEnd() {
        return end;
    }

    public void setEnd(LinkedHashMap end) {
        this.end = end;
    }
}
