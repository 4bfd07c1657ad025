package com.zalvemex.shi_niu.bean.change;

import com.google.gson.annotations.SerializedName;

/**
 * Models the nested Data section held in the withdraw field. Its int flags come from the JSON keys
 * can_close and is_show through SerializedName.
 */
public class Withdraw {

    @SerializedName("can_close")
    private int canClose;
    /**
     * txt maps by name to the JSON key txt. Nothing here interprets the flag values or limits
     * their range.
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
