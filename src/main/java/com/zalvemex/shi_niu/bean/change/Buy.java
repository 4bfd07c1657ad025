package com.zalvemex.shi_niu.bean.change;

import com.google.gson.annotations.SerializedName;

/**
 * Describes one nested section of the Data response: a text and two int flags. The flags are read
 * from the JSON keys can_close and is_show, and nothing here interprets their values.
 */
public class Buy {

    @SerializedName("can_close")
    private int canClose;
    /**
     * txt has no annotation, so Gson matches it by field name to the JSON key txt.
     */
    private String txt;
    @SerializedName("is_show")
    private int isShow;

    public void setCanClose(int canClose) {
        this.canClose = canClose;
    }

    public int getCanClose() {
        return canClose;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getTxt() {
        return txt;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getIsShow() {
        return isShow;
    }
}
