package com.zalvemex.shi_niu.bean.change;

import com.google.gson.annotations.SerializedName;

/**
 * Models one nested Data section, stored under Data's invation field. It has a text and two int
 * flags taken from the JSON keys can_close and is_show.
 */
public class Invation {

    @SerializedName("can_close")
    private int canClose;
    /**
     * Gson fills txt from the key of the same name. The flags keep 0 whenever their keys are
     * missing.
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
