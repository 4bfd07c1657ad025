package com.zalvemex.shi_niu.bean.change;

import com.google.gson.annotations.SerializedName;

/**
 * Models one Data section with a text and two int flags. SerializedName maps the flags to the
 * snake_case JSON keys can_close and is_show.
 */
public class Last {

    @SerializedName("can_close")
    private int canClose;
    /**
     * txt is matched to the JSON key txt by its field name. Any int is accepted for the flags,
     * unchecked.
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
