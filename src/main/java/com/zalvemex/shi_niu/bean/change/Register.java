package com.zalvemex.shi_niu.bean.change;

import com.google.gson.annotations.SerializedName;

/**
 * Models the nested Data section held in the register field. It holds a text plus int flags parsed
 * from can_close and is_show.
 */
public class Register {

    @SerializedName("can_close")
    private int canClose;
    /**
     * txt relies on its field name as the JSON key. Missing keys leave the flags at 0 and txt
     * null.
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
